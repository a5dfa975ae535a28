/*
 * Exposes one ButtonState value chosen by a fixed index and read from the owner on each get()
 * call; index 4 turns a flags bit into a Boolean.
 */
package app.packet;

import java.util.function.Supplier;

public final class MixedFieldSupplier implements Supplier {

    public final int index;
    public final ButtonState owner;

    public MixedFieldSupplier(ButtonState owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.owner.firstValue;
            case 1:
                return this.owner.secondValue;
            case 2:
                return this.owner.thirdValue;
            case 3:
                return this.owner.fourthValue;
            case 4:
                // Only bit 0 counts: flags 6 gives false, flags 7 gives true.
                return (this.owner.flags & 1) != 0;
            default:
                return this.owner.sixthValue;
        }
    }
}
