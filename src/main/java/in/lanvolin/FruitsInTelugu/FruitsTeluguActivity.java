/*
 * Main menu screen: it starts the splash screen, loads a banner ad, applies the app font to the
 * title and wires each picture button to a feature screen. The card, chart and game buttons first
 * record the target class (and, for cards, the card type) in fields. They then either show a
 * loaded interstitial or animate the button and launch the target. The two quiz buttons skip the
 * ad check and build their own intents with the lite flag and quiz type.
 */
package in.lanvolin.FruitsInTelugu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import in.lanvolin.LibUtilsAndroid.AudioPlayer;
import in.lanvolin.LibUtilsAndroid.FruitsMemGameLevelsActivity;
import in.lanvolin.LibUtilsAndroid.Game15Activity;
import in.lanvolin.LibUtilsAndroid.LibUtils;
import in.lanvolin.LibUtilsAndroid.SplashActivity;
import in.lanvolin.LibUtilsAndroid.SuperMemGameLevelsActivity;
import in.lanvolin.LibUtilsAndroid.TestItemsQuizActivity;

public class FruitsTeluguActivity extends Activity {

	private Context mContext;
	/**
	 * While this is null or not loaded, every guarded button launches its screen directly.
	 */
	private InterstitialAd mAdIS = null;
	/**
	 * Read by LaunchActivity. Only the two card buttons set it, and it keeps its last value
	 * between taps.
	 */
	private int mCardType = FruitsTeluguApp.FRUIT_CARDS;
	/**
	 * Target screen shared between the click handlers and LaunchActivity, which reads it when the
	 * button animation ends instead of taking it as an argument.
	 */
	private Class<?> clsActivity;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		mContext = this;

		//Launch Splash Screen
		Intent inSplash = new Intent().setClass(FruitsTeluguActivity.this,
				SplashActivity.class);
		// Started from onCreate, so the splash activity opens above this menu.
		inSplash.putExtra("resid_splash", R.drawable.splash);
		startActivity(inSplash);

		//Create Ad Banner
		LibUtils.LoadBannerAd (this, R.id.ad);
		
		// The font was loaded once in FruitsTeluguApp.onCreate, which Android runs before any
		// activity, so it is available here.
		Typeface face = FruitsTeluguApp.getTypeface();
		TextView tvTitle = (TextView)findViewById(R.id.idTVTitle);
		tvTitle.setTypeface(face);

		ImageView ivFruitCards = (ImageView) findViewById(R.id.idOptFruitCards);
		ivFruitCards.setOnClickListener(new View.OnClickListener() {

          public void onClick(View v) {
      		// Both fields are written before the ad check, so the chosen screen and card type are
      		// recorded whichever branch runs.
      		clsActivity = FruitCardsActivity.class;
      		mCardType = FruitsTeluguApp.FRUIT_CARDS;
      		if ((mAdIS != null) && mAdIS.isLoaded()) {
      			mAdIS.show();
      		} else {
      			// Uses this class's own launcher, not LibUtils, because only it forwards card_type
      			// through LaunchActivity.
      			AnimButtonAndLaunchActivity(v, clsActivity, mCardType);
      		}
          }
      });
      
		ImageView ivDryFruitCards = (ImageView) findViewById(R.id.idOptDryFruitCards);
		ivDryFruitCards.setOnClickListener(new View.OnClickListener() {

          public void onClick(View v) {
      		clsActivity = FruitCardsActivity.class;
      		mCardType = FruitsTeluguApp.DRY_FRUIT_CARDS;
      		if ((mAdIS != null) && mAdIS.isLoaded()) {
      			mAdIS.show();
      		} else {
      			AnimButtonAndLaunchActivity(v, clsActivity, mCardType);
      		}
          }
      });
      
		ImageView ivFruitsChart = (ImageView) findViewById(R.id.idOptFruitsChart);
		ivFruitsChart.setOnClickListener(new View.OnClickListener() {
			
          public void onClick(View v) {
      		clsActivity = FruitsGridActivity.class;
      		if ((mAdIS != null) && mAdIS.isLoaded()) {
      			mAdIS.show();
      		} else {
      			LibUtils.AnimButtonAndLaunchActivity(v, mContext, clsActivity, true);
      		}
          }
      });

		ImageView ivFruitsQuizMini = (ImageView) findViewById(R.id.idOptFruitsQuizMini);
      	ivFruitsQuizMini.setOnClickListener(new View.OnClickListener() {
			
          public void onClick(View v) {
          	  // No ad check here: the intent carries its own lite flag and quiz type, and
          	  // clsActivity is left unchanged.
          	  Intent intent = new Intent(mContext, FruitsQuizActivity.class);
          	  intent.putExtra("Lite", true);
          	  intent.putExtra("QuizType", TestItemsQuizActivity.QUIZ_TYPE_MINI);
          	  LibUtils.AnimButtonAndLaunchActivity(v, mContext, intent);
          }
      	});

      	ImageView ivFruitsQuizFull = (ImageView) findViewById(R.id.idOptFruitsQuizFull);
      	ivFruitsQuizFull.setOnClickListener(new View.OnClickListener() {
			
          public void onClick(View v) {
          	  Intent intent = new Intent(mContext, FruitsQuizActivity.class);
          	  intent.putExtra("Lite", true);
          	  intent.putExtra("QuizType", TestItemsQuizActivity.QUIZ_TYPE_FULL);
          	  LibUtils.AnimButtonAndLaunchActivity(v, mContext, intent);
          }
      	});
      	
		ImageView ivSuperPuzzleBreak = (ImageView) findViewById(R.id.idOptSuperPuzzleBreak);
		ivSuperPuzzleBreak.setOnClickListener(new View.OnClickListener() {
			
          public void onClick(View v) {
      		clsActivity = Game15Activity.class;
      		if ((mAdIS != null) && mAdIS.isLoaded()) {
      			mAdIS.show();
      		} else {
      			LibUtils.AnimButtonAndLaunchActivity(v, mContext, clsActivity, true);
      		}
          }
      });
      
		ImageView ivFruitsGame = (ImageView) findViewById(R.id.idOptFruitsGame);
		ivFruitsGame.setOnClickListener(new View.OnClickListener() {
			
          public void onClick(View v) {
      		clsActivity = FruitsMemGameLevelsActivity.class;
      		if ((mAdIS != null) && mAdIS.isLoaded()) {
      			mAdIS.show();
      		} else {
      			LibUtils.AnimButtonAndLaunchActivity(v, mContext, clsActivity, true);
      		}
          }
      });

      	ImageView ivSuperMemGame = (ImageView) findViewById(R.id.idOptSuperMemGame);
		ivSuperMemGame.setOnClickListener(new View.OnClickListener() {
			
          public void onClick(View v) {
      		clsActivity = SuperMemGameLevelsActivity.class;
      		if ((mAdIS != null) && mAdIS.isLoaded()) {
      			mAdIS.show();
      		} else {
      			LibUtils.AnimButtonAndLaunchActivity(v, mContext, clsActivity, true);
      		}
          }
      });
    }

    /**
     * Plays the click sound, scales the view from 40% to full size about its centre over 300 ms,
     * and starts the target screen when the animation ends. For a 100-pixel button, it grows from
     * 40 to 100 pixels wide. The target and card type come from the fields at launch time, so
     * callers must set those fields before calling.
     */
    public void AnimButtonAndLaunchActivity(View v, Class<?> clsActivity, int cardType) {
		AudioPlayer.getInstance(mContext, R.raw._click_sound);
		ScaleAnimation scaleAnim = new ScaleAnimation(0.4f, 1.0f, 0.4f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnim.setDuration(300);
		scaleAnim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				// Launching waits for the animation to finish, so the user sees the full grow
				// effect before the screen changes.
				LaunchActivity ();
			}

			public void onAnimationRepeat(Animation animation) {}

			public void onAnimationStart(Animation animation) {}
		});

		v.startAnimation(scaleAnim);
	}

	protected void LaunchActivity() {
		// Builds the intent from the fields at the moment of launch. The card_type extra is what
		// FruitCardsActivity reads to choose between the fruit and dry-fruit tables.
		Intent intent = new Intent(mContext, clsActivity);
		//Set Lite Version
		intent.putExtra ("Lite", true);
    	intent.putExtra("card_type", mCardType);
		startActivity(intent);

	}
}
