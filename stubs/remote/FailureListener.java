// Stand-in for com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener.
package remote;

import status.ConnectionStatus;

public interface FailureListener {
    void onFailed(ConnectionStatus result);
}
