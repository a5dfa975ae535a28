// Stand-in for com.google.android.gms.internal.maps.zzab (IMarkerDelegate's proxy): sends marker calls to the marker's binder.
package mapbinder;

import android.os.IBinder;

public final class MarkerDelegateProxy extends BinderProxy implements MarkerDelegate {

    public MarkerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
