// Stand-in for an internal class of the Google Mobile Ads SDK (native ad asset loader, merged into RecordDao by the shrinker): plain, loads nothing.
package com.google.android.gms.internal.ads;

import futures.FutureResult;

import java.util.concurrent.Executor;

public class Aw {
    public static FutureResult O(Object value) {
        return new qy();
    }

    public static qy Q(FutureResult future, Object function, Executor executor) {
        return new qy();
    }

    public static py R(FutureResult future, Object function, Executor executor) {
        return new py();
    }

    public static FutureResult J(FutureResult future, Class exceptionType, Object fallback, Executor executor) {
        return new qy();
    }

    // Provider result check (lib2): a provider must not return null.
    public static Object v(Object value) {
        if (value == null) {
            throw new NullPointerException("a provider gave null");
        }
        return value;
    }
}
