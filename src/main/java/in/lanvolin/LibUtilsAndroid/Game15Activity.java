package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * The 15 puzzle: tiles 1..15 and one blank on a 4 x 4 board. A tap on a tile beside the blank
 * slides it there. Tiles are coloured from a Game15Data theme by their solved place.
 */
public class Game15Activity extends Activity {

   private static final int SIZE = 4;
   private static final int NUM_SHUFFLE_MOVES = 200;

   private static final int[][] mThemes = {
      Game15Data.themeColorRed, Game15Data.themeColorGreen, Game15Data.themeColorBlue,
      Game15Data.themeColorOrange, Game15Data.themeColorPurple, Game15Data.themeColorDeepPurple,
      Game15Data.themeColorRainbow1, Game15Data.themeColorRainbow2, Game15Data.themeColorful,
   };

   private static Random mRandom = new Random();

   private Context mContext;
   private boolean mLite = false;
   private int[] mTheme;
   /** mBoard[place] is the tile at that place, row by row; 0 is the blank. */
   private int[] mBoard = new int[SIZE * SIZE];
   private Button[] mTiles = new Button[SIZE * SIZE];
   private int mMoves;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.game15);

      mContext = this;

      mLite = getIntent().getBooleanExtra("Lite", false);
      if (!mLite)  findViewById(R.id.ad).setVisibility(View.GONE);
      else         LibUtils.LoadBannerAd(this, R.id.ad);

      GridLayout board = (GridLayout) findViewById(R.id.idGame15Board);
      // Each tile is 72 dp square, converted to pixels for this screen's density.
      int tileWH = LibUtils.convertDpToPixel(mContext, 72);
      for (int place = 0; place < mTiles.length; place++) {
         final int fPlace = place;
         mTiles[place] = new Button(mContext);
         mTiles[place].setTextSize(28);
         mTiles[place].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               HandleClick(fPlace);
            }
         });
         // Buttons are added in place order 0..15, so mTiles[place] always matches mBoard[place].
         board.addView(mTiles[place], tileWH, tileWH);
      }

      NewGame();
   }

   /**
    * Picks a theme and shuffles the solved board by random slides of the blank, so every board
    * dealt can be solved.
    */
   private void NewGame() {
      mTheme = mThemes[mRandom.nextInt(mThemes.length)];

      // Solved board: place 0 holds 1, up to place 14 holding 15, and place 15 wraps to 0, the
      // blank.
      for (int place = 0; place < mBoard.length; place++)
         mBoard[place] = (place + 1) % mBoard.length;

      // The blank starts at the last place, where the solved board has it.
      int blank = mBoard.length - 1;
      for (int i = 0; i < NUM_SHUFFLE_MOVES; i++) {
         int next = blank;
         switch (mRandom.nextInt(4)) {
            // The cases move the blank left, right, up or down. A move off the board leaves next
            // equal to blank, and the two assignments below then leave the board unchanged.
            case 0: if (blank % SIZE > 0)               next = blank - 1;    break;
            case 1: if (blank % SIZE < SIZE - 1)        next = blank + 1;    break;
            case 2: if (blank >= SIZE)                  next = blank - SIZE; break;
            default: if (blank < mBoard.length - SIZE)  next = blank + SIZE; break;
         }
         // Each step is a legal slide of the blank, so the shuffled board stays solvable.
         mBoard[blank] = mBoard[next];
         mBoard[next] = 0;
         blank = next;
      }

      mMoves = 0;
      ShowBoard();
   }

   /**
    * A tile beside the blank, in its row or column, slides into it; any other tap does nothing.
    */
   private void HandleClick(int place) {
      // The board always holds exactly one 0, so this scan stops inside the array.
      int blank = 0;
      while (mBoard[blank] != 0)
         blank++;

      int row = place / SIZE, col = place % SIZE;
      int blankRow = blank / SIZE, blankCol = blank % SIZE;
      // Only a distance of exactly one row or one column counts, so diagonal tiles and the blank
      // itself are ignored. Comparing rows and columns keeps the end of one row from counting as
      // beside the start of the next.
      if (Math.abs(row - blankRow) + Math.abs(col - blankCol) != 1)
         return;

      mBoard[blank] = mBoard[place];
      mBoard[place] = 0;
      mMoves++;
      AudioPlayer.getInstance(mContext, R.raw._click_sound);
      ShowBoard();

      if (IsSolved()) {
         AudioPlayer.getInstance(mContext, R.raw.applause);
         AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
         builder.setMessage(getString(R.string.strGame15Solved, mMoves));
         // Not cancelable, so the solved board stays until New Game deals another.
         builder.setCancelable(false);
         builder.setPositiveButton(R.string.strNewGame, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
               NewGame();
            }
         });
         builder.show();
      }
   }

   /** Solved when the tiles stand 1..15 in order, with the blank last. */
   private boolean IsSolved() {
      for (int place = 0; place < mBoard.length; place++) {
         if (mBoard[place] != (place + 1) % mBoard.length)
            return false;
      }
      return true;
   }

   private void ShowBoard() {
      for (int place = 0; place < mBoard.length; place++) {
         int tile = mBoard[place];
         Button b = mTiles[place];
         if (tile == 0) {
            // INVISIBLE keeps the blank's cell in the grid, whereas GONE would let the following
            // buttons shift into it.
            b.setVisibility(View.INVISIBLE);
            continue;
         }

         // The theme has seven columns a row; the tile takes the colour of its solved place.
         int solved = tile - 1;
         // Tile 6 has solved place 5, row 1 column 1, so it takes mTheme[8]. Tile 15 takes
         // mTheme[23], so each theme needs at least 24 entries.
         int color = ContextCompat.getColor(mContext, mTheme[(solved / SIZE) * 7 + solved % SIZE]);
         b.setVisibility(View.VISIBLE);
         b.setText(String.valueOf(tile));
         b.setBackgroundColor(color);
         // Dark text on light colours and white text on dark ones keeps each number readable.
         int luma = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
         // The weights are the Rec. 601 luma. Pure red gives 255 * 299 / 1000 = 76, so its number
         // is drawn in white.
         b.setTextColor(luma > 150 ? Color.BLACK : Color.WHITE);
      }

      ((TextView) findViewById(R.id.idTVMoves)).setText("Moves: " + String.valueOf(mMoves));
   }
}
