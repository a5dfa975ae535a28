/*
 * Reads a DataPointRecord field when get runs: 0 gives pointNumber, 1 seriesIndex, 2 seriesNumber
 * and 3 formatFlags. Any other index gives the flagConverter test of formatFlags, so that entry
 * always follows the raw flags.
 */
package records;

import java.util.function.Supplier;

public final class DataPointFieldSupplier implements Supplier {
    public final int index;
    public final DataPointRecord source;

    public DataPointFieldSupplier(DataPointRecord dataPointRecord, int index) {
        this.index = index;
        this.source = dataPointRecord;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> this.source.pointNumber;
            case 1 -> this.source.seriesIndex;
            case 2 -> this.source.seriesNumber;
            case 3 -> this.source.formatFlags;
            default -> DataPointRecord.flagConverter.isSet(this.source.formatFlags);
        };
    }
}
