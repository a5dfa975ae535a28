// Stand-in for the Google Mobile Ads SDK's configuration provider (shrunk name G.Rf): g() gives its configuration.
package com.google.android.gms.internal.ads;

public final class Rf implements XF {
    public final V0.a_2 config;

    public Rf(V0.a_2 config) {
        this.config = config;
    }

    @Override
    public Object g() {
        return config;
    }
}
