// Stand-in for org.apache.poi.hssf.record.chart.DatRecord: an options word and its four flag bits (horizontal border, vertical border, border, series key).
package records;

import util.BitMask;
import util.BitMasks;

public final class FlagsRecord {
    public static final BitMask firstFlag = BitMasks.forMask(0x1);
    public static final BitMask secondFlag = BitMasks.forMask(0x2);
    public static final BitMask thirdFlag = BitMasks.forMask(0x4);
    public static final BitMask fourthFlag = BitMasks.forMask(0x8);
    public short flags;
}
