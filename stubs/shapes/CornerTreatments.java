// Stand-in for MaterialShapeUtils.createCornerTreatment(cornerFamily): 0 rounded; 1 (cut) is not rebuilt and gets the plain base treatment; any other value the default, rounded.
package shapes;

import shape.RoundedCornerTreatment;
import treatment.CursorColumns;

public final class CornerTreatments {
    public static CursorColumns create(int cornerFamily) {
        if (cornerFamily == 1) {
            return new CursorColumns();
        }
        return new RoundedCornerTreatment();
    }
}
