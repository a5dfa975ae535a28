// Stand-in for kotlin.text.StringsKt (invented name text.StringUtils): each member hands on to kotlin-stdlib; a missing delimiter gives the whole string, as in Kotlin.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfterLast(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // The short name of a permission for the "Permission is denied" message: the text after the
    // last '.', e.g. "CAMERA" for "android.permission.CAMERA".
    public static String permissionLabel(String permission) {
        return StringsKt.substringAfterLast(permission, ".", permission);
    }
}
