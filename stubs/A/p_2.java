// Stand-in for androidx.core.content.res.ResourcesCompat (shrunk name A.p_2): font resources loaded by the framework's Resources.getFont, kept in a cache by id.
package A;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import java.util.concurrent.ConcurrentHashMap;

public final class p_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    private static final ConcurrentHashMap<Integer, Typeface> fonts = new ConcurrentHashMap<>();

    // getFont: null for a restricted context; Resources.NotFoundException when id names no font.
    public static Typeface a(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        return b(context, id, new TypedValue(), 0, null, false, false);
    }

    // loadFont: cachedOnly answers from fonts loaded before and loads nothing; a callback hears the outcome on the main thread
    // (failure reason -3), and without one a font that cannot be loaded throws.
    public static Typeface b(Context context, int id, TypedValue value, int style, b_2 callback, boolean fromInflater, boolean cachedOnly) {
        Typeface typeface = fonts.get(id);
        if (typeface == null && !cachedOnly) {
            try {
                context.getResources().getValue(id, value, true);
                typeface = context.getResources().getFont(id);
            } catch (Resources.NotFoundException e) {
                if (callback == null) {
                    throw e;
                }
            }
            if (typeface != null) {
                fonts.put(id, typeface);
            }
        }
        if (callback != null) {
            if (typeface != null) {
                Typeface loaded = typeface;
                new Handler(Looper.getMainLooper()).post(() -> callback.h(loaded));
            } else if (!cachedOnly) {
                callback.a(-3);
            }
        }
        return typeface;
    }
}
