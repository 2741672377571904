package in.lanvolin.FruitsInTelugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.lanvolin.LibUtilsAndroid.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

   @Test
   public void startShowsTitleInAppFontAndSplash() {
      assertTrue(RuntimeEnvironment.getApplication() instanceof FruitsTeluguApp);
      FruitsTeluguActivity menu = Robolectric.setupActivity(FruitsTeluguActivity.class);

      assertNotNull(FruitsTeluguApp.getTypeface());
      TextView title = (TextView) menu.findViewById(R.id.idTVTitle);
      assertSame(FruitsTeluguApp.getTypeface(), title.getTypeface());

      Intent splash = shadowOf(menu).getNextStartedActivity();
      assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
      assertEquals(R.drawable.splash, splash.getIntExtra("resid_splash", 0));

      menu.findViewById(R.id.idOptFruitCards).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
      Intent cards = shadowOf(menu).getNextStartedActivity();
      assertEquals(FruitCardsActivity.class.getName(), cards.getComponent().getClassName());
   }
}
