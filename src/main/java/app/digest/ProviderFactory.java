/*
 * Supplies objects on demand, choosing by kind what g() builds. Kind 0 builds a
 * PrefsListenerRegistry from a context taken from source. Kind 1 builds an Fj from source's
 * SignalSource and the executor fe.a. Any other kind wraps source's um in a SignalAdapter. Every
 * call builds a new instance.
 */
package app.digest;

import android.content.Context;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.Fj;
import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.TF;
import com.google.android.gms.internal.ads.XF;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.um;

import signals.SignalAdapter;
import signals.SignalSource;

public final class ProviderFactory implements TF {
    public final int kind;
    public final XF source;

    @Override // com.google.android.gms.internal.ads.TF
    public final Object g() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires source to be a Kf and calls a() instead of g().
                Context context = ((Kf) this.source).a();
                return new PrefsListenerRegistry(context);
            case 1:
                // Kind 1 expects source.g() to yield a SignalSource.
                SignalSource signalSource = (SignalSource) this.source.g();
                ee executor = fe.a;
                Aw.v(executor);
                return new Fj(signalSource, executor);
            default:
                um instance = (um) this.source.g();
                return new SignalAdapter(instance);
        }
    }

    public ProviderFactory(XF source, int kind) {
        this.kind = kind;
        this.source = source;
    }

}
