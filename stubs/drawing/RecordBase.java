// Stand-in for org.apache.poi.ddf.AbstractEscherOptRecord: a drawing record whose body is a list of properties (simple parts, then complex parts), read and written through POI's escher properties.
package drawing;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.ddf.EscherPropertyFactory;
import org.apache.poi.ddf.EscherRecordFactory;
import org.apache.poi.ddf.EscherSerializationListener;
import org.apache.poi.util.LittleEndian;

public abstract class RecordBase extends DrawingRecord {
    public final List<ShortRecordOwner> properties = new ArrayList<>();

    public abstract Enum getRecordType();

    // the instance bits of the header hold the property count
    @Override
    public int readRecord(int offset, byte[] data, EscherRecordFactory recordFactory) {
        int bytesRemaining = readHeader(offset, data);
        short count = (short) instanceMask.getValue(options);
        properties.clear();
        for (EscherProperty property : new EscherPropertyFactory().createProperties(data, offset + 8, count)) {
            properties.add(new ShortRecordOwner(property));
        }
        return bytesRemaining + 8;
    }

    /**
     * Unlike POI, which calls the listener's before and after record-serialize hooks, this stub
     * ignores the listener.
     */
    @Override
    public int writeRecord(byte[] data, int offset, EscherSerializationListener listener) {
        LittleEndian.putShort(data, offset, getOptions());
        LittleEndian.putShort(data, offset + 2, getRecordId());
        LittleEndian.putInt(data, offset + 4, getRecordSize() - 8);
        int pos = offset + 8;
        for (ShortRecordOwner owner : properties) {
            pos += owner.property.serializeSimplePart(data, pos);
        }
        for (ShortRecordOwner owner : properties) {
            pos += owner.property.serializeComplexPart(data, pos);
        }
        return pos - offset;
    }

    @Override
    public int getRecordSize() {
        int size = 8;
        for (ShortRecordOwner owner : properties) {
            size += owner.getPropertySize();
        }
        return size;
    }
}
