// Stand-in for com.google.android.material.shape.ShapePath: path operations (arcs, lines), shadow operations (operations), the current end point and shadow angle.
package shape;

import java.util.ArrayList;
import java.util.List;

public final class ShapePath {
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;
    // current shadow angle, and where the shadow of this path ends
    public float startAngle;
    public float endShadowAngle;
    public final List<ArcPath> arcs = new ArrayList<>();
    public final List<LinePath> lines = new ArrayList<>();
    public final List<PathOperation> operations = new ArrayList<>();

    // ShapePath.reset(0, startY, shadowStartAngle, shadowSweepAngle)
    public void startArc(float startY, float shadowStartAngle, float shadowSweepAngle) {
        startX = 0.0f;
        this.startY = startY;
        currentX = 0.0f;
        currentY = startY;
        startAngle = shadowStartAngle;
        endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360.0f;
        arcs.clear();
        lines.clear();
        operations.clear();
    }

    // ShapePath.lineTo(x, y): a straight segment from the current point; the shadow turns to the segment's direction.
    public void lineTo(float x, float y) {
        lines.add(new LinePath(currentX, currentY, x, y));
        float angle = 270.0f + (float) Math.toDegrees(Math.atan((y - currentY) / (x - currentX)));
        setAngle(angle);
        startAngle = angle;
        currentX = x;
        currentY = y;
    }

    // ShapePath.addConnectingShadowIfNecessary: a corner shadow from the current angle to nextAngle when it turns by 180 degrees or less.
    public void setAngle(float nextAngle) {
        if (startAngle == nextAngle) {
            return;
        }
        float sweep = (nextAngle - startAngle + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ArcPath arc = new ArcPath(currentX, currentY, currentX, currentY);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweep;
        operations.add(new PathOperation(arc));
        startAngle = nextAngle;
    }
}
