/*
 * Base for drawing records whose 16-bit options field packs a version in the low 4 bits and an
 * instance in the upper 12, next to a 16-bit record id. readHeader fills both fields from an
 * 8-byte header and returns the int held in its last four bytes. Subclasses read and write the
 * body and report its size, and the getters feed inspection and toString.
 */
package drawing;

import org.apache.poi.util.GenericRecordUtil;
import org.apache.poi.ddf.EscherRecordFactory;
import org.apache.poi.ddf.EscherSerializationListener;
import org.apache.poi.util.LittleEndian;
import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.BitField;
import org.apache.poi.util.BitFieldFactory;
import org.apache.poi.util.GenericRecordJsonWriter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class DrawingRecord implements GenericRecord {
    // upper 12 bits of the options
    public static final BitField instanceMask = BitFieldFactory.getInstance(65520);
    // lower 4 bits of the options
    public static final BitField versionMask = BitFieldFactory.getInstance(15);
    public short options;
    public short recordId;

    public abstract int readRecord(int offset, byte[] data, EscherRecordFactory recordFactory);

    public final void setInstance(short value) {
        // In OptRecord, this call throws unless the low 4 bits of value are 3.
        setVersion((short) versionMask.getValue(value));
        BitField mask = instanceMask;
        short instance = (short) mask.getValue(value);
        mask.setValue(this.options, instance);
        // Storing value whole means both the version and the instance end up taken from value.
        this.options = value;
    }

    public void setVersion(short version) {
        // Only the version bits of options are replaced; the instance bits are kept.
        this.options = (short) versionMask.setValue(this.options, version);
    }

    @Override
    public Map getGenericProperties() {
        // Each supplier calls back into this record, so subclass overrides of these getters are
        // the ones reported.
        return GenericRecordUtil.getGenericProperties("recordId", new RecordSupplier(this, 0), "version", new RecordSupplier(this, 1), "instance", new RecordSupplier(this, 2), "options", new RecordSupplier(this, 3), "recordSize", new RecordSupplier(this, 4));
    }

    @Override
    public final List getGenericChildren() {
        return getChildRecords();
    }

    public abstract int writeRecord(byte[] data, int offset, EscherSerializationListener listener);

    public List getChildRecords() {
        // Returns an empty list unless a subclass overrides it, so getGenericChildren reports no children
        // by default.
        return Collections.emptyList();
    }

    public short getInstance() {
        return (short) instanceMask.getValue(this.options);
    }

    @Override
    public final String toString() {
        return GenericRecordJsonWriter.marshal(this);
    }

    public short getOptions() {
        return this.options;
    }

    public short getRecordId() {
        return this.recordId;
    }

    public abstract int getRecordSize();

    public short getVersion() {
        return (short) versionMask.getValue(this.options);
    }

    public final int readHeader(int offset, byte[] data) {
        // The header is options at offset, the record id at offset + 2, and an int at offset + 4,
        // so it spans 8 bytes.
        this.options = LittleEndian.getShort(data, offset);
        this.recordId = LittleEndian.getShort(data, offset + 2);
        return LittleEndian.getInt(data, offset + 4);
    }
}
