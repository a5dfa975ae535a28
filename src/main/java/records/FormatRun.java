/*
 * One formatting run, an offset and a fontIndex, exposed by name through suppliers that read the
 * live field values.
 */
package records;

import java.util.Map;

import app.map.bridge.BitmapUtils;
import app.props.PropertySource;

public final class FormatRun implements PropertySource {
    public int offset;
    public int fontIndex;

    @Override
    public final Map getProperties() {
        return BitmapUtils.mapOfTwo(
                "offset", new FormatRunFieldSupplier(this, 0),
                "fontIndex", new FormatRunFieldSupplier(this, 1));
    }
}
