// Stand-in for a Google Mobile Ads SDK overlay callback (shrunk name G.mf).
package com.google.android.gms.internal.ads;

public interface mf {
    void d0();
}
