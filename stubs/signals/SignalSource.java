// Stand-in for a Google Mobile Ads SDK signal source (type only).
package signals;

public interface SignalSource {
}
