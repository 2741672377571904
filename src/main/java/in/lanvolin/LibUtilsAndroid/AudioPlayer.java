package in.lanvolin.LibUtilsAndroid;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one short raw sound at a time. The SOUND_* values are the sound options of the flash
 * cards.
 */
public class AudioPlayer {

   public static final int SOUND_OFF = 0;
   public static final int SOUND_LETTERS = 1;
   public static final int SOUND_WORDS = 2;
   public static final int SOUND_CLICKS = 3;

   /**
    * Shared by every screen, so a new sound cuts off whatever was playing before.
    */
   private static MediaPlayer mPlayer;

   /**
    * Stops the sound before and plays rawId. A sound that cannot be opened plays nothing, and
    * null is returned.
    */
   public static MediaPlayer getInstance(Context context, int rawId) {
      // Releasing frees the old player's media resources before the reference is replaced.
      if (mPlayer != null)
         mPlayer.release();

      mPlayer = MediaPlayer.create(context, rawId);
      if (mPlayer != null)
         mPlayer.start();
      return mPlayer;
   }
}
