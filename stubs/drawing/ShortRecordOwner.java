// Stand-in for org.apache.poi.ddf.EscherProperty: one property of a drawing record (its id and encoded size), handed on to POI's property.
package drawing;

import org.apache.poi.ddf.EscherProperty;

public class ShortRecordOwner {
    public final short id;
    public final EscherProperty property;

    public ShortRecordOwner(EscherProperty property) {
        this.id = property.getId();
        this.property = property;
    }

    public final int getPropertySize() {
        return property.getPropertySize();
    }
}
