/*
 * Reads from a FlagsRecord when get runs. Index 0 gives the raw flags value, 1 to 3 test that
 * value with firstFlag to thirdFlag, and any other index tests it with fourthFlag.
 */
package records;

import java.util.function.Supplier;

public final class FlagsFieldSupplier implements Supplier {
    public final int index;
    public final FlagsRecord source;

    public FlagsFieldSupplier(FlagsRecord flagsRecord, int index) {
        this.index = index;
        this.source = flagsRecord;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> this.source.flags;
            case 1 -> FlagsRecord.firstFlag.isSet(this.source.flags);
            case 2 -> FlagsRecord.secondFlag.isSet(this.source.flags);
            case 3 -> FlagsRecord.thirdFlag.isSet(this.source.flags);
            default -> FlagsRecord.fourthFlag.isSet(this.source.flags);
        };
    }
}
