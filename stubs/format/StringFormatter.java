// Stand-in for the R8-merged static text helpers (a0.a_2 family) seen as format.StringFormatter: String.format into a view, and outlined StringBuilder steps.
package format;

import android.widget.TextView;

import java.util.Arrays;

public final class StringFormatter {
    private StringFormatter() {
    }

    // view.setText(String.format(fmt, *args.copyOf(n)))
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    // StringBuilder(prefix).append(value).append(suffix)
    public static StringBuilder newBuilder(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
