/*
 * A LifecycleOwner that also exposes its StateRegistry.
 */
package app.lifecycle;

import app.digest.StateRegistry;

import androidx.lifecycle.LifecycleOwner;

public interface ComponentOwner extends LifecycleOwner {
    StateRegistry getOwner();
}
