// Stand-in for a Google Mobile Ads SDK flag (shrunk name G.W7): its default value.
package com.google.android.gms.internal.ads;

public final class W7 {
    public final Object defaultValue;

    public W7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
