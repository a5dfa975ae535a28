// Stand-in for com.google.android.gms.maps.OnMapReadyCallback: the map-ready target; MapCallbackStub itself does the map-ready work.
package app.map.bridge;

public interface LocationActivityHolder {
}
