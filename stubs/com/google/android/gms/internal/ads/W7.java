// Stand-in for a Google Mobile Ads SDK flag (shrunk name G.W7): its key and default value.
package com.google.android.gms.internal.ads;

public final class W7 {
    public final String key;
    public final Object defaultValue;

    public W7(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
