// Stand-in for com.google.android.gms.internal.maps.zzad (IMarkerDelegate): the marker interface.
package mapbinder;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
