/*
 * Builds the play-options dialog: an alert dialog with a level spinner and a game-object spinner,
 * both preselected from the hosting MemGameActivity's current values. onAttach stores the host as
 * the listener, and the Play and Cancel buttons hand this fragment back to it. The host then reads
 * the choices through GetGameLevel and GetGamePlayOption. onCreateDialog casts getActivity() to
 * MemGameActivity, so the host must be that class as well as implement
 * MemGameOptionsDialogListener.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class MemGameOptionsDialogFragment extends DialogFragment {

    /**
     * Host callback set in onAttach; both button handlers call it without a null check.
     */
    MemGameOptionsDialogListener mListener;

    /**
     * 1-based level; the level spinner is 0-based, so position 0 is level 1.
     */
    private int mLevel = 1;
    /**
     * Raw position in mGameOptions; GetGamePlayOption turns it into a game-play code.
     */
    private int mGameObject = 0;
    /**
     * Offset added to mGameObject in GetGamePlayOption; the values 0 and
     * MemGameData.MEM_GAME_SUPER also select special cases there.
     */
    private int mGamePlayBase = 0;
    private String[] mGameOptions;

    public MemGameOptionsDialogFragment() {

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(inflater.inflate(R.layout.mem_game_options, null))
                .setTitle(R.string.strGamePlayOptions)
                // Add action buttons
                .setPositiveButton(R.string.strPlay, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mListener.onDialogPositiveClick(MemGameOptionsDialogFragment.this);

                    }
                })
                .setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mListener.onDialogNegativeClick(MemGameOptionsDialogFragment.this);
                    }
                });
        // The spinners below are looked up on the returned dialog, after show() has installed its
        // content view.
        Dialog d = builder.show();

        LibUtils.SetAlertDialogTitleColor(getActivity(), d, R.color.blueA100);

        mLevel = ((MemGameActivity) getActivity()).GetGameLevel();
        Spinner spinnerLevel = (Spinner) d.findViewById(R.id.idSpinnerLevel);
        ArrayAdapter<String> adapterLevel = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, MemGameData.MemGameLevels);
        adapterLevel.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerLevel.setAdapter(adapterLevel);

        // Converts the 1-based level to a spinner position, e.g. level 3 selects position 2.
        spinnerLevel.setSelection(mLevel - 1);
        spinnerLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Positions 0..7 become levels 1..8; any other position falls back to level 1.
                mLevel = (pos >= 0 && pos < 8) ? pos+1 : 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                mLevel = 1;
            }
        });

        mGameObject = ((MemGameActivity) getActivity()).GetGamePlayOption();
        mGamePlayBase = ((MemGameActivity) getActivity()).GetGamePlayBase();
        mGameOptions = ((MemGameActivity) getActivity()).GetArrayOfGameOptions();

        int indexGameOption = ((MemGameActivity) getActivity()).GetIndexOfGameOption();
        Spinner spinnerGameOption = (Spinner) d.findViewById(R.id.idSpinnerGameOption);
        ArrayAdapter<String> adapterGameOption = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, mGameOptions);
        adapterGameOption.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGameOption.setAdapter(adapterGameOption);

        // The index comes from the host, so it must be within mGameOptions.
        spinnerGameOption.setSelection(indexGameOption);
        spinnerGameOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Only the position is stored; its meaning depends on mGamePlayBase.
                mGameObject = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                mGameObject = 1;
            }
        });

        return d;
    }

    public interface MemGameOptionsDialogListener {
        void onDialogPositiveClick(MemGameOptionsDialogFragment dialog);

        void onDialogNegativeClick(MemGameOptionsDialogFragment dialog);
    }

    public int GetGameLevel() {
        return mLevel;
    }

    /**
     * Checks run in order: base 0 with exactly 52 options always gives MEM_GAME_SM_RANDOM2,
     * whatever is selected; base 0 with the last entry gives MEM_GAME_FM_RANDOM; base
     * MEM_GAME_SUPER with the last entry gives MEM_GAME_SM_RANDOM1; otherwise base plus position,
     * e.g. base 0 and position 2 gives 2. mGameOptions is only set in onCreateDialog, so this
     * needs the dialog to have been created.
     */
    public int GetGamePlayOption() {

        if(mGamePlayBase == 0
                && mGameOptions.length == 52 )
            return MemGameData.MEM_GAME_SM_RANDOM2;
        if(mGamePlayBase == 0
                && mGameObject == mGameOptions.length - 1)
            return MemGameData.MEM_GAME_FM_RANDOM;
        if(mGamePlayBase == MemGameData.MEM_GAME_SUPER
                && mGameObject == mGameOptions.length -1 )
            return MemGameData.MEM_GAME_SM_RANDOM1;
        return mGamePlayBase + mGameObject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity leaves this null, and casting null succeeds, so
        // mListener becomes null without an exception; only a non-null activity lacking the
        // interface throws.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the MemGameOptionsDialogListener so we can send events to the host
            mListener = (MemGameOptionsDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement MemGameDialogListener");
        }
    }

}
