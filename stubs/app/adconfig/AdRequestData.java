// Stand-in for the Google Mobile Ads SDK's ad request data (AdRequest.Builder's state): test device ids and per-adapter network extras (no ad is ever requested).
package app.adconfig;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestData {
    public final HashSet<String> testDeviceIds = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
