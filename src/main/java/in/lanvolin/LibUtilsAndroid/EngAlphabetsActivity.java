/*
 * Shows a grid of 26 letter views, labelled in lower or upper case according to an intent extra,
 * and plays a sound and a scale animation when a letter is tapped. The tapped text is turned into
 * its position in the alphabet, and that position indexes the sound array a caller supplies
 * through SetActivityData; characters outside a to z fall back to a click sound. When the
 * animation finishes, a public hook is called that does nothing here. A banner ad loads only when
 * the Lite extra is true; otherwise its view is hidden.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class EngAlphabetsActivity extends Activity {

   public static int ALPHAS_LEVEL1 = 1;
   public static int ALPHAS_LEVEL2 = 2;
   public static int ALPHAS_LEVEL3 = 3;

   /**
    * Values for the CaseAlphas extra; any value other than ALPHAS_LOWERCASE gives upper case.
    */
   public static int ALPHAS_LOWERCASE = 1;
   public static int ALPHAS_UPPERCASE = 2;

   private Context mContext;

   /**
    * This array and the two letter arrays are parallel, 26 entries each in a to z order, so index
    * i of each refers to the same letter; onCreate walks them by this array's length.
    */
   private int[] mIdAlphas = { R.id.idTVa, R.id.idTVb, R.id.idTVc, R.id.idTVd,
         R.id.idTVe, R.id.idTVf, R.id.idTVg, R.id.idTVh, R.id.idTVi, R.id.idTVj,
         R.id.idTVk, R.id.idTVl, R.id.idTVm, R.id.idTVn, R.id.idTVo, R.id.idTVp,
         R.id.idTVq, R.id.idTVr, R.id.idTVs, R.id.idTVt, R.id.idTVu, R.id.idTVv,
         R.id.idTVw, R.id.idTVx, R.id.idTVy, R.id.idTVz };

   private int[] mLettersLower = { R.string.letter_a, R.string.letter_b,
         R.string.letter_c, R.string.letter_d, R.string.letter_e,
         R.string.letter_f, R.string.letter_g, R.string.letter_h,
         R.string.letter_i, R.string.letter_j, R.string.letter_k,
         R.string.letter_l, R.string.letter_m, R.string.letter_n,
         R.string.letter_o, R.string.letter_p, R.string.letter_q,
         R.string.letter_r, R.string.letter_s, R.string.letter_t,
         R.string.letter_u, R.string.letter_v, R.string.letter_w,
         R.string.letter_x, R.string.letter_y, R.string.letter_z
   };

   private int[] mLettersUpper = { R.string.letter_A, R.string.letter_B,
      R.string.letter_C, R.string.letter_D, R.string.letter_E,
      R.string.letter_F, R.string.letter_G, R.string.letter_H,
      R.string.letter_I, R.string.letter_J, R.string.letter_K,
      R.string.letter_L, R.string.letter_M, R.string.letter_N,
      R.string.letter_O, R.string.letter_P, R.string.letter_Q,
      R.string.letter_R, R.string.letter_S, R.string.letter_T,
      R.string.letter_U, R.string.letter_V, R.string.letter_W,
      R.string.letter_X, R.string.letter_Y, R.string.letter_Z
};

   private int[] mSoundLetters;      // set to a pre-defined list of
                                     // letters/alphabets such as ABC.
                                     // use SetActivityData to set this.

   private boolean mLite = false;

   View.OnClickListener onClickAlphabet = new View.OnClickListener() {
      public void onClick(View v) {
         // Kept final so the animation listener can pass the same letter on when the animation
         // ends.
         final String strLetter = (String) ((TextView)v).getText();

         // Grows the view from 30% to full size around its own centre (pivot 0.5, 0.5 relative to
         // itself), over 300 ms.
         ScaleAnimation scaleAnim =
            new ScaleAnimation(0.30f, 1.0f, 0.30f, 1.0f,
                               Animation.RELATIVE_TO_SELF, 0.5f,
                               Animation.RELATIVE_TO_SELF, 0.5f);
         scaleAnim.setDuration(300);
         scaleAnim.setAnimationListener(new Animation.AnimationListener () {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
               onAnimationEndAlphabet(strLetter);
            }
         });
         v.startAnimation(scaleAnim);

         // The sound starts right away, alongside the animation, not after it ends.
         PlayLetterAudio(strLetter);
      }
   };

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.en_alphabets);

      // For Audio output.
      mContext = this;

      Intent in1 = getIntent();
      mLite = in1.getBooleanExtra("Lite", false);
      // Upper case is the default when the extra is missing.
      int caseAlphas = in1.getIntExtra("CaseAlphas", ALPHAS_UPPERCASE);

      // Checking for if this is Lite or full version.
      if (!mLite)  findViewById(R.id.ad).setVisibility(View.GONE);
      else         LibUtils.LoadBannerAd(this, R.id.ad);

      for (int index = 0; index < mIdAlphas.length; index++) {
         TextView tv = (TextView) findViewById(mIdAlphas[index]);
         tv.setText(caseAlphas == ALPHAS_LOWERCASE ? mLettersLower[index] :
                                                     mLettersUpper[index]);
         tv.setOnClickListener(onClickAlphabet);
      }
   }

   /**
    * PlayLetterAudio reads this array by alphabet position, so it needs an entry for each of the
    * 26 letters and must be set before a letter is tapped.
    */
   public void SetActivityData (int[] soundLetters) {
      mSoundLetters = soundLetters;
   }

   // Called when the letter animation ends; does nothing here.
   public void onAnimationEndAlphabet (String strLetter) {}

   private void PlayLetterAudio(String strLetter) {
      // Folds the first character to lower case and subtracts 'a': "C" gives 'c' - 'a' = 2, the
      // third sound; a digit such as '1' gives a negative index and keeps the click sound.
      int index = strLetter.toLowerCase().charAt(0) - 'a';
      int mediaResId = R.raw._click_sound;

      // Only positions 0 to 25 choose a letter sound; anything else plays the click.
      if (index >= 0 && index < mIdAlphas.length) {
         mediaResId = mSoundLetters[index];
      }

      // Play the letter's audio.
      AudioPlayer.getInstance(mContext, mediaResId);
   }
}
