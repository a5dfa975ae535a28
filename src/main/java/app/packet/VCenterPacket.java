/*
 * Builds a fixed-size packet whose body is the position field written as one short, and exposes
 * that field under the "vcenter" property.
 */
package app.packet;

import org.apache.poi.util.LittleEndianOutput;

import java.util.Collections;
import java.util.Map;

public final class VCenterPacket extends BasePacket {

    public int position;

    public VCenterPacket(final int destinationId) {
        super(destinationId);
    }

    @Override
    public final Enum getRecordType() {
        return PacketType.VCENTER;
    }

    @Override
    public final int getDataSize() {
        // Stays 2 to match the single short that serialize() emits.
        return 2;
    }

    @Override
    public final short getRecordId() {
        return 132;
    }

    @Override
    public final Map getGenericProperties() {
        // The returned map is immutable and holds one supplier.
        return Collections.singletonMap("vcenter", new PacketFieldSupplier(24, this));
    }

    @Override
    public final void serialize(final LittleEndianOutput output) {
        output.writeShort(this.position);
    }
}
