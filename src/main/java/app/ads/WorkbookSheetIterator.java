/*
 * Iterates a workbook's sheets in list order, casting each to ExcelSheet; removal is refused.
 */
package app.ads;

import excel.ExcelSheet;
import excel.ExcelWorkbook;

import java.util.Iterator;

public final class WorkbookSheetIterator implements Iterator {
	public final Iterator delegate;

	public WorkbookSheetIterator(ExcelWorkbook workbook) {
		delegate = workbook.sheets.iterator();
	}

	@Override
	public final boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public final Object next() {
		return (ExcelSheet) delegate.next();
	}

	@Override
	public final void remove() {
		// Sheets can only be removed through the workbook itself, never through this iterator.
		throw new UnsupportedOperationException("remove method not supported on HSSFWorkbook.iterator(). Use Sheet.removeSheetAt(int) instead.");
	}

}
