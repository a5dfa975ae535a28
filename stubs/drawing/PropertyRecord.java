// Stand-in for org.apache.poi.ddf.EscherComplexProperty: a property with complex data of the given size, handed on to POI.
package drawing;

import org.apache.poi.ddf.EscherComplexProperty;

public final class PropertyRecord extends ShortRecordOwner {
    public PropertyRecord(int complexSize, short id) {
        super(new EscherComplexProperty(id, complexSize));
    }
}
