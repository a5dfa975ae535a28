// Stand-in for com.google.android.material.shape.AbsoluteCornerSize: a fixed radius in pixels, whatever the bounds.
package shape;

import android.graphics.RectF;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
