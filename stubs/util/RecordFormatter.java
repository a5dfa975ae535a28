// Stand-in for the JSON form POI gives a record's toString (org.apache.poi.util.GenericRecordJsonWriter.marshal), handed on to POI.
package util;

import org.apache.poi.util.GenericRecordJsonWriter;

import app.props.PropertySource;

public final class RecordFormatter {
    private RecordFormatter() {
    }

    public static String format(PropertySource record) {
        return GenericRecordJsonWriter.marshal(record);
    }
}
