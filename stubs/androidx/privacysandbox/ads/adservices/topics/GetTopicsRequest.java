// Stand-in for androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest: the ads SDK name and whether the call records an observation.
package androidx.privacysandbox.ads.adservices.topics;

public final class GetTopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public GetTopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
