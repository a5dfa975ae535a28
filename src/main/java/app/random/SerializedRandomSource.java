/*
 * A serializable source with no fields of its own. Both methods pass straight through to
 * RandomSource.defaultSource, so no random state is written when it is serialized.
 */
package app.random;

import java.io.Serializable;

public final class SerializedRandomSource
extends RandomSource
implements Serializable {
    @Override
    public final int nextBoundedInt() {
        return RandomSource.defaultSource.nextBoundedInt();
    }

    @Override
    public final int nextInt() {
        return RandomSource.defaultSource.nextInt();
    }
}
