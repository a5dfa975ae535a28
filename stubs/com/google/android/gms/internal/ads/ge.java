// Stand-in for an internal class of the Google Mobile Ads SDK (native ad asset loader, merged into RecordDao by the shrinker): plain, loads nothing.
package com.google.android.gms.internal.ads;

import futures.FutureResult;

public class ge implements FutureResult {
    // the settings manager handed over by TaggedWrapper.i (lib2)
    public Z3 settingManager;

    public void c(Z3 manager) {
        this.settingManager = manager;
    }
}
