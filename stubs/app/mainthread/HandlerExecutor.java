// Stand-in for kotlinx.coroutines.android.HandlerContext (shrunk name app.mainthread.HandlerExecutor): runs each task through its Handler.
package app.mainthread;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
