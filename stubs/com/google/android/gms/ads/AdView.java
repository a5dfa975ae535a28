// Stand-in for com.google.android.gms.ads.AdView: a plain view that layouts declare (id adView); no ads are served here, so loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(Object request) {
    }
}
