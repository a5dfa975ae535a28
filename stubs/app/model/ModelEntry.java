// Stand-in for one of POI's one-field records, whose value records.ValueSupplier reads.
package app.model;

public final class ModelEntry {
    public short value;
}
