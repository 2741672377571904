/*
 * Shows a splash image stretched to fill the screen, from the "resid_splash" extra or a default
 * drawable. It finishes on a tap or two seconds after creation, whichever comes first.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the "resid_splash" drawable full screen, and closes after a short while or on a tap.
 */
public class SplashActivity extends Activity {

   private static final int SPLASH_TIME = 2000;

   private final Handler mHandler = new Handler();
   private final Runnable mClose = new Runnable() {
      public void run() {
         finish();
      }
   };

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      ImageView iv = new ImageView(this);
      iv.setScaleType(ImageView.ScaleType.FIT_XY);
      iv.setImageResource(getIntent().getIntExtra("resid_splash", R.drawable._splash));
      iv.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            finish();
         }
      });
      setContentView(iv);

      // The delayed close and the tap both call finish(), so either one can end the screen first.
      mHandler.postDelayed(mClose, SPLASH_TIME);
   }

   @Override
   protected void onDestroy() {
      // Removes the pending close, so it does not run after the activity is gone, for example when
      // a tap closed it early.
      mHandler.removeCallbacks(mClose);
      super.onDestroy();
   }
}
