// Stand-in for an internal class of the Google Mobile Ads SDK (native ad asset loader, merged into RecordDao by the shrinker): plain, loads nothing.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class S8 {
    public S8(Drawable drawable, Uri uri, double scale, int width, int height) {
    }
}
