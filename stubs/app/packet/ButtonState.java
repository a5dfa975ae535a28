// Stand-in for a POI record of five values and a flags word, read by name through app.packet.MixedFieldSupplier.
package app.packet;

public final class ButtonState {
    public short firstValue;
    public short secondValue;
    public short thirdValue;
    public short fourthValue;
    public short flags;
    public short sixthValue;
}
