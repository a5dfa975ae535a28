// Stand-in for an outlined string concatenation (shrunk name app.text.StringFormatter): join(n, prefix, suffix) = prefix + n + suffix.
package app.text;

public final class StringFormatter {
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
