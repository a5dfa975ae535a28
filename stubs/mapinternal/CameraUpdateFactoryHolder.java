// Stand-in for com.google.android.gms.maps.CameraUpdateFactory's static delegate (ICameraUpdateFactoryDelegate), which MapsInitializer sets; here LocalMap sets it when it hands out a map.
package mapinternal;

import mapbinder.BinderProxy;

public final class CameraUpdateFactoryHolder {
    public static BinderProxy delegate;
}
