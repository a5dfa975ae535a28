// Stand-in for androidx.core.util.Pools.SimplePool: up to maxSize released objects kept for reuse, last in first out.
package app.lock;

public class LruCache {
    private final Object[] pool;
    private int size;

    public LruCache(int maxSize) {
        pool = new Object[maxSize];
    }

    public Object acquire() {
        if (size == 0) {
            return null;
        }
        int last = --size;
        Object instance = pool[last];
        pool[last] = null;
        return instance;
    }

    public boolean release(Object instance) {
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }
}
