/*
 * Supplies a new f each time g() is called, built from a Context and a configuration drawn from
 * the two injected suppliers. Nothing is cached, so every call queries both suppliers again.
 */
package ads;

import F0.f;

import android.content.Context;

import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.Rf;
import com.google.android.gms.internal.ads.TF;
import com.google.android.gms.internal.ads.XF;

public final class ContextAdapterSupplier implements TF {
    public final XF contextSupplier;
    public final XF configSupplier;

    public ContextAdapterSupplier(Kf contextSupplier, Rf configSupplier) {
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
    }

    @Override
    public final Object g() {
        // The context supplier is queried before the configuration supplier on every call.
        Context context = (Context) this.contextSupplier.g();
        V0.a_2 config = (V0.a_2) this.configSupplier.g();
        return new f(context, config);
    }
}
