package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A titled grid of tiles, each a name with its picture above it. Tapping a tile plays its sound.
 * The data comes from SetGridViewData, which must be called before onCreate.
 */
public class GridViewActivity extends Activity {

   private String mTitle;
   private int[] mNames;
   private int[] mImages;
   private int[] mSounds;
   private int mNumColumns;

   private Context mContext;
   private boolean mLite = false;
   private InterstitialAd mAdIS;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.grid_view);

      mContext = this;

      Intent in1 = getIntent();
      mLite = in1.getBooleanExtra("Lite", false);

      // Checking for if this is Lite or full version and load the Ad.
      int idISAd = in1.getIntExtra("ISAdId", R.string.admob_interstitial);
      if (!mLite)  findViewById(R.id.ad).setVisibility(View.GONE);
      else {
         LibUtils.LoadBannerAd(this, R.id.ad);
         // mAdIS exists only in Lite mode and stays null otherwise.
         mAdIS = LibUtils.AdCreateIS(this, idISAd);
         // The ad is shown on Back, so closing it closes the screen.
         mAdIS.setAdListener(new AdListener() {
            public void onAdClosed() {
               finish();
            }
         });
         // The first interstitial is requested at once, so it may be ready by the time Back is
         // pressed.
         LibUtils.AdGetNewIS(mContext, mAdIS);
      }

      TextView tv = (TextView) findViewById(R.id.idTVTitle);
      // mTitle and the arrays are read from here on, so SetGridViewData must already have run.
      tv.setText(mTitle);

      GridView gv = (GridView) findViewById(R.id.idGridView);
      gv.setNumColumns(mNumColumns);
      gv.setAdapter(new BaseAdapter() {
         public int getCount() {
            // mNames sets the tile count, so mImages and mSounds need at least as many entries.
            return mNames.length;
         }

         public Object getItem(int position) {
            // No item object is kept, since clicks go by position.
            return null;
         }

         public long getItemId(int position) {
            return position;
         }

         public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is cast back to TextView, which every tile built here is.
            TextView tile = (convertView != null) ? (TextView) convertView : new TextView(mContext);
            tile.setGravity(Gravity.CENTER);
            tile.setText(mNames[position]);
            // The picture is the top drawable, so it sits above the name.
            tile.setCompoundDrawablesWithIntrinsicBounds(0, mImages[position], 0, 0);
            return tile;
         }
      });
      gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            onGridItemClickHandler(parent, v, position, id);
         }
      });
   }

   /**
    * names, images and sounds are parallel arrays, one entry a tile.
    */
   public void SetGridViewData(String title, int[] names, int[] images, int[] sounds,
                               int numColumns) {
      mTitle = title;
      mNames = names;
      mImages = images;
      mSounds = sounds;
      mNumColumns = numColumns;
   }

   /**
    * Plays the tile's sound and bounces the tile. Subclasses may handle some tiles themselves.
    */
   public void onGridItemClickHandler(AdapterView<?> parent, View v, int position, long id) {
      AudioPlayer.getInstance(mContext, mSounds[position]);

      ScaleAnimation scaleAnim = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      scaleAnim.setDuration(300);
      v.startAnimation(scaleAnim);
   }

   /**
    * mLite is tested before mAdIS.isLoaded(), because mAdIS is null when not Lite. Without a
    * loaded ad, Back closes the screen as usual.
    */
   @Override
   public boolean onKeyDown(int keycode, KeyEvent event) {
      // In Lite mode with an ad loaded, Back shows the ad first; onAdClosed then finishes.
      if (keycode == KeyEvent.KEYCODE_BACK && mLite && mAdIS.isLoaded()) {
         // Returning true consumes Back, so the screen stays open until the ad closes.
         mAdIS.show();
         return true;
      }
      return super.onKeyDown(keycode, event);
   }
}
