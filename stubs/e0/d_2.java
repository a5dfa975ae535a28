// Stand-in for androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon (shrunk name e0.d_2): asks the platform TopicsManager; mode 1 (extension 5+) also passes shouldRecordObservation. Answers the platform GetTopicsResponse.
package e0;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.CompletableFuture;

public final class d_2 extends f {
    public final TopicsManager manager;
    public final int mode;

    public d_2(TopicsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public Object a(a_2 request) throws Exception {
        GetTopicsRequest.Builder builder = new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName);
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
        return result.get();
    }
}
