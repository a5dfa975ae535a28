// Stand-in for com.google.android.gms.common.internal.Preconditions: null checks.
package common;

/**
 * Returns the value given, or throws NullPointerException when it is null.
 */
public final class Guard {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
