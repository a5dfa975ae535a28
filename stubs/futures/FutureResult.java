// Stand-in for com.google.common.util.concurrent.ListenableFuture as the ads SDK's asset loader (merged into RecordDao) names it: plain.
package futures;

public interface FutureResult {
}
