// Stand-in for org.apache.poi.ddf.EscherPropertyTypes: a drawing property's type by its number, with POI's name for it.
package drawing;

import org.apache.poi.ddf.EscherPropertyTypes;

public final class Customer {
    public final String propertyName;

    private Customer(EscherPropertyTypes type) {
        this.propertyName = type.propName;
    }

    public static Customer forId(short id) {
        return new Customer(EscherPropertyTypes.forPropertyID(id));
    }
}
