/*
 * Shows a swipeable deck of image flash cards in a ViewPager and plays a word, letter or click
 * sound as each card is selected or tapped. Card data, sound mode and buy-page details live in
 * static fields so the static fragment and adapter classes can read them; callers fill them
 * through SetCardsData and SetBuyInfoData, and onCreate then sizes the deck from the image array.
 * In the Lite version the adapter adds one page after the last card with a buy page, a banner ad
 * loads, and an interstitial ad is shown on every mAdPos-th page and on Back. Long-pressing a card
 * opens a menu that switches the sound mode or jumps to the first or last card.
 */
package in.lanvolin.LibUtilsAndroid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FlashCardsActivity extends FragmentActivity {


   /**
    * One page of the deck; its position travels in the arguments bundle, so a fragment recreated
    * by the framework still knows which card it shows.
    */
   public static class FlashCard extends Fragment {
      static FlashCard newInstance(int num) {
         FlashCard f = new FlashCard();
         Bundle args = new Bundle();
         args.putInt("position", num);
         f.setArguments(args);
         return f;
      }

      private int mPosition = 0;
      /**
       * Static, so it is shared by every card and never reset: the first card's sound plays on its
       * own only once per process.
       */
      private static boolean mFirst = true;
      @Override
      public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Defaults to card 0 when no arguments were set.
         mPosition = getArguments()!=null ? getArguments().getInt("position") : 0;
      }


      @Override
      public void onActivityCreated(Bundle savedInstanceState) {
         super.onActivityCreated(savedInstanceState);
         // Keeps this fragment instance across configuration changes instead of creating a new
         // one.
         setRetainInstance(true);
         if (mFirst && mPosition == 0) {
            mFirst = false;
            PlaySound(0);
         }
      }

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
         View view = inflater.inflate(R.layout.flash_card, container, false);
         ImageView iv = (ImageView)view.findViewById(R.id.idFlashCard);
         // The adapter only creates cards for positions below mNumCards, which onCreate sets to
         // mImages.length, so this index stays in range.
         iv.setImageResource(mImages[mPosition]);

         // Click listener for the flash card image.
         iv.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
               AnimUtils.AnimateFlashCard(v, mPosition);
               PlaySound(mPosition);
            }
         });

         // A long press on the card opens the menu built in onCreateContextMenu.
         registerForContextMenu(iv);
         return view;
      }

      /**
       * Returns the raw sound id for a card, or 0 when nothing should play: position out of range,
       * sound off, or letters mode with no letter entry for that position. Callers test for 0
       * before playing. In words mode, pos 2 returns mSoundWords[2].
       */
      public static int GetSoundResId (int pos) {
         int resRawId = 0;

         if (pos >= 0 && pos < mNumCards && pos < mSoundWords.length) {
            if (mOptSound == AudioPlayer.SOUND_WORDS) {
               resRawId = mSoundWords[pos];
            }
            else if (mOptSound ==AudioPlayer.SOUND_LETTERS &&
                     pos < mSoundLetters.length) {
               resRawId = mSoundLetters[pos];
            }
            else if (mOptSound == AudioPlayer.SOUND_CLICKS) {
               resRawId = R.raw._click_sound;
            }
         }

         return resRawId;
      }

      /**
       * Unlike GetSoundResId, this falls back to the click sound when letters mode has no entry
       * for pos, and it plays the sound itself instead of returning it.
       */
      private void PlaySound (int pos) {
         if (pos >= 0 && pos < mNumCards && pos < mSoundWords.length) {
            int resRawId = R.raw._click_sound;

            if (mOptSound == AudioPlayer.SOUND_WORDS) {
               resRawId = mSoundWords[pos];
            }
            else if (mOptSound ==AudioPlayer.SOUND_LETTERS &&
                     pos < mSoundLetters.length) {
               resRawId = mSoundLetters[pos];
            }
            // AudioPlayer.SOUND_CLICKS case taken care of by init value
            // to resRawId.

            if (mOptSound != AudioPlayer.SOUND_OFF) {
               AudioPlayer.getInstance(getActivity(), resRawId);
            }
         }
      }

      /**
       * Every item uses the card view's id and the same group and order, so onContextItemSelected
       * tells them apart by title text alone. The letters item appears only when SetCardsData
       * received a letter array.
       */
      public void onCreateContextMenu (ContextMenu menu, View v,
                                       ContextMenu.ContextMenuInfo menuInfo) {
         String s = getString(R.string.strMenuOptions);
         menu.setHeaderTitle(s);

         menu.add(0, v.getId(), 0, getString(R.string.strSoundOff));
         if (mLettersOpt)
            menu.add(0, v.getId(), 0, getString(R.string.strSoundOnLetters));
         menu.add(0, v.getId(), 0, getString(R.string.strSoundOnWords));
         menu.add(0, v.getId(), 0, getString(R.string.strSoundOnClick));
         menu.add(0, v.getId(), 0, getString(R.string.strGotoStart));
         menu.add(0, v.getId(), 0, getString(R.string.strGotoEnd));
      }

      public boolean onContextItemSelected (MenuItem item)
      {
         // Titles are compared case-insensitively with the same string resources; any title not
         // matched above, which is the click item, selects click mode. The mode is static, so it
         // applies to every card.
         if (item.getTitle().toString().
             equalsIgnoreCase(getString(R.string.strGotoStart))) {
            ((FlashCardsActivity) getActivity()).mPager.setCurrentItem(0, true);
         }
         else if (item.getTitle().toString().
                  equalsIgnoreCase(getString(R.string.strGotoEnd))) {
            ((FlashCardsActivity) getActivity()).mPager.setCurrentItem(mNumCards-1, true);
         }
         else if (item.getTitle().toString().
                  equalsIgnoreCase(getString(R.string.strSoundOff))) {
            mOptSound = AudioPlayer.SOUND_OFF;
         }
         else if (item.getTitle().toString().
                  equalsIgnoreCase(getString(R.string.strSoundOnLetters))) {
            mOptSound = AudioPlayer.SOUND_LETTERS;
         }
         else if (item.getTitle().toString().
                  equalsIgnoreCase(getString(R.string.strSoundOnWords))) {
            mOptSound = AudioPlayer.SOUND_WORDS;
         }
         else {
            mOptSound = AudioPlayer.SOUND_CLICKS;
         }
         return true;
      }

   } // public static class FlashCard extends Fragment

   public static class ABCAdapter extends FragmentPagerAdapter {

      public ABCAdapter(FragmentManager fm) {
         super(fm);
      }

      @Override
      public int getCount() {
         // In Lite the count has one extra page for the buy card: 26 cards report 27 pages, and
         // position 26 gets BuyInfoFlashCard.
         return mLite ? mNumCards + 1 : mNumCards;
      }

      @Override
      public Fragment getItem(int position) {
         Fragment f = null;
         // Any other position yields null; getCount keeps the pager from asking for one.
         if (position >= 0 && position < mNumCards) {
            f = FlashCard.newInstance(position);
         }
         else if (position == mNumCards) {
            f = new BuyInfoFlashCard();
         }
         return f;
      }
   }

   // This fragment is shown after the last card in the Lite version,
   // asking the user to buy the full version. Most of this code is the
   // same as in the BuyInfoActivity class.
   public static class BuyInfoFlashCard extends Fragment {

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
         View view = inflater.inflate(R.layout.buy_info, container, false);

         WebView wv = (WebView) view.findViewById (R.id.idWebView);
         wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
         // Reads the static buy-page fields, so SetBuyInfoData must have run before this page is
         // built.
         wv.loadUrl(mStrBuyInfoFile);

         ImageView iv = (ImageView) view.findViewById(R.id.idIconBuyNow);
         iv.setImageResource(mIdResBuyInfoImage);
         iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +
                                   mStrBuyInfoPkgName);
               Intent in1 = new Intent(Intent.ACTION_VIEW, uri);
               startActivity(in1);
            }
         });

         iv = (ImageView) view.findViewById (R.id.idIconMoreApps);
         iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
               Intent in1 = new Intent(Intent.ACTION_VIEW, uri);
               startActivity(in1);
            }
         });

         AdView av = (AdView) view.findViewById(R.id.adBuy);
         // The ad slot in the shared buy_info layout is hidden; this page appears only in Lite,
         // where the activity already loads its own banner.
         av.setVisibility(View.GONE);

         return view;
      }
   }

   /**
    * These fields, all but the pager, are static so that the static fragments and adapter can
    * reach them. They are shared by every instance of this activity. The pager is each
    * activity's own, so that it keeps no finished activity alive; the cards reach it through
    * their activity.
    */
   private ViewPager mPager;
   private static boolean mLite = false;

  // to be initialized from calling activity.
   private static int[] mImages = {R.drawable._splash};
   private static int[] mSoundLetters = {R.raw._click_sound};
   private static boolean mLettersOpt = false;
   private static int[] mSoundWords = {R.raw._click_sound};
   /**
    * onCreate resets this to word sounds, so a mode picked from the menu lasts only until the
    * activity is created again.
    */
   private static int mOptSound = AudioPlayer.SOUND_CLICKS;
   /**
    * Set in onCreate from mImages.length; every range check on card positions uses it.
    */
   private static int mNumCards;
   private static String mStrBuyInfoFile = null;
   private static String mStrBuyInfoPkgName = null;
   private static int mIdResBuyInfoImage = 0;

   private Context mContext;
   /**
    * The last selected page; the interstitial's close handler returns the pager to it and plays
    * its sound.
    */
   private int mCardPosition = 0;
   private InterstitialAd mAdIS;

   // Interstitial Ad is shown on every mAdPos-th card.
   private int mAdPos = 10;
   /**
    * Set by Back so that closing the interstitial finishes the activity instead of returning to
    * the card.
    */
   private boolean mExit = false;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.view_flipper);

      // For Audio output.
      mContext = this;

      Intent in1 = getIntent();
      mLite = in1.getBooleanExtra("Lite", false);

      // Checking for if this is Lite or full version and load the Ad.
      int idISAd = in1.getIntExtra("ISAdId", R.string.admob_interstitial);
      if (!mLite)  findViewById(R.id.ad).setVisibility(View.GONE);
      else {
         LibUtils.LoadBannerAd(this, R.id.ad);
         mAdIS = LibUtils.AdCreateIS(this, idISAd);
         mAdIS.setAdListener(new AdListener () {
            public void onAdClosed() {
               if (mExit) finish();
               else {
                  // Requests the next interstitial so one can be loaded in time for the next ad
                  // page.
                  LibUtils.AdGetNewIS(mContext, mAdIS);
                  int resIdRaw = FlashCard.GetSoundResId(mCardPosition);
                  if (resIdRaw != 0) {
                     AudioPlayer.getInstance(mContext, resIdRaw);
                  }
                  // Returns to the card the user was on when the ad opened.
                  mPager.setCurrentItem(mCardPosition);
               }
            }
         });
         LibUtils.AdGetNewIS(mContext, mAdIS);
      }

      // Get the number of cards in the set.
      // If images are not set then we have only one card to display
      mNumCards = mImages.length;

      // Play word sounds by default.
      mOptSound = AudioPlayer.SOUND_WORDS;

      // At least 10, or a quarter of the deck for large sets: 26 cards give max(10, 6) = 10, and
      // 80 cards give 20.
      mAdPos = Math.max(10, mNumCards/4);

      try {
         mPager = (ViewPager)findViewById(R.id.idViewFlipper);
         mPager.setAdapter(new ABCAdapter(getSupportFragmentManager()));
         mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged (int state) {}

            public void onPageScrolled (int position, float positionOffset,
                                        int positionOffsetPixels) {}

            public void onPageSelected (int position) {
               mCardPosition = position;
               // In Lite, when an ad is loaded and the page index is a multiple of mAdPos, the ad
               // takes the place of the sound, which then plays from the close handler. With
               // mAdPos 10, position 20 shows an ad and position 21 plays its sound.
               if (mLite && mAdIS.isLoaded() && (position % mAdPos) == 0) {
                  mAdIS.show();
               }
               else {
                  int resIdRaw = FlashCard.GetSoundResId(position);
                  if (resIdRaw != 0) {
                     AudioPlayer.getInstance(mContext, resIdRaw);
                  }
               }
            }
         });
      }
      catch (NullPointerException e) {
         Toast.makeText(mContext, "Unexpected Exception. Closing this Activity.",
                        Toast.LENGTH_LONG).show();
      }
   }

   /**
    * Null arguments keep the current arrays, and mLettersOpt records whether letter sounds were
    * given, which decides the letters menu item. The deck size follows new images only if this
    * runs before onCreate computes mNumCards.
    */
   public void SetCardsData(int[] images, int[] soundWords,
                            int[] soundLetters) {
      if (images != null)
         mImages = images;
      if (soundWords != null)
         mSoundWords = soundWords;
      if (soundLetters != null)
         mSoundLetters = soundLetters;
      mLettersOpt = (soundLetters != null);
   }

   /**
    * Stored statically for BuyInfoFlashCard, which reads them when the buy page is built.
    */
   public void SetBuyInfoData (String strFile, String strPkgName, int idRes) {
      mStrBuyInfoFile = strFile;
      mStrBuyInfoPkgName = strPkgName;
      mIdResBuyInfoImage = idRes;
   }

   @Override
   protected void onStart() {
      super.onStart();
   }

   @Override
   protected void onResume() {
      super.onResume();
   }

   @Override
   protected void onStop() {
      super.onStop();
   }

   @Override
   public boolean onKeyDown (int keycode, KeyEvent event) {

      boolean flag = true;

      switch(keycode) {
         case KeyEvent.KEYCODE_BACK:
            // In Lite with a loaded ad, Back shows the ad and sets mExit so the close handler
            // finishes; otherwise the activity finishes at once. Back is always reported as
            // handled.
            if (mLite && mAdIS.isLoaded()) {
               mExit = true;
               mAdIS.show();
            }
            else  finish();
            break;

         default:
            // Other keys keep their default handling.
            flag = super.onKeyDown(keycode, event);
            break;
      }

      return flag;
   }

}
