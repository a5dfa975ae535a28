// Stand-in for one of POI's one-field records, whose value records.ValueSupplier reads.
package app.data;

public final class DataItem {
    public short value;
}
