/*
 * Supplies both integer methods from a subclass-provided Random, so subclasses only decide where
 * that Random comes from.
 */
package app.random;

import java.util.Random;

public abstract class RandomIntSource
extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextBoundedInt() {
        // The bound is exclusive, so results lie from 0 to 2147418111 inclusive.
        return this.getRandom().nextInt(2147418112);
    }

    @Override
    public final int nextInt() {
        return this.getRandom().nextInt();
    }
}
