// Stand-in for the UMP main-thread handler holder (consent.ConsentThreading.mainHandler).
package consent;

import android.os.Handler;
import android.os.Looper;

public final class ConsentThreading {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConsentThreading() {
    }
}
