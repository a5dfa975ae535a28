// Stand-in for the Google Mobile Ads SDK overlay controller: its optional callback.
package app.overlay;

import com.google.android.gms.internal.ads.mf;

public final class OverlayController {
    public mf callback;
}
