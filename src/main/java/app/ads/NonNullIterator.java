/*
 * Walks an ExcelRow's entries array and returns only the filled slots, in index order. The
 * next filled index is always found one step ahead, so hasNext is a bound check. remove() clears
 * the slot that next() last returned; lastReturned is never reset, so a second remove clears the
 * same slot again.
 */
package app.ads;

import excel.ExcelCell;
import excel.ExcelRow;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NonNullIterator implements Iterator {
	public final ExcelRow container;
	public int lastReturned;
	public int nextIndex;

	public NonNullIterator(ExcelRow container) {
		this.container = container;
		this.lastReturned = -1;
		this.nextIndex = -1;
		int index = -1;

		// skip empty slots up to the first filled one
		do {
			index++;
		} while (index < container.entries.length && container.entries[index] == null);

		this.nextIndex = index;
	}

	@Override
	public final boolean hasNext() {
		return nextIndex < container.entries.length;
	}

	@Override
	public final Object next() {
		if (hasNext()) {
			ExcelRow container = this.container;
			int index = nextIndex;
			// nextIndex was found earlier, so if the table clears this slot in the meantime, null
			// is returned.
			ExcelCell next = container.entries[index];
			this.lastReturned = index;

			do {
				index++;
			} while (index < container.entries.length && container.entries[index] == null);

			nextIndex = index;
			return next;
		}
		else {
			throw new NoSuchElementException("At last element");
		}
	}

	@Override
	public final void remove() {
		if (lastReturned == -1) {
			throw new IllegalStateException("remove() called before next()");
		}
		else {
			container.entries[lastReturned] = null;
		}
	}

}
