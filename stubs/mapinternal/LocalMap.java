// Stand-in for the Maps service's map (IGoogleMapDelegate's remote side, as MapView.getMapAsync hands it out): a local map that keeps its type, camera, my-location switch, markers, UI settings and long-click listener, and answers the map's binder calls.
package mapinternal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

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
                break;
            }
            case 11: { // addMarker(MarkerOptions)
                LocalMarker marker = new LocalMarker(data.readInt() == 0 ? null : MarkerSpec.CREATOR.createFromParcel(data));
                markers.add(marker);
                reply.writeNoException();
                reply.writeStrongBinder(marker);
                return true;
            }
            case 14: // clear
                markers.clear();
                break;
            case 16: // setMapType(int)
                mapType = data.readInt();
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
