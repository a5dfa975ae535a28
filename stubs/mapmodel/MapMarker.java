// Stand-in for com.google.android.gms.maps.model.Marker: holds the marker's delegate.
package mapmodel;

import mapbinder.MarkerDelegate;

public final class MapMarker {
    public final MarkerDelegate delegate;

    public MapMarker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
