// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback (shrunk name A.b_2): g = onFontRetrievalFailed, h = onFontRetrieved, a = callbackFailAsync on the main thread.
package A;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {
    public abstract void g(int reason);

    public abstract void h(Typeface typeface);

    public final void a(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> g(reason));
    }
}
