// Stand-in for a Google Mobile Ads SDK watch entry (shrunk name G.Jd): a = its watcher, b = preference file name to watched keys.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class Jd {
    public final Kd a;
    public final Map b;

    public Jd(Kd watcher, Map keysByFile) {
        this.a = watcher;
        this.b = keysByFile;
    }
}
