// Stand-in for POI's EscherBoolProperty/EscherRGBProperty and EscherShapePathProperty, which R8 merged into one class (the three-argument constructor is the shape-path one, its trailing int R8's marker): simple properties handed on to POI.
package drawing;

import org.apache.poi.ddf.EscherShapePathProperty;
import org.apache.poi.ddf.EscherSimpleProperty;

public final class IntShortRecord extends ShortRecordOwner {
    public IntShortRecord(int value, short id) {
        super(new EscherSimpleProperty(id, value));
    }

    public IntShortRecord(short id, int value, int unused) {
        super(new EscherShapePathProperty(id, value));
    }
}
