// Stand-in for the Play services holder of a Handler that app.exec.HandlerExecutor posts to.
package app.work;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
}
