// Stand-in for an internal class of the Google Mobile Ads SDK (native ad asset loader, merged into RecordDao by the shrinker): plain, loads nothing.
package com.google.android.gms.internal.ads;

import adclient.AdSize;

public class jl {
    public jl(tl loader, AdSize size, et config, gt response, String baseUrl, String html, int kind) {
    }
}
