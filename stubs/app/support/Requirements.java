// Stand-in for androidx.core.util.Preconditions.checkNotNull(Object, Object message): hands on to java.util.Objects.
package app.support;

import java.util.Objects;

public final class Requirements {
    public static Object requireNonNull(Object value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
