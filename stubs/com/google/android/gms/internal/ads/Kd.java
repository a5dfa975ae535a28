// Stand-in for a Google Mobile Ads SDK preference watcher (shrunk name G.Kd): b = its watch entries (Jd), d = its latency tracker.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class Kd {
    public final ArrayList<Jd> b = new ArrayList<>();
    public ek d;
}
