// Stand-in for Play services' internal Handler on a given looper (shrunk name app.os.LooperHandler).
package app.os;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int unused, boolean unused2) {
        super(looper);
    }
}
