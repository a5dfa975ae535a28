// Stand-in for a Google Mobile Ads SDK latency tracker: the reporter latencies go to.
package app.tracking;

public final class LatencyTracker {
    public final LatencyReporter reporter = new LatencyReporter();
}
