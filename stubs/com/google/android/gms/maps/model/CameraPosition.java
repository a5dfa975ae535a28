// Stand-in for com.google.android.gms.maps.model.CameraPosition: the camera's target and zoom, parcelled as such.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only target and zoom, with no tilt or bearing, and accepts a null target, which the Maps
 * SDK class rejects.
 */
public final class CameraPosition implements Parcelable {
    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            LatLng target = in.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(in);
            return new CameraPosition(target, in.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (target == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            target.writeToParcel(out, flags);
        }
        out.writeFloat(zoom);
    }
}
