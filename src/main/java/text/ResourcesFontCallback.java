/*
 * Adapts the ResourcesCompat.FontCallback font-loader callback to a D1.a_2 callback. It records the outcome in the
 * TextAppearance and marks the font resolved, so a later getFont returns the cached typeface
 * instead of loading again. Then it forwards the outcome.
 */
package text;

import android.graphics.Typeface;

public final class ResourcesFontCallback extends androidx.core.content.res.ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final D1.a_2 delegate;

    public ResourcesFontCallback(TextAppearance appearance, D1.a_2 delegate) {
        this.appearance = appearance;
        this.delegate = delegate;
    }

    /**
     * A failure also marks the font resolved, so the load is not retried. The reason code passes
     * through unchanged.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.appearance.fontResolved = true;
        this.delegate.onFontRetrievalFailed(reason);
    }

    /**
     * The loaded font is restyled with textStyle before it is stored. It is forwarded with
     * synchronous false because it arrives through the loader callback.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface) {
        this.appearance.typeface = Typeface.create(typeface, this.appearance.textStyle);
        this.appearance.fontResolved = true;
        D1.a_2 callback = this.delegate;
        Typeface resolved = this.appearance.typeface;
        callback.onFontRetrieved(resolved, false);
    }
}
