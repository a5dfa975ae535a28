// Stand-in for the Google Mobile Ads SDK flag table (shrunk name G.Z7): the flags this code reads, at their default values; a() loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Z7 {
    // shared-preference listeners on, and their file-to-keys spec (JSON)
    public static final W7 y9 = new W7(Boolean.FALSE);
    public static final W7 D9 = new W7("");
    // screen receivers kept in a map instead of registered one by one; registered as not exported on API 33+
    public static final W7 v3 = new W7(Boolean.FALSE);
    public static final W7 aa = new W7(Boolean.TRUE);
    // overlay token not stored
    public static final W7 Ba = new W7(Boolean.FALSE);

    public static void a(Context context) {
    }
}
