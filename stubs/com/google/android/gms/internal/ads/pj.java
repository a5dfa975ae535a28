// Stand-in for a Google Mobile Ads SDK consumer (shrunk name G.pj): l_3 = accept(value).
package com.google.android.gms.internal.ads;

public interface pj {
    void l_3(Object value);
}
