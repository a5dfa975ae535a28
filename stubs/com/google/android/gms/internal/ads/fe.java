// Stand-in for an internal class of the Google Mobile Ads SDK (native ad asset loader, merged into RecordDao by the shrinker): plain, loads nothing.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class fe {
    public static Executor f = Runnable::run;
    // background executor handed to signal collectors (lib2)
    public static final ee a = new ee();
}
