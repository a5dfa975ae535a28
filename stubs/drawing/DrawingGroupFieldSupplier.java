// Stand-in for the property getters of POI's EscherDggRecord.FileIdCluster (merged by R8): 0 gives drawingGroupId, any other kind numShapeIdUsed.
package drawing;

import java.util.function.Supplier;

public final class DrawingGroupFieldSupplier implements Supplier {
    private final DrawingGroupData owner;
    private final int kind;

    public DrawingGroupFieldSupplier(DrawingGroupData owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? owner.drawingGroupId : owner.numShapeIdUsed;
    }
}
