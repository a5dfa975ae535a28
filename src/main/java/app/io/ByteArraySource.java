/*
 * Holds a byte array as a ValueOrigin and opens an UnsynchronizedByteArrayInputStream over it
 * from the offset and length fields.
 */
package app.io;

import origin.Origin;
import origin.OriginBuilder;
import origin.ValueOrigin;

import java.util.Objects;

import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;

/**
 * Represents a
 * {@code byte[]}-based
 * {@link OriginBuilder}
 * where only a slice of it can be read.
 */
public final class ByteArraySource extends OriginBuilder {

	public int offset;
	public int length;

	public final void setByteArray(byte[] origin) {
		Objects.requireNonNull(origin, "origin");

		// A null array is rejected first; length then covers the whole array while offset keeps
		// its earlier value.
		this.length = origin.length;
		this.origin = new ValueOrigin(0, origin);
	}

	public final UnsynchronizedByteArrayInputStream openSlice() {
		Origin origin = (Origin) this.origin;
		if (origin == null)
			throw new IllegalStateException("origin == null");

		int offset = this.offset;
		int length = this.length;

		byte[] b = origin.getByteArray();
		return new UnsynchronizedByteArrayInputStream(b, offset, length);
	}

}
