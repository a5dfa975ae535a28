// Stand-in for kotlin.text.StringsKt under its R8 name: P0 = substringBefore, M0 = substringAfter, H0 = isBlank, handed on to kotlin-stdlib (a missing delimiter gives the whole string).
package I2;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    // substringBefore
    public static String P0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // substringAfter
    public static String M0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    // isBlank
    public static boolean H0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
