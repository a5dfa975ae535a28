// Stand-in for androidx.privacysandbox.ads.adservices.topics.TopicsManager: getTopics(request), answered on the calling thread.
package androidx.privacysandbox.ads.adservices.topics;

public abstract class TopicsManager {
    public abstract Object getTopics(GetTopicsRequest request) throws Exception;
}
