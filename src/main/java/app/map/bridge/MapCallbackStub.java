/*
 * Serves two Google Maps binder callbacks from one class, with the constructor choosing which
 * through the kind field. The map-ready path gets the map delegate from the incoming parcel and
 * wraps it in a MapController. If fine location is granted, it configures the map and UI settings,
 * moves the camera to the activity's coordinates, adds a tagged marker and stores the controller
 * on the activity. If not, it asks for the permission. Both branches then register a second
 * instance of this class as the map's long-click listener. On each long-click that listener sends
 * one map call, moves the camera to the pressed point and drops a marker there.
 */
package app.map.bridge;

import app.result.ActivityResultHandler;

import android.content.pm.PackageManager;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Au;
import com.google.android.gms.maps.model.LatLng;

import common.Guard;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

import mapbinder.BinderProxy;
import mapbinder.BinderStub;
import mapbinder.MarkerDelegate;
import mapbinder.MarkerDelegateProxy;
import mapbinder.ParcelHelper;

import mapcontrol.MapController;

import mapinternal.CameraUpdateFactoryHolder;
import mapinternal.MapDelegate;
import mapinternal.UiSettingsDelegate;

import mapmodel.MapMarker;
import mapmodel.MarkerSpec;
import mapmodel.RemoteCallException;

import mapui.MapUiSettings;

import site.business.chishti_innovatives.renrivo.LocationActivity;

import wrapper.ObjectHandle;
import wrapper.ObjectHandleStub;

/**
 * One binder stub type answers both interfaces; the interface descriptor given to super must match
 * the kind set next to it, because onTransact picks its branch only from kind.
 */
public final class MapCallbackStub
        extends BinderStub {

    // 0: map long-click listener, 1: map-ready callback
    public final int kind;
    public final Object target;

    /**
     * Map-ready callback. onTransact casts target to LocationActivity, so the object passed here
     * must be one at runtime.
     */
    public MapCallbackStub(LocationActivityHolder object) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 0);
        this.kind = 1;
        this.target = object;
    }

    /**
     * Long-click listener. Its branch casts handler.target to MapController, so the handler must
     * wrap the controller made in the map-ready branch.
     */
    public MapCallbackStub(ActivityResultHandler handler) {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 0);
        this.kind = 0;
        this.target = handler;
    }

    /**
     * Only transaction code 1 is handled on either interface; any other code returns false. A
     * handled call writes a no-exception reply and returns true, and a remote failure inside is
     * rethrown as RemoteCallException.
     */
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Kind 0 takes case 0; every other value, in practice 1 from the map-ready constructor,
        // falls to default.
        switch (this.kind) {
            default: {
                if (code != 1) {
                    return false;
                }
                MapDelegate mapDelegate = null;
                // A null binder leaves mapDelegate null. Otherwise the in-process interface is
                // reused when it is a MapDelegate, and a new proxy around the binder is created
                // when it is not.
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    mapDelegate = iInterface instanceof MapDelegate ? (MapDelegate) iInterface : new MapDelegate(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
                }
                int initToken = ParcelHelper.initToken;
                // The parcel must be read to its end; any leftover bytes mean a layout mismatch
                // and raise BadParcelableException before any map call is made.
                int dataAvail = parcel.dataAvail();
                if (dataAvail > 0) {
                    throw new BadParcelableException(Au.g("Parcel data not fully consumed, unread size: ", dataAvail));
                }
                MapController stub = new MapController(mapDelegate);
                LocationActivity activity = (LocationActivity) this.target;
                // A result of 0, the platform's granted value, takes the setup path. Any other
                // result skips all map setup and requests the permission instead.
                int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
                BinderProxy mapProxy = (MapDelegate) stub.delegate;
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    // The activity only receives the controller once permission is granted, so on
                    // the denied path it keeps whatever value it had before.
                    activity.map = stub;
                    LatLng latLng = new LatLng(activity.latitude, activity.longitude);
                    // Sets map type 1, then sends map transaction 22 with the int 1.
                    stub.setMapType(1);
                    try {
                        Parcel data = mapProxy.obtainData();
                        data.writeInt(1);
                        mapProxy.transactNoResult(data, 22);
                    }
                    catch (RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                    // Five UI-settings transactions follow, with codes 1, 5, 4, 6 and 7, each
                    // sending the int 1. The settings proxy is fetched again before each call.
                    MapUiSettings uiSettings = stub.getUiSettings();
                    try {
                        BinderProxy settingsProxy = (UiSettingsDelegate) uiSettings.delegate;
                        Parcel data = settingsProxy.obtainData();
                        data.writeInt(1);
                        settingsProxy.transactNoResult(data, 1);
                    }
                    catch (RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                    uiSettings = stub.getUiSettings();
                    try {
                        BinderProxy settingsProxy = (UiSettingsDelegate) uiSettings.delegate;
                        Parcel data = settingsProxy.obtainData();
                        data.writeInt(1);
                        settingsProxy.transactNoResult(data, 5);
                    }
                    catch (RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                    uiSettings = stub.getUiSettings();
                    try {
                        BinderProxy settingsProxy = (UiSettingsDelegate) uiSettings.delegate;
                        Parcel data = settingsProxy.obtainData();
                        data.writeInt(1);
                        settingsProxy.transactNoResult(data, 4);
                    }
                    catch (RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                    uiSettings = stub.getUiSettings();
                    try {
                        BinderProxy settingsProxy = (UiSettingsDelegate) uiSettings.delegate;
                        Parcel data = settingsProxy.obtainData();
                        data.writeInt(1);
                        settingsProxy.transactNoResult(data, 6);
                    }
                    catch (RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                    uiSettings = stub.getUiSettings();
                    try {
                        BinderProxy settingsProxy = (UiSettingsDelegate) uiSettings.delegate;
                        Parcel data = settingsProxy.obtainData();
                        data.writeInt(1);
                        settingsProxy.transactNoResult(data, 7);
                    }
                    catch (RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                    ObjectHandle cameraUpdate;
                    try {
                        // The camera factory must be initialized before a map can be ready, or
                        // Guard stops here. Code 9 sends the position and a fixed zoom of 16.0,
                        // and the returned handle is read before the reply parcel is recycled.
                        BinderProxy factory = CameraUpdateFactoryHolder.delegate;
                        Guard.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                        Parcel data = factory.obtainData();
                        ParcelHelper.writeParcelable(data, latLng);
                        data.writeFloat(16.0f);
                        Parcel result = factory.transactForReply(data, 9);
                        ObjectHandle handle = ObjectHandleStub.asInterface(result.readStrongBinder());
                        result.recycle();
                        Guard.requireNonNull(handle);
                        cameraUpdate = handle;
                    }
                    catch (RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                    // Map transaction 4 applies the camera update. The long-click path instead
                    // uses factory code 8 without a zoom, then map code 5.
                    try {
                        Parcel data = mapProxy.obtainData();
                        ParcelHelper.writeStrongInterface(data, cameraUpdate);
                        mapProxy.transactNoResult(data, 4);
                    }
                    catch (RemoteException remoteException) {
                        throw new RemoteCallException(remoteException);
                    }
                    MarkerSpec markerSpec = new MarkerSpec();
                    markerSpec.position = latLng;
                    markerSpec.title = "Location";
                    // Double concatenation uses Double.toString, so 24.86 and 67.01 give the
                    // snippet "24.86,67.01", unlike the eight-decimal form used on long-click.
                    markerSpec.snippet = activity.latitude + "," + activity.longitude;
                    markerSpec.draggable = false;
                    markerSpec.flat = true;
                    MapMarker mapMarker = stub.addMarker(markerSpec);
                    // The tag is set only when addMarker returns a marker. The Integer 0 is
                    // wrapped as an object handle and sent with marker transaction 29.
                    if (mapMarker != null) {
                        Integer tag = 0;
                        try {
                            MarkerDelegate markerDelegate = mapMarker.delegate;
                            ObjectHandleStub wrappedTag = new ObjectHandleStub(tag);
                            BinderProxy markerProxy = (MarkerDelegateProxy) markerDelegate;
                            Parcel data = markerProxy.obtainData();
                            ParcelHelper.writeStrongInterface(data, wrappedTag);
                            markerProxy.transactNoResult(data, 29);
                        }
                        catch (RemoteException remoteException) {
                            throw new RemoteCallException(remoteException);
                        }
                    }
                    double cameraLatitude = stub.getCameraPosition().target.latitude;
                    double cameraLongitude = stub.getCameraPosition().target.longitude;
                    new LatLng(cameraLatitude, cameraLongitude);
                } else {
                    // The request uses the activity's own request code. The map stays unconfigured
                    // here, but the long-click listener below is still registered.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity.locationPermissionRequestCode);
                }
                // This runs on both permission branches. The handler's target is the new
                // controller, which case 0 later casts back to MapController.
                ActivityResultHandler longClickHandler = new ActivityResultHandler(5, stub);
                try {
                    MapCallbackStub longClickListener = new MapCallbackStub(longClickHandler);
                    Parcel data = mapProxy.obtainData();
                    // Map transaction 29 receives the new listener, so later long-clicks arrive at
                    // case 0 of a separate instance.
                    ParcelHelper.writeStrongInterface(data, longClickListener);
                    mapProxy.transactNoResult(data, 29);
                }
                catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
                reply.writeNoException();
                return true;
            }
            case 0: {
                if (code != 1) {
                    return false;
                }
                Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
                int initToken = ParcelHelper.initToken;
                // A leading int of 0 marks an absent LatLng. Any other value is followed by the
                // LatLng body, read through its CREATOR.
                LatLng latLng = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
                int dataAvail = parcel.dataAvail();
                if (dataAvail > 0) {
                    throw new BadParcelableException(Au.g("Parcel data not fully consumed, unread size: ", dataAvail));
                }
                ActivityResultHandler handler = (ActivityResultHandler) this.target;
                int defaultMode = LocationActivity.REQUEST_CODE;
                MapController map = (MapController) handler.getTarget();
                BinderProxy mapProxy = (MapDelegate) map.delegate;
                // Each coordinate is formatted to eight decimals in the default locale, so a
                // latitude of 24.86 gives "24.86000000".
                String latitudeText = String.format("%.8f", Arrays.copyOf(new Object[]{Double.valueOf(latLng.latitude)}, 1));
                String longitudeText = String.format("%.8f", Arrays.copyOf(new Object[]{Double.valueOf(latLng.longitude)}, 1));
                try {
                    // Map transaction 14 carries no payload and is sent before the camera moves
                    // and the marker is added.
                    mapProxy.transactNoResult(mapProxy.obtainData(), 14);
                }
                catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
                ObjectHandle cameraUpdate;
                try {
                    // Factory code 8 gets only the pressed position; the current zoom is not sent.
                    BinderProxy factory = CameraUpdateFactoryHolder.delegate;
                    Guard.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                    Parcel data = factory.obtainData();
                    ParcelHelper.writeParcelable(data, latLng);
                    Parcel result = factory.transactForReply(data, 8);
                    ObjectHandle handle = ObjectHandleStub.asInterface(result.readStrongBinder());
                    result.recycle();
                    Guard.requireNonNull(handle);
                    cameraUpdate = handle;
                }
                catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
                try {
                    Parcel data = mapProxy.obtainData();
                    ParcelHelper.writeStrongInterface(data, cameraUpdate);
                    mapProxy.transactNoResult(data, 5);
                }
                catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
                // Every long-click adds a new marker after the clear above. The snippet joins
                // the two eight-decimal strings with a comma.
                MarkerSpec markerSpec = new MarkerSpec();
                markerSpec.position = latLng;
                markerSpec.title = "Location";
                markerSpec.snippet = Au.q(latitudeText, ",", longitudeText);
                markerSpec.draggable = false;
                markerSpec.flat = true;
                // The returned marker is ignored, so long-click markers get no tag, unlike the one
                // added when the map becomes ready.
                map.addMarker(markerSpec);
                reply.writeNoException();
                return true;
            }
        }
    }
}
