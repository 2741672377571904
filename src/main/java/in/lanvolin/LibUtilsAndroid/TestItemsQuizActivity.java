/*
 * Runs a multiple-choice picture quiz. onCreate reads the Lite and QuizType extras, shows or hides
 * the banner, and wires the four choice buttons to onChoice. SetQuizItems then stores the rows,
 * fills the title and question texts, and starts a round. StartQuiz shuffles row indices into
 * mOrder; ShowQuestion shows row mOrder[mQuestion]; onChoice scores that row and moves on;
 * ShowScore offers a fresh round over the same rows, or exit.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Picture quiz: each question shows an image and four choices. SetQuizItems, called after
 * onCreate, gives the questions and starts the quiz.
 */
public class TestItemsQuizActivity extends Activity {

   public static final int QUIZ_TYPE_MINI = 1;
   public static final int QUIZ_TYPE_FULL = 2;

   /** How many questions the mini quiz asks; the full quiz asks them all. */
   private static final int MINI_QUIZ_QUESTIONS = 10;

   /**
    * Static, so it stays in effect for later quiz instances.
    */
   private static int mQuizLang = 0;

   /**
    * Button ids in display order; button i shows the row's string id at row[i + 1].
    */
   private int[] mIdChoices = { R.id.idChoice1, R.id.idChoice2, R.id.idChoice3, R.id.idChoice4 };

   private Context mContext;
   private boolean mLite = false;
   private int mQuizType = QUIZ_TYPE_MINI;
   private String mTitle;

   /**
    * Each row is {image, four choice string ids, answer string id}.
    */
   private int[][] mItems;
   /** Rows of mItems in the order they are asked. */
   private ArrayList<Integer> mOrder = new ArrayList<Integer>();
   private int mQuestion;
   private int mRight;

   public static void SetQuizLang(int quizLang) {
      mQuizLang = quizLang;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.test_items_quiz);

      mContext = this;

      Intent in1 = getIntent();
      mLite = in1.getBooleanExtra("Lite", false);
      // Any value other than QUIZ_TYPE_MINI makes StartQuiz keep every row.
      mQuizType = in1.getIntExtra("QuizType", QUIZ_TYPE_MINI);

      if (!mLite)  findViewById(R.id.ad).setVisibility(View.GONE);
      else         LibUtils.LoadBannerAd(this, R.id.ad);

      for (int i = 0; i < mIdChoices.length; i++) {
         final int choice = i;
         findViewById(mIdChoices[i]).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               onChoice(choice);
            }
         });
      }
   }

   public void SetQuizItems(int[][] items, String title, String question) {
      mItems = items;
      mTitle = title;
      ((TextView) findViewById(R.id.idTVTitle)).setText(title);
      ((TextView) findViewById(R.id.idTVQuestion)).setText(question);
      StartQuiz();
   }

   private void StartQuiz() {
      mOrder.clear();
      for (int i = 0; i < mItems.length; i++)
         mOrder.add(i);
      // Shuffling before trimming makes a mini quiz a random subset of the rows, different on each
      // round.
      Collections.shuffle(mOrder);

      if (mQuizType == QUIZ_TYPE_MINI) {
         // For example, with 25 rows a mini quiz keeps the first 10 shuffled indices, while with 6
         // rows it keeps all 6.
         while (mOrder.size() > MINI_QUIZ_QUESTIONS)
            mOrder.remove(mOrder.size() - 1);
      }

      // Resetting both counters here lets the New Game button restart on the same activity without
      // carrying over the old score.
      mQuestion = 0;
      mRight = 0;
      ShowQuestion();
   }

   private void ShowQuestion() {
      int[] row = mItems[mOrder.get(mQuestion)];

      ((ImageView) findViewById(R.id.idQuizImage)).setImageResource(row[0]);
      for (int i = 0; i < mIdChoices.length; i++) {
         ((Button) findViewById(mIdChoices[i])).setText(row[i + 1]);
      }
   }

   /**
    * The choice is right when its string id is the row's answer.
    */
   private void onChoice(int choice) {
      int[] row = mItems[mOrder.get(mQuestion)];

      // Compares string resource ids, not shown text, so a row's answer must repeat one of its
      // four choice ids. For example, tapping the third button (choice 2) compares row[3] with
      // row[5].
      if (row[choice + 1] == row[5]) {
         mRight++;
         AudioPlayer.getInstance(mContext, R.raw.applause);
      }
      else {
         AudioPlayer.getInstance(mContext, R.raw.sound_jab);
      }

      mQuestion++;
      // After the last answer, mQuestion equals mOrder.size() and the score dialog replaces the
      // next question.
      if (mQuestion < mOrder.size())  ShowQuestion();
      else                            ShowScore();
   }

   private void ShowScore() {
      AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
      builder.setTitle(mTitle);
      // The score is counted over the questions actually asked, for example 7 of 10 in a mini
      // quiz.
      builder.setMessage(getString(R.string.strQuizScore, mRight, mOrder.size()));
      // Not cancelable, so the player must choose between a new round and exit.
      builder.setCancelable(false);
      builder.setPositiveButton(R.string.strNewGame, new DialogInterface.OnClickListener() {
         public void onClick(DialogInterface dialog, int id) {
            StartQuiz();
         }
      });
      builder.setNegativeButton(R.string.strExitGame, new DialogInterface.OnClickListener() {
         public void onClick(DialogInterface dialog, int id) {
            finish();
         }
      });
      builder.show();
   }
}
