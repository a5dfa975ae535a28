// Stand-in for a Google Mobile Ads SDK preference snapshot (shrunk name G.um): b = the context, j = the last snapshot read.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class um {
    public final Object b;
    public final AtomicReference<Object> j = new AtomicReference<>();

    public um(Object context) {
        this.b = context;
    }
}
