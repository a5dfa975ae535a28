// Stand-in for the Maps service's marker (IMarkerDelegate's remote side): keeps the options it was added with and its tag.
package mapinternal;

import android.os.Parcel;

import mapbinder.BinderStub;
import mapmodel.MarkerSpec;
import wrapper.ObjectHandleStub;

public final class LocalMarker extends BinderStub {
    public final MarkerSpec spec;
    public Object tag;

    public LocalMarker(MarkerSpec spec) {
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate", 0);
        this.spec = spec;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 29) { // setTag(IObjectWrapper)
            return false;
        }
        ObjectHandleStub handle = (ObjectHandleStub) ObjectHandleStub.asInterface(data.readStrongBinder());
        tag = handle == null ? null : handle.value;
        reply.writeNoException();
        return true;
    }
}
