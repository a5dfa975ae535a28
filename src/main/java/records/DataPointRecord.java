/*
 * Data point packet of four shorts. serialize writes them in field order, and getGenericProperties lists
 * them under five names, the fifth derived from formatFlags rather than stored. It reports record
 * id 0x1006 and type DATA_POINT, and getDataSize gives 8, two bytes for each short.
 */
package records;

import java.util.Map;

import org.apache.poi.util.BitField;
import org.apache.poi.util.BitFieldFactory;
import org.apache.poi.util.LittleEndianOutput;
import org.apache.poi.util.GenericRecordUtil;
import app.packet.BasePacket;
import app.packet.PacketType;

public final class DataPointRecord extends BasePacket {

    public short pointNumber;
    public short seriesIndex;
    public short seriesNumber;
    public short formatFlags;
    // bit of formatFlags reported as useExcel4Colors
    public static final BitField flagConverter = BitFieldFactory.getInstance(1);

    @Override
    public final void serialize(LittleEndianOutput out) {
        // The write order here defines the byte layout.
        out.writeShort(this.pointNumber);
        out.writeShort(this.seriesIndex);
        out.writeShort(this.seriesNumber);
        out.writeShort(this.formatFlags);
    }

    @Override
    public final short getRecordId() {
        return 0x1006;
    }

    @Override
    public final Map getGenericProperties() {
        // useExcel4Colors has no field of its own, so changing formatFlags changes it too.
        return GenericRecordUtil.getGenericProperties(
                "pointNumber", new DataPointFieldSupplier(this, 0),
                "seriesIndex", new DataPointFieldSupplier(this, 1),
                "seriesNumber", new DataPointFieldSupplier(this, 2),
                "formatFlags", new DataPointFieldSupplier(this, 3),
                "useExcel4Colors", new DataPointFieldSupplier(this, 4));
    }

    @Override
    public final int getDataSize() {
        return 8;
    }

    @Override
    public final Enum getRecordType() {
        return PacketType.DATA_POINT;
    }

    public DataPointRecord(int unused) {
        super(unused);
    }
}
