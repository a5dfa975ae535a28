/*
 * Lets the user pick a point on a map. The screen opens on the intent's location extra ("lat,lon";
 * empty or unreadable text leaves 0,0) and hands its map to MapCallbackStub, which sets the map up,
 * stores it in map and handles long presses. The select button returns the camera centre as "lat"
 * and "lon" and the layer button cycles the map type, both through LocationClickListener. When the
 * location permission is granted on request, the map is handed to MapCallbackStub again.
 */
package site.business.chishti_innovatives.renrivo;

import app.ads.TaggedWrapper;
import app.map.bridge.LocationActivityHolder;
import app.map.bridge.MapCallbackStub;
import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.LocationClickListener;

import helpers.StringFormatter;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import mapcontrol.MapController;
import mapinternal.LocalMap;
import mapmodel.RemoteCallException;

public final class LocationActivity extends AppCompatActivity implements LocationActivityHolder {
    public static final int REQUEST_CODE = 0;
    public MapController map;
    public TextView layerButton;
    public double latitude;
    public double longitude;
    public int locationPermissionRequestCode = 1;
    public LocalMap mapView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_location);
        String[] point = String.valueOf(getIntent().getStringExtra("location")).split(",");
        if (point.length == 2) {
            try {
                latitude = Double.parseDouble(point[0]);
                longitude = Double.parseDouble(point[1]);
            } catch (NumberFormatException e) {
                latitude = 0.0;
                longitude = 0.0;
            }
        }
        layerButton = (TextView) findViewById(R.id.btn_layer);
        layerButton.setOnClickListener(new LocationClickListener(this, 1));
        findViewById(R.id.btn_select).setOnClickListener(new LocationClickListener(this, 0));
        mapView = new LocalMap();
        mapView.attachTo(findViewById(R.id.map_surface));
        try {
            mapView.getMapAsync(new MapCallbackStub(this));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        MobileAds.initialize(this, new ActivityIdResolver(20));
        StringFormatter.loadAd(new TaggedWrapper(12), (AdView) findViewById(R.id.adView));
    }

    // MapCallbackStub asks for the location permission under locationPermissionRequestCode when it
    // is missing; once it is granted, the map is handed over again and set up.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == locationPermissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                mapView.getMapAsync(new MapCallbackStub(this));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
    }
}
