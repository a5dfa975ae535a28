/*
 * Exposes drawingGroupId and numShapeIdUsed for inspection, mapping each name to a
 * DrawingGroupFieldSupplier with index 0 or 1.
 */
package drawing;

import org.apache.poi.util.GenericRecordUtil;
import org.apache.poi.common.usermodel.GenericRecord;

import java.util.Map;

public final class DrawingGroupData implements GenericRecord {
    public int drawingGroupId;
    public int numShapeIdUsed;

    @Override
    public final Map getGenericProperties() {
        return GenericRecordUtil.getGenericProperties("drawingGroupId", new DrawingGroupFieldSupplier(this, 0), "numShapeIdUsed", new DrawingGroupFieldSupplier(this, 1));
    }
}
