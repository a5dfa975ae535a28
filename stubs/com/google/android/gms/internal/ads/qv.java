// Stand-in for a Google Mobile Ads SDK overlay listener (shrunk name G.qv).
package com.google.android.gms.internal.ads;

public interface qv {
    void o(String event, int code, String message, boolean flag);
}
