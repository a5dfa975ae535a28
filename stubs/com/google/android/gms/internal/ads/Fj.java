// Stand-in for a Google Mobile Ads SDK signal collector (shrunk name G.Fj): a signal source and the executor it runs on.
package com.google.android.gms.internal.ads;

import signals.SignalSource;

public final class Fj {
    public final SignalSource source;
    public final ee executor;

    public Fj(SignalSource source, ee executor) {
        this.source = source;
        this.executor = executor;
    }
}
