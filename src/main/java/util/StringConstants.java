/*
 * Holds one shared zero-length String array, so callers can reuse it instead of allocating a new
 * empty array each time.
 */
package util;

public abstract class StringConstants {
    public static final String[] emptyArray;

    static {
        ThreadLocal.withInitial(new P3.g(6));
        emptyArray = new String[0];
        try {
            System.getProperty("line.separator", "\n");
        } catch (SecurityException e) {
        }
    }
}
