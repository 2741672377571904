/*
 * Robolectric tests of the memory game. A game is started from a level button on either levels
 * screen, and the activity's Timer is cancelled so that tests set mGameTime by reflection. The
 * helpers read the private board and tile ids, tap pictures in pair order and idle the main looper
 * so that the delays after each tap run. The tests cover the end animation and the best-score
 * dialogs, board size per level, the pause and back dialogs, taps made while a pair fades, the
 * options dialog, and level settings kept after the levels screen is closed.
 */
package in.lanvolin.LibUtilsAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import in.lanvolin.FruitsInTelugu.App;

@RunWith(RobolectricTestRunner.class)
public class MemGameTest {

   /**
    * LEVELS[level - 1] is the button for that level.
    */
   private static final int[] LEVELS = {R.id.idOptLevel1, R.id.idOptLevel2, R.id.idOptLevel3,
      R.id.idOptLevel4, R.id.idOptLevel5, R.id.idOptLevel6, R.id.idOptLevel7, R.id.idOptLevel8};

   /**
    * The game screen from the latest startGame, which every helper reads.
    */
   private MemGameActivity mGame;

   @Before
   public void setUp() {
      App.recordSounds();
   }

   /** Starts the game from a level button, with its clock stopped so that tests set the time. */
   private void startGame(Activity levels, int level) {
      Intent intent = App.tap(levels, LEVELS[level - 1]);
      assertEquals(MemGameActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals(level, intent.getIntExtra("Level", 0));
      mGame = Robolectric.buildActivity(MemGameActivity.class, intent).setup().get();
      ((Timer) ReflectionHelpers.getField(mGame, "mTimer")).cancel();
   }

   private View tile(int row, int col) {
      // mIdImages holds view ids for the full 8 x 6 grid, including tiles beyond the level's size.
      int[][] ids = ReflectionHelpers.getField(mGame, "mIdImages");
      return mGame.findViewById(ids[row][col]);
   }

   private int visibleTiles() {
      int n = 0;
      // The full 8 x 6 grid is scanned, since tiles outside the level are GONE and do not count.
      for (int row = 0; row < 8; row++)
         for (int col = 0; col < 6; col++)
            if (tile(row, col).getVisibility() == View.VISIBLE) n++;
      return n;
   }

   private void tap(int[] place) {
      tile(place[0], place[1]).performClick();
      // Idling 250 ms after each tap lets the tap's delayed work run before the next tap.
      App.idle(250);
   }

   private String text(int id) {
      return ((TextView) mGame.findViewById(id)).getText().toString();
   }

   /** The board read from the activity: the places of each picture, in reading order. */
   private List<List<int[]>> places() {
      int[][] board = ReflectionHelpers.getField(mGame, "mGame");
      int rows = ReflectionHelpers.getField(mGame, "mNumRows");
      int cols = ReflectionHelpers.getField(mGame, "mNumCols");
      // LinkedHashMap keeps first-seen order, so pictures are listed by their first tile in
      // reading order, each with the places of all its copies.
      Map<Integer, List<int[]>> places = new LinkedHashMap<>();
      for (int row = 0; row < rows; row++)
         for (int col = 0; col < cols; col++)
            places.computeIfAbsent(board[row][col], k -> new ArrayList<>()).add(new int[] {row, col});
      return new ArrayList<>(places.values());
   }

   /**
    * Plays the board read from the activity to its end, pair by pair; with a miss, the first
    * two taps open tiles that differ. The clock reads seconds when the last pair is found.
    * Returns the dialog shown after the end animation.
    */
   private AlertDialog play(boolean miss, long seconds) {
      List<int[]> order = new ArrayList<>();
      // Flattened, neighbouring entries are twins: entries 0 and 1 show one picture, and entries 2
      // and 3 show the next.
      for (List<int[]> p : places()) order.addAll(p);

      if (miss) {
         tap(order.get(0));
         tap(order.get(2));   // another picture: both stay open
         tap(order.get(1));   // closes them, and opens the first one's twin
         tap(order.get(0));
         App.idle(500);
         // Only the first pair is dropped; the picture opened by mistake was closed again, so its
         // pair is still played. At level 1 this makes 4 + 10 = 14 taps against 12.
         order = order.subList(2, order.size());
      }
      for (int i = 0; i < order.size(); i += 2) {
         // The time is set just before the last pair is tapped, and with the clock stopped the
         // result reports exactly these seconds.
         if (i == order.size() - 2) ReflectionHelpers.setField(mGame, "mGameTime", seconds);
         tap(order.get(i));
         tap(order.get(i + 1));
         // Idling 500 ms lets the matched pair fade out before the next pair is tapped.
         App.idle(500);
      }
      assertEquals(0, visibleTiles());
      App.idle(500);
      assertEquals(R.raw.applause, App.lastSound());

      // The game starts the end animation for a result, with a number extra from 0 to 9.
      ShadowActivity.IntentForResult anim = shadowOf(mGame).getNextStartedActivityForResult();
      assertEquals(AnimActivity.class.getName(), anim.intent.getComponent().getClassName());
      int number = anim.intent.getIntExtra("number", -1);
      assertTrue(number >= 0 && number < 10);
      // The animation screen is run by itself, and it finishes on its own within 2 seconds of
      // idling.
      Activity end = Robolectric.buildActivity(AnimActivity.class, anim.intent).setup().get();
      App.idle(2000);
      assertTrue(end.isFinishing());

      // Feeding the result back to the game makes it show its end dialog.
      shadowOf(mGame).receiveResult(anim.intent, Activity.RESULT_OK, null);
      return ShadowAlertDialog.getLatestAlertDialog();
   }

   private static String say(AlertDialog d) {
      return shadowOf(d).getTitle() + " | " + shadowOf(d).getMessage();
   }

   @Test
   public void fullGameEndsWithAnimationAndKeepsTheBest() {
      startGame(App.openFromMenu(R.id.idOptFruitsGame, FruitsMemGameLevelsActivity.class), 1);
      assertEquals(mGame.getString(R.string.strFruitsMemory), text(R.id.idTVTitle));
      // Level 1 of the fruit game shows 12 tiles.
      assertEquals(12, visibleTiles());

      AlertDialog end = play(false, 30);
      // The first game sets the best score at 12 moves.
      assertEquals("Level 1:  New Best Score | You took only 12 moves, in 00:30.", say(end));
      end.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      App.idle(10);
      assertEquals("Level's Best: 12", text(R.id.idTVLevelsBest));
      // OK starts a new board at the same level.
      assertEquals(12, visibleTiles());

      ShadowAlertDialog.reset();
      end = play(true, 20);
      // The second game took more moves (14) but less time (20 s), so it wins only on time.
      assertEquals("Level 1:  New Best Time | You finished in just 00:20, with 14 moves.", say(end));
      end.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      App.idle(10);

      ShadowAlertDialog.reset();
      end = play(true, 40);
      // The third game beats neither record, and the best line keeps 12 moves and 00:20, which
      // come from two different games.
      assertEquals("Level 1:  Game Over | You took 14 moves, in 00:40.\nBest: 12 moves, in 00:20.", say(end));
   }

   @Test
   public void levelButtonsStartBoardsOfTheirSize() {
      Activity levels = App.openFromMenu(R.id.idOptSuperMemGame, SuperMemGameLevelsActivity.class);
      startGame(levels, 8);
      assertEquals(mGame.getString(R.string.strSuperMemory), text(R.id.idTVTitle));
      assertEquals(48, visibleTiles());
      // Level 8 uses the whole 8 x 6 grid, which is 48 tiles.
      assertEquals("Level 8 (8 x 6)", text(R.id.idLevelInfo));
      startGame(levels, 3);
      assertEquals(20, visibleTiles());
      assertEquals(View.GONE, tile(0, 4).getVisibility());
      // Level 3 has 20 tiles, and with column 4 and row 5 hidden the board is 5 rows by 4 columns.
      assertEquals(View.GONE, tile(5, 0).getVisibility());
   }

   @Test
   public void stopPlayButtonAndBackAskDuringPlay() {
      startGame(App.openFromMenu(R.id.idOptFruitsGame, FruitsMemGameLevelsActivity.class), 2);
      // Material dialogs have no title divider view, though its id exists.
      mGame.setTheme(android.R.style.Theme_Material_Light);
      // The first tap starts play, and the second tap pauses it and shows the pause dialog.
      mGame.findViewById(R.id.idGameStopPlay).performClick();   // starts
      mGame.findViewById(R.id.idGameStopPlay).performClick();   // pauses
      AlertDialog paused = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(mGame.getString(R.string.strGamePausedMsg), shadowOf(paused).getMessage().toString());
      // The positive button resumes play, which sets the status back to in progress.
      paused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      App.idle(10);
      assertEquals(MemGameData.GAME_IN_PROGRESS, (int) ReflectionHelpers.getField(mGame, "mGameStatus"));

      // A full back-key press, down then up, asks before leaving, so the screen stays open until
      // the negative button is tapped.
      mGame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      mGame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(mGame.getString(R.string.strGameExitMsg), shadowOf(leave).getMessage().toString());
      assertFalse(mGame.isFinishing());
      leave.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      App.idle(10);
      assertTrue(mGame.isFinishing());
   }

   @Test
   public void quickTapsAfterAPairDoNotReopenIt() {
      startGame(App.openFromMenu(R.id.idOptFruitsGame, FruitsMemGameLevelsActivity.class), 1);
      List<List<int[]>> pairs = places();
      List<int[]> first = pairs.get(0), second = pairs.get(1);
      tap(first.get(0));
      // Within the 100 ms before the pair fades: the twin again, then a tile of another pair.
      tile(first.get(1)[0], first.get(1)[1]).performClick();
      tile(first.get(1)[0], first.get(1)[1]).performClick();
      tile(second.get(0)[0], second.get(0)[1]).performClick();
      App.idle(500);
      tap(second.get(1));
      App.idle(500);
      // Two pairs are gone from 12 tiles, leaving 8, with 4 moves: first0, first1, second0 and
      // second1; the repeated tap on the open twin adds nothing.
      assertEquals(8, visibleTiles());
      assertEquals("Moves: 4", text(R.id.idTVMoves));
   }

   @Test
   public void optionsDialogPlaysTheChosenLevelAndGame() {
      startGame(App.openFromMenu(R.id.idOptSuperMemGame, SuperMemGameLevelsActivity.class), 2);
      mGame.findViewById(R.id.idGameOptions).performClick();
      App.idle(10);
      Dialog options = ShadowDialog.getLatestDialog();
      ((Spinner) options.findViewById(R.id.idSpinnerLevel)).setSelection(4);
      ((Spinner) options.findViewById(R.id.idSpinnerGameOption)).setSelection(3);
      App.idle(10);
      ((AlertDialog) options).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      App.idle(10);

      // Level 5 shows 30 tiles.
      assertEquals(30, visibleTiles());
      assertEquals(5, mGame.GetGameLevel());
      assertEquals(MemGameData.MEM_GAME_ALPHABETS, mGame.GetGamePlayOption());
      int[][] board = ReflectionHelpers.getField(mGame, "mGame");
      // The alphabet game fills the board with letter images.
      assertTrue(mGame.getResources().getResourceEntryName(board[0][0]).startsWith("ic_letter_"));
   }

   @Test
   public void levelSettingsAreKeptAfterLeavingTheScreen() {
      ActivityController<FruitsMemGameLevelsActivity> fruits =
            Robolectric.buildActivity(FruitsMemGameLevelsActivity.class).setup();
      fruits.get().findViewById(R.id.idGameOptions).performClick();
      App.idle(10);
      AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
      Spinner level1 = (Spinner) settings.findViewById(R.id.idSpinnerLevel1);
      // The settings dialog has one spinner per level, and each spinner lists every fruit game.
      assertEquals(MemGameData.MemGameFruits.length, level1.getCount());
      // Stored game ids become spinner places: 200 (random fruits) is the last one.
      Spinner level7 = (Spinner) settings.findViewById(R.id.idSpinnerLevel7);
      // The stored id 200 (random fruits) shows as the last place.
      assertEquals(MemGameData.MemGameFruits.length - 1, level7.getSelectedItemPosition());
      // Place 2 is saved as oranges for level 1, and the last place is saved as random for level
      // 2.
      level1.setSelection(2);
      ((Spinner) settings.findViewById(R.id.idSpinnerLevel2)).setSelection(level1.getCount() - 1);
      App.idle(10);
      settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      App.idle(10);
      // The levels screen is destroyed, so the new one can only get these choices from saved
      // settings.
      fruits.pause().stop().destroy();

      Activity again = Robolectric.setupActivity(FruitsMemGameLevelsActivity.class);
      assertEquals(MemGameData.MEM_GAME_FRU_ORANGES, App.tap(again, LEVELS[0]).getIntExtra("GameObject", -1));
      assertEquals(MemGameData.MEM_GAME_FM_RANDOM, App.tap(again, LEVELS[1]).getIntExtra("GameObject", -1));
      // Cancel hands nothing back: the level keeps its game.
      again.findViewById(R.id.idGameOptions).performClick();
      App.idle(10);
      settings = (AlertDialog) ShadowDialog.getLatestDialog();
      ((Spinner) settings.findViewById(R.id.idSpinnerLevel2)).setSelection(0);
      App.idle(10);
      settings.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      App.idle(10);
      assertEquals(MemGameData.MEM_GAME_FM_RANDOM, App.tap(again, LEVELS[1]).getIntExtra("GameObject", -1));

      ActivityController<SuperMemGameLevelsActivity> supers =
            Robolectric.buildActivity(SuperMemGameLevelsActivity.class).setup();
      supers.get().findViewById(R.id.idGameOptions).performClick();
      App.idle(10);
      settings = (AlertDialog) ShadowDialog.getLatestDialog();
      // Super ids start at 21; 201 (random) is the last place.
      assertEquals(MemGameData.MEM_GAME_FLOWERS - 21,
                   ((Spinner) settings.findViewById(R.id.idSpinnerLevel5)).getSelectedItemPosition());
      assertEquals(MemGameData.MemGameSuper.length - 1,
                   ((Spinner) settings.findViewById(R.id.idSpinnerLevel1)).getSelectedItemPosition());
      ((Spinner) settings.findViewById(R.id.idSpinnerLevel8)).setSelection(3);
      App.idle(10);
      settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      App.idle(10);
      supers.pause().stop().destroy();

      again = Robolectric.setupActivity(SuperMemGameLevelsActivity.class);
      assertEquals(MemGameData.MEM_GAME_ALPHABETS, App.tap(again, LEVELS[7]).getIntExtra("GameObject", -1));
   }
}
