/*
 * Gets its Random from a holder made once per instance and looks it up again on every call, not
 * caching it.
 */
package app.random;

import java.util.Random;

public final class StoredRandomSource
extends RandomIntSource {
    public final ThreadLocalRandomHolder randomStorage;

    public StoredRandomSource() {
        this.randomStorage = new ThreadLocalRandomHolder(0);
    }

    @Override
    public final Random getRandom() {
        // The holder's get() result is cast to Random, so the holder must always yield a Random or
        // this call throws.
        return this.randomStorage.get();
    }
}
