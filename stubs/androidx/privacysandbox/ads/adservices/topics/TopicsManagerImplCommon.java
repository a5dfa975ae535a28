// Stand-in for androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon: asks the platform TopicsManager; mode 1 (extension 5+) also passes shouldRecordObservation. Answers the platform GetTopicsResponse.
package androidx.privacysandbox.ads.adservices.topics;

import android.adservices.topics.GetTopicsResponse;
import android.os.OutcomeReceiver;

import java.util.concurrent.CompletableFuture;

public final class TopicsManagerImplCommon extends TopicsManager {
    public final android.adservices.topics.TopicsManager manager;
    public final int mode;

    public TopicsManagerImplCommon(android.adservices.topics.TopicsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public Object getTopics(GetTopicsRequest request) throws Exception {
        android.adservices.topics.GetTopicsRequest.Builder builder = new android.adservices.topics.GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName);
        if (mode == 1) {
            builder.setShouldRecordObservation(request.shouldRecordObservation);
        }
        CompletableFuture<GetTopicsResponse> result = new CompletableFuture<>();
        manager.getTopics(builder.build(), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                result.complete(response);
            }

            @Override
            public void onError(Exception error) {
                result.completeExceptionally(error);
            }
        });
        // Blocks until the platform answers and wraps a failure in ExecutionException, unlike the
        // library, whose suspend getTopics suspends and rethrows the platform exception unwrapped.
        return result.get();
    }
}
