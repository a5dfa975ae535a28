// Stand-in for androidx.lifecycle.Lifecycle: the lifecycle events observers receive.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_START, ON_STOP
    }
}
