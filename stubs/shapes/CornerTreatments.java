// Stand-in for MaterialShapeUtils.createCornerTreatment(cornerFamily): 0 rounded; 1 cut (a straight line across the corner); any other value the default, rounded.
package shapes;

import shape.CutCornerTreatment;
import shape.RoundedCornerTreatment;
import com.google.android.material.shape.CornerTreatment;

public final class CornerTreatments {
    public static CornerTreatment create(int cornerFamily) {
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }
}
