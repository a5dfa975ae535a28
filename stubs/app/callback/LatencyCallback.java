// Stand-in for a Google Mobile Ads SDK latency callback: a request code's latency or failure.
package app.callback;

public interface LatencyCallback {
    void reportLatency(int code, long startMillis);

    void reportFailure(int code, long startMillis, String error);
}
