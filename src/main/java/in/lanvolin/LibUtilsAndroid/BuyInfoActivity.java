/*
 * Shows a purchase page for an app. It reads a page address, the app's package name and an
 * optional icon resource from the starting intent, loads the page into a web view, and sets a buy
 * icon and a more-apps icon to open store pages. If the address or the package name is missing or
 * empty, the activity finishes at once without showing anything.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class BuyInfoActivity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.buy_info);

    // Obtain values passed to this activity.
    //    in: Intent.
    //   out: A string contains url information, a string for package
    //        name of the app, and an int for the Buy Now icon.
      Intent in1 = getIntent();
      final String strFileInfo = in1.getStringExtra("buyInfoFile");
      final String strAppPkgName = in1.getStringExtra("buyInfoPkgName");
      // Falls back to the default buy-now drawable when the caller passes no image extra; the two
      // string extras have no default and are null when absent.
      int idResImage = in1.getIntExtra("buyInfoImage", R.drawable.iv_buy_now);

      // Both strings must be non-null and non-empty; otherwise the else branch closes the
      // activity, so the web view and listeners are never set up with a null address or package
      // name.
      if (strFileInfo != null && !strFileInfo.equalsIgnoreCase("") &&
          strAppPkgName != null && !strAppPkgName.equalsIgnoreCase("")) {

         WebView wv = (WebView) findViewById (R.id.idWebView);
         wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
         wv.loadUrl(strFileInfo);

         ImageView iv = (ImageView) findViewById(R.id.idIconBuyNow);
         iv.setImageResource(idResImage);
         // strAppPkgName is declared final so this anonymous listener can capture it.
         iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               // The package name is appended as is to the details address, so a package
               // "com.example.app" gives a link ending in "?id=com.example.app".
               Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +
                                   strAppPkgName);
               Intent in1 = new Intent(Intent.ACTION_VIEW, uri);
               startActivity(in1);
            }
         });

         iv = (ImageView) findViewById (R.id.idIconMoreApps);
         iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
               Intent in1 = new Intent(Intent.ACTION_VIEW, uri);
               startActivity(in1);
            }
         });

         // Adding the banner Ad.
         LibUtils.LoadBannerAd(this, R.id.adBuy);
      }
      else
         finish();
   }
}
