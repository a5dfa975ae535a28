// Stand-in for org.apache.poi.ddf.EscherSimpleProperty: a property holding one int value, handed on to POI.
package drawing;

import org.apache.poi.ddf.EscherSimpleProperty;

public final class ShortRecord extends ShortRecordOwner {
    public ShortRecord(int value, short id) {
        super(new EscherSimpleProperty(id, value));
    }
}
