// Stand-in for org.apache.poi.hssf.usermodel.HSSFRow: hands on to Apache POI's row.
package excel;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public final class ExcelRow {
    private final Row row;
    // POI's HSSFRow.cells: a cell per column index, null where the row holds none (app.ads.NonNullIterator walks it)
    public ExcelCell[] entries = new ExcelCell[0];

    ExcelRow(Row row) {
        this.row = row;
        for (Cell cell : row) {
            put(cell);
        }
    }

    // null for a cell the row does not hold
    public ExcelCell getCell(int index) {
        Cell cell = row.getCell(index);
        return cell == null ? null : new ExcelCell(cell);
    }

    public ExcelCell createCell(int index) {
        return put(row.createCell(index));
    }

    private ExcelCell put(Cell cell) {
        int index = cell.getColumnIndex();
        if (index >= entries.length) {
            entries = java.util.Arrays.copyOf(entries, index + 1);
        }
        return entries[index] = new ExcelCell(cell);
    }
}
