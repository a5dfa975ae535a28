// Stand-in for the UMP ConsentRequestParameters and its Builder (R8-merged as x0_2): m is setTagForUnderAgeOfConsent; the copy constructor is build().
package com.google.android.gms.internal.ads;

public final class x0_2 {
    public final int kind;
    public boolean m;

    public x0_2(int kind) {
        this.kind = kind;
    }

    public x0_2(x0_2 builder) {
        this.kind = builder.kind;
        this.m = builder.m;
    }
}
