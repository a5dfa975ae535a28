// Stand-in for com.google.android.gms.dynamic.IObjectWrapper: an object passed through a binder.
package wrapper;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}
