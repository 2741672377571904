/*
 * Shows eight level buttons for a fruit memory game; each starts the game activity with that
 * slot's level number and game object code. The slot-to-game mapping starts from built-in defaults
 * and is replaced by a comma-separated list saved in the default shared preferences when one
 * exists. A configuration dialog can change it and reports back through handleConfigGameLevelsOK,
 * and onPause writes the mapping back to preferences.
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

public class FruitsMemGameLevelsActivity extends FragmentActivity {

   private Context mContext;

   private int[] mImgLevels = { R.id.idOptLevel1, R.id.idOptLevel2,
                                R.id.idOptLevel3, R.id.idOptLevel4,
                                R.id.idOptLevel5, R.id.idOptLevel6,
                                R.id.idOptLevel7, R.id.idOptLevel8 };

   /**
    * mLevels and mGamePlay are parallel to mImgLevels: slot i starts level mLevels[i] with game
    * mGamePlay[i].
    */
   private static int[] mLevels = { 1, 2, 3, 4, 5, 6, 7, 8 };

   /**
    * Static, so the current mapping is shared by every instance of this activity and outlives a
    * single one, apart from being saved.
    */
   private static int[] mGamePlay = { MemGameData.MEM_GAME_FRU_BANANAS, MemGameData.MEM_GAME_FRU_GRAPES,
                                      MemGameData.MEM_GAME_FRU_APPLES, MemGameData.MEM_GAME_FRU_ORANGES,
                                      MemGameData.MEM_GAME_FRU_MANGOS, MemGameData.MEM_GAME_FRU_BERRIES,
                                      MemGameData.MEM_GAME_FM_RANDOM, MemGameData.MEM_GAME_FRUITS };

   private boolean mLite = false;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.fr_mem_game_level);

      mContext = this;

      mLite = getIntent().getBooleanExtra("Lite", false);

      if (!mLite)  findViewById(R.id.ad).setVisibility(View.GONE);
      else         LibUtils.LoadBannerAd(this, R.id.ad);

      // Read game play information from the default preferences.
      //    Key name:  stored in string resource strFMGameIndices.
      //    Elements:  Are integers stored in CSV format.
      SharedPreferences prefs = PreferenceManager.
                                   getDefaultSharedPreferences(getApplicationContext());
      String strGameIndicesCSV = prefs.getString(getString(R.string.strFMGameIndices),
                                                 "");

      // If read information available then convert to the internal representation
      // i.e. array of integers.
      if (!strGameIndicesCSV.contentEquals("")) {
         // Saved values are read back by position, so the loop expects at least as many entries as
         // mGamePlay has, such as "3,1,2,4,5,6,7,8" for eight slots.
         String[] strIndices = strGameIndicesCSV.split(",");
         for (int i = 0; i < mGamePlay.length; i++) {
            mGamePlay[i] = Integer.valueOf(strIndices[i]);
         }
      }

      // Images View listeners for card selection.
      for (int i = 0; i < mImgLevels.length; i++) {
         // Copied to a final local so each listener keeps its own slot number.
         final int index = i;
         findViewById(mImgLevels[i]).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
               AudioPlayer.getInstance(mContext, R.raw._click_sound);
               Intent in = new Intent (mContext, MemGameActivity.class);
               in.putExtra("Lite", mLite);
               in.putExtra("Title", getString(R.string.strFruitsMemory));
               in.putExtra("Level", mLevels[index]);
               in.putExtra("GameObject", mGamePlay[index]);
               startActivity(in);
            }
         });
      }

      // Image View Listener on the top of the screen to configure
      // game parameters.
      ImageView iv = (ImageView) findViewById(R.id.idGameOptions);
      iv.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            MemGameConfigGameLevelsDialogFragment dlgConfig =
                        MemGameConfigGameLevelsDialogFragment.newInstance(MemGameData.MEM_GAME_FRUITS, mGamePlay);
            dlgConfig.show(getSupportFragmentManager(),
                           "MemGame-ConfigGameLevels");
         }
      });
   }

   /**
    * Replaces the whole mapping, which onPause then saves; onCreate and the level listeners expect
    * one entry per slot.
    */
   public void handleConfigGameLevelsOK(int[] gameIndices) {
      mGamePlay = gameIndices;
   }

   @Override
   protected void onPause() {
      // Generate flattened CSV of the integers in the game array.
      String strGameIndicesCSV = "";
      int i;
      // Joins all but the last entry with trailing commas, then appends the last, so {1,2,3}
      // becomes "1,2,3" with no trailing comma, the form onCreate splits.
      for (i = 0; i < mGamePlay.length-1; i++) {
         strGameIndicesCSV += String.valueOf(mGamePlay[i]) + ",";
      }
      strGameIndicesCSV += String.valueOf(mGamePlay[i]);

      // Store the flattened string in preferences.
      SharedPreferences prefs = PreferenceManager.
                                   getDefaultSharedPreferences(getApplicationContext());
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(getString(R.string.strFMGameIndices), strGameIndicesCSV);
      // apply writes in the background, so pausing is not held up by the disk write.
      editor.apply();

      super.onPause();
   }
}
