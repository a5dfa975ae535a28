/*
 * Refreshes the target once a font load ends. For kind 0 the Chip's text is set again and it is
 * laid out and redrawn; for any other kind the TextHelper is marked dirty and its delegate, if
 * still present, is treated as a ChipDrawable that recomputes its size and redraws.
 */
package app.chip;

import text.TextDelegate;
import text.TextHelper;

import android.graphics.Typeface;

import D1.a_2;

import com.google.android.material.chip.Chip;

/**
 * Kind 0 targets a {@link Chip}, any other kind a {@link TextHelper}.
 */
public final class ChipFontCallback extends a_2 {
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void noOp(int i) {
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // A failed load changes nothing for a chip, but a TextHelper is refreshed just as after a
        // late load.
        switch(this.kind) {
            case 0:
                break;
            default:
                TextHelper helper = (TextHelper) this.target;
                helper.dirty = true;
                TextDelegate delegate = (TextDelegate) helper.delegate.get();
                if (delegate != null) {
                    ChipDrawable drawable = (ChipDrawable) delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean immediate) {
        switch(this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                // Takes the text from chip.p when its drawText flag is set, otherwise from the
                // view, and sets it back.
                CharSequence text = chip.p.drawText ? chip.p.text : chip.getText();
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // An immediate result is skipped, so only a font that arrives later triggers the
                // refresh.
                if (!immediate) {
                    TextHelper helper = (TextHelper) this.target;
                    helper.dirty = true;
                    TextDelegate delegate = (TextDelegate) helper.delegate.get();
                    if (delegate != null) {
                        ChipDrawable drawable = (ChipDrawable) delegate;
                        drawable.onSizeChange();
                        drawable.invalidateSelf();
                    }
                }
                return;
        }
    }
}
