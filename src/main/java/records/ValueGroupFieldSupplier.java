/*
 * Reads one field of a ValueGroupRecord, chosen by index, each time get runs, so later changes to
 * the fields show through. Indexes 0 to 4 select first to fifth, and any other value, negatives
 * included, selects sixth.
 */
package records;

import java.util.function.Supplier;

public final class ValueGroupFieldSupplier implements Supplier {
    public final int index;
    public final ValueGroupRecord source;

    public ValueGroupFieldSupplier(ValueGroupRecord valueGroupRecord, int index) {
        this.index = index;
        this.source = valueGroupRecord;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> this.source.first;
            case 1 -> this.source.second;
            case 2 -> this.source.third;
            case 3 -> this.source.fourth;
            case 4 -> this.source.fifth;
            default -> this.source.sixth;
        };
    }
}
