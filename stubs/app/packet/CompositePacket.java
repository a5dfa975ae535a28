// Stand-in for org.apache.poi.hssf.record.CFRuleBase: a conditional-format rule's condition bytes, its two formulas and its formatting block (options word, reserved short, then POI's font, border and pattern blocks when set).
package app.packet;

import java.util.Map;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.BorderFormatting;
import org.apache.poi.hssf.record.cf.FontFormatting;
import org.apache.poi.hssf.record.cf.PatternFormatting;
import org.apache.poi.util.GenericRecordUtil;

import org.apache.poi.util.LittleEndianOutput;
import app.meta.BinaryPayload;

public abstract class CompositePacket extends BasePacket {
    public byte firstByte;
    public byte secondByte;
    public BinaryPayload firstPayload = BinaryPayload.EMPTY;
    public BinaryPayload secondPayload = BinaryPayload.EMPTY;
    public int formattingOptions;
    public short formattingNotUsed;
    public FontFormatting font;
    public BorderFormatting border;
    public PatternFormatting pattern;

    public CompositePacket(int unused) {
        super(unused);
    }

    /**
     * Counts and writes each formatting block whenever its field is non-null, whereas POI's
     * CFRuleBase decides by the block bits in the formatting options.
     */
    public final int getExtraLength() {
        return 6 + (font != null ? font.getRawRecord().length : 0)
                + (border != null ? border.getDataLength() : 0)
                + (pattern != null ? pattern.getDataLength() : 0);
    }

    public final void writeExtra(LittleEndianOutput out) {
        out.writeInt(formattingOptions);
        out.writeShort(formattingNotUsed);
        if (font != null) {
            out.write(font.getRawRecord());
        }
        if (border != null) {
            border.serialize(out);
        }
        if (pattern != null) {
            pattern.serialize(out);
        }
    }

    @Override
    public Map getGenericProperties() {
        return GenericRecordUtil.getGenericProperties(
                "conditionType", (Supplier<Byte>) () -> firstByte,
                "comparisonOperation", (Supplier<Byte>) () -> secondByte,
                "formattingOptions", (Supplier<Integer>) () -> formattingOptions,
                "formula1", (Supplier<BinaryPayload>) () -> firstPayload,
                "formula2", (Supplier<BinaryPayload>) () -> secondPayload);
    }
}
