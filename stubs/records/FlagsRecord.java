// Stand-in for org.apache.poi.hssf.record.chart.DatRecord: an options word and its four flag bits (horizontal border, vertical border, border, series key).
package records;

import org.apache.poi.util.BitField;
import org.apache.poi.util.BitFieldFactory;

public final class FlagsRecord {
    public static final BitField firstFlag = BitFieldFactory.getInstance(0x1);
    public static final BitField secondFlag = BitFieldFactory.getInstance(0x2);
    public static final BitField thirdFlag = BitFieldFactory.getInstance(0x4);
    public static final BitField fourthFlag = BitFieldFactory.getInstance(0x8);
    public short flags;
}
