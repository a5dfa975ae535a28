/*
 * Wraps a Descriptor so keys can be sorted, compared and printed by its contents. Ordering and
 * equality are both passed to the payload, and the hash is a constant, so it agrees with equals
 * whatever the payload holds. copy() either returns the payload itself or builds a new Descriptor,
 * depending on whether base is set.
 */
package app.ads;

import app.arrays.ArrayFactory;

import app.func.CopyFunction;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.poi.hssf.record.LabelSSTRecord;

import app.model.Descriptor;
import app.model.DescriptorDetail;
import app.model.DescriptorPart;

import app.ref.BaseRef;

public final class SortKey implements Comparable {
	public LabelSSTRecord record;
	public Descriptor payload;
	public BaseRef base;

	public SortKey(String text) {
		// A null string gives an empty descriptor, so payload is never null after this
		// constructor; the no-arg constructor leaves it null.
		if (text == null) {
			this.payload = new Descriptor("");
		}
		else {
			this.payload = new Descriptor(text);
		}
	}

	// without a base the payload is shared, otherwise a deep copy is returned
	public final Descriptor copy() {
		if (this.base == null) {
			return this.payload;
		}
		Descriptor source = this.payload;
		Descriptor result = new Descriptor();
		// Scalar fields and text are assigned directly. Only items and detail.parts go through
		// CopyFunction into a new list or array, and null collections stay null.
		result.kind = source.kind;
		result.code = source.code;
		result.text = source.text;
		Collection items = source.items;
		DescriptorDetail detail = null;
		result.items = items == null ? null : (List) items.stream().map(new CopyFunction(10)).collect(Collectors.toList());
		DescriptorDetail sourceDetail = source.detail;
		if (sourceDetail != null) {
			detail = new DescriptorDetail();
			// reset() runs before the fields are copied, so each copied value overwrites what
			// reset set.
			detail.reset();
			detail.kind = sourceDetail.kind;
			detail.code = sourceDetail.code;
			detail.label = sourceDetail.label;
			detail.scale = sourceDetail.scale;
			detail.offset = sourceDetail.offset;
			DescriptorPart[] parts = sourceDetail.parts;
			detail.parts = parts != null ? (DescriptorPart[]) Stream.of(parts).map(new CopyFunction(9)).toArray(new ArrayFactory(1)) : null;
		}
		result.detail = detail;
		return result;
	}
	
	@Override
	public final int compareTo(Object o) {
		SortKey other = (SortKey)o;
		// Throws ClassCastException when o is not a SortKey.
		return payload.compare(other.payload);
	}
	
	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof SortKey)) {
			return false;
		}
		return payload.equals(((SortKey)o).payload);
	}
	
	@Override
	public final int hashCode() {
		return 42;
	}
	
	@Override
	public final String toString() {
		return payload.text;
	}

	public SortKey() {}

}
