/*
 * Robolectric tests of LocationActivity. Each test builds the screen through open(), with or
 * without the fine-location permission granted beforehand. It then drives the layer button and the
 * permission callback, and reads the result from the map object behind activity.map and from the
 * screen's texts.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import mapinternal.LocalMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    /**
     * Grants ACCESS_FINE_LOCATION before building only when asked, because the activity checks the
     * permission during setup; the "location" extra is the point as text, empty for no point.
     */
    private static LocationActivity open(String location, boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class).putExtra("location", location);
        return Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
    }

    @Test
    public void layerButtonCyclesMapTypes() {
        LocationActivity activity = open("", true);
        LocalMap map = (LocalMap) activity.map.delegate.remote;
        TextView layer = activity.findViewById(R.id.btn_layer);
        String[] texts = {"Satellite", "Terrain", "Normal"};
        // Each press moves to the next layer, and the label and the mapType number at the same
        // index must change together, so three presses wrap back to Normal.
        int[] types = {2, 3, 1};
        for (int i = 0; i < 3; i++) {
            layer.performClick();
            assertEquals(texts[i], layer.getText().toString());
            assertEquals(types[i], map.mapType);
            // With an empty location extra, the map surface shows the point 0.0,0.0 after the
            // layer name.
            assertEquals(texts[i] + " - Location 0.0,0.0", ((TextView) activity.findViewById(R.id.map_surface)).getText().toString());
        }
    }

    @Test
    public void withoutPermissionItIsAskedAndTheMapIsSetUpOnceGranted() {
        LocationActivity activity = open("24.86,67.01", false);
        assertNull(activity.map);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.locationPermissionRequestCode, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        activity.findViewById(R.id.btn_layer).performClick(); // no map yet: nothing changes
        assertEquals("Normal", ((TextView) activity.findViewById(R.id.btn_layer)).getText().toString());

        // Granted on request: the map is set up on the given point and the layer button works.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant result 0 equals PackageManager.PERMISSION_GRANTED; only now is the map built,
        // on the point from the location extra given at start.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(24.86, ((LocalMap) activity.map.delegate.remote).target.latitude, 1e-9);
        activity.findViewById(R.id.btn_layer).performClick();
        assertEquals("Satellite", ((TextView) activity.findViewById(R.id.btn_layer)).getText().toString());
    }
}
