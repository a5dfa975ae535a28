// Stand-in for org.apache.poi.common.usermodel.GenericRecord: a record that lists its properties by name (and its child records), handed on to POI's GenericRecord so POI's writers can print it.
package app.props;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;

public interface PropertySource extends GenericRecord {

    Map getProperties();

    // no child records unless a record overrides it
    default List getChildren() {
        return null;
    }

    @Override
    default Map<String, Supplier<?>> getGenericProperties() {
        return getProperties();
    }

    @Override
    default List<? extends GenericRecord> getGenericChildren() {
        return getChildren();
    }
}
