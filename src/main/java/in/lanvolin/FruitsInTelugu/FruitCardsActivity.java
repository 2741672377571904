/*
 * Configures a flash-card screen before handing over to FlashCardsActivity. It marks the launching
 * intent as the lite build with an interstitial ad id, picks the fruit or dry-fruit image and
 * sound tables from the card_type extra, and sets the upgrade page details. All of this runs
 * before super.onCreate, so the data is already in place when the base class's own onCreate runs.
 */
package in.lanvolin.FruitsInTelugu;

import android.content.Intent;
import android.os.Bundle;

import in.lanvolin.LibUtilsAndroid.FlashCardsActivity;

public class FruitCardsActivity extends FlashCardsActivity {
    
    /**
     * Card images in display order; entry i pairs with entry i of mSoundFruits, so reordering one
     * table means reordering the other the same way.
     */
    private static int[] mFruits = new int[] {
    	R.drawable.fr_te_apple,      R.drawable.fr_te_banana, 
    	R.drawable.fr_te_anar,       R.drawable.fr_te_mango, 
    	R.drawable.fr_te_guava,      R.drawable.fr_te_chickoo, 
    	R.drawable.fr_te_papaya,     R.drawable.fr_te_tangerine,
		R.drawable.fr_te_pineapple,  R.drawable.fr_te_melon,
		R.drawable.fr_te_watermelon, R.drawable.fr_te_plum,
    	R.drawable.fr_te_cherry,     R.drawable.fr_te_strawberry,
		R.drawable.fr_te_mulberry,   R.drawable.fr_te_dates,
		R.drawable.fr_te_coconut,    R.drawable.fr_te_fig,
		R.drawable.fr_te_apricot,    R.drawable.fr_te_grapes,
    	R.drawable.fr_te_lychee,     R.drawable.fr_te_kiwi,
    	R.drawable.fr_te_sharifa,
    };
    
    private static int[] mDryFruits = new int[] {
    	R.drawable.cd_almonds,      R.drawable.cd_cashews, 
    	R.drawable.cd_walnut,       R.drawable.cd_peanuts, 
    	R.drawable.cd_pistachios,   R.drawable.cd_dried_figs, 
    	R.drawable.cd_dry_dates,    R.drawable.cd_raisins,
    	R.drawable.cd_seeds_melon,  R.drawable.cd_seeds_watermelon,
		R.drawable.cd_seeds_pumpkin,R.drawable.cd_seeds_sesame,
		R.drawable.cd_seeds_sunflower,
    };
    
    /**
     * Holds the 23 fruit sounds in the same order as mFruits plus one trailing click sound, so it
     * is one entry longer than the image table.
     */
    private static int[] mSoundFruits = new int[] {
    	R.raw.fr_apple,      		R.raw.fr_banana, 
    	R.raw.fr_anar,       		R.raw.fr_mango, 
    	R.raw.fr_guava,      		R.raw.fr_chickoo, 
    	R.raw.fr_papaya,     		R.raw.fr_tangerine, 
    	R.raw.fr_pineapple,  		R.raw.fr_melon,
    	R.raw.fr_watermelon, 		R.raw.fr_plum,
    	R.raw.fr_cherries,   		R.raw.fr_strawberries, 
    	R.raw.fr_mulberries,  		R.raw.fr_dates,
    	R.raw.fr_coconut,    		R.raw.fr_fig,
    	R.raw.fr_apricot,    		R.raw.fr_grapes,
    	R.raw.fr_lychee,     		R.raw.fr_kiwi,
    	R.raw.fr_sharifa,    		R.raw._click_sound,
    };

    /**
     * Same layout as mSoundFruits: 13 sounds matching mDryFruits by index, then the click sound as
     * a final extra entry.
     */
    private static int[] mSoundDryFruits = new int[] {
    	R.raw.dry_fr_almonds,      	R.raw.dry_fr_cashews, 
    	R.raw.dry_fr_walnut,       	R.raw.dry_fr_peanuts, 
    	R.raw.dry_fr_pistachio,    		
    	R.raw.dry_fr_dried_figs, 	R.raw.dry_fr_dry_dates,
    	R.raw.dry_fr_raisins,       R.raw.seeds_melon, 
    	R.raw.seeds_watermelon,		R.raw.seeds_pumpkin,
    	R.raw.seeds_sesame,			R.raw.seeds_sunflower,
    	R.raw._click_sound,
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();

    	//Set for Lite Version
		intent.putExtra ("Lite", true);
		intent.putExtra("ISAdId", R.string.admob_interstitial_fruits_app);

		// A missing extra falls back to FRUIT_CARDS. Any value other than DRY_FRUIT_CARDS (2),
		// such as 1 or 7, selects the fruit tables; only 2 selects the dry-fruit tables.
		int cardType = intent.getIntExtra("card_type", FruitsTeluguApp.FRUIT_CARDS);

		//Set Data for Flash Cards
		if (cardType == FruitsTeluguApp.DRY_FRUIT_CARDS) {
			SetCardsData (mDryFruits, mSoundDryFruits, null);
		} else {
			SetCardsData (mFruits, mSoundFruits, null);
		}
		
		//Set Buy Ware Related Data
		SetBuyInfoData ("file:///android_asset/UpgradeToFruitsABC.html", 
						"in.lanvolin.KidsFruitsABC", 
						R.drawable.iv_buy_now);

        super.onCreate(savedInstanceState);
    }
}
