// Stand-in for the Google Mobile Ads listener: callers override what they need. See README.md.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only onAdClosed exists here; the real listener has more callbacks.
     */
    public void onAdClosed() {
    }
}
