// Stand-in for Material's CollapsingTextHelper (shrunk name Z1.b_2): j = setCollapsedTypefaceInternal (true when it changed), h = recalculate (paint restyled, view redrawn).
package Z1;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

public class b_2 {
    public final View view;
    public final TextPaint textPaint = new TextPaint();
    public Typeface collapsedTypeface;

    public b_2(View view) {
        this.view = view;
    }

    public boolean j(Typeface typeface) {
        if (collapsedTypeface == typeface) {
            return false;
        }
        collapsedTypeface = typeface;
        return true;
    }

    public void h(boolean force) {
        if (force || (view.getWidth() > 0 && view.getHeight() > 0)) {
            textPaint.setTypeface(collapsedTypeface);
            view.invalidate();
        }
    }
}
