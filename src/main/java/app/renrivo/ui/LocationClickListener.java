/*
 * Handles two buttons of the location screen by variant: 0 returns the map camera's centre as the
 * picked location, and any other value cycles the map layer. Both act only when activity.map is
 * non-null. A null layerButton raises Kotlin's uninitialized-property exception naming btn_layer.
 */
package app.renrivo.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import site.business.chishti_innovatives.renrivo.LocationActivity;
import kotlin.jvm.internal.Intrinsics;
import mapcontrol.MapController;

public final class LocationClickListener implements View.OnClickListener {
    public final int variant;
    public final LocationActivity activity;

    public LocationClickListener(LocationActivity locationActivity, int variant) {
        this.variant = variant;
        this.activity = locationActivity;
    }

    @Override
    public final void onClick(View it) {
        LocationActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                int i = LocationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MapController map = activity.map;
                if (map != null) {
                    // The camera target is the point at the centre of the view; it is read from
                    // the map twice, once for latitude and once for longitude.
                    double latitude = map.getCameraPosition().target.latitude;
                    MapController currentMap = activity.map;
                    Intrinsics.checkNotNull(currentMap);
                    double longitude = currentMap.getCameraPosition().target.longitude;
                    Intent intent = new Intent();
                    // Coordinates go back as strings with eight decimals in the default locale, so
                    // 24.123456789 becomes "24.12345679". The caller receives them under lat and
                    // lon with RESULT_OK, and this activity finishes.
                    intent.putExtra("lat", String.format("%.8f", Arrays.copyOf(new Object[]{Double.valueOf(latitude)}, 1)));
                    intent.putExtra("lon", String.format("%.8f", Arrays.copyOf(new Object[]{Double.valueOf(longitude)}, 1)));
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
            // The layer cycle follows the button label: Normal moves to map type 2 labelled
            // Satellite, Satellite to type 3 labelled Terrain, and any other label, including
            // Terrain, to type 1 labelled Normal.
            default: {
                int i = LocationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.map != null) {
                    TextView textView = activity.layerButton;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_layer");
                        throw null;
                    }
                    if (Intrinsics.areEqual(textView.getText().toString(), "Normal")) {
                        MapController map = activity.map;
                        Intrinsics.checkNotNull(map);
                        map.setMapType(2);
                        TextView textView2 = activity.layerButton;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_layer");
                            throw null;
                        }
                        textView2.setText("Satellite");
                        return;
                    }
                }
                // Reached only when the first check did not match, so the label is not Normal
                // here.
                if (activity.map != null) {
                    TextView textView = activity.layerButton;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_layer");
                        throw null;
                    }
                    if (Intrinsics.areEqual(textView.getText().toString(), "Satellite")) {
                        MapController map = activity.map;
                        Intrinsics.checkNotNull(map);
                        map.setMapType(3);
                        TextView textView2 = activity.layerButton;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_layer");
                            throw null;
                        }
                        textView2.setText("Terrain");
                        return;
                    }
                }
                // Fallback for every other label, and for a null map.
                MapController map = activity.map;
                if (map == null) {
                    return; // the map has not loaded yet
                }
                map.setMapType(1);
                TextView textView = activity.layerButton;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_layer");
                    throw null;
                }
                textView.setText("Normal");
                return;
            }
        }
    }
}
