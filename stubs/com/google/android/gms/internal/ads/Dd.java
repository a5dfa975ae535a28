// Stand-in for a Google Mobile Ads SDK timestamp sink (shrunk name G.Dd): a(code, millis) keeps the last one.
package com.google.android.gms.internal.ads;

public final class Dd {
    public int code;
    public long millis;

    public void a(int code, long millis) {
        this.code = code;
        this.millis = millis;
    }
}
