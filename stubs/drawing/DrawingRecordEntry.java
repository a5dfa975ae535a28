// Stand-in for org.apache.poi.ddf.EscherArrayProperty: an array property of the given complex size, handed on to POI.
package drawing;

import org.apache.poi.ddf.EscherArrayProperty;

public final class DrawingRecordEntry extends ShortRecordOwner {
    public DrawingRecordEntry(int complexSize, short id) {
        super(new EscherArrayProperty(id, complexSize));
    }
}
