// Stand-in for the Maps service's camera-update factory (ICameraUpdateFactoryDelegate's remote side): each update is a CameraPosition wrapped in an ObjectHandleStub; a NaN zoom keeps the map's zoom.
package mapinternal;

import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import mapbinder.BinderStub;
import wrapper.ObjectHandleStub;

public final class LocalCameraUpdateFactory extends BinderStub {

    public LocalCameraUpdateFactory() {
        super("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 0);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 8: // newLatLng(LatLng)
            case 9: { // newLatLngZoom(LatLng, float)
                LatLng target = data.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(data);
                float zoom = code == 9 ? data.readFloat() : Float.NaN;
                reply.writeNoException();
                reply.writeStrongBinder(new ObjectHandleStub(new CameraPosition(target, zoom)));
                return true;
            }
            default:
                return false;
        }
    }
}
