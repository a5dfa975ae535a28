/*
 * One supplier that reads a value from many holder types. The index picks the type that source is
 * cast to and the value returned: 0 to 12 read a value field, and any other index returns the
 * SecretKey's encoded bytes.
 */
package records;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import app.data.DataEntry;
import app.data.DataItem;
import app.data.DataValue;
import app.model.ModelEntry;
import app.model.ModelValue;

public final class ValueSupplier implements Supplier {
    public final int index;
    public final Object source;

    public ValueSupplier(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Index and source must agree. A mismatch surfaces only here, as a ClassCastException when
        // get runs, not in the constructor.
        return switch (index) {
            case 0 -> ((ValueRecord) source).value;
            case 1 -> ((ValueEntry) source).value;
            case 2 -> ((ValueHolder) source).value;
            case 3 -> ((ValueItem) source).value;
            case 4 -> ((ValueField) source).value;
            case 5 -> ((ValueSetting) source).value;
            case 6 -> ((ValueOption) source).value;
            case 7 -> ((ValueProperty) source).value;
            case 8 -> ((ModelValue) source).value;
            case 9 -> ((ModelEntry) source).value;
            case 10 -> ((DataValue) source).value;
            case 11 -> ((DataEntry) source).value;
            case 12 -> ((DataItem) source).value;
            default -> ((SecretKey) source).getEncoded();
        };
    }
}
