// Stand-in for org.apache.poi.hssf.model.InternalWorkbook as the type of a rich string's workbook field (no member is called).
package app.ref;

public final class BaseRef {
}
