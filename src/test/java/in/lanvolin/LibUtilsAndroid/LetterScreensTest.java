/*
 * Tests the English letters screen and its zoom screen, using arrays of distinct ids in place of
 * real letter data. The letters screen is built from an intent and given SOUNDS after setup; its
 * letters are then tapped to check which sound plays, the letter case and that the ad view shows
 * only with Lite. The zoom screen is given its letter and level extras, and the arrays are handed
 * over before it is created.
 */
package in.lanvolin.LibUtilsAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import in.lanvolin.FruitsInTelugu.App;

@RunWith(RobolectricTestRunner.class)
public class LetterScreensTest {

   /** Any 26 distinct sounds stand for a caller's letter sounds. */
   private static final int[] SOUNDS = new int[26];
   /**
    * Index i stands for the letter 'A' + i; these ids are consecutive from ic_letter_a and are
    * compared as numbers with the drawable the screen shows.
    */
   private static final int[] IMAGES = new int[26];
   static {
      for (int i = 0; i < 26; i++) {
         // The ids run consecutively, so the sound that was played shows which letter index was
         // used.
         SOUNDS[i] = R.raw._click_sound + i;
         IMAGES[i] = R.drawable.ic_letter_a + i;
      }
   }

   @Before
   public void setUp() {
      App.recordSounds();
   }

   private EngAlphabetsActivity letters(Intent intent) {
      EngAlphabetsActivity letters =
            Robolectric.buildActivity(EngAlphabetsActivity.class, intent).setup().get();
      // The sounds are handed over after setup, and the screen reads them when a letter is tapped.
      letters.SetActivityData(SOUNDS);
      return letters;
   }

   @Test
   public void tappedLetterPlaysItsOwnSound() {
      EngAlphabetsActivity letters = letters(new Intent());
      TextView c = (TextView) letters.findViewById(R.id.idTVc);
      assertEquals("C", c.getText().toString());
      c.performClick();
      // C is index 2 and Z is index 25 of the array that was handed over.
      assertEquals(SOUNDS[2], App.lastSound());
      letters.findViewById(R.id.idTVz).performClick();
      assertEquals(SOUNDS[25], App.lastSound());
      // Without the Lite extra, the ad view stays GONE.
      assertEquals(View.GONE, letters.findViewById(R.id.ad).getVisibility());

      // Lowercase changes only the shown text to "c"; the sound index stays at 2.
      letters = letters(new Intent().putExtra("CaseAlphas", EngAlphabetsActivity.ALPHAS_LOWERCASE)
                                    .putExtra("Lite", true));
      c = (TextView) letters.findViewById(R.id.idTVc);
      assertEquals("c", c.getText().toString());
      c.performClick();
      assertEquals(SOUNDS[2], App.lastSound());
      assertEquals(View.VISIBLE, letters.findViewById(R.id.ad).getVisibility());
   }

   private static ActivityController<ShowZoomAlpha> zoom(String letter, int level) {
      Intent intent = new Intent().putExtra("Letter", letter).putExtra("Level", level);
      ActivityController<ShowZoomAlpha> screen = Robolectric.buildActivity(ShowZoomAlpha.class, intent);
      // The arrays are set on the activity before create(), so onCreate can use them; SOUNDS is
      // passed for both sound arguments.
      screen.get().SetActivityData(IMAGES, SOUNDS, SOUNDS);
      return screen;
   }

   @Test
   public void zoomShowsTheLetterAndItsImageAndClosesOnTap() {
      // Only created: Robolectric's stand-in for view animations cannot run this zoom, whose
      // text and image hand one endless animation back and forth, without looping for ever.
      ShowZoomAlpha zoom = zoom("", EngAlphabetsActivity.ALPHAS_LEVEL1).create().get();
      TextView text = (TextView) zoom.findViewById(R.id.idText);
      ImageView image = (ImageView) zoom.findViewById(R.id.idImg);
      // An empty Letter extra falls back to A and the first image.
      assertEquals("A", text.getText().toString());
      assertEquals(IMAGES[0], shadowOf(image.getDrawable()).getCreatedFromResId());
      image.performClick();
      assertTrue(zoom.isFinishing());

      zoom = zoom("C", EngAlphabetsActivity.ALPHAS_LEVEL1).create().get();
      // C picks image index 2.
      assertEquals(IMAGES[2], shadowOf(((ImageView) zoom.findViewById(R.id.idImg)).getDrawable())
                                 .getCreatedFromResId());
      // Tapping the text also closes the zoom screen.
      zoom.findViewById(R.id.idText).performClick();
      assertTrue(zoom.isFinishing());
   }

   @Test
   public void levelTwoOnlySqueezesTheLetterAndPlaysItsSound() {
      ShowZoomAlpha zoom = zoom("D", EngAlphabetsActivity.ALPHAS_LEVEL2).setup().get();
      // After 1600 ms at level 2, the letter is shown, the image stays hidden and D's sound, index
      // 3, has played.
      App.idle(1600);
      assertEquals(View.VISIBLE, zoom.findViewById(R.id.idText).getVisibility());
      assertEquals(View.GONE, zoom.findViewById(R.id.idImg).getVisibility());
      assertEquals(SOUNDS[3], App.lastSound());
   }
}
