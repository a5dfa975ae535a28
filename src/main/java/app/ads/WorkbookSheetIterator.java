/*
 * Iterates a workbook's sheets in list order, casting each to BookSheet; removal is refused.
 */
package app.ads;

import app.sheet.BookSheet;

import java.util.Iterator;

public final class WorkbookSheetIterator implements Iterator {
	public final Iterator delegate;

	public WorkbookSheetIterator(WorkbookData workbook) {
		delegate = workbook.sheets.iterator();
	}

	@Override
	public final boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public final Object next() {
		return (BookSheet) delegate.next();
	}

	@Override
	public final void remove() {
		// Sheets can only be removed through the workbook itself, never through this iterator.
		throw new UnsupportedOperationException("remove method not supported on HSSFWorkbook.iterator(). Use Sheet.removeSheetAt(int) instead.");
	}

}
