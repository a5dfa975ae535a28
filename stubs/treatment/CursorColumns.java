// Stand-in for com.google.android.material.shape.CornerTreatment (shrunk name treatment.CursorColumns): the base treatment adds nothing to the path, a sharp corner.
package treatment;

import shape.ShapePath;

public class CursorColumns {
    public CursorColumns() {
    }

    public void getCornerPath(ShapePath path, float interpolation, float radius) {
    }
}
