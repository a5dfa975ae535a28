/*
 * Lazy holder that can be shared between threads. The first get() runs the initializer under a
 * lock and stores the result, and later calls read the volatile field without locking. A null
 * result is stored as LazySupport.sentinel and turned back into null on return, so even a null is
 * computed only once.
 */
package util;

import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

public final class LazyValue implements Supplier {
    public final Supplier initializer;
    public final ReentrantLock lock = new ReentrantLock();
    public volatile Object value;

    public LazyValue(P3.g initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object current = this.value;
        Object sentinel = LazySupport.sentinel;
        if (current == null) {
            this.lock.lock();
            try {
                // The field is read again under the lock because another thread may have finished
                // initialization while this one waited.
                current = this.value;
                if (current == null) {
                    // If the initializer throws, value stays null and the lock is still released
                    // in finally, so the next get() tries again.
                    current = this.initializer.get();
                    // A null result is stored as the sentinel so it is computed only once.
                    this.value = current == null ? sentinel : current;
                }
            } finally {
                this.lock.unlock();
            }
        }
        return current == sentinel ? null : current;
    }

    /**
     * Never runs the initializer. After a null result it prints the sentinel's own string form.
     */
    @Override
    public final String toString() {
        Object current = this.value;
        if (current == null) {
            return "Lazy value not initialized";
        }
        return String.valueOf(current);
    }
}
