/*
 * Position packet of four ints. serialize writes them as x, y, width, height, and getGenericProperties
 * exposes them by name through PositionFieldSupplier. It reports record id 4098 and type POSITION.
 */
package records;

import java.util.Map;

import org.apache.poi.util.LittleEndianOutput;
import org.apache.poi.util.GenericRecordUtil;
import app.packet.BasePacket;
import app.packet.PacketType;

public final class PositionRecord extends BasePacket {
    public int x;
    public int y;
    public int width;
    public int height;

    @Override
    public final void serialize(LittleEndianOutput out) {
        out.writeInt(this.x);
        out.writeInt(this.y);
        out.writeInt(this.width);
        out.writeInt(this.height);
    }

    @Override
    public final short getRecordId() {
        return (short) 4098;
    }

    @Override
    public final Map getGenericProperties() {
        return GenericRecordUtil.getGenericProperties(
                "x", new PositionFieldSupplier(this, 0),
                "y", new PositionFieldSupplier(this, 1),
                "width", new PositionFieldSupplier(this, 2),
                "height", new PositionFieldSupplier(this, 3));
    }

    @Override
    public final int getDataSize() {
        // 16 is four ints of four bytes each, and it must stay in step with what serialize writes.
        return 16;
    }

    @Override
    public final Enum getRecordType() {
        return PacketType.POSITION;
    }

    public PositionRecord(int unused) {
        super(unused);
    }
}
