// Stand-in for com.google.android.material.internal.CollapsingTextHelper: setCollapsedTypefaceInternal (true when it changed), recalculate (paint restyled, view redrawn).
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

public class CollapsingTextHelper {
    public final View view;
    public final TextPaint textPaint = new TextPaint();
    public Typeface collapsedTypeface;

    public CollapsingTextHelper(View view) {
        this.view = view;
    }

    public boolean setCollapsedTypefaceInternal(Typeface typeface) {
        if (collapsedTypeface == typeface) {
            return false;
        }
        collapsedTypeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        if (force || (view.getWidth() > 0 && view.getHeight() > 0)) {
            // Only sets the typeface on the paint, while the real helper also recomputes text
            // sizes and offsets.
            textPaint.setTypeface(collapsedTypeface);
            view.invalidate();
        }
    }
}
