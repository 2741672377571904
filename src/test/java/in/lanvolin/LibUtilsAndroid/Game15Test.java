/*
 * Tests the 15-puzzle screen, which setUp opens fresh from the menu for each test. board() reads
 * the 4 x 4 grid back from the buttons, with a hidden button counted as the blank. The tests check
 * that only a tile next to the blank slides and counts as a move, that shuffled starting boards
 * are solvable, and that finishing the order shows the solved dialog, whose OK button starts over.
 */
package in.lanvolin.LibUtilsAndroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import in.lanvolin.FruitsInTelugu.App;

@RunWith(RobolectricTestRunner.class)
public class Game15Test {

   private Game15Activity mGame;

   @Before
   public void setUp() {
      App.recordSounds();
      mGame = App.openFromMenu(R.id.idOptSuperPuzzleBreak, Game15Activity.class);
   }

   private Button tile(int place) {
      // The grid's children are in reading order, so place = row * 4 + col.
      return (Button) ((GridLayout) mGame.findViewById(R.id.idGame15Board)).getChildAt(place);
   }

   /** The board as shown, row by row; 0 for the blank. */
   private int[] board() {
      int[] board = new int[16];
      // The one button that is not VISIBLE is the blank; every other button's text is its number.
      for (int place = 0; place < 16; place++)
         board[place] = tile(place).getVisibility() == View.VISIBLE ?
                        Integer.parseInt(tile(place).getText().toString()) : 0;
      return board;
   }

   private static int blank(int[] board) {
      // This returns the first place holding 0, and it expects the board to have one.
      int place = 0;
      while (board[place] != 0) place++;
      return place;
   }

   private String moves() {
      return ((TextView) mGame.findViewById(R.id.idTVMoves)).getText().toString();
   }

   @Test
   public void onlyATileBesideTheBlankSlides() {
      int[] before = board();
      int blank = blank(before);
      // Neighbours are 1 or 4 places apart, while this place is 10 or 6 away; for example, a blank
      // at 5 gives 15, and a blank at 9 gives 3.
      int far = (blank + 10) % 16;   // never beside the blank
      tile(far).performClick();
      assertEquals("Moves: 0", moves());

      // This is the tile above the blank, or the tile below it when the blank is in the top row.
      int beside = blank >= 4 ? blank - 4 : blank + 4;
      tile(beside).performClick();
      int[] after = board();
      // The tapped tile's number moves into the old blank place, and its own place becomes the
      // blank.
      assertEquals(before[beside], after[blank]);
      assertEquals(0, after[beside]);
      assertEquals("Moves: 1", moves());
      assertEquals(R.raw._click_sound, App.lastSound());
   }

   @Test
   public void everyShuffledBoardCanBeSolved() {
      for (int game = 0; game < 20; game++) {
         // Twenty starting boards are sampled; game 0 uses the board opened in setUp.
         if (game > 0) mGame = Robolectric.setupActivity(Game15Activity.class);
         int[] board = board();
         // Counts the pairs that are out of order while skipping the blank; for example, the
         // solved board has 0 inversions and its blank in row 3, and 0 + 3 is odd.
         int inversions = 0;
         for (int i = 0; i < 16; i++)
            for (int j = i + 1; j < 16; j++)
               if (board[i] != 0 && board[j] != 0 && board[i] > board[j]) inversions++;
         // On a 4 x 4 board the solved order is reachable when inversions plus the blank's row
         // (from the top, 0-based) is odd.
         assertEquals(1, (inversions + blank(board) / 4) % 2);
      }
   }

   @Test
   public void boardInOrderShowsTheSolvedDialog() {
      // The private board is set one move from solved, with the blank at place 14 and 15 at place
      // 15.
      ReflectionHelpers.setField(mGame, "mBoard",
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0, 15});
      // Tapping the blank place itself moves nothing, so no dialog may show yet.
      tile(14).performClick();
      assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
      tile(15).performClick();

      AlertDialog solved = ShadowAlertDialog.getLatestAlertDialog();
      // A single slide of 15 into place 14 solves the board, so the count is 1.
      assertEquals("Solved in 1 moves!", shadowOf(solved).getMessage().toString());
      assertEquals(R.raw.applause, App.lastSound());
      solved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      App.idle(10);
      // OK starts a new game, with the move count back at zero.
      assertEquals("Moves: 0", moves());
   }
}
