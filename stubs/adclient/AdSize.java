// Stand-in for an internal class of the Google Mobile Ads SDK (native ad asset loader, merged into RecordDao by the shrinker): plain, loads nothing.
package adclient;

import android.content.Context;

import ads.SizeInfo;

public class AdSize {
    public AdSize(Context context, SizeInfo size) {
    }

    public static AdSize defaultSize() {
        return new AdSize(null, null);
    }
}
