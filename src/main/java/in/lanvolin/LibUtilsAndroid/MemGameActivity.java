/*
 * Runs a tile-matching memory game on a grid of up to 8 rows by 6 columns of image views, where
 * the player opens two tiles at a time and removes matching pairs. onCreate reads the intent
 * extras, wires every tile and button, starts a once-a-second timer, sets the level's grid size
 * and deals a board. Each tap goes to HandleClick, which keeps each tile's state in mState and the
 * open tiles' coordinates in mOpen fields, and runs flip and fade effects through AnimateView. The
 * end of each fade calls IsGameOver, which after the last pair launches AnimActivity; on return,
 * IsItBestScoreOrTime stores the level's best moves and time in the default SharedPreferences.
 * mGameStatus is shared by the timer tick, the stop/play button, the back key, the dialogs and the
 * click handler, and in Lite builds an interstitial ad's close handler either finishes the
 * activity or deals a new board.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the options dialog's listener, so the level and image set chosen in
 * MemGameOptionsDialogFragment come back through onDialogPositiveClick, while
 * onDialogNegativeClick only closes the dialog.
 */
public class MemGameActivity extends FragmentActivity
							 implements MemGameOptionsDialogFragment.MemGameOptionsDialogListener {
	/**
	 * MAX_ROWS and MAX_COLS bound mIdImages and mState, so every level's mNumRows by mNumCols grid
	 * must fit within 8 by 6.
	 */
	private	static final int MAX_ROWS = 8;
	private	static final int MAX_COLS = 6;
	private Context mContext;

	/**
	 * Tile states kept in mState; the same values are passed to AnimateView as the kind of effect
	 * to run.
	 */
	private final int CLOSED = 0;
	private final int OPEN = 1;
	private final int GONE = 2;

	private int	mLevel;
	private int	mNumRows;
	private int	mNumCols;
	/**
	 * Holds 0, 1 or 2. The X fields hold a row and the Y fields a column of the first and second
	 * open tile, and -1 when that slot is empty.
	 */
	private int mNumOpenTiles;
	private int mOpenX1;
	private int mOpenY1;
	private int mOpenX2;
	private int mOpenY2;
	/**
	 * Maps a [row][col] grid position to its ImageView id, covering all 48 tiles whatever the
	 * current level uses.
	 */
	private int[][] mIdImages = {{R.id.idFruit00, R.id.idFruit01,R.id.idFruit02,R.id.idFruit03,R.id.idFruit04,R.id.idFruit05},
								 {R.id.idFruit10, R.id.idFruit11,R.id.idFruit12,R.id.idFruit13,R.id.idFruit14,R.id.idFruit15},
								 {R.id.idFruit20, R.id.idFruit21,R.id.idFruit22,R.id.idFruit23,R.id.idFruit24,R.id.idFruit25},
								 {R.id.idFruit30, R.id.idFruit31,R.id.idFruit32,R.id.idFruit33,R.id.idFruit34,R.id.idFruit35},
								 {R.id.idFruit40, R.id.idFruit41,R.id.idFruit42,R.id.idFruit43,R.id.idFruit44,R.id.idFruit45},
								 {R.id.idFruit50, R.id.idFruit51,R.id.idFruit52,R.id.idFruit53,R.id.idFruit54,R.id.idFruit55},
								 {R.id.idFruit60, R.id.idFruit61,R.id.idFruit62,R.id.idFruit63,R.id.idFruit64,R.id.idFruit65},
								 {R.id.idFruit70, R.id.idFruit71,R.id.idFruit72,R.id.idFruit73,R.id.idFruit74,R.id.idFruit75},
		};
	/**
	 * Per-tile CLOSED, OPEN or GONE state; InitGame resets only the cells of the current grid.
	 */
	private int[][] mState = {{0,0,0,0,0,0},{0,0,0,0,0,0},{0,0,0,0,0,0},{0,0,0,0,0,0},
				              {0,0,0,0,0,0},{0,0,0,0,0,0},{0,0,0,0,0,0},{0,0,0,0,0,0},
	};
	/**
	 * Image resource id for each tile, from MemGameData.GetGameData; two tiles form a pair when
	 * their ids are equal.
	 */
	private int[][] mGame;
	private boolean	mLite = false;
	private int		mGameObject = 0;
	private int		mCoverImage = R.drawable.ic_fr_cover2;

	/**
	 * Shared by all instances; it supplies mGameIndex, a value from 0 to 9 passed to AnimActivity
	 * as "number".
	 */
	private static Random mRandom = new Random();
	private int mGameIndex;
	private int mGameStatus = MemGameData.GAME_NEW;
	private int mGameMoves = 0;
	private long mGameTime = 0;
	private Timer mTimer;
	/**
	 * mAnimating is true while an effect runs, and HandleClick ignores taps meanwhile. mExit is
	 * set just before an ad is shown so that onAdClosed finishes the activity instead of only
	 * dealing a new board.
	 */
	private boolean mAnimating = false;
	private boolean mExit = false;
	private InterstitialAd mAdIS = null;

	// IsGameOver() is called once for each tile of the last pair;
	// only the second call on a finished board ends the game
	static boolean bSecond = false;

	//=============================================================================================
	// Public 
	//=============================================================================================
	//---------------------------------------------------------------------------------------------
	// onCreate()
	//---------------------------------------------------------------------------------------------
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mem_game);
		
		mContext = this;
		
		Intent intent = getIntent();
		mLite = intent.getBooleanExtra("Lite", false);
		String strTitle = intent.getStringExtra("Title");
		// Defaults to 1 when the extra is absent; InitGameLevel turns any out-of-range value into
		// LEVEL_1.
		int level = intent.getIntExtra("Level", 1);
		mGameObject = intent.getIntExtra("GameObject", 0);

		// Hide ad for FruitMatch Paid version
		if (!mLite) {
			findViewById(R.id.ad).setVisibility(View.GONE);
		}
		else {
			mAdIS = LibUtils.AdCreateIS(mContext, getString(R.string.admob_interstitial_fruits_app));
			// On close, the ad listener finishes the activity if an exit was requested, then loads
			// the next ad and deals a fresh board, which is how "New Game" and "Exit" continue
			// after an ad.
			mAdIS.setAdListener(new AdListener() {
				@Override public void onAdClosed() {
					if(mExit) { finish(); }
					LibUtils.AdGetNewIS(mContext, mAdIS);
					InitGame();
				}
			});

			// Load the first InterstitialAd
			LibUtils.AdGetNewIS(mContext, mAdIS);
			
			// Load Banner Ad
			LibUtils.LoadBannerAd(this, R.id.ad);
		}

        // Fill in fields
        TextView tv = (TextView) findViewById(R.id.idTVTitle);
        tv.setText(strTitle);

		ImageView iv = (ImageView) findViewById(R.id.idGameOptions);
		iv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MemGameOptionsDialogFragment dlgOptions = new MemGameOptionsDialogFragment();
				dlgOptions.show(getSupportFragmentManager(), "MemGameOptions");
			}
		});
		
		// Every one of the 48 tiles gets a listener, hidden ones included. The final copies of row
		// and col are what the anonymous listener captures.
		for(int row=0; row < MAX_ROWS; row++) {
			for(int col=0; col < MAX_COLS; col++) {
                final int nRow = row;
                final int nCol = col;
				iv = (ImageView) findViewById(mIdImages[row][col]);
				iv.setOnClickListener(new View.OnClickListener() {public void onClick(View v) { HandleClick(v,nRow,nCol); }});
			}			
		}
		iv = (ImageView) findViewById(R.id.idGameStopPlay);
		// Final copy so the anonymous listener can change this button's image.
		final ImageView stopPlayView = iv;
		iv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
                AudioPlayer.getInstance(mContext, R.raw._click_sound);

				// A game in progress pauses, and a new or finished one deals a new board. A paused
				// game is ignored because the pause or exit dialog is still on screen.
				if(mGameStatus == MemGameData.GAME_IN_PROGRESS) {
					PauseGame();
				}
				else if(mGameStatus == MemGameData.GAME_NEW || mGameStatus == MemGameData.GAME_FINISHED) {
					InitGame();
					mGameStatus = MemGameData.GAME_IN_PROGRESS;
					stopPlayView.setImageResource(R.drawable.ic_sm_stop_button);
				}
			}
		});

		// The timer starts before the board exists, but it only counts while a game is in
		// progress, which no earlier step sets.
		StartGameTimer();
		// InitGameLevel must run before InitGame, because InitGame reads mLevel, mNumRows and
		// mNumCols to pick the board and reset the tiles.
		InitGameLevel(level);
		InitGame();
	}

	protected void onStart() { super.onStart(); }
	@Override protected void onDestroy() {
		// Cancelling stops the timer thread, so it no longer posts ticks to an activity that is
		// being destroyed.
		if (mTimer != null) { mTimer.cancel(); }
		mTimer = null;
		super.onDestroy();
	}

	public boolean onKeyDown(int keycode, KeyEvent event){
		boolean result = true;

		if(keycode == KeyEvent.KEYCODE_BACK) {
			// Back during play asks for confirmation first, and the key goes no further. Otherwise,
			// in the Lite build with an ad ready, the ad is shown and the onAdClosed handler
			// finishes the activity.
			if(mGameStatus == MemGameData.GAME_IN_PROGRESS) { ConfirmToExitGame(); return result; }
			else {
				if(mLite && (mAdIS != null) && mAdIS.isLoaded()) {
					mExit = true;
					mAdIS.show();
					return result;
				}
			}
		}

		result = super.onKeyDown(keycode, event);
		return result;
	}

	//---------------------------------------------------------------------------------------------
	// Dialog Positive/Negative Button Handler
	//---------------------------------------------------------------------------------------------
	@Override public void onDialogPositiveClick(MemGameOptionsDialogFragment dialog) {
		// Reads the level and image set before dismissing the dialog, then resizes the grid and
		// deals a new board, which drops any game in progress.
		int	level = dialog.GetGameLevel();
		mGameObject = dialog.GetGamePlayOption();
		dialog.dismiss();
		InitGameLevel(level);
		InitGame();
	}
	@Override public void onDialogNegativeClick(MemGameOptionsDialogFragment dialog) {
        dialog.dismiss();
	}





	//=============================================================================================
	// Private
	//=============================================================================================
	//---------------------------------------------------------------------------------------------
	// Timer - to update game time
	//---------------------------------------------------------------------------------------------
	private void StartGameTimer() {
		mTimer = new Timer();
		// Fires once a second, starting right away, on the Timer's own thread, and hands the tick
		// to the UI thread, where the time and the status are changed everywhere else; time only
		// advances while a game is in progress.
		mTimer.scheduleAtFixedRate( new TimerTask() {
	    	@Override public void run() {
	    		runOnUiThread(new Runnable() {
	    			public void run() {
	    				if (mGameStatus == MemGameData.GAME_IN_PROGRESS) {
	    					UpdateGameTimeInfo();
	    				}
	    			}
	    		});
	    	}
	    },0,1000);
	}

	/**
	 * Increments only while in progress, then shows minutes and seconds; for example, 125 seconds
	 * shows as 02:05. InitGame calls it with the status NEW, so a fresh board shows 00:00.
	 */
	private void UpdateGameTimeInfo() {
		if (mGameStatus == MemGameData.GAME_IN_PROGRESS) {
			mGameTime++;
		}

		int timeInMin = (int)mGameTime / 60;
		int timeInSec = (int)mGameTime % 60;
		String strTime = String.format(Locale.ENGLISH, "%02d:%02d", timeInMin, timeInSec);

        // Both callers run on the UI thread, the only one that may touch views.
        TextView tv = (TextView) findViewById(R.id.idTVGameTime);
        tv.setText(strTime);
	}

	private void UpdateLevelsBestInfo() {
		int bestScore = GetLevelsBestScore();
		// A stored 0 means no best has been recorded yet, shown as "-".
		String str = "Level's Best: " + ((bestScore==0)? "-" : String.valueOf(bestScore));

		TextView tv = (TextView) findViewById(R.id.idTVLevelsBest);
		tv.setText(str);
	}

	private void UpdateGameMovesInfo() {
		String sMoves = "Moves: " + String.valueOf(mGameMoves);
		TextView tv = (TextView) findViewById(R.id.idTVMoves);
		tv.setText(sMoves);
	}

	private String GetLevelString() {
		// mLevel is 1-based, so level 1 reads entry 0.
		return MemGameData.MemGameLevels[mLevel - 1];
	}

	public int	GetGameLevel() {
		return mLevel;
	}

	public int  GetGamePlayBase() {
		// Gives 0 for the fruit sets and for the two random options named here, and MEM_GAME_SUPER
		// for everything else.
		return ((mGameObject==MemGameData.MEM_GAME_FM_RANDOM)||(mGameObject==MemGameData.MEM_GAME_SM_RANDOM2)||
				(mGameObject>=0&&mGameObject<MemGameData.MEM_GAME_SUPER)? 0:MemGameData.MEM_GAME_SUPER);
	}

	public int  GetGamePlayOption() {
		return mGameObject;
	}

	public String[] GetArrayOfGameOptions() {
		// Picks MemGameFruits for fruit choices and FM_RANDOM, MemGameSuper for SM_RANDOM1 and the
		// super range, and MemGameFruits for any other value.
		return ((mGameObject==MemGameData.MEM_GAME_FM_RANDOM)||(mGameObject>=0&&mGameObject<MemGameData.MEM_GAME_SUPER)?
					MemGameData.MemGameFruits:
				(mGameObject==MemGameData.MEM_GAME_SM_RANDOM1)||
				(mGameObject>=MemGameData.MEM_GAME_SUPER&&mGameObject<MemGameData.MEM_GAME_FM_RANDOM)?
					MemGameData.MemGameSuper:MemGameData.MemGameFruits);
	}

	public int  GetIndexOfGameOption() {
		// Turns mGameObject into a position in the array from GetArrayOfGameOptions. Random
		// options map to the last entry, fruits map to themselves, and super choices are shifted
		// down; for example, MEM_GAME_SUPER+2 gives 2. Any other value gives 0.
		return ((mGameObject==MemGameData.MEM_GAME_FM_RANDOM)? MemGameData.MemGameFruits.length-1:
				(mGameObject==MemGameData.MEM_GAME_SM_RANDOM1)? MemGameData.MemGameSuper.length-1:
				(mGameObject>=0&&mGameObject<MemGameData.MEM_GAME_SUPER)? mGameObject:
				(mGameObject>=MemGameData.MEM_GAME_SUPER&&mGameObject<MemGameData.MEM_GAME_FM_RANDOM)?
					mGameObject-MemGameData.MEM_GAME_SUPER:0);
	}

	private String GetPrefsStringBestScore() {
		// Keys are prefixed with the level's name, so each level keeps its own best score and best
		// time.
		return GetLevelString() + " " + getString(R.string.strBestScore);
	}
	private String GetPrefsStringBestTime() {
		return GetLevelString() + " " + getString(R.string.strBestTime);
	}

	private int GetLevelsBestScore() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Returns 0 when no best has been saved yet, which callers read as "no record".
		return prefs.getInt(GetPrefsStringBestScore(), 0);
	}

	private long GetLevelsBestTime() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		return prefs.getLong(GetPrefsStringBestTime(), 0);
	}

	private void SetPrefsLevelsBestScore(int score) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(GetPrefsStringBestScore(), score);
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		editor.apply();
	}

	private void SetPrefsLevelsBestTime(long time) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(GetPrefsStringBestTime(), time);
		editor.apply();
	}

	private void InitGameLevel(int level) {
		// Keeps mLevel within LEVEL_1 to LEVEL_8; for example, level 0 or 9 becomes LEVEL_1.
		mLevel = (level < MemGameData.LEVEL_1 || level > MemGameData.LEVEL_8)? MemGameData.LEVEL_1: level;
		// Each mLevelRowsCols entry is {rows, cols} for its level.
		mNumRows = MemGameData.mLevelRowsCols[mLevel-1][0]; 
		mNumCols = MemGameData.mLevelRowsCols[mLevel-1][1];
		
		String strLevel = MemGameData.GetLevelString(level);
        TextView tv = (TextView) findViewById(R.id.idLevelInfo);
        tv.setText(strLevel); 
        
		AdjustViewLevel();	
	}

	private void InitGame()		{
		// Clears both open-tile slots and returns to GAME_NEW, so the timer stops counting until
		// the first tap.
		mOpenY1 = mOpenX1 = mOpenX2 = mOpenY2 = -1; mNumOpenTiles = 0; 
		mGameStatus = MemGameData.GAME_NEW; mGameMoves = 0; mGameTime = 0;
		UpdateLevelsBestInfo();
		UpdateGameMovesInfo();
		UpdateGameTimeInfo();

		ImageView iv = (ImageView) findViewById(R.id.idGameStopPlay);
		iv.setImageResource(R.drawable.ic_sm_play_button);
		
		// Picks the end-animation index, 0 to 9, for this board.
		mGameIndex = mRandom.nextInt(10);
		mGame = MemGameData.GetGameData(mLevel, mGameObject);
		mCoverImage = MemGameData.GetGameCoverImage(mLevel, mGameObject);
		// clearAnimation drops any leftover effect, and VISIBLE undoes the INVISIBLE set after a
		// pair fades. Because this loop also shows cells that AdjustViewLevel had hidden for a
		// smaller grid, it must follow InitGameLevel.
		for(int row=0; row < mNumRows; row++) {
			for(int col=0; col < mNumCols; col++) {
				mState[row][col] = CLOSED; 
				iv = (ImageView)findViewById(mIdImages[row][col]);
				iv.setImageResource(mCoverImage);
                iv.clearAnimation();
				iv.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Any tap on a tile, even one that is ignored below, puts the game in progress, so the timer
	 * starts counting from the first touch. Synchronized, so only one click at a time reads and
	 * changes the open-tile bookkeeping.
	 */
	private synchronized void HandleClick(View v, int row, int col) {
		mGameStatus = MemGameData.GAME_IN_PROGRESS;
		if(mAnimating || mState[row][col] == GONE || mState[row][col] == OPEN) { 
			return;
		}

		// No tile open: this tile becomes the first open tile and flips to its image.
		if(mNumOpenTiles == 0) {
			ImageView iv1 = (ImageView) findViewById(mIdImages[row][col]);
			mState[row][col] = OPEN;
			mOpenX1 = row;
			mOpenY1 = col;
			mNumOpenTiles++;

			AudioPlayer.getInstance(mContext, R.raw.sound_open1);
			AnimateView(iv1, OPEN, mGame[row][col]); 
		} 
		else if(mNumOpenTiles == 1) {
			// One tile open: the tap either completes a pair or opens a mismatched second tile.
			ImageView iv1 = (ImageView) findViewById(mIdImages[mOpenX1][mOpenY1]);
			ImageView iv2 = (ImageView) findViewById(mIdImages[row][col]);

			// If openned tiles have same pair image
			if(mGame[mOpenX1][mOpenY1] == mGame[row][col]) {
				// Change image of second tile, no animation
				iv2.setImageResource(mGame[row][col]);

				// Both tiles leave play at the tap, so a tap within the next 100 ms neither
				// takes the second tile again nor pairs with the first one.
				mState[mOpenX1][mOpenY1] = GONE;
				mState[row][col] = GONE;
				mOpenY1 = mOpenX1 = -1;
				mNumOpenTiles = 0;

				// one time execute animate functions after 100 ms delay
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						AudioPlayer.getInstance(mContext, R.raw.sound_uppercut);
						AnimateView(iv1, GONE, 0); 
						AnimateView(iv2, GONE, 0);
					}
				}, 100);
			}
			else {
				// Mismatch: both tiles stay open until the next tap on a closed tile.
				mState[row][col] = OPEN;
				mOpenX2 = row;
				mOpenY2 = col;
				mNumOpenTiles++;

				AudioPlayer.getInstance(mContext, R.raw.sound_open1);
				AnimateView(iv2, OPEN, mGame[row][col]); 
			}
		}
		else {
			// Two mismatched tiles are open. The new tile flips open at once, and 100 ms later the
			// older two are covered and closed and the new tile takes the first slot. For example,
			// with A and B open, a tap on C leaves only C open with mNumOpenTiles set to 1.
			ImageView iv = (ImageView) findViewById(mIdImages[row][col]);
			ImageView iv1 = (ImageView) findViewById(mIdImages[mOpenX1][mOpenY1]);
			ImageView iv2 = (ImageView) findViewById(mIdImages[mOpenX2][mOpenY2]);

			// Keep newly openned tile as first tile
			mState[row][col] = OPEN;
			AnimateView(iv, OPEN, mGame[row][col]);
			
			// one time execute animate functions after 100 ms delay
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					iv1.setImageResource(mCoverImage);
					iv2.setImageResource(mCoverImage);
					mState[mOpenX1][mOpenY1] = CLOSED;
					mState[mOpenX2][mOpenY2] = CLOSED;

					// Make newly openned tile as first tile
					mOpenX1 = row;
					mOpenY1 = col;
					mOpenX2 = mOpenY2 = -1;
					mNumOpenTiles = 1;

					AudioPlayer.getInstance(mContext, R.raw.sound_jab);
					AnimateView(iv1, CLOSED, 0);
					AnimateView(iv2, CLOSED, 0);
				}
			}, 100);
		}

		// Every accepted tile press counts as a move
		mGameMoves++;
		UpdateGameMovesInfo();

		// Update stopplay button to STOP button if game has started
		if (mGameMoves > 0) {
			ImageView iv = (ImageView) findViewById(R.id.idGameStopPlay);
			iv.setImageResource(R.drawable.ic_sm_stop_button);
		}
	}

	/**
	 * Runs the effect for one tile. GONE fades it out over 300 ms; OPEN shrinks it to zero height
	 * toward its top edge and swaps in idResImg at the end; CLOSED grows it from zero height back
	 * to full over 100 ms.
	 */
	private void AnimateView(View v, int animType, int idResImg) {
		Animation anim;

		if (animType == GONE) {
			anim = new AlphaAnimation(1.0f, 0.0f);	
		}
		else if(animType == OPEN) {
		    anim = new ScaleAnimation(1f, 1f, 1f, 0f,
		    		Animation.RELATIVE_TO_SELF, 0.5f,
		    		Animation.RELATIVE_TO_SELF, 0.0f
		    );
		}
		else {
		    anim = new ScaleAnimation(1f, 1f, 0f, 1f, 
		    		Animation.RELATIVE_TO_SELF, 0.5f, 
		    		Animation.RELATIVE_TO_SELF, 0.0f
		    );
		}
		
		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) { mAnimating = true; }
			public void onAnimationEnd(Animation animation) { 
				// An idResImg of 0 means the tile keeps its current image.
				if ((animType==OPEN) && (idResImg != 0)) {
					((ImageView)v).setImageResource(idResImg);
				}
				else if(animType == GONE) {
					v.setVisibility(View.INVISIBLE);
					// Called at the end of each tile's fade, so twice for every removed pair.
					IsGameOver();
				}
				mAnimating = false;
			}
			public void onAnimationRepeat(Animation animation) {}
        });
		
		anim.setDuration(animType == GONE? 300 : 100);
		v.startAnimation(anim); 
	}

	/**
	 * Counts GONE tiles in the current grid; a full count means every pair has been removed. With
	 * bSecond, the game ends only on the second call for a full board, which is the second tile's
	 * fade.
	 */
	private synchronized boolean IsGameOver() {
		boolean bOver = true;
		int	numTilesGone = 0;
		for(int row=0; row < mNumRows; row++) {
			for(int col=0; col < mNumCols; col++) {
				if(mState[row][col] == GONE)
					numTilesGone++;
			}
		}
		// Only the mNumRows x mNumCols area of mState is in use; cells outside it are never set to
		// GONE.
		if(numTilesGone != (mNumRows*mNumCols))
			bOver = false;

        // The first call on a finished board only arms bSecond; the second one ends the game
        if (bOver && (!bSecond)){
            bSecond = true;
            bOver = false;
        }
		else if (bOver) {
            // The stop/play button can start a new game from a finished board.
            mGameStatus = MemGameData.GAME_FINISHED; bSecond = false;
			AudioPlayer.getInstance(mContext, R.raw.applause);

			Handler handler = new Handler();
			// Starts the end animation 300 ms after the applause, once the last fade has finished.
			handler.postDelayed(new Runnable() {
				public void run() { ShowAnimation(); }
			}, 300);
		}

		return bOver;
	}

	private void ShowAnimation() {
		Intent intent = new Intent(mContext, AnimActivity.class);
		intent.putExtra("number", mGameIndex);
		// Request code 0; onActivityResult handles the return the same way whatever the code or
		// result.
		startActivityForResult(intent, 0);
	}

	// Back from the end animation: record best score/time and show the result
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		IsItBestScoreOrTime();
	}

	/**
	 * Compares this game with the level's stored bests, where 0 means none, so a first win sets
	 * both. For example, with bests of 20 moves and 90 s, a 18-move 100 s game saves only the
	 * score, and a 22-move 80 s game saves only the time.
	 */
	private void IsItBestScoreOrTime() {
		boolean fBestScore = false, fBestTime = false;
		int  levelBestScore = GetLevelsBestScore();
		long levelBestTime  = GetLevelsBestTime();
		String strGameTime = String.format(Locale.ENGLISH, "%02d:%02d",
				mGameTime/60, mGameTime%60);
		
		if((levelBestScore == 0) || (mGameMoves < levelBestScore)) { 
			fBestScore = true; 
			SetPrefsLevelsBestScore(mGameMoves);
		}
		if ((levelBestTime == 0) || (mGameTime < levelBestTime)) {
			fBestTime = true; 
			SetPrefsLevelsBestTime(mGameTime);
		}
		
		// When both bests improve, both are saved, but the dialog reports only the new best score.
		if (fBestScore) {
			fBestTime = false;
		}

        String str; Dialog d;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		if (fBestScore) {
            str = GetLevelString() + ":  New Best Score";
			builder.setTitle(str);
			str = getString(R.string.strGameOverMsgBestScore);
			str = String.format(str, mGameMoves,
					strGameTime);
			builder.setMessage(str);
		}
		else if (fBestTime){
            str = GetLevelString() + ":  New Best Time";
            builder.setTitle(str);
            str = getString(R.string.strGameOverMsgBestTime);
            str = String.format(str, strGameTime,
                    mGameMoves);
            builder.setMessage(str);
		}
		else {
			str = GetLevelString() + ":  Game Over";
			builder.setTitle(str);
			str = getString(R.string.strGameOverMsg);
			String strBestTime = String.format(Locale.ENGLISH, "%02d:%02d",
					levelBestTime/60, levelBestTime%60);
			str = String.format(str, mGameMoves,
								strGameTime,
								levelBestScore,
								strBestTime);
			builder.setMessage(str);
		}

		// The dialog can't be dismissed without its button. In Lite builds with an ad loaded, the
		// ad is shown and its close handler deals the new board; otherwise the board is dealt
		// here.
		builder.setCancelable(false)
		.setPositiveButton(R.string.strNewGame, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if (mLite && (mAdIS != null) && mAdIS.isLoaded()) {
					mAdIS.show();
				}
				else {
					InitGame();
				}
			}
		});
		
		d = builder.show();
		LibUtils.SetAlertDialogTitleColor(this, d, R.color.ltgreenA400);
	}

	/**
	 * Hides the tiles outside the level's grid, then gives each grid tile the same square size.
	 * The size is the screen width over the column count and, for grids with more rows than
	 * columns, the smaller of that and the height left after a 122 dp offset (172 dp in Lite)
	 * divided by the row count. For example, with 1080 by 1920 px, 4 columns, 6 rows and an offset
	 * of 366 px, the size is min(270, 259) = 259 px.
	 */
	private void AdjustViewLevel() { 
		for(int row=0; row < MAX_ROWS; row++) {
			// Rows inside the grid hide only their columns from mNumCols on, and rows below it
			// hide all of them. For a 4x4 grid, columns 4 and 5 of rows 0 to 3, plus rows 4 to 7,
			// are hidden.
			for(int col=(row<mNumRows? mNumCols:0); col < MAX_COLS; col++) {
				ImageView iv = (ImageView) findViewById(mIdImages[row][col]);
				iv.setVisibility(View.GONE);	
			}			
		}

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int dispW = metrics.widthPixels;
        int tileWH = dispW / mNumCols, tileWH2 = tileWH;
        if (mNumRows > mNumCols) {
            int dispH = metrics.heightPixels;
            int offset = 122 + (mLite? 50 : 0);
            offset = LibUtils.convertDpToPixel(mContext, offset);
            tileWH2 = (dispH-offset) / mNumRows;
        }
        tileWH = Math.min(tileWH, tileWH2);

		// Make Layout Parameters for all image views
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(tileWH, tileWH);
		llp.setMargins(0, 0, 0, 0); // (left, top, right, bottom)
		
		for(int row=0; row < mNumRows; row++) {
			for(int col=0; col < mNumCols; col++) {
				ImageView iv = (ImageView) findViewById(mIdImages[row][col]);
				iv.setLayoutParams(llp);
			}			
		}
	}

	//
	// Pause Game
	//
	private void PauseGame() {
        // Setting PAUSED stops the timer and makes taps on the stop/play button do nothing while
        // the dialog is up. Resume restores play, and Stop exits in Lite builds (through the ad
        // when one is loaded) or deals a new board otherwise.
        mGameStatus = MemGameData.GAME_PAUSED;
        ImageView iv = (ImageView) findViewById(R.id.idGameStopPlay);
        iv.setImageResource(R.drawable.ic_sm_play_button);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.strGamePaused);
        builder.setMessage(R.string.strGamePausedMsg);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.strResumeGame, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				mGameStatus = MemGameData.GAME_IN_PROGRESS;
				iv.setImageResource(R.drawable.ic_sm_stop_button);
			}
		});

        builder.setNegativeButton(R.string.strStopGame, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(mLite) {
                    if((mAdIS!=null) && mAdIS.isLoaded()) {
                        mExit = true;
                        mAdIS.show();
                    }
                    else {
                        finish();
                    }
                }
                else {
                    InitGame();
                }
            }
        });

		Dialog d = builder.show();
        LibUtils.SetAlertDialogTitleColor(this, d, R.color.amber600);
	}

	//
	// Quit Game
	//
	private void ConfirmToExitGame() {
		// Pausing stops the timer while the dialog is up; only Resume puts the game back in
		// progress.
		mGameStatus = MemGameData.GAME_PAUSED;
		ImageView iv = (ImageView) findViewById(R.id.idGameStopPlay);
		iv.setImageResource(R.drawable.ic_sm_play_button);

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(R.string.strGamePaused);
		builder.setMessage(R.string.strGameExitMsg);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.strResumeGame, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				mGameStatus = MemGameData.GAME_IN_PROGRESS;
				iv.setImageResource(R.drawable.ic_sm_stop_button);
			}
		});

		builder.setNegativeButton(R.string.strExitGame, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Exit goes through the interstitial when one is loaded; mExit makes its close
				// handler finish the activity.
				if(mLite && (mAdIS != null) && mAdIS.isLoaded()) {
					mExit = true;
					mAdIS.show();
				}
				else {
					finish();
				}
			}
		});

		Dialog d = builder.show();
        LibUtils.SetAlertDialogTitleColor(this, d, R.color.amber600);
	}
}
