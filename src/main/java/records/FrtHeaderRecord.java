/*
 * Fixed 12-byte header packet. The constructor reads two 16-bit values into rt and grbitFrt, then
 * exactly eight bytes into unused, and serialize writes them back in that order. It reports record
 * id 0x086A and type FRT_HEADER.
 */
package records;

import java.util.Map;

import org.apache.poi.util.LittleEndianOutput;
import org.apache.poi.util.GenericRecordUtil;
import app.packet.BasePacket;
import org.apache.poi.hssf.record.RecordInputStream;
import app.packet.PacketType;

public final class FrtHeaderRecord extends BasePacket {
    public final int rt;
    public final int grbitFrt;
    public final byte[] unused;

    public FrtHeaderRecord(RecordInputStream reader) {
        super(0);
        // The buffer is sized before reading so that readFully fills exactly eight bytes. Its
        // length drives both the read and the write.
        this.unused = new byte[8];
        this.rt = reader.readShort();
        this.grbitFrt = reader.readShort();
        reader.readFully(this.unused);
    }

    @Override
    public final void serialize(LittleEndianOutput out) {
        out.writeShort(this.rt);
        out.writeShort(this.grbitFrt);
        out.write(this.unused);
    }

    @Override
    public final short getRecordId() {
        return 0x086A;
    }

    @Override
    public final Map getGenericProperties() {
        return GenericRecordUtil.getGenericProperties(
                "rt", new FrtHeaderFieldSupplier(this, 0),
                "grbitFrt", new FrtHeaderFieldSupplier(this, 1),
                "unused", new FrtHeaderFieldSupplier(this, 2));
    }

    /**
     * 12 is 2 + 2 bytes for the two 16-bit values plus 8 bytes for unused.
     */
    @Override
    public final int getDataSize() {
        return 12;
    }

    @Override
    public final Enum getRecordType() {
        return PacketType.FRT_HEADER;
    }
}
