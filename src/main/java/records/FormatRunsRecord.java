/*
 * Holds FormatRun entries read from a RecordInputStream and writes them back in the same layout: an
 * unsigned 16-bit count, then offset and fontIndex as 16-bit values for each run. getGenericProperties
 * exposes the whole array under the name formats.
 */
package records;

import java.util.Collections;
import java.util.Map;

import org.apache.poi.util.LittleEndianOutput;
import app.packet.BasePacket;
import app.packet.PacketFieldSupplier;
import org.apache.poi.hssf.record.RecordInputStream;
import app.packet.PacketType;

public final class FormatRunsRecord extends BasePacket {
    public final FormatRun[] formats;

    public FormatRunsRecord(RecordInputStream reader) {
        super(0);
        // The count is read unsigned, so it ranges from 0 to 65535 runs. A count of zero gives an
        // empty array and a 2-byte record.
        this.formats = new FormatRun[reader.readUShort()];
        for (int i = 0; i < this.formats.length; i++) {
            FormatRun formatRun = new FormatRun();
            formatRun.offset = reader.readShort();
            formatRun.fontIndex = reader.readShort();
            this.formats[i] = formatRun;
        }
    }

    @Override
    public final void serialize(LittleEndianOutput out) {
        out.writeShort(this.formats.length);
        for (FormatRun i : this.formats) {
            out.writeShort(i.offset);
            out.writeShort(i.fontIndex);
        }
    }

    @Override
    public final short getRecordId() {
        return (short) 4176;
    }

    @Override
    public final Map getGenericProperties() {
        return Collections.singletonMap("formats",
                new PacketFieldSupplier(29, this));
    }

    /**
     * Example: three runs give 3 × 4 + 2 = 14 bytes, which matches what serialize writes.
     */
    @Override
    public final int getDataSize() {
        // count plus two 16-bit values per run
        return this.formats.length * 4 + 2;
    }

    @Override
    public final Enum getRecordType() {
        return PacketType.FORMAT_RUNS;
    }
}
