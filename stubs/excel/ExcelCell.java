// Stand-in for org.apache.poi.hssf.usermodel.HSSFCell: hands on to Apache POI's cell; toString is POI's (text, "1500.0", "TRUE"/"FALSE", "" for blank).
package excel;

import org.apache.poi.ss.usermodel.Cell;

public final class ExcelCell {
    private final Cell cell;

    ExcelCell(Cell cell) {
        this.cell = cell;
    }

    public void setCellValue(String value) {
        cell.setCellValue(value);
    }

    public void setCellValue(boolean value) {
        cell.setCellValue(value);
    }

    public void setCellValue(double value) {
        cell.setCellValue(value);
    }

    @Override
    public String toString() {
        return cell.toString();
    }
}
