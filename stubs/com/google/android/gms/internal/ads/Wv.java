// Stand-in for a Google Mobile Ads SDK overlay event (shrunk name G.Wv): a event code, b token.
package com.google.android.gms.internal.ads;

public final class Wv {
    public final int a;
    public final String b;

    public Wv(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
