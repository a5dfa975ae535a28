// Stand-in for com.google.android.material.chip.ChipDrawable: the chip's text, close icon and pill outline; onSizeChange asks the chip for a new layout.
package app.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;

import text.TextDelegate;
import text.TextHelper;

public class ChipDrawable extends Drawable implements TextDelegate {
    public CharSequence text;
    public boolean drawText = true;
    public Drawable closeIcon;
    public boolean closeIconVisible;
    public CharSequence closeIconContentDescription;
    public View chip;
    public final TextHelper textHelper = new TextHelper(this);
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public void onSizeChange() {
        if (chip != null) {
            chip.requestLayout();
            chip.invalidateOutline();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws only the text and the close icon, without Material's background, stroke, ripple or
        // chip and checked icons.
        Rect bounds = getBounds();
        if (drawText && text != null) {
            canvas.drawText(text, 0, text.length(), bounds.left, bounds.exactCenterY(), textPaint);
        }
        if (closeIconVisible && closeIcon != null) {
            closeIcon.draw(canvas);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, bounds.height() / 2.0f);
        outline.setAlpha(alpha / 255.0f);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
