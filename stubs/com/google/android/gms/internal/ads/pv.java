// Stand-in for the Google Mobile Ads SDK request parameters (shrunk name G.pv): d() = the serialized request.
package com.google.android.gms.internal.ads;

public final class pv {
    private final byte[] data;

    public pv(byte[] data) {
        this.data = data;
    }

    public byte[] d() {
        return data;
    }
}
