/*
 * One formatting run, an offset and a fontIndex, exposed by name through suppliers that read the
 * live field values.
 */
package records;

import java.util.Map;

import org.apache.poi.util.GenericRecordUtil;
import app.props.PropertySource;

public final class FormatRun implements PropertySource {
    public int offset;
    public int fontIndex;

    @Override
    public final Map getProperties() {
        return GenericRecordUtil.getGenericProperties(
                "offset", new FormatRunFieldSupplier(this, 0),
                "fontIndex", new FormatRunFieldSupplier(this, 1));
    }
}
