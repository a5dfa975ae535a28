// Stand-in for the Google Mobile Ads SDK's context adapter (shrunk name F0.f): a context with its configuration.
package F0;

import android.content.Context;

public final class f {
    public final Context context;
    public final V0.a_2 config;

    public f(Context context, V0.a_2 config) {
        this.context = context;
        this.config = config;
    }
}
