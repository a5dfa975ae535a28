// Stand-in for a POI chart record of six fields, read by name through records.SixShortsFieldSupplier.
package records;

public final class SixShortsRecord {
    public short first;
    public short second;
    public short third;
    public short fourth;
    public short fifth;
    public short sixth;
}
