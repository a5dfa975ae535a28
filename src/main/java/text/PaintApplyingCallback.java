/*
 * Wraps a font callback so that a fetched typeface is applied to a TextPaint before the inner
 * callback hears of it; failures pass straight through. TextAppearance.applyFontToPaint uses it so
 * the paint is updated when a font arrives later.
 */
package text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintApplyingCallback extends D1.a_2 {
    public final TextAppearance appearance;
    public final Context context;
    public final D1.a_2 callback;
    public final TextPaint paint;

    public PaintApplyingCallback(TextAppearance appearance, Context context, TextPaint paint, D1.a_2 callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    /**
     * The paint is updated first, so the inner callback already sees the new typeface, size and
     * skew on it.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        this.appearance.applyTypefaceToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, synchronous);
    }
}
