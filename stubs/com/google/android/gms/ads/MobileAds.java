// Stand-in for com.google.android.gms.ads.MobileAds: the ads SDK is not served here, so initialize starts nothing and never calls back.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, Object listener) {
    }
}
