/*
 * Plays the fruit quiz, opened from the menu, one question at a time. Each answer is found in the
 * activity's private fruit table, and the right button or a wrong one is tapped as asked. After
 * that the tests check the score text, how many distinct images were asked and what the score
 * dialog's buttons do. mImagesAsked is filled by play across one whole test.
 */
package in.lanvolin.FruitsInTelugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

   /**
    * The four answer buttons, searched in this order for the first one that fits.
    */
   private static final int[] CHOICES = {R.id.idChoice1, R.id.idChoice2, R.id.idChoice3, R.id.idChoice4};

   /**
    * JUnit makes a new instance for each test method, so this set starts empty in every test.
    */
   private final Set<Integer> mImagesAsked = new HashSet<>();

   @Before
   public void setUp() {
      App.recordSounds();
   }

   /** Answers each question, right or wrong as told, until the score dialog shows; returns it. */
   private AlertDialog play(FruitsQuizActivity quiz, boolean... right) {
      // As read here, column 0 of each row is the image resource and column 5 is the string
      // resource of its name.
      int[][] rows = ReflectionHelpers.getField(quiz, "mTestFruits");
      for (int q = 0; ShadowAlertDialog.getLatestAlertDialog() == null; q++) {
         ImageView iv = (ImageView) quiz.findViewById(R.id.idQuizImage);
         int image = shadowOf(iv.getDrawable()).getCreatedFromResId();
         mImagesAsked.add(image);
         int answer = 0;
         for (int[] row : rows)
            if (row[0] == image) answer = row[5];
         String answerText = quiz.getString(answer);

         // The pattern repeats over the questions; for example (true, false) over ten questions
         // gives q = 0, 2, 4, 6, 8 right, so 5 of 10.
         boolean wantRight = right[q % right.length];
         for (int id : CHOICES) {
            Button b = (Button) quiz.findViewById(id);
            // For a wrong answer, the first button whose text differs from the answer is tapped;
            // break keeps it to one tap per question.
            if (b.getText().toString().equals(answerText) == wantRight) {
               b.performClick();
               break;
            }
         }
         assertEquals(wantRight ? R.raw.applause : R.raw.sound_jab, App.lastSound());
      }
      return ShadowAlertDialog.getLatestAlertDialog();
   }

   private static String message(AlertDialog d) {
      return shadowOf(d).getMessage().toString();
   }

   @Test
   public void miniQuizAsksTenAndCountsRightAnswers() {
      FruitsQuizActivity quiz = App.openFromMenu(R.id.idOptFruitsQuizMini, FruitsQuizActivity.class);

      AlertDialog score = play(quiz, true, false);
      assertEquals("You got 5 of 10 right.", message(score));
      assertEquals(10, mImagesAsked.size());
   }

   @Test
   public void fullQuizAsksEveryFruitOnce() {
      FruitsQuizActivity quiz = App.openFromMenu(R.id.idOptFruitsQuizFull, FruitsQuizActivity.class);

      AlertDialog score = play(quiz, true);
      assertEquals("You got 24 of 24 right.", message(score));
      assertEquals(24, mImagesAsked.size());
   }

   @Test
   public void scoreDialogStartsANewQuizOrCloses() {
      FruitsQuizActivity quiz = App.openFromMenu(R.id.idOptFruitsQuizMini, FruitsQuizActivity.class);
      // The positive button starts a new quiz, and idling lets that restart run before the dialogs
      // are reset.
      play(quiz, false).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      App.idle(10);
      ShadowAlertDialog.reset();

      // Getting 10 of 10 after a round with none right shows that the score counter started again
      // from zero.
      assertEquals("You got 10 of 10 right.", message(play(quiz, true)));
      ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      App.idle(10);
      assertTrue(quiz.isFinishing());
   }
}
