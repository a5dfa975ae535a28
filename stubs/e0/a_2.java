// Stand-in for androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest (shrunk name e0.a_2): the ads SDK name and whether the call records an observation.
package e0;

public final class a_2 {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public a_2(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
