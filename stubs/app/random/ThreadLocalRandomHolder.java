// Stand-in for kotlin.random.FallbackThreadLocalRandom's storage: one java.util.Random per thread.
package app.random;

import java.util.Random;

public final class ThreadLocalRandomHolder extends ThreadLocal<Random> {
    public ThreadLocalRandomHolder(int unused) {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
