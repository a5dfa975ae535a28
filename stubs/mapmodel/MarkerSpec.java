// Stand-in for com.google.android.gms.maps.model.MarkerOptions: position, title, snippet, draggable and flat, parcelled for addMarker.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerSpec implements Parcelable {
    public static final Parcelable.Creator<MarkerSpec> CREATOR = new Parcelable.Creator<MarkerSpec>() {
        @Override
        public MarkerSpec createFromParcel(Parcel in) {
            MarkerSpec spec = new MarkerSpec();
            spec.position = in.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(in);
            spec.title = in.readString();
            spec.snippet = in.readString();
            spec.draggable = in.readInt() != 0;
            spec.flat = in.readInt() != 0;
            return spec;
        }

        @Override
        public MarkerSpec[] newArray(int size) {
            return new MarkerSpec[size];
        }
    };

    public LatLng position;
    public String title;
    public String snippet;
    public boolean draggable;
    public boolean flat;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only five fields in a fixed order that createFromParcel reads back, while
     * MarkerOptions is a SafeParcelable with a headered layout and also carries icon, anchor,
     * alpha, rotation and more.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (position == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            position.writeToParcel(out, flags);
        }
        out.writeString(title);
        out.writeString(snippet);
        out.writeInt(draggable ? 1 : 0);
        out.writeInt(flat ? 1 : 0);
    }
}
