// Stand-in for com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks.
package remote;

public interface ConnectionListener {
    /**
     * BaseConnectionCallbacks.onConnected takes a Bundle hint, but this one takes none.
     */
    void onConnected();

    void onSuspended(int cause);
}
