// Stand-in for com.google.android.gms.common.util.Clock (type only; callers read System.currentTimeMillis()).
package timing;

public interface TimeSource {
}
