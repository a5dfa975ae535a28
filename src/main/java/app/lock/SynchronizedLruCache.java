/*
 * Serialises acquire and release on a private lock object so that concurrent calls to them run one
 * at a time over the inherited LruCache state; the base gets 12.
 */
package app.lock;

public final class SynchronizedLruCache extends LruCache {

    public final Object lock;

    public SynchronizedLruCache() {
        super(12);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(final Object instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
