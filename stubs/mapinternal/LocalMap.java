// Stand-in for the Maps service's map (IGoogleMapDelegate's remote side, as MapView.getMapAsync hands it out): a local map that keeps its type, camera, my-location switch, markers, UI settings and long-click listener, answers the map's binder calls, and writes its type and markers (or camera) on a text surface instead of drawing tiles.
package mapinternal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import mapbinder.BinderProxy;
import mapbinder.BinderStub;
import mapbinder.ParcelHelper;
import mapmodel.MarkerSpec;
import mapmodel.RemoteCallException;
import wrapper.ObjectHandleStub;

public final class LocalMap extends BinderStub {
    public int mapType = 1;
    public LatLng target = new LatLng(0.0, 0.0);
    public float zoom = 2.0f;
    public boolean myLocationEnabled;
    public final ArrayList<LocalMarker> markers = new ArrayList<>();
    public final LocalUiSettings uiSettings = new LocalUiSettings();
    public IBinder longClickListener;
    // the attached surface, when it can show text: it shows what the map would draw
    private TextView label;

    public LocalMap() {
        super("com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
    }

    /** Hands this map to an IOnMapReadyCallback, as MapView.getMapAsync does once the map is up. */
    public void getMapAsync(IInterface callback) throws RemoteException {
        if (CameraUpdateFactoryHolder.delegate == null) {
            CameraUpdateFactoryHolder.delegate = new BinderProxy(new LocalCameraUpdateFactory(), "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        }
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        data.writeStrongBinder(this);
        send(callback.asBinder(), data);
    }

    /** A long press on the map at point: the long-click listener, if one is set, gets it. */
    public void longClick(LatLng point) throws RemoteException {
        if (longClickListener == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapLongClickListener");
        ParcelHelper.writeParcelable(data, point);
        send(longClickListener, data);
    }

    /** Lets a plain view stand for the map's surface: a long press on it long-clicks the point under the finger. */
    public void attachTo(View surface) {
        label = surface instanceof TextView ? (TextView) surface : null;
        final float[] down = new float[2];
        surface.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                down[0] = event.getX();
                down[1] = event.getY();
            }
            return false;
        });
        surface.setOnLongClickListener(view -> {
            double degreesPerPixel = 360.0 / (256.0 * Math.pow(2.0, zoom));
            try {
                longClick(new LatLng(target.latitude - (down[1] - view.getHeight() / 2f) * degreesPerPixel,
                        target.longitude + (down[0] - view.getWidth() / 2f) * degreesPerPixel));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            return true;
        });
    }

    /** Writes the map type and the markers (without markers, the camera point) on the surface, as the map would draw them. */
    private void show() {
        if (label == null) {
            return;
        }
        String[] typeNames = {"None", "Normal", "Satellite", "Terrain", "Hybrid"};
        StringBuilder text = new StringBuilder(mapType >= 0 && mapType < typeNames.length ? typeNames[mapType] : "Type " + mapType);
        for (LocalMarker marker : markers) {
            text.append(" - ").append(marker.spec == null || marker.spec.title == null ? "Marker" : marker.spec.title);
            if (marker.spec != null && marker.spec.snippet != null) {
                text.append(' ').append(marker.spec.snippet);
            }
        }
        if (markers.isEmpty()) {
            text.append(" - camera ").append(target.latitude).append(',').append(target.longitude);
        }
        label.setText(text);
    }

    private static void send(IBinder binder, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: // getCameraPosition
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, new CameraPosition(target, zoom));
                return true;
            case 4: // moveCamera(IObjectWrapper)
            case 5: { // animateCamera(IObjectWrapper): the camera lands at once
                CameraPosition update = (CameraPosition) ((ObjectHandleStub) ObjectHandleStub.asInterface(data.readStrongBinder())).value;
                target = update.target;
                if (!Float.isNaN(update.zoom)) {
                    zoom = update.zoom;
                }
                show();
                break;
            }
            case 11: { // addMarker(MarkerOptions)
                LocalMarker marker = new LocalMarker(data.readInt() == 0 ? null : MarkerSpec.CREATOR.createFromParcel(data));
                markers.add(marker);
                show();
                reply.writeNoException();
                reply.writeStrongBinder(marker);
                return true;
            }
            case 14: // clear
                markers.clear();
                show();
                break;
            case 16: // setMapType(int)
                mapType = data.readInt();
                show();
                break;
            case 22: // setMyLocationEnabled(boolean)
                myLocationEnabled = data.readInt() != 0;
                break;
            case 25: // getUiSettings
                reply.writeNoException();
                reply.writeStrongBinder(uiSettings);
                return true;
            case 29: // setOnMapLongClickListener(IOnMapLongClickListener)
                longClickListener = data.readStrongBinder();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
