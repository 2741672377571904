/*
 * Robolectric tests of the fruits chart and the upgrade-information screen. Each chart test opens
 * the chart from the menu through App.openFromMenu, after setUp has reset the sound record. It
 * taps tiles by asking the adapter for a tile view and firing the grid's item click, then checks
 * the title, the grid's shape, the sound played last and any activity started. The last test
 * builds the upgrade screen directly from an intent. It checks the loaded page, the store intents
 * of its two icons, and that the screen closes itself when the package name extra is empty.
 */
package in.lanvolin.FruitsInTelugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.lanvolin.LibUtilsAndroid.BuyInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class ChartTest {

   @Before
   public void setUp() {
      // Starts each test with an empty sound record, so lastSound reflects only this test's taps.
      App.recordSounds();
   }

   private static View tapTile(FruitsGridActivity chart, int position) {
      GridView grid = (GridView) chart.findViewById(R.id.idGridView);
      // The adapter makes a detached tile view, whose text can be read while the grid's click
      // listener acts on that same view.
      View tile = grid.getAdapter().getView(position, null, grid);
      grid.performItemClick(tile, position, position);
      return tile;
   }

   @Test
   public void chartShowsFruitTilesThatPlayTheirOwnSound() {
      FruitsGridActivity chart = App.openFromMenu(R.id.idOptFruitsChart, FruitsGridActivity.class);

      assertEquals(chart.getString(R.string.strFruitsChart),
                   ((TextView) chart.findViewById(R.id.idTVTitle)).getText().toString());
      GridView grid = (GridView) chart.findViewById(R.id.idGridView);
      assertEquals(4, grid.getNumColumns());
      // 24 tiles: positions 0 to 22 are fruits, and the last, position 23, is the "more fruits"
      // tile tested below.
      assertEquals(24, grid.getAdapter().getCount());

      TextView mango = (TextView) tapTile(chart, 3);
      assertEquals(chart.getString(R.string.strMango), mango.getText().toString());
      assertEquals(R.raw.fr_mango, App.lastSound());
      // An ordinary fruit tile only plays its own sound; no activity is started.
      assertEquals(null, shadowOf(chart).getNextStartedActivity());
      tapTile(chart, 2);
      assertEquals(R.raw.fr_anar, App.lastSound());
   }

   @Test
   public void moreFruitsTileOpensBuyInfo() {
      FruitsGridActivity chart = App.openFromMenu(R.id.idOptFruitsChart, FruitsGridActivity.class);

      TextView more = (TextView) tapTile(chart, 23);
      assertEquals(chart.getString(R.string.strMoreFruits), more.getText().toString());
      // The "more fruits" tile plays the click rather than a fruit sound, and it starts the buy
      // screen with the page, package and image extras.
      assertEquals(R.raw._click_sound, App.lastSound());
      Intent buy = shadowOf(chart).getNextStartedActivity();
      assertEquals(BuyInfoActivity.class.getName(), buy.getComponent().getClassName());
      assertEquals("file:///android_asset/UpgradeToFruitsABC.html", buy.getStringExtra("buyInfoFile"));
      assertEquals("in.lanvolin.KidsFruitsABC", buy.getStringExtra("buyInfoPkgName"));
      assertEquals(R.drawable.iv_buy_now, buy.getIntExtra("buyInfoImage", 0));
   }

   @Test
   public void buyInfoShowsPageAndOpensStorePages() {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyInfoActivity.class)
            .putExtra("buyInfoFile", "file:///android_asset/UpgradeToFruitsABC.html")
            .putExtra("buyInfoPkgName", "in.lanvolin.KidsFruitsABC");
      BuyInfoActivity buy = Robolectric.buildActivity(BuyInfoActivity.class, intent).setup().get();

      assertFalse(buy.isFinishing());
      WebView wv = (WebView) buy.findViewById(R.id.idWebView);
      assertEquals("file:///android_asset/UpgradeToFruitsABC.html", shadowOf(wv).getLastLoadedUrl());

      buy.findViewById(R.id.idIconBuyNow).performClick();
      Intent store = shadowOf(buy).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      assertEquals("https://play.google.com/store/apps/details?id=in.lanvolin.KidsFruitsABC",
                   store.getDataString());
      buy.findViewById(R.id.idIconMoreApps).performClick();
      assertTrue(shadowOf(buy).getNextStartedActivity().getDataString().contains("/store/apps/developer?id="));

      // Rebuilds the screen from the same intent with an empty package name, which makes it finish
      // during setup.
      intent.putExtra("buyInfoPkgName", "");
      assertTrue(Robolectric.buildActivity(BuyInfoActivity.class, intent).setup().get().isFinishing());
   }
}
