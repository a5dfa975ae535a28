// Stand-in for com.google.android.gms.maps.model.RuntimeRemoteException: a RemoteException rethrown unchecked.
package mapmodel;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {

    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
