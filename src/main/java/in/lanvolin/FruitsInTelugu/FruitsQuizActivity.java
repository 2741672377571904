/*
 * Runs the fruit-naming quiz on TestItemsQuizActivity using a fixed table of picture-and-choices
 * rows. It flags the intent as lite and sets the quiz language through a static call before
 * super.onCreate. It then hands over the table, title and question text after that call. The mini
 * or full quiz type arrives as an extra from the menu screen.
 */
package in.lanvolin.FruitsInTelugu;

import android.content.Intent;
import android.os.Bundle;

import in.lanvolin.LibUtilsAndroid.TestItemsQuizActivity;

public class FruitsQuizActivity extends TestItemsQuizActivity {

	/**
	 * Each row has six resource ids: the fruit picture, four option strings, and a last column
	 * that repeats whichever option names the pictured fruit. For example, the fr_banana row lists
	 * mango, banana, melon and guava and ends with strBanana. The 24 rows include fruits such as
	 * orange, grapefruit and raspberries that have no card or chart entry. The strawberry row uses
	 * singular strings (strRaspberry, strStrawberry, strCherry) where other rows use plural ones,
	 * so its last column must match that row's own option.
	 */
	private int[][] mTestFruits = new int[][] {
	{R.drawable.fr_pomegranate, R.string.strPomegranate , R.string.strApple,       R.string.strOrange,        R.string.strApricot,     R.string.strPomegranate},
	{R.drawable.fr_apple,       R.string.strApricot,      R.string.strOrange,      R.string.strPomegranate,   R.string.strApple,       R.string.strApple},
	{R.drawable.fr_apricot,     R.string.strApple,        R.string.strGuava,       R.string.strApricot,       R.string.strOrange,      R.string.strApricot},
	{R.drawable.fr_banana,      R.string.strMango,        R.string.strBanana,      R.string.strMelon,         R.string.strGuava,       R.string.strBanana},
	{R.drawable.fr_cherries,    R.string.strStrawberries, R.string.strCherries,    R.string.strGrapes,        R.string.strRaspberries, R.string.strCherries},
	{R.drawable.fr_chickoo,     R.string.strApricot,      R.string.strChickoo,     R.string.strKiwi,          R.string.strPlum,        R.string.strChickoo},
	{R.drawable.fr_coconut,     R.string.strGuava,        R.string.strMango,       R.string.strCoconut,       R.string.strOrange,      R.string.strCoconut},
	{R.drawable.fr_dates,       R.string.strDates,        R.string.strKiwi,        R.string.strGrapes,        R.string.strCherries,    R.string.strDates},
	{R.drawable.fr_grapefruit,  R.string.strOrange,       R.string.strApricot,     R.string.strGrapefruit,    R.string.strFig,         R.string.strGrapefruit},
	{R.drawable.fr_grapes,      R.string.strCherries,     R.string.strRaspberries, R.string.strDates,         R.string.strGrapes,      R.string.strGrapes},
	{R.drawable.fr_guava,       R.string.strKiwi,         R.string.strGuava,       R.string.strMelon,         R.string.strGrapefruit,  R.string.strGuava},
	{R.drawable.fr_kiwi,        R.string.strKiwi,         R.string.strOrange,      R.string.strGuava,         R.string.strApricot,     R.string.strKiwi},
	{R.drawable.fr_lychee,      R.string.strStrawberries, R.string.strRaspberries, R.string.strLychee,        R.string.strPlum,        R.string.strLychee},
	{R.drawable.fr_mango,       R.string.strPapaya,       R.string.strMango,       R.string.strGuava,         R.string.strOrange,      R.string.strMango},
	{R.drawable.fr_melon,       R.string.strWatermelon,   R.string.strPineapple,   R.string.strPapaya,        R.string.strMelon,       R.string.strMelon},
	{R.drawable.fr_mulberries,  R.string.strStrawberries, R.string.strCherries,    R.string.strRaspberries,   R.string.strMulberries,  R.string.strMulberries},
	{R.drawable.fr_orange,      R.string.strApple,        R.string.strApricot,     R.string.strOrange,        R.string.strGuava,       R.string.strOrange},
	{R.drawable.fr_papaya,      R.string.strPapaya,       R.string.strPineapple,   R.string.strMelon,         R.string.strOrange,      R.string.strPapaya},
	{R.drawable.fr_pineapple,   R.string.strMelon,        R.string.strPapaya,      R.string.strPineapple,     R.string.strSharifa,     R.string.strPineapple},
	{R.drawable.fr_plum,        R.string.strRaspberries,  R.string.strPlum,        R.string.strStrawberries,  R.string.strCherries,    R.string.strPlum},
	{R.drawable.fr_raspberries, R.string.strStrawberries, R.string.strCherries,    R.string.strPlum,          R.string.strRaspberries, R.string.strRaspberries},
	{R.drawable.fr_sharifa,     R.string.strSharifa,      R.string.strGuava,       R.string.strKiwi,          R.string.strPapaya,      R.string.strSharifa},
	{R.drawable.fr_strawberry,  R.string.strPlum,         R.string.strRaspberry,   R.string.strStrawberry,    R.string.strCherry,      R.string.strStrawberry},
	{R.drawable.fr_watermelon,  R.string.strWatermelon,   R.string.strPineapple,   R.string.strPapaya,        R.string.strMelon,       R.string.strWatermelon},
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

    	//Set for Lite Version
		Intent intent = getIntent();
		// Written onto the launching intent itself before super.onCreate, so the lite flag is
		// present even when a caller left it out.
		intent.putExtra ("Lite", true);

		// A static call, so the language setting is made on the quiz class rather than on this
		// instance.
		TestItemsQuizActivity.SetQuizLang(4);
		// Unlike the other screens, the quiz data is set after super.onCreate rather than before
		// it; keep this order when editing.
		super.onCreate(savedInstanceState);
        //Set Quiz Data
		SetQuizItems (mTestFruits, getString(R.string.strFruits), getString(R.string.strWhichFruit));
	}
}
