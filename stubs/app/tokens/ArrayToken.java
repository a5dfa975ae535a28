// Stand-in for org.apache.poi.ss.formula.ptg.ArrayPtg: an array constant token, its size and its values row by row.
package app.tokens;

import org.apache.poi.ss.formula.ptg.ArrayPtg;

public final class ArrayToken extends Token {
    public final int columnCount;
    public final int rowCount;
    public final Object[] values;

    ArrayToken(ArrayPtg ptg) {
        super(ptg);
        this.columnCount = ptg.getColumnCount();
        this.rowCount = ptg.getRowCount();
        Object[][] rows = ptg.getTokenArrayValues();
        this.values = new Object[columnCount * rowCount];
        for (int r = 0; r < rowCount; r++) {
            System.arraycopy(rows[r], 0, values, r * columnCount, columnCount);
        }
    }
}
