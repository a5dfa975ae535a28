// Stand-in for org.apache.poi.hssf.usermodel.HSSFSheet: hands on to Apache POI's HSSFSheet; rows mirrors its row map (physical rows by index).
package excel;

import java.util.Iterator;
import java.util.TreeMap;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.usermodel.Row;

public final class ExcelSheet {
    private final HSSFSheet sheet;
    public final TreeMap<Integer, ExcelRow> rows = new TreeMap<>();

    ExcelSheet(HSSFSheet sheet) {
        this.sheet = sheet;
        for (Iterator<Row> it = sheet.rowIterator(); it.hasNext(); ) {
            Row row = it.next();
            rows.put(row.getRowNum(), new ExcelRow(row));
        }
    }

    // null for a row the sheet does not hold
    public ExcelRow getRow(int index) {
        return rows.get(index);
    }

    public ExcelRow createRow(int index) {
        ExcelRow row = new ExcelRow(sheet.createRow(index));
        rows.put(index, row);
        return row;
    }
}
