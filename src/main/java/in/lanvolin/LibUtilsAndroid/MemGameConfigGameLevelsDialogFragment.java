/*
 * Builds an alert dialog that sets which game each of eight levels plays, starting from the ids
 * handed to newInstance through the fragment arguments. onCreateDialog shows the dialog and turns
 * each stored id into a spinner position. It then fills every spinner with the game names for the
 * chosen family and adds a listener that turns a picked position back into an id. OK passes the
 * array to the host activity, cast by the same family flag.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Dialog with eight spinners, one per level, that picks which game each level plays. It works on
 * its own copy of the array passed in and hands that copy back to the activity only when OK is
 * pressed.
 */
public class MemGameConfigGameLevelsDialogFragment extends DialogFragment {

    /**
     * Spinner i edits mGameIndicesForLevels[i], so this array and the levels array must both hold
     * eight entries in the same order.
     */
    private int[] idSpinners = {R.id.idSpinnerLevel1, R.id.idSpinnerLevel2, R.id.idSpinnerLevel3, R.id.idSpinnerLevel4,
                                R.id.idSpinnerLevel5, R.id.idSpinnerLevel6, R.id.idSpinnerLevel7, R.id.idSpinnerLevel8};

    /**
     * Replaced by a copy of the arguments in onCreateDialog; these defaults are held only until
     * that runs.
     */
    private int[] mGameIndicesForLevels = {0, 1, 2, 3, 4, 5, 6, 0};

    /**
     * whichMemGame MEM_GAME_FRUITS selects the fruits games and any other value selects the super
     * games.
     * levelGames holds stored game ids, and the dialog converts them to spinner positions itself.
     */
    public static MemGameConfigGameLevelsDialogFragment newInstance(int whichMemGame, int[] levelGames) {
        MemGameConfigGameLevelsDialogFragment f = new MemGameConfigGameLevelsDialogFragment();

        // Both values travel in the argument bundle under these keys, and onCreateDialog reads
        // them back by the same names.
        Bundle args = new Bundle();
        args.putInt("MemGameFMorSM", whichMemGame);
        args.putIntArray("CurLevelGames", levelGames);

        f.setArguments(args);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final int typeMemGame = getArguments().getInt("MemGameFMorSM");
        // The clone gives the edits below an array separate from the one the bundle returns, so
        // turning ids into positions changes only this copy.
        mGameIndicesForLevels = getArguments().getIntArray("CurLevelGames").clone();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        builder.setView(inflater.inflate(R.layout.mem_game_level_settings, null))
                .setTitle(R.string.strConfigureGameLevels)
                .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                    // The cast must match the host: a fruits dialog shown from anything other than
                    // FruitsMemGameLevelsActivity, or a super dialog from anything other than
                    // SuperMemGameLevelsActivity, throws ClassCastException here.
                    public void onClick(DialogInterface dialog, int id) {

                        if(typeMemGame == MemGameData.MEM_GAME_FRUITS) {
                            ((FruitsMemGameLevelsActivity) getActivity()).handleConfigGameLevelsOK(mGameIndicesForLevels);
                        }
                        else {
                            ((SuperMemGameLevelsActivity) getActivity()).handleConfigGameLevelsOK(mGameIndicesForLevels);
                        }

                    }
                })
                .setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                    // Empty: cancelling closes the dialog and the edited copy is dropped.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        // Shown before the spinner lookups below, because findViewById on the dialog finds the
        // inflated layout only after the dialog has been shown.
        AlertDialog alertDialog = builder.show();
        LibUtils.SetAlertDialogTitleColor(getActivity(), alertDialog, R.color.blueA100);

        String[] strGameOptions;
        if(typeMemGame == MemGameData.MEM_GAME_FRUITS)
            strGameOptions = MemGameData.MemGameFruits;
        else
            strGameOptions = MemGameData.MemGameSuper;

        // Stored game ids -> spinner positions; 200/201 stand for the last option
        int i;
        for(i =0; i < idSpinners.length; i++) {
            if(typeMemGame == MemGameData.MEM_GAME_FRUITS) {
                if(mGameIndicesForLevels[i] == MemGameData.MEM_GAME_FM_RANDOM)
                    mGameIndicesForLevels[i] = strGameOptions.length - 1;
            }
            else {
                // Super ids are offset by MEM_GAME_SUPER, so a stored MEM_GAME_SUPER + 2 becomes
                // position 2; fruits ids other than the random one are used as positions
                // unchanged.
                if(mGameIndicesForLevels[i] == MemGameData.MEM_GAME_SM_RANDOM1)
                    mGameIndicesForLevels[i] = strGameOptions.length - 1;
                else
                    mGameIndicesForLevels[i] = mGameIndicesForLevels[i] - MemGameData.MEM_GAME_SUPER;
            }
        }

        for(i =0; i < idSpinners.length; i++) {
                Spinner spinner = (Spinner) alertDialog.findViewById(idSpinners[i]);
                 // Copied into a final local because the listener below captures it while i keeps
                 // changing.
                 final int fIndex = i;
                ArrayAdapter<String> adapterGameOption = new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_spinner_item, strGameOptions);

                adapterGameOption.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                spinner.setAdapter(adapterGameOption);
                // Uses the position worked out in the loop above, while the listener writes ids
                // back into the same array.
                spinner.setSelection(mGameIndicesForLevels[i]);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                            // Every position except the last maps back to a game id: for super
                            // games position 3 becomes MEM_GAME_SUPER + 3, and for fruits it stays
                            // 3. The last position stands for the random choice.
                            if (pos < strGameOptions.length - 1) {
                                mGameIndicesForLevels[fIndex] = pos;
                                if (typeMemGame != MemGameData.MEM_GAME_FRUITS)
                                    mGameIndicesForLevels[fIndex] = pos + MemGameData.MEM_GAME_SUPER;
                            } else {
                                mGameIndicesForLevels[fIndex] = typeMemGame == MemGameData.MEM_GAME_FRUITS ?
                                        MemGameData.MEM_GAME_FM_RANDOM : MemGameData.MEM_GAME_SM_RANDOM1;
                            }

                        }

                        // With nothing selected, the level falls back to the random id of its
                        // family.
                        public void onNothingSelected(AdapterView<?> parent) {
                            mGameIndicesForLevels[fIndex] = typeMemGame == MemGameData.MEM_GAME_FRUITS ?
                                    MemGameData.MEM_GAME_FM_RANDOM : MemGameData.MEM_GAME_SM_RANDOM1;
                        }

                    }

                );



        }

        return alertDialog;
    }
}
