/*
 * Plays a closing animation for a finished game. The "number" extra, 0 to 9, picks one of ten
 * smiley drawables. The smiley grows from nothing while turning two full turns about its centre,
 * and the activity finishes as soon as that animation ends.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * End-of-game animation: the "number" extra (0..9) picks one smiley, which grows and spins in;
 * the screen then closes, so the caller's onActivityResult runs.
 */
public class AnimActivity extends Activity {

   /**
    * Ten entries, indexed directly by the extra, so only numbers 0 to 9 select a picture.
    */
   private static final int[] mImages = {
      R.drawable.ic_smiley_1, R.drawable.ic_smiley_2, R.drawable.ic_smiley_3,
      R.drawable.ic_smiley_4, R.drawable.ic_smiley_5, R.drawable.ic_smiley_6,
      R.drawable.ic_smiley_7, R.drawable.ic_smiley_8, R.drawable.ic_smiley_9,
      R.drawable.ic_smiley_10,
   };

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // With no extra, number is 0: the first smiley, turning clockwise.
      int number = getIntent().getIntExtra("number", 0);
      ImageView iv = new ImageView(this);
      iv.setImageResource(mImages[number]);
      setContentView(iv);

      // Odd numbers spin the other way.
      AnimationSet anim = new AnimationSet(true);
      // Scales from 0 to full size on both axes, pivoting at half the view's own width and height,
      // its centre.
      anim.addAnimation(new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
      // 720 degrees is two full turns. For example, number 3 is odd, so it gets -720 and turns
      // counter-clockwise.
      anim.addAnimation(new RotateAnimation(0.0f, (number % 2 == 0) ? 720.0f : -720.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
      // The duration set on the AnimationSet applies to both children, so the growth and the spin
      // run together for 1.5 s.
      anim.setDuration(1500);
      anim.setAnimationListener(new Animation.AnimationListener() {
         public void onAnimationStart(Animation animation) {}
         public void onAnimationRepeat(Animation animation) {}
         public void onAnimationEnd(Animation animation) {
            // Closing on the animation's end, not on a separate timer, keeps the screen open
            // exactly as long as the spin.
            finish();
         }
      });
      iv.startAnimation(anim);
   }
}
