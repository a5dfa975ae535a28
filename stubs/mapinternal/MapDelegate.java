// Stand-in for com.google.android.gms.maps.internal.IGoogleMapDelegate's proxy (com.google.android.gms.maps.internal.zzg): sends map calls to the map's binder.
package mapinternal;

import android.os.IBinder;

import mapbinder.BinderProxy;

public final class MapDelegate extends BinderProxy {

    // The int is not used.
    public MapDelegate(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}
