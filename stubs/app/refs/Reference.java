// Stand-in for org.apache.poi.ss.util.CellReference: a cell address (sheet, row, column, absolute flags), handed on to POI.
package app.refs;

import org.apache.poi.ss.util.CellReference;

public final class Reference extends CellReference {
    public Reference(String sheetName, int row, int column, boolean rowAbsolute, boolean columnAbsolute) {
        super(sheetName, row, column, rowAbsolute, columnAbsolute);
    }
}
