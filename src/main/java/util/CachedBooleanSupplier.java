/*
 * Runs a wrapped BooleanSupplier at most once and caches its answer with double-checked locking.
 * The two volatile fields give a lock-free fast path after the first result.
 */
package util;

import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BooleanSupplier;

public final class CachedBooleanSupplier implements BooleanSupplier {
    public final BooleanSupplier supplier;
    public volatile boolean computed;
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean value;

    public CachedBooleanSupplier(SecurityChecker supplier) {
        this.supplier = supplier;
    }

    @Override
    public final boolean getAsBoolean() {
        boolean done = this.computed;
        // computed is read before value here, and value is written before computed below. So
        // whenever computed is seen as true, the value read is the cached answer.
        boolean result = this.value;
        if (!done) {
            this.lock.lock();
            try {
                // The flag is checked again under the lock, so concurrent first callers run the
                // supplier only once. If the supplier throws, computed stays false and the next
                // call tries again.
                if (!this.computed) {
                    result = this.supplier.getAsBoolean();
                    this.value = result;
                    this.computed = true;
                } else {
                    // Another caller computed it while this one waited for the lock.
                    result = this.value;
                }
            } finally {
                this.lock.unlock();
            }
        }
        return result;
    }
}
