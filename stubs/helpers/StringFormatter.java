// Stand-in for the R8-merged static helpers a0.a_2 seen as helpers.StringFormatter: loadAd is adView.loadAd(request) (AdView.loadAd(builder.build())).
package helpers;

import com.google.android.gms.ads.AdView;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static void loadAd(Object request, AdView adView) {
        adView.loadAd(request);
    }
}
