// Stand-in for kotlin.internal.PlatformImplementations (shrunk name platform.PlatformSupport): the default random source is the thread-local one.
package platform;

import app.random.RandomSource;
import app.random.StoredRandomSource;

public final class PlatformSupport {
    public static final PlatformSupport implementations = new PlatformSupport();

    public RandomSource defaultRandom() {
        return new StoredRandomSource();
    }
}
