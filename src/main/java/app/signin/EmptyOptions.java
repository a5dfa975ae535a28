/*
 * A fieldless ClientOptions meant to be shared through INSTANCE. equals returns true for itself
 * and false for anything that is not an EmptyOptions, and otherwise defers to Equality.equal on
 * null pairs.
 */
package app.signin;

import java.util.Arrays;

import app.common.Equality;

import app.gms.ClientOptions;

public final class EmptyOptions implements ClientOptions
{
    public static final EmptyOptions INSTANCE;

    static {
        INSTANCE = new EmptyOptions();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyOptions)) {
            return false;
        }
        return Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // A fixed array gives every instance the same hash, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[] { Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null });
    }
}
