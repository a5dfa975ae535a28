// Stand-in for org.apache.poi.hssf.usermodel.HSSFWorkbook (as the backup code names it): hands on to Apache POI's HSSFWorkbook.
package excel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public final class ExcelWorkbook {
    private final HSSFWorkbook workbook;
    // POI's HSSFWorkbook._sheets, read live from the workbook (app.ads.WorkbookSheetIterator walks it)
    public final java.util.List<ExcelSheet> sheets = new java.util.AbstractList<ExcelSheet>() {
        @Override
        public ExcelSheet get(int index) {
            return new ExcelSheet(workbook.getSheetAt(index));
        }

        @Override
        public int size() {
            return workbook.getNumberOfSheets();
        }
    };

    public ExcelWorkbook() {
        this.workbook = new HSSFWorkbook();
    }

    public ExcelWorkbook(InputStream in) throws IOException {
        this.workbook = new HSSFWorkbook(in);
    }

    // null when the workbook has no sheet of that name
    public ExcelSheet getSheet(String name) {
        HSSFSheet sheet = workbook.getSheet(name);
        return sheet == null ? null : new ExcelSheet(sheet);
    }

    public ExcelSheet createSheet(String name) {
        return new ExcelSheet(workbook.createSheet(name));
    }

    public void write(OutputStream out) throws IOException {
        workbook.write(out);
    }
}
