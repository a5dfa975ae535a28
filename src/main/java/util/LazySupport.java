/*
 * Holds the single shared sentinel that LazyValue compares by identity.
 */
package util;

public abstract class LazySupport {
    // Marks a lazily computed value whose result was null.
    public static final f2.e_2 sentinel = new f2.e_2(13);
}
