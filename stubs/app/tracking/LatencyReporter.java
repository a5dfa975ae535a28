// Stand-in for a Google Mobile Ads SDK latency reporter: keeps the last reported code, latency and error (nothing is sent).
package app.tracking;

public final class LatencyReporter {
    public int lastCode;
    public long lastLatency;
    public String lastError;

    public void record(int code, long latency) {
        lastCode = code;
        lastLatency = latency;
        lastError = null;
    }

    public void recordFailure(int code, long latency, Object unused1, Object unused2, String error) {
        lastCode = code;
        lastLatency = latency;
        lastError = error;
    }
}
