// Stand-in for the Google Mobile Ads SDK's context provider (shrunk name G.Kf): a() and g() give its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Kf implements XF {
    public final Context context;

    public Kf(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object g() {
        return a();
    }
}
