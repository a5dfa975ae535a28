// Stand-in for a Google Mobile Ads SDK settings listener (shrunk name G.Y3).
package com.google.android.gms.internal.ads;

public interface Y3 {
    void i(Z3 settingManager);
}
