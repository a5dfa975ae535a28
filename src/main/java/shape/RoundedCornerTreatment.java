/*
 * Adds a rounded corner to a ShapePath as a quarter arc from 180 to 270 degrees, inside a square
 * whose side is twice radius times angle. It records the arc and its operation, then moves the
 * path's current point to where the arc ends.
 */
package shape;

import com.google.android.material.shape.CornerTreatment;

public final class RoundedCornerTreatment extends CornerTreatment {
    public RoundedCornerTreatment() {}

    @Override
    public final void getCornerPath(ShapePath path, float angle, float radius) {
        float offset = radius * angle;
        path.startArc(offset, 180.0f, 90.0f);
        // The arc's bounding square is anchored at the origin: radius 10 and angle 1 give a 20x20
        // box.
        float size = 2.0f * radius * angle;
        ArcPath arcPath = new ArcPath(0.0f, 0.0f, size, size);
        arcPath.startAngle = 180.0f;
        arcPath.sweepAngle = 90.0f;
        path.arcs.add(arcPath);
        PathOperation pathOperation = new PathOperation(arcPath);
        path.setAngle(180.0f);
        path.operations.add(pathOperation);
        // The next segment starts at 270 degrees, where this arc's sweep ends.
        path.startAngle = arcPath.startAngle + arcPath.sweepAngle;
        float center = (0.0f + size) * 0.5f;
        float halfSize = (size - 0.0f) / 2.0f;
        double radians = Math.toRadians(270.0f);
        // With size 20, center and halfSize are both 10; cos of 270 degrees is about 0 and sin is
        // -1, so the end point is about (10, 0).
        path.currentX = (((float) Math.cos(radians)) * halfSize) + center;
        path.currentY = (halfSize * ((float) Math.sin(Math.toRadians(270.0f)))) + center;
    }

    public RoundedCornerTreatment(int unused) {}
}
