// Stand-in for com.google.android.material.shape.ShapePath.PathArcOperation: an arc inside the oval left/top/right/bottom.
package shape;

/**
 * Holds values only; unlike the library's operation, it draws nothing.
 */
public final class ArcPath {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcPath(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
