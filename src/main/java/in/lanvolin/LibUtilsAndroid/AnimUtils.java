package in.lanvolin.LibUtilsAndroid;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * View animations shared by the screens.
 */
public class AnimUtils {

   /**
    * Animates a tapped flash card. The card's position picks the animation, so neighbouring
    * cards move differently: a zoom, a spin or a fade in turn.
    */
   public static void AnimateFlashCard(View v, int position) {
      Animation anim;

      // Positions 0, 3, 6… zoom from half size, 1, 4, 7… turn once about the centre, and 2, 5, 8…
      // fade in from 20% opacity. A negative position gives a negative remainder and so falls to
      // the fade.
      switch (position % 3) {
         case 0:
            anim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            break;
         case 1:
            anim = new RotateAnimation(0.0f, 360.0f,
                  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            break;
         default:
            anim = new AlphaAnimation(0.2f, 1.0f);
            break;
      }

      anim.setDuration(500);
      v.startAnimation(anim);
   }
}
