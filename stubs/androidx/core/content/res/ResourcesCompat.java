// Stand-in for androidx.core.content.res.ResourcesCompat: font resources loaded by the framework's Resources.getFont, kept in a cache by id; FontCallback hears how a load ended.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import java.util.concurrent.ConcurrentHashMap;

public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    private static final ConcurrentHashMap<Integer, Typeface> fonts = new ConcurrentHashMap<>();

    // Null for a restricted context; Resources.NotFoundException when id names no font.
    public static Typeface getFont(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        return loadFont(context, id, new TypedValue(), 0, null, false, false);
    }

    // cachedOnly answers from fonts loaded before and loads nothing; a callback hears the outcome on the main thread
    // (failure reason -3), and without one a font that cannot be loaded throws.
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback, boolean fromInflater, boolean cachedOnly) {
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
                new Handler(Looper.getMainLooper()).post(() -> callback.onFontRetrieved(loaded));
            } else if (!cachedOnly) {
                callback.callbackFailAsync(-3);
            }
        }
        return typeface;
    }

    // onFontRetrievalFailed and onFontRetrieved report the outcome; callbackFailAsync reports a failure on the main thread.
    public abstract static class FontCallback {
        public abstract void onFontRetrievalFailed(int reason);

        public abstract void onFontRetrieved(Typeface typeface);

        public final void callbackFailAsync(int reason) {
            new Handler(Looper.getMainLooper()).post(() -> onFontRetrievalFailed(reason));
        }
    }
}
