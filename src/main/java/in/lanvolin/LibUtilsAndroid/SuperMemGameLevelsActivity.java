/*
 * Level-selection screen for the super memory game: eight level views each start MemGameActivity
 * with a level from 1 to 8 and a game-play code. The codes start from built-in defaults and are
 * replaced in onCreate by a comma-separated list saved in shared preferences. The config dialog
 * can swap them through handleConfigGameLevelsOK, and onPause writes them back as that list.
 * Because mGamePlay is static, changes also carry over to later instances in the same process.
 */
package in.lanvolin.LibUtilsAndroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

public class SuperMemGameLevelsActivity extends FragmentActivity {

    /**
     * Position i pairs with mLevels[i] and mGamePlay[i].
     */
    private int[] mImgLevels = new int[]	{
            R.id.idOptLevel1,
            R.id.idOptLevel2,
            R.id.idOptLevel3,
            R.id.idOptLevel4,
            R.id.idOptLevel5,
            R.id.idOptLevel6,
            R.id.idOptLevel7,
            R.id.idOptLevel8,
    };
    private boolean					mLite = false;
    private Context 				mContext;
    private static int[]				mLevels = new int[] {1, 2,  3,  4,  5,  6,  7,  8, };
    private static int[]				mGamePlay = new int[] {
            MemGameData.MEM_GAME_SM_RANDOM1,
            MemGameData.MEM_GAME_CAKES,
            MemGameData.MEM_GAME_CUPCAKES,
            MemGameData.MEM_GAME_DONUTS,
            MemGameData.MEM_GAME_FLOWERS,
            MemGameData.MEM_GAME_BUTTERFLIES,
            MemGameData.MEM_GAME_XMAS,
            MemGameData.MEM_GAME_SM_RANDOM1
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.super_mem_game_level);

        mContext = this;

        Intent in = getIntent();
        mLite = in.getBooleanExtra("Lite", false);
        if(!mLite) {
            findViewById(R.id.ad).setVisibility(View.GONE);
        } else {
            /*Load Banner Ad */
            LibUtils.LoadBannerAd(this, R.id.ad);
        }

        /* Read Game Indices from shared prefs */
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The saved string lists the codes in mGamePlay order, as written by onPause.
        final String	strGameIndicesCSV = prefs.getString(getString(R.string.strSMGameIndices), "");
        if(!strGameIndicesCSV.contentEquals("")) {
            String[]	strIndices = strGameIndicesCSV.split(",");
            // Reads exactly mGamePlay.length entries, so the string needs at least that many; a
            // non-numeric entry throws NumberFormatException.
            for(int i = 0; i < mGamePlay.length; i++)
                mGamePlay[i] = Integer.valueOf(strIndices[i]).intValue();
        }

        for(int i =0; i<mImgLevels.length ;i++) {
            // Final copy so each listener keeps its own position.
            final int index = i;

            findViewById(mImgLevels[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AudioPlayer.getInstance(mContext, R.raw._click_sound);
                    Intent in = new Intent(mContext, MemGameActivity.class);
                    in.putExtra("Lite", mLite);
                    in.putExtra("Title", getString(R.string.strSuperMemory));
                    in.putExtra("Level", mLevels[index]);
                    // The code is read when the view is clicked, so changes made by the dialog
                    // apply to later clicks.
                    in.putExtra("GameObject", mGamePlay[index]);
                    startActivity(in);
                }
            });
        }

        ImageView	iv = (ImageView) findViewById(R.id.idGameOptions);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Create an instance of the dialog fragment and show it
                MemGameConfigGameLevelsDialogFragment dlgConfig = MemGameConfigGameLevelsDialogFragment.
                        newInstance(MemGameData.MEM_GAME_SUPER, mGamePlay);
                dlgConfig.show(getSupportFragmentManager(), "MemGame-ConfigGameLevels");
            }
        });
    }

    /**
     * Replaces the array reference; the level listeners read up to index 7 and onPause saves every
     * entry.
     */
    public void handleConfigGameLevelsOK(int[] gameIndices) {

        mGamePlay = gameIndices;

    }

    @Override
    protected void onPause() {
        String	strGameIndicesCSV = "";
        /* Add gameplay indices in CSV format */
        int i;
        // Every entry but the last gets a trailing comma, e.g. {3, 5} becomes "3,5", the format
        // onCreate splits.
        for (i = 0; i < mGamePlay.length - 1; i++)
            strGameIndicesCSV += (String.valueOf(mGamePlay[i])+",");
        strGameIndicesCSV += (String.valueOf(mGamePlay[i]));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(getString(R.string.strSMGameIndices), strGameIndicesCSV);
        // apply() writes the preferences in the background without blocking onPause.
        editor.apply();

        super.onPause();
    }

}
