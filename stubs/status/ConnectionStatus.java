// Stand-in for com.google.android.gms.common.ConnectionResult (type only).
package status;

public final class ConnectionStatus {
}
