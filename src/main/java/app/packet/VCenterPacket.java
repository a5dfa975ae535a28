/*
 * Builds a fixed-size packet whose body is the position field written as one short, and exposes
 * that field under the "vcenter" property.
 */
package app.packet;

import app.io.BinaryOutput;
import app.io.RecordOutput;

import java.util.Collections;
import java.util.Map;

public final class VCenterPacket extends BasePacket {

    public int position;

    public VCenterPacket(final int destinationId) {
        super(destinationId);
    }

    @Override
    public final Enum getCommand() {
        return PacketKind.VCENTER;
    }

    @Override
    public final int getLength() {
        // Stays 2 to match the single short that write() emits.
        return 2;
    }

    @Override
    public final short getType() {
        return 132;
    }

    @Override
    public final Map getProperties() {
        // The returned map is immutable and holds one supplier.
        return Collections.singletonMap("vcenter", new PacketFieldSupplier(24, this));
    }

    @Override
    public final void write(final RecordOutput writable) {
        // A writer that is not a BinaryOutput makes this cast throw ClassCastException.
        final BinaryOutput output = (BinaryOutput) writable;
        output.writeShort(this.position);
    }
}
