/*
 * Runs tasks by posting them to an Android handler, so execute returns at once and each task runs
 * later on that handler's looper thread. The mode field selects either a HandlerHolder or a
 * LooperHandler bound to the main looper.
 */
package app.exec;

import android.os.Looper;

import app.os.LooperHandler;

import app.work.HandlerHolder;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor
{

    public final int mode;
    public final Object target;

    // Constructor for kind 0: posts onto the handler of the given HandlerHolder.
    public HandlerExecutor(final HandlerHolder delegate) {
        mode = 0;
        target = delegate;
    }

    // Constructor for kind 1: posts onto a handler on the main thread's looper.
    public HandlerExecutor() {
        mode = 1;
        target = new LooperHandler(Looper.getMainLooper(), 0, false);
        Looper.getMainLooper();
    }

    @Override
    public void execute(final Runnable task) {
        switch (mode) {
            case 0: {
                final HandlerHolder underlying = (HandlerHolder) target;
                underlying.handler.post(task);
                return;
            }
            default: {
                ((LooperHandler)target).post(task);
                return;
            }
        }
    }
}
