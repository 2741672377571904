package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Helpers shared by the screens: ads, the tap-and-launch animation, dialog title colours and
 * unit conversion.
 */
public class LibUtils {

   /** Loads a banner into the AdView with the given id. */
   public static void LoadBannerAd(Activity activity, int idAdView) {
      AdView adView = (AdView) activity.findViewById(idAdView);
      adView.loadAd(new AdRequest.Builder().build());
   }

   /** Creates an interstitial for the ad unit id held in the string resource idAdUnit. */
   public static InterstitialAd AdCreateIS(Context context, int idAdUnit) {
      // Resolves the string resource, then builds the ad as the String form does.
      return AdCreateIS(context, context.getString(idAdUnit));
   }

   public static InterstitialAd AdCreateIS(Context context, String strAdUnitId) {
      InterstitialAd adIS = new InterstitialAd(context);
      // The unit id must be set before any loadAd call. The returned ad has nothing loaded yet.
      adIS.setAdUnitId(strAdUnitId);
      return adIS;
   }

   /** Requests the next ad for an interstitial, after it was created or shown. */
   public static void AdGetNewIS(Context context, InterstitialAd adIS) {
      // Call again after an interstitial has closed to ready the next one.
      adIS.loadAd(new AdRequest.Builder().build());
   }

   /**
    * Starts clsActivity like the Intent form below, with the "Lite" flag in its intent.
    */
   public static void AnimButtonAndLaunchActivity(View v, Context context, Class<?> clsActivity,
                                                  boolean lite) {
      Intent intent = new Intent(context, clsActivity);
      // The target screens read this as the "Lite" boolean extra, which defaults to false.
      intent.putExtra("Lite", lite);
      AnimButtonAndLaunchActivity(v, context, intent);
   }

   /**
    * Plays the click, scales the tapped view from 40% to full size around its centre over 300 ms,
    * and starts the intent when the animation ends.
    */
   public static void AnimButtonAndLaunchActivity(View v, final Context context,
                                                  final Intent intent) {
      // The click starts together with the animation, so it is heard before the new screen
      // appears.
      AudioPlayer.getInstance(context, R.raw._click_sound);
      ScaleAnimation scaleAnim = new ScaleAnimation(0.4f, 1.0f, 0.4f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      scaleAnim.setDuration(300);
      scaleAnim.setAnimationListener(new Animation.AnimationListener() {
         public void onAnimationStart(Animation animation) {}
         public void onAnimationRepeat(Animation animation) {}
         public void onAnimationEnd(Animation animation) {
            // Starting only at the animation's end lets the tap feedback finish first, about 300
            // ms after the tap.
            context.startActivity(intent);
         }
      });
      v.startAnimation(scaleAnim);
   }

   /**
    * Colours the title and its divider of a shown dialog. getIdentifier returns 0 when the
    * platform has no view with that id, so that part is left as it is; a theme whose dialog has
    * no divider view leaves it out too.
    */
   public static void SetAlertDialogTitleColor(Activity activity, Dialog d, int idColor) {
      int dividerId = d.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
      if (dividerId != 0) {
         View divider = d.findViewById(dividerId);
         if (divider != null) divider.setBackgroundColor(ContextCompat.getColor(activity, idColor));
      }

      int textViewId = d.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
      if (textViewId != 0) {
         TextView tv = (TextView) d.findViewById(textViewId);
         tv.setTextColor(ContextCompat.getColor(activity, idColor));
      }
   }

   public static int convertDpToPixel(Context context, int dp) {
      // Rounded to the nearest pixel: 72 dp at density 1.5 gives 108 px, and at 2.625 gives 189
      // px.
      return Math.round(dp * context.getResources().getDisplayMetrics().density);
   }
}
