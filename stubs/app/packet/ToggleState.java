// Stand-in for a POI record of two values, read by name through app.packet.PairFieldSupplier.
package app.packet;

public final class ToggleState {
    public short firstValue;
    public short secondValue;
}
