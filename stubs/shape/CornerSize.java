// Stand-in for com.google.android.material.shape.CornerSize: a corner radius resolved against the shape's bounds.
package shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
