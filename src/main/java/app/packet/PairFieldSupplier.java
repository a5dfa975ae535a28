/*
 * Exposes a ToggleState's first or second value, read from the owner on each get() call.
 */
package app.packet;

import java.util.function.Supplier;

public final class PairFieldSupplier implements Supplier {

    public final int index;
    public final ToggleState owner;

    public PairFieldSupplier(ToggleState owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.owner.firstValue;
            // Any index other than 0, negative ones included, returns secondValue.
            default:
                return this.owner.secondValue;
        }
    }
}
