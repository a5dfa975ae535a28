/*
 * Keeps StateRegistry.started true from a lifecycle's ON_START until its ON_STOP by observing
 * lifecycle events.
 */
package app.lifecycle;

import app.digest.StateRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {

    public final StateRegistry owner;

    public StartStopObserver(final StateRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source,
                                     final Lifecycle.Event event) {
        StateRegistry parent = this.owner;

        if (event == Lifecycle.Event.ON_START) {
            parent.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            parent.started = false;
        }
    }
}
