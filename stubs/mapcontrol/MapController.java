// Stand-in for com.google.android.gms.maps.GoogleMap: each call goes to the map delegate as its Maps binder transaction.
package mapcontrol;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import mapbinder.MarkerDelegateProxy;
import mapbinder.ParcelHelper;
import mapinternal.MapDelegate;
import mapinternal.UiSettingsDelegate;
import mapmodel.MapMarker;
import mapmodel.MarkerSpec;
import mapmodel.RemoteCallException;
import mapui.MapUiSettings;

public final class MapController {
    public final MapDelegate delegate;

    public MapController(MapDelegate delegate) {
        this.delegate = delegate;
    }

    public final CameraPosition getCameraPosition() {
        try {
            Parcel reply = delegate.transactForReply(delegate.obtainData(), 1);
            CameraPosition position = reply.readInt() == 0 ? null : CameraPosition.CREATOR.createFromParcel(reply);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final MapMarker addMarker(MarkerSpec spec) {
        try {
            Parcel data = delegate.obtainData();
            ParcelHelper.writeParcelable(data, spec);
            Parcel reply = delegate.transactForReply(data, 11);
            IBinder marker = reply.readStrongBinder();
            reply.recycle();
            return marker == null ? null : new MapMarker(new MarkerDelegateProxy(marker));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setMapType(int type) {
        try {
            Parcel data = delegate.obtainData();
            data.writeInt(type);
            delegate.transactNoResult(data, 16);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Builds a new MapUiSettings on each call, while GoogleMap creates one on the first call and
     * returns that same object afterward.
     */
    public final MapUiSettings getUiSettings() {
        try {
            Parcel reply = delegate.transactForReply(delegate.obtainData(), 25);
            IBinder settings = reply.readStrongBinder();
            reply.recycle();
            return new MapUiSettings(new UiSettingsDelegate(settings));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
