// Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener.
package app.gms;

public interface FailureListener {
}
