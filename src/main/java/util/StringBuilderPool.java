/*
 * Preallocates util.F_2.a StringBuilders of capacity 21 each. index starts at 0, and this class
 * never changes it.
 */
package util;

public final class StringBuilderPool {
    public final StringBuilder[] builders;
    public int index;

    public StringBuilderPool() {
        int size = util.F_2.a;
        StringBuilder[] builders = new StringBuilder[size];
        for (int i = 0; i < size; i++) {
            builders[i] = new StringBuilder(21);
        }
        this.builders = builders;
    }
}
