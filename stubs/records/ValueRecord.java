// Stand-in for one of POI's one-field records, whose value records.ValueSupplier reads.
package records;

public final class ValueRecord {
    public short value;
}
