/*
 * Receives the outcome of a font load and offers a typeface to the CollapsingTextHelper held in
 * host.delegate.
 * On success that is the loaded typeface, and on failure it is the fallback given at construction.
 * When the helper accepts it (j returns true), h(false) is called. Setting cancelled makes both
 * paths do nothing.
 */
package text;

import com.google.android.material.internal.CollapsingTextHelper;
import android.graphics.Typeface;

import app.ads.TaggedWrapper;

public final class TextAppearanceCallback extends D1.a_2 {
    public final Typeface fallbackTypeface;
    public final TaggedWrapper host;
    public boolean cancelled;

    public TextAppearanceCallback(TaggedWrapper host, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.host = host;
    }

    /**
     * The failure reason is ignored; the fallback typeface is offered to the helper instead.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            CollapsingTextHelper helper = (CollapsingTextHelper) this.host.delegate;
            if (helper.setCollapsedTypefaceInternal(this.fallbackTypeface)) {
                helper.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        if (!this.cancelled) {
            CollapsingTextHelper helper = (CollapsingTextHelper) this.host.delegate;
            if (helper.setCollapsedTypefaceInternal(typeface)) {
                helper.recalculate(false);
            }
        }
    }
}
