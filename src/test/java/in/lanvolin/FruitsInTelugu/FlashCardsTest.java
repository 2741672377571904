/*
 * Robolectric tests of the fruit flash cards, opened from either the fruit or the dry-fruit menu
 * tile into a ViewPager of cards that ends with a buy card. The helpers read the image of the
 * first pager child, move the pager and briefly run the main looper so page-change sounds play,
 * and pick a long-press menu item by title on the last FlashCard fragment found. The tests cover
 * card counts and images, the sound played on tapping and paging under each sound option, and the
 * ids GetSoundResId returns. They also cover the jumps to start and end, the buy card's page and
 * store link, and Back closing the screen.
 */
package in.lanvolin.FruitsInTelugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import in.lanvolin.LibUtilsAndroid.FlashCardsActivity.ABCAdapter;
import in.lanvolin.LibUtilsAndroid.FlashCardsActivity.BuyInfoFlashCard;
import in.lanvolin.LibUtilsAndroid.FlashCardsActivity.FlashCard;

@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest {

   private FruitCardsActivity mCards;
   private ViewPager mPager;

   @Before
   public void setUp() {
      App.recordSounds();
   }

   private void open(int tileId) {
      mCards = App.openFromMenu(tileId, FruitCardsActivity.class);
      mPager = (ViewPager) mCards.findViewById(R.id.idViewFlipper);
   }

   private int shownImage() {
      // Reads pager child 0, so it shows the opening card only before any paging; both callers use
      // it that way.
      ImageView card = (ImageView) mPager.getChildAt(0).findViewById(R.id.idFlashCard);
      return shadowOf(card.getDrawable()).getCreatedFromResId();
   }

   private void page(int position) {
      mPager.setCurrentItem(position);
      // The short idle lets the page-change handling play the new card's sound before lastSound is
      // read.
      App.idle(10);
   }

   /** Picks an item of a card's long-press menu by its title. */
   private void menu(int title) {
      FlashCard card = null;
      // Keeps the last FlashCard in the fragment list. The later checks on other pages show that
      // the option it sets holds for the whole set.
      for (Fragment f : mCards.getSupportFragmentManager().getFragments())
         if (f instanceof FlashCard) card = (FlashCard) f;
      RoboMenuItem item = new RoboMenuItem();
      item.setTitle(mCards.getString(title));
      card.onContextItemSelected(item);
   }

   @Test
   public void fruitCardsPageWithTheirSoundsThenTheBuyCard() {
      open(R.id.idOptFruitCards);
      // 23 fruit cards plus the buy card.
      assertEquals(23 + 1, mPager.getAdapter().getCount());
      assertEquals(R.drawable.fr_te_apple, shownImage());
      View card = mPager.getChildAt(0).findViewById(R.id.idFlashCard);
      card.performClick();
      assertEquals(R.raw.fr_apple, App.lastSound());
      // A tap also starts an animation on the card.
      assertNotNull(card.getAnimation());

      page(3);
      assertEquals(R.raw.fr_mango, App.lastSound());
      page(22);
      assertEquals(R.raw.fr_sharifa, App.lastSound());
   }

   @Test
   public void dryFruitCardsAreTheirOwnSet() {
      open(R.id.idOptDryFruitCards);
      assertEquals(13 + 1, mPager.getAdapter().getCount());
      assertEquals(R.drawable.cd_almonds, shownImage());

      page(3);
      assertEquals(R.raw.dry_fr_peanuts, App.lastSound());
      menu(R.string.strGotoEnd);
      App.idle(1000);
      // Go to End lands on 12, the last of the 13 dry-fruit cards, not on the buy card at 13; the
      // one-second idle lets the move settle.
      assertEquals(12, mPager.getCurrentItem());
   }

   @Test
   public void longPressMenuOffersTheSoundOptionsAndMoves() {
      open(R.id.idOptFruitCards);
      View image = mPager.getChildAt(0).findViewById(R.id.idFlashCard);
      Menu options = new ContextMenuBuilder(mCards);
      FlashCard card = (FlashCard) mCards.getSupportFragmentManager().getFragments().get(0);
      card.onCreateContextMenu((ContextMenuBuilder) options, image, null);
      String[] titles = new String[options.size()];
      for (int i = 0; i < titles.length; i++)
         titles[i] = options.getItem(i).getTitle().toString();
      // Five items in this order; no Letters item is offered for these cards.
      assertEquals("[Sound Off, Words, Clicks, Go to Start, Go to End]", java.util.Arrays.toString(titles));

      menu(R.string.strSoundOnClick);
      page(4);
      // With Clicks on, paging plays the click. After Sound Off, paging to card 5 plays nothing,
      // so the last sound stays the click.
      assertEquals(R.raw._click_sound, App.lastSound());
      menu(R.string.strSoundOff);
      page(5);
      assertEquals(R.raw._click_sound, App.lastSound());
      menu(R.string.strSoundOnWords);
      page(6);
      // Words restores each card's own sound; card 6 plays its fruit name.
      assertEquals(R.raw.fr_papaya, App.lastSound());

      menu(R.string.strGotoEnd);
      App.idle(1000);
      assertEquals(22, mPager.getCurrentItem());
      menu(R.string.strGotoStart);
      App.idle(1000);
      assertEquals(0, mPager.getCurrentItem());
   }

   @Test
   public void soundIdFollowsTheOptionAndTheCardsRange() {
      open(R.id.idOptFruitCards);
      assertEquals(R.raw.fr_apple, FlashCard.GetSoundResId(0));
      // Positions outside the fruit cards, the buy card at 23 and -1, get 0, meaning no sound.
      assertEquals(0, FlashCard.GetSoundResId(23));   // the buy card
      assertEquals(0, FlashCard.GetSoundResId(-1));
      menu(R.string.strSoundOnClick);
      assertEquals(R.raw._click_sound, FlashCard.GetSoundResId(10));
      menu(R.string.strSoundOff);
      assertEquals(0, FlashCard.GetSoundResId(10));
      // No letter sounds were given: only the default one, for the first card.
      menu(R.string.strSoundOnLetters);
      assertEquals(R.raw._click_sound, FlashCard.GetSoundResId(0));
      assertEquals(0, FlashCard.GetSoundResId(1));
   }

   @Test
   public void buyCardComesLastAndBackCloses() {
      open(R.id.idOptFruitCards);
      ABCAdapter adapter = (ABCAdapter) mPager.getAdapter();
      // The adapter returns the buy card for position 23 and null for 24, one past the end.
      assertTrue(adapter.getItem(23) instanceof BuyInfoFlashCard);
      assertNull(adapter.getItem(24));

      page(23);
      View buyCard = null;
      for (int i = 0; i < mPager.getChildCount(); i++)
         if (mPager.getChildAt(i).findViewById(R.id.idWebView) != null) buyCard = mPager.getChildAt(i);
      WebView wv = (WebView) buyCard.findViewById(R.id.idWebView);
      assertEquals("file:///android_asset/UpgradeToFruitsABC.html", shadowOf(wv).getLastLoadedUrl());
      // The buy card's own ad view is hidden in this run.
      assertEquals(View.GONE, buyCard.findViewById(R.id.adBuy).getVisibility());
      buyCard.findViewById(R.id.idIconBuyNow).performClick();
      assertEquals("https://play.google.com/store/apps/details?id=in.lanvolin.KidsFruitsABC",
                   shadowOf(mCards).getNextStartedActivity().getDataString());

      // Back goes straight to onKeyDown, and the test expects the screen to start finishing.
      mCards.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      assertTrue(mCards.isFinishing());
   }
}
