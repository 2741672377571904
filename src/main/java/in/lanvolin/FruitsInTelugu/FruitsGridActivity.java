/*
 * Shows a titled fruit chart through GridViewActivity, fed by three parallel tables of names,
 * pictures and sounds, and intercepts taps on its last cell. Tapping the "more fruits" cell opens
 * BuyInfoActivity with the same upgrade page, package and image that the card screen uses. Every
 * other tap goes to the base handler.
 */
package in.lanvolin.FruitsInTelugu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import in.lanvolin.LibUtilsAndroid.AudioPlayer;
import in.lanvolin.LibUtilsAndroid.BuyInfoActivity;
import in.lanvolin.LibUtilsAndroid.GridViewActivity;

public class FruitsGridActivity extends GridViewActivity {

    /**
     * Index i of this table, mFruitsImgs and mSoundFruits describes one grid cell, so the three
     * must keep equal length and order. The final strMoreFruits entry is the cell that
     * onGridItemClickHandler catches.
     */
    private int[] mFruitNames = new int [] {
		R.string.strApple,      R.string.strBanana,
		R.string.strPomegranate,R.string.strMango,
		R.string.strGuava,      R.string.strChickoo,
		R.string.strPapaya,     R.string.strTangerine,
		R.string.strPineapple,  R.string.strMelon,
		R.string.strWatermelon, R.string.strPlum,
		R.string.strCherries,   R.string.strStrawberries,
		R.string.strMulberries, R.string.strDates,
		R.string.strCoconut,    R.string.strFig,
		R.string.strApricot,    R.string.strGrapes,
		R.string.strLychee,     R.string.strKiwi,
		R.string.strSharifa,	R.string.strMoreFruits,
    };

    private int [] mFruitsImgs = new int [] {
		R.drawable.fr_apple,       R.drawable.fr_banana, 
		R.drawable.fr_pomegranate, R.drawable.fr_mango, 
		R.drawable.fr_guava,       R.drawable.fr_chickoo, 
		R.drawable.fr_papaya,      R.drawable.fr_tangerine,
		R.drawable.fr_pineapple,   R.drawable.fr_melon,
		R.drawable.fr_watermelon,  R.drawable.fr_plum,
		R.drawable.fr_cherries,    R.drawable.fr_strawberry, 
		R.drawable.fr_mulberries,  R.drawable.fr_dates, 
		R.drawable.fr_coconut,     R.drawable.fr_fig,
		R.drawable.fr_apricot,     R.drawable.fr_grapes,
		R.drawable.fr_lychee,      R.drawable.fr_kiwi,
		R.drawable.fr_sharifa,	   R.drawable.fr_more_fruits,
    };
    
    /**
     * Ends with the click sound, which lines up with the "more fruits" cell rather than with a
     * fruit.
     */
    private int[] mSoundFruits = new int[] {
	    	R.raw.fr_apple,      R.raw.fr_banana, 
	    	R.raw.fr_anar,       R.raw.fr_mango, 
	    	R.raw.fr_guava,      R.raw.fr_chickoo, 
	    	R.raw.fr_papaya,     R.raw.fr_tangerine,
			R.raw.fr_pineapple,  R.raw.fr_melon,
			R.raw.fr_watermelon, R.raw.fr_plum,
	    	R.raw.fr_cherries,   R.raw.fr_strawberries, 
			R.raw.fr_mulberries, R.raw.fr_dates,
			R.raw.fr_coconut,    R.raw.fr_fig,
			R.raw.fr_apricot,    R.raw.fr_grapes,
	    	R.raw.fr_lychee,     R.raw.fr_kiwi,
	    	R.raw.fr_sharifa, 	 R.raw._click_sound,
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();

		//Set for Lite Version
		intent.putExtra ("Lite", true);
		intent.putExtra("ISAdId", R.string.admob_interstitial_fruits_app);

		// Set before super.onCreate so the grid data is ready when the base class builds its
		// screen.
		SetGridViewData(getString(R.string.strFruitsChart), 
						mFruitNames, mFruitsImgs, mSoundFruits, 4);
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onGridItemClickHandler(AdapterView<?> parent, View v, int position, long id) {
		// Perform action on click
		String strName = ((TextView)v).getText().toString();
		
		// The special cell is found by its label text, compared without case against
		// strMoreFruits. This relies on each tapped cell being a TextView and on no fruit name
		// equalling that string.
		if (strName.equalsIgnoreCase(getString(R.string.strMoreFruits))) {
			// Passes the click sound to AudioPlayer before leaving the screen, the same call the
			// menu makes on its animated buttons.
			AudioPlayer.getInstance(this, R.raw._click_sound);
			Intent intent = new Intent(FruitsGridActivity.this, BuyInfoActivity.class);
			intent.putExtra("buyInfoFile", "file:///android_asset/UpgradeToFruitsABC.html");
			intent.putExtra("buyInfoPkgName", "in.lanvolin.KidsFruitsABC");
			intent.putExtra("buyInfoImage", R.drawable.iv_buy_now);
			startActivity(intent);
		} else {
			super.onGridItemClickHandler(parent, v, position, id);
		}
	}
}
