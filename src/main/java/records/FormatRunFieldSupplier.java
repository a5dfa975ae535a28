/*
 * Reads a FormatRun field when get runs: index 0 gives offset, and every other index gives
 * fontIndex, boxed as an Integer.
 */
package records;

import java.util.function.Supplier;

public final class FormatRunFieldSupplier implements Supplier {
    public final int index;
    public final FormatRun source;

    public FormatRunFieldSupplier(FormatRun formatRun, int index) {
        this.index = index;
        this.source = formatRun;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> this.source.offset;
            default -> this.source.fontIndex;
        };
    }
}
