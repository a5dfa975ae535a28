// Stand-in for com.google.android.gms.common.api.internal.ConnectionCallbacks.
package app.gms;

public interface ConnectionCallback {
}
