/*
 * Checks the static rules in MemGameData and how MemGameActivity maps a game id. For every level
 * and a sample of game ids, each board must fill exactly the level's rows by columns of an 8 x 6
 * array, with its pictures in pairs. Cover images must follow the game id, and the random ids must
 * draw from a fixed set. Each game id must resolve to its option list, that list's base and its
 * place in the list.
 */
package in.lanvolin.LibUtilsAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MemGameRulesTest {

   @Test
   public void everyBoardIsMadeOfPairs() {
      // The sample includes odd values, the random ids 200 and 201, plus 202 and -1.
      int[] games = {0, 7, 13, 20, 21, 25, 51, 100, 200, 201, 202, -1};
      for (int level = 1; level <= 8; level++) {
         for (int game : games) {
            int[][] board = MemGameData.GetGameData(level, game);
            Map<Integer, Integer> counts = new HashMap<>();
            for (int row = 0; row < 8; row++)
               for (int col = 0; col < 6; col++) {
                  // mLevelRowsCols[level - 1] holds {rows, cols}; each cell inside must hold a
                  // non-zero picture, and each cell outside must be 0.
                  boolean inside = row < MemGameData.mLevelRowsCols[level - 1][0] &&
                                   col < MemGameData.mLevelRowsCols[level - 1][1];
                  assertEquals(inside, board[row][col] != 0);
                  if (inside) counts.merge(board[row][col], 1, Integer::sum);
               }
            for (int count : counts.values())
               assertEquals("level " + level + " game " + game, 0, count % 2);
         }
      }
   }

   @Test
   public void coverFollowsTheGame() {
      assertEquals(R.drawable.ic_fr_cover5, MemGameData.GetGameCoverImage(1, MemGameData.MEM_GAME_FRU_KIWI));
      assertEquals(R.drawable.ic_fr_cover1, MemGameData.GetGameCoverImage(8, MemGameData.MEM_GAME_FRUITS));
      assertEquals(R.drawable.ic_sm_cover3, MemGameData.GetGameCoverImage(1, MemGameData.MEM_GAME_CATS2));
      // A negative id falls to the super-memory cover sm_cover4.
      assertEquals(R.drawable.ic_sm_cover4, MemGameData.GetGameCoverImage(1, -5));
      List<Integer> fruitCovers = Arrays.asList(R.drawable.ic_fr_cover1, R.drawable.ic_fr_cover2,
            R.drawable.ic_fr_cover3, R.drawable.ic_fr_cover4, R.drawable.ic_fr_cover5);
      List<Integer> superCovers = Arrays.asList(R.drawable.ic_sm_cover1, R.drawable.ic_sm_cover2,
            R.drawable.ic_sm_cover3, R.drawable.ic_sm_cover4);
      // The random ids are drawn 20 times, and each draw must fall in its own cover set; this does
      // not require every cover to appear.
      for (int i = 0; i < 20; i++) {
         assertTrue(fruitCovers.contains(MemGameData.GetGameCoverImage(1, MemGameData.MEM_GAME_FM_RANDOM)));
         assertTrue(superCovers.contains(MemGameData.GetGameCoverImage(1, MemGameData.MEM_GAME_SM_RANDOM1)));
      }
   }

   /** The game id a game screen holds, as the options dialog reads it: {base, place, list}. */
   @Test
   public void gameIdMapsToOptionListAndPlace() {
      // Each case gives a game id, the expected base, the place in the list and the list; for
      // example, 25 minus base 21 is place 4, and ids 200 and 201 map to the last place.
      Object[][] cases = {
         {7, 0, 7, MemGameData.MemGameFruits},
         {200, 0, MemGameData.MemGameFruits.length - 1, MemGameData.MemGameFruits},
         {25, 21, 4, MemGameData.MemGameSuper},
         {201, 21, MemGameData.MemGameSuper.length - 1, MemGameData.MemGameSuper},
      };
      for (Object[] c : cases) {
         Intent intent = new Intent().putExtra("GameObject", (Integer) c[0]);
         ActivityController<MemGameActivity> screen =
               Robolectric.buildActivity(MemGameActivity.class, intent).setup();
         MemGameActivity game = screen.get();
         assertEquals(c[1], game.GetGamePlayBase());
         assertEquals(c[2], game.GetIndexOfGameOption());
         assertSame(c[3], game.GetArrayOfGameOptions());
         // Each screen is destroyed before the next case builds its own.
         screen.destroy();
      }
   }
}
