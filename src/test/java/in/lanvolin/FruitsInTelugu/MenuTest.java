/*
 * Robolectric tests of the main menu and the splash screen. Opening the menu checks three things:
 * the application class, that the title uses the typeface held by the application, and that the
 * menu first launches the splash with its image extra. Each menu tile is then tapped in turn, and
 * the intent it starts is checked for its target screen, the click sound, the Lite flag and an
 * optional per-tile extra. The splash is also built by itself to check its image and that it
 * closes after a delay or when tapped.
 */
package in.lanvolin.FruitsInTelugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.lanvolin.LibUtilsAndroid.FruitsMemGameLevelsActivity;
import in.lanvolin.LibUtilsAndroid.Game15Activity;
import in.lanvolin.LibUtilsAndroid.SplashActivity;
import in.lanvolin.LibUtilsAndroid.SuperMemGameLevelsActivity;
import in.lanvolin.LibUtilsAndroid.TestItemsQuizActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

   @Before
   public void setUp() {
      // Sound recording is set up before each test because the tile test reads the last sound
      // played after every tap.
      App.recordSounds();
   }

   @Test
   public void startShowsTitleInAppFontAndSplash() {
      assertTrue(RuntimeEnvironment.getApplication() instanceof FruitsTeluguApp);
      FruitsTeluguActivity menu = Robolectric.setupActivity(FruitsTeluguActivity.class);

      assertNotNull(FruitsTeluguApp.getTypeface());
      TextView title = (TextView) menu.findViewById(R.id.idTVTitle);
      // assertSame requires the very same Typeface object the application holds, not just an equal
      // one.
      assertSame(FruitsTeluguApp.getTypeface(), title.getTypeface());

      // getNextStartedActivity returns the earliest intent the menu started, so the splash has to
      // be the first screen the menu launches.
      Intent splash = shadowOf(menu).getNextStartedActivity();
      assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
      // The default is 0, so a missing extra fails the check, since Android resource ids are never
      // 0.
      assertEquals(R.drawable.splash, splash.getIntExtra("resid_splash", 0));
   }

   @Test
   public void eachTileStartsItsScreenWithItsExtras() {
      // Each row holds the tile's view id, the screen it must open, the extra key to check (null
      // when none is checked) and the value that key must carry.
      Object[][] tiles = {
         {R.id.idOptFruitCards, FruitCardsActivity.class, "card_type", FruitsTeluguApp.FRUIT_CARDS},
         {R.id.idOptDryFruitCards, FruitCardsActivity.class, "card_type", FruitsTeluguApp.DRY_FRUIT_CARDS},
         {R.id.idOptFruitsChart, FruitsGridActivity.class, null, 0},
         {R.id.idOptFruitsQuizMini, FruitsQuizActivity.class, "QuizType", TestItemsQuizActivity.QUIZ_TYPE_MINI},
         {R.id.idOptFruitsQuizFull, FruitsQuizActivity.class, "QuizType", TestItemsQuizActivity.QUIZ_TYPE_FULL},
         {R.id.idOptSuperPuzzleBreak, Game15Activity.class, null, 0},
         {R.id.idOptFruitsGame, FruitsMemGameLevelsActivity.class, null, 0},
         {R.id.idOptSuperMemGame, SuperMemGameLevelsActivity.class, null, 0},
      };
      FruitsTeluguActivity menu = Robolectric.setupActivity(FruitsTeluguActivity.class);

      for (Object[] tile : tiles) {
         // All tiles are tapped on the same menu instance; as used here, App.tap returns the
         // intent that the tap started.
         Intent intent = App.tap(menu, (Integer) tile[0]);
         assertEquals(R.raw._click_sound, App.lastSound());
         assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
         // Every screen opened from this menu must get Lite set to true; the false default makes a
         // missing extra fail.
         assertTrue(intent.getBooleanExtra("Lite", false));
         // The -1 default makes a missing key fail, and the boxed tile[3] is compared with the
         // boxed int that getIntExtra returns.
         if (tile[2] != null)
            assertEquals(tile[3], intent.getIntExtra((String) tile[2], -1));
      }
   }

   @Test
   public void splashShowsItsImageAndClosesByItselfOrOnTap() {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
            .putExtra("resid_splash", R.drawable.splash);
      // setup() runs the activity through create, start and resume, so the splash has shown its
      // image and scheduled its timed close.
      Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
      // The image is the first child of the content frame, so the splash puts its ImageView
      // straight in as its content.
      ImageView iv = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
      assertEquals(R.drawable.splash, shadowOf(iv.getDrawable()).getCreatedFromResId());
      // After 1000 ms the splash is still open, and after 2500 ms it has finished, so the
      // automatic close falls between those two times.
      App.idle(1000);
      assertFalse(splash.isFinishing());
      App.idle(1500);
      assertTrue(splash.isFinishing());

      // A new splash is built for the tap path, with no idling, so that only the tap can have
      // closed it.
      splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
      ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
      assertTrue(splash.isFinishing());
   }
}
