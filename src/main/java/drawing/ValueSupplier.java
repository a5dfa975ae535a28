/*
 * Supplies one value of a ShortRecordOwner, chosen by kind: the raw id, the property name or
 * number taken from the id's low 14 bits, or the property size.
 */
package drawing;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherPropertyTypes;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final ShortRecordOwner owner;

    public ValueSupplier(ShortRecordOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.owner.id;
            case 1:
                // Masking with 16383 keeps the low 14 bits: id 0x4004 gives 4.
                return EscherPropertyTypes.forPropertyID(this.owner.id & 16383).propName;
            case 2:
                return Short.valueOf((short) (this.owner.id & 16383));
            default:
                return this.owner.getPropertySize();
        }
    }
}
