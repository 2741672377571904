// Stand-in for the Google Mobile Ads banner view: there is no ad network here, so the banner
// stays an empty slot. See README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is fetched; the slot stays blank. */
    public void loadAd(AdRequest request) {
    }
}
