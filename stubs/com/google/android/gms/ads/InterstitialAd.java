// Stand-in for the Google Mobile Ads interstitial: there is no ad network here, so an ad never
// becomes loaded and show() has nothing to show. See README.md.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The listener is never called, since no ad is ever shown. */
    public void setAdListener(AdListener listener) {
    }

    /** A request never fills: no ad network can be reached. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Always false, unlike the real class once a load succeeds.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
