/*
 * One formatting run, an offset and a fontIndex, exposed by name through suppliers that read the
 * live field values.
 */
package records;

import java.util.Map;

import org.apache.poi.util.GenericRecordUtil;
import org.apache.poi.common.usermodel.GenericRecord;

public final class FormatRun implements GenericRecord {
    public int offset;
    public int fontIndex;

    @Override
    public final Map getGenericProperties() {
        return GenericRecordUtil.getGenericProperties(
                "offset", new FormatRunFieldSupplier(this, 0),
                "fontIndex", new FormatRunFieldSupplier(this, 1));
    }
}
