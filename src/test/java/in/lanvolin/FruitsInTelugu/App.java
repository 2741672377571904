package in.lanvolin.FruitsInTelugu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test helper: opens screens the way the menu does and records the sounds that play.
 */
public class App {

   /**
    * Static, so recordSounds must run before each test to start from an empty list.
    */
   private static final List<ShadowMediaPlayer> mPlayed = new ArrayList<>();

   /** Every raw sound opens (as on a device); each one played is recorded. */
   public static void recordSounds() {
      mPlayed.clear();
      // Gives every data source default media info, so MediaPlayer.create returns a player under
      // the test runner.
      ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
      ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayed.add(shadow));
   }

   /** The raw id of the sound played last, or 0. */
   public static int lastSound() {
      // getSourceResId is the raw id the player was created from.
      return mPlayed.isEmpty() ? 0 : mPlayed.get(mPlayed.size() - 1).getSourceResId();
   }

   public static void idle(long ms) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
   }

   /** Taps a view and waits for the tap animation; returns the screen the activity started. */
   public static Intent tap(Activity activity, int id) {
      shadowOf(activity).clearNextStartedActivities();
      activity.findViewById(id).performClick();
      // 400 ms outlasts the 300 ms tap animation, at whose end the next screen is started.
      idle(400);
      return shadowOf(activity).getNextStartedActivity();
   }

   /** Starts the menu, taps one of its tiles and opens the screen that the tile starts. */
   public static <T extends Activity> T openFromMenu(int tileId, Class<T> cls) {
      Intent intent = tap(Robolectric.setupActivity(FruitsTeluguActivity.class), tileId);
      // Fails the test if the tile started some other screen.
      assertEquals(cls.getName(), intent.getComponent().getClassName());
      // The menu's intent, with its extras such as "Lite", is handed to the new screen.
      return Robolectric.buildActivity(cls, intent).setup().get();
   }
}
