// Stand-in for androidx.privacysandbox.ads.adservices.topics.TopicsManager (shrunk name e0.f): a(request) = getTopics, answered on the calling thread.
package e0;

public abstract class f {
    public abstract Object a(a_2 request) throws Exception;
}
