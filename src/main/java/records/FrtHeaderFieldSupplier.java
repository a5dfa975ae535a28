/*
 * Reads a FrtHeaderRecord field when get runs: 0 gives rt, 1 gives grbitFrt, and any other index
 * gives the unused array itself rather than a copy.
 */
package records;

import java.util.function.Supplier;

public final class FrtHeaderFieldSupplier implements Supplier {
    public final int index;
    public final FrtHeaderRecord source;

    public FrtHeaderFieldSupplier(FrtHeaderRecord frtHeaderRecord, int index) {
        this.index = index;
        this.source = frtHeaderRecord;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> this.source.rt;
            case 1 -> this.source.grbitFrt;
            default -> this.source.unused;
        };
    }
}
