// Stand-in for a Google Mobile Ads SDK signal adapter over a preference snapshot.
package signals;

import com.google.android.gms.internal.ads.um;

public final class SignalAdapter {
    public final um snapshot;

    public SignalAdapter(um snapshot) {
        this.snapshot = snapshot;
    }
}
