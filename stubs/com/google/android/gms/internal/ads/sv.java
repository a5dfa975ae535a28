// Stand-in for a Google Mobile Ads SDK request parcel (shrunk name G.sv): a version and its payload bytes.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class sv implements Parcelable {
    public final int version;
    public final Object payload;

    public sv(int version, Object payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeByteArray((byte[]) payload);
    }
}
