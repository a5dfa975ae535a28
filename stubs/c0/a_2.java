// Stand-in for the suspend block of androidx.privacysandbox TopicsManagerFutures.getTopicsAsync (shrunk name c0.a_2): asks the client's TopicsManager for the request's topics.
package c0;

import java.util.concurrent.Callable;

import topics.TopicsClient;

public final class a_2 implements Callable<Object> {
    public final TopicsClient client;
    public final androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request;

    public a_2(TopicsClient client, androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request, Object continuation) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return client.delegate.getTopics(request);
    }
}
