/*
 * Builds a record from a Short and an Integer, picking the class by kind. The Short comes first
 * and the Integer second, while most constructors take them in the opposite order.
 */
package drawing;

import java.util.function.BiFunction;

public final class RecordFactory implements BiFunction {
    public final int kind;

    public RecordFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 build the same IntShortRecord. Any other argument types throw
                // ClassCastException, and a null argument throws NullPointerException on unboxing.
                return new IntShortRecord(((Integer) second).intValue(), ((Short) first).shortValue());
            case 1:
                return new IntShortRecord(((Integer) second).intValue(), ((Short) first).shortValue());
            case 2:
                // Kind 2 uses a three-argument constructor that takes the short first and a
                // trailing 0.
                return new IntShortRecord(((Short) first).shortValue(), ((Integer) second).intValue(), 0);
            case 3:
                return new DrawingRecordEntry(((Integer) second).intValue(), ((Short) first).shortValue());
            case 4:
                return new PropertyRecord(((Integer) second).intValue(), ((Short) first).shortValue());
            default:
                // Every kind above 4 builds a ShortRecord.
                return new ShortRecord(((Integer) second).intValue(), ((Short) first).shortValue());
        }
    }
}
