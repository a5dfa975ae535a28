// Stand-in for org.apache.poi.util.BitField: one bit field of a packed int (getValue, setValue, isSet), handed on to POI.
package util;

import org.apache.poi.util.BitField;

public final class BitMask extends BitField {
    BitMask(int mask) {
        super(mask);
    }
}
