/*
 * Supplies one header value of a DrawingRecord, chosen by kind. Values are boxed as Short, or as
 * Integer for the record size, and each get calls the record's getter so overrides apply.
 */
package drawing;

import java.util.function.Supplier;

public final class RecordSupplier implements Supplier {
    public final int kind;
    public final DrawingRecord owner;

    public RecordSupplier(DrawingRecord drawingRecord, int kind) {
        this.kind = kind;
        this.owner = drawingRecord;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Short.valueOf(this.owner.getRecordId());
            case 1:
                return Short.valueOf(this.owner.getVersion());
            case 2:
                return Short.valueOf(this.owner.getInstance());
            case 3:
                // For an OptRecord, this getter also rewrites the version and instance bits before
                // returning them.
                return Short.valueOf(this.owner.getOptions());
            default:
                return Integer.valueOf(this.owner.getRecordSize());
        }
    }
}
