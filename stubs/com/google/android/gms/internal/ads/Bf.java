// Stand-in for a Google Mobile Ads SDK marker interface (shrunk name G.Bf).
package com.google.android.gms.internal.ads;

public interface Bf {
}
