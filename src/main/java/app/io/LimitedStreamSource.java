/*
 * Wraps the origin's input stream in a LimitedInputStream built from limit and closeStream.
 */
package app.io;

import origin.Origin;
import origin.OriginBuilder;

import java.io.InputStream;

/**
 * Represents an
 * {@link InputStream}-based
 * {@link OriginBuilder}
 * where only a limited amount of bytes can be read.
 */
public final class LimitedStreamSource extends OriginBuilder {

	public long limit;
	public boolean closeStream;

	/**
	 * Throws while no origin is set. A limit left at 0 gives a stream that ends at once; a
	 * negative one reads without limit.
	 */
	public final LimitedInputStream openLimitedStream() {
		Origin origin = (Origin) this.origin;
		if (origin == null)
			throw new IllegalStateException("origin == null");

		long limit = this.limit;
		boolean closeStream = this.closeStream;

		InputStream stream = origin.getInputStream();
		return new LimitedInputStream(stream, limit, closeStream);
	}

}
