// Stand-in for com.google.android.material.shape.CutCornerTreatment: a corner cut off by a straight line, as long on each side as the corner size.
package shape;

import com.google.android.material.shape.CornerTreatment;

public final class CutCornerTreatment extends CornerTreatment {
    @Override
    public void getCornerPath(ShapePath path, float interpolation, float radius) {
        // Same frame as the rounded corner: from (0, size) on the left edge to (size, 0) on the top edge.
        float size = radius * interpolation;
        path.startArc(size, 180.0f, 90.0f);
        path.lineTo(size, 0.0f);
    }
}
