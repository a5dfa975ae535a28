/*
 * Exposes one field of a ChannelData as a value chosen by a fixed index from 0 to 29. Each get()
 * call reads the owner's field at that moment, so later changes to the owner show up in the next
 * call. Some indexes return a ChannelData field as it is. Others pass that field to getValue on a
 * static ChannelData member and narrow the result to short, so several indexes can draw on one
 * stored field.
 */
package app.packet;

import java.util.function.Supplier;

public final class ShortFieldSupplier implements Supplier {

    /**
     * Selects the branch in get(); it is fixed at construction, so one instance always yields the
     * same slot.
     */
    public final int index;
    /**
     * Held by reference, so every get() reads the owner's current fields.
     */
    public final ChannelData owner;

    public ShortFieldSupplier(ChannelData owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Index 29 and every value outside 0 to 28, negative ones included, fall to the default
        // branch, so a wrong index yields a value instead of an error.
        switch (this.index) {
            case 0:
                // For an integral getValue result, the (short) cast keeps only its low 16 bits
                // before boxing, so 70000 comes back as 4464.
                return (short) ChannelData.thirdValueFirstPart.getValue(this.owner.thirdValue);
            case 1:
                return (short) ChannelData.seventhValueSecondPart.getValue(this.owner.seventhValue);
            case 2:
                // Direct fields are boxed as their declared type, not as short, so callers cannot
                // assume every index yields a Short.
                return this.owner.firstValue;
            case 3:
                return (short) ChannelData.seventhValueThirdPart.getValue(this.owner.seventhValue);
            case 4:
                return this.owner.eighthValue;
            case 5:
                return (short) ChannelData.eighthValueFirstPart.getValue(this.owner.eighthValue);
            case 6:
                return (short) ChannelData.eighthValueSecondPart.getValue(this.owner.eighthValue);
            case 7:
                return (short) ChannelData.eighthValueThirdPart.getValue(this.owner.eighthValue);
            case 8:
                return (short) ChannelData.eighthValueFourthPart.getValue(this.owner.eighthValue);
            case 9:
                return (short) ChannelData.eighthValueFifthPart.getValue(this.owner.eighthValue);
            case 10:
                return this.owner.ninthValue;
            case 11:
                return (short) ChannelData.fifthValueFirstPart.getValue(this.owner.fifthValue);
            case 12:
                return (short) ChannelData.ninthValueFirstPart.getValue(this.owner.ninthValue);
            case 13:
                return (short) ChannelData.ninthValueSecondPart.getValue(this.owner.ninthValue);
            case 14:
                return this.owner.secondValue;
            case 15:
                return this.owner.thirdValue;
            case 16:
                return (short) ChannelData.thirdValueSecondPart.getValue(this.owner.thirdValue);
            case 17:
                return this.owner.fourthValue;
            case 18:
                return (short) ChannelData.fourthValueFirstPart.getValue(this.owner.fourthValue);
            case 19:
                return (short) ChannelData.fourthValueSecondPart.getValue(this.owner.fourthValue);
            case 20:
                return (short) ChannelData.fourthValueThirdPart.getValue(this.owner.fourthValue);
            case 21:
                return this.owner.fifthValue;
            case 22:
                return (short) ChannelData.fifthValueSecondPart.getValue(this.owner.fifthValue);
            case 23:
                return this.owner.sixthValue;
            case 24:
                return (short) ChannelData.sixthValueFirstPart.getValue(this.owner.sixthValue);
            case 25:
                return (short) ChannelData.sixthValueSecondPart.getValue(this.owner.sixthValue);
            case 26:
                return (short) ChannelData.sixthValueThirdPart.getValue(this.owner.sixthValue);
            case 27:
                return (short) ChannelData.sixthValueFourthPart.getValue(this.owner.sixthValue);
            case 28:
                return this.owner.seventhValue;
            default:
                return (short) ChannelData.seventhValueFirstPart.getValue(this.owner.seventhValue);
        }
    }
}
