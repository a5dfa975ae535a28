/*
 * Reads one PositionRecord field each time get runs: 0 gives x, 1 gives y, 2 gives width, and any
 * other index gives height, boxed as an Integer.
 */
package records;

import java.util.function.Supplier;

public final class PositionFieldSupplier implements Supplier {
    public final int index;
    public final PositionRecord source;

    public PositionFieldSupplier(PositionRecord positionRecord, int index) {
        this.index = index;
        this.source = positionRecord;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> this.source.x;
            case 1 -> this.source.y;
            case 2 -> this.source.width;
            default -> this.source.height;
        };
    }
}
