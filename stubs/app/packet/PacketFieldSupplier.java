// Stand-in for the property getters of POI's VCenterRecord and ChartTitleFormatRecord, merged by R8 into one Supplier class chosen by kind.
package app.packet;

import java.util.function.Supplier;

import records.FormatRunsRecord;

public final class PacketFieldSupplier implements Supplier {
    private final int kind;
    private final Object owner;

    public PacketFieldSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 24:
                // VCenterRecord.getVCenter: the page is centred vertically when the field is 1
                return ((VCenterPacket) owner).position == 1;
            case 29:
                return ((FormatRunsRecord) owner).formats;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
