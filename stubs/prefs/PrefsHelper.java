// Stand-in for the Google Mobile Ads SDK preference reader: a copy of every value in the named preferences file.
package prefs;

import android.content.Context;

import java.util.HashMap;

public final class PrefsHelper {
    public static Object readPreferences(Object context, String name) {
        return new HashMap<>(((Context) context).getSharedPreferences(name, Context.MODE_PRIVATE).getAll());
    }
}
