/*
 * Writes a packet made of a six-byte header, the inherited extra section, then two payloads whose
 * byte counts come from each payload's flags field.
 */
package app.packet;

import org.apache.poi.util.LittleEndianOutput;

public final class DataPacket extends CompositePacket {

    public DataPacket(final int destinationId) {
        super(destinationId);
    }

    @Override
    public final Enum getRecordType() {
        return PacketType.DATA;
    }

    @Override
    public final short getRecordId() {
        return 433;
    }

    @Override
    public final int getDataSize() {
        // Example: extra length 3 and payload flags 10 and 4 give 3 + 6 + 10 + 4 = 23, where 6
        // covers the two bytes and two shorts of the header.
        return this.getExtraLength() + 6 + this.firstPayload.flags + this.secondPayload.flags;
    }

    @Override
    public final void serialize(final LittleEndianOutput output) {
        output.writeByte(this.firstByte);
        output.writeByte(this.secondByte);
        output.writeShort(this.firstPayload.flags);
        output.writeShort(this.secondPayload.flags);

        this.writeExtra(output);
        output.write(firstPayload.bytes, 0, firstPayload.flags);
        output.write(secondPayload.bytes, 0, secondPayload.flags);
    }
}
