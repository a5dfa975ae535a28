// Stand-in for the Google Mobile Ads SDK's stored settings: whether they are up to date.
package adcore;

public final class AdRuntimeSettings {
    public volatile boolean upToDate = true;

    public void setUpToDate(boolean upToDate) {
        this.upToDate = upToDate;
    }
}
