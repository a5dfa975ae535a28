// Stand-in for com.google.android.material.shape.ShapePath.PathLineOperation: a straight segment from (startX, startY) to (x, y).
package shape;

public final class LinePath {
    public final float startX;
    public final float startY;
    public final float x;
    public final float y;

    public LinePath(float startX, float startY, float x, float y) {
        this.startX = startX;
        this.startY = startY;
        this.x = x;
        this.y = y;
    }
}
