// Stand-in for org.apache.poi.ss.formula.constant.ConstantValueParser: writes and measures the constant values of an array formula token, handed on to POI.
package app.arrays;

import org.apache.poi.ss.formula.constant.ConstantValueParser;

import org.apache.poi.util.LittleEndianByteArrayOutputStream;

public final class ArrayValues {
    private ArrayValues() {
    }

    public static void write(LittleEndianByteArrayOutputStream out, Object[] values) {
        ConstantValueParser.encode(out, values);
    }

    public static int measure(Object[] values) {
        return ConstantValueParser.getEncodedSize(values);
    }
}
