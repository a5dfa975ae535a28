// Stand-in for javax.inject.Provider in the Google Mobile Ads SDK (shrunk name G.XF): g() = get().
package com.google.android.gms.internal.ads;

public interface XF {
    Object g();
}
