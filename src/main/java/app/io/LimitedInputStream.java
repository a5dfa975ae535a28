/*
 * Counts the bytes consumed through a wrapped stream in position and stops reads and skips once
 * position reaches limit. All reads go through readCounted or readCountedBytes, which add only
 * bytes actually returned; mark and reset save and restore the count alongside the wrapped stream.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * {@link java.io.FilterInputStream}
 * that only allows a limited amount of bytes at max.
 * A negative limit means no limit.
 */
public final class LimitedInputStream extends FilterInputStream {

	public static final int INITIAL_COUNT;

	static {
		INITIAL_COUNT = 0;
	}

	public final boolean closeStream;
	public final long limit;

	public long position = 0;
	public long markPosition;

	public LimitedInputStream(InputStream stream, long limit, boolean closeStream) {
		super(stream);
		this.limit = limit;
		this.closeStream = closeStream;
	}

	/**
	 * Always false for a negative limit; otherwise true once position has reached limit.
	 */
	public final boolean isLimitReached() {
		long position;
		long limit = this.limit;

		if (limit >= 0) {
			synchronized (this) {
				position = this.position;
			}
			if (position >= limit) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final int available() throws IOException {
		if (isLimitReached()) return 0;
		return in.available();
	}

	@Override
	public final void close() throws IOException {
		// When closeStream is false, closing leaves the wrapped stream open.
		if (closeStream) in.close();
	}

	@Override
	public final synchronized void mark(int readLimit) {
		in.mark(readLimit);
		markPosition = position;
	}

	@Override
	public final boolean markSupported() {
		return in.markSupported();
	}

	@Override
	public final int read() throws IOException {
		if (isLimitReached()) return -1;
		return readCounted();
	}

	@Override
	public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
		if (isLimitReached()) return -1;

		long requestedBytes;
		long position;
		long limit = this.limit;
		if (limit >= 0) {
			synchronized (this) {
				position = this.position;
			}
			// The request is cut to what remains: with limit 10 and position 7, asking for 8 bytes
			// reads at most 3.
			requestedBytes = Math.min(byteCount, limit - position);
		} else {
			requestedBytes = byteCount;
		}
		byteCount = (int) requestedBytes;

		return readCountedBytes(buffer, byteOffset, byteCount);
	}

	@Override
	public final int read(byte[] buffer) throws IOException {
		return read(buffer, 0, buffer.length);
	}

	public final int readCounted() throws IOException {
		int readResult = in.read();
		// End of stream (-1) leaves position unchanged; any other result counts one byte.
		int readSize = readResult != -1 ? 1 : -1;
		synchronized (this) {
			if (readSize != -1)
				position += readSize;
		}
		return readResult;
	}

	public final int readCountedBytes(byte[] buffer, int byteOffset, int byteCount) throws IOException {
		int readSize = in.read(buffer, byteOffset, byteCount);
		synchronized (this) {
			if (readSize != -1)
				position += readSize;
		}
		return readSize;
	}

	@Override
	public final synchronized void reset() throws IOException {
		in.reset();
		// Rolling position back with the wrapped stream makes the limit count bytes from the mark
		// again.
		position = markPosition;
	}

	@Override
	public final long skip(long byteCount) throws IOException {
		synchronized (this) {
			long skipSize;
			long position;
			long limit = this.limit;
			if (limit >= 0) {
				synchronized (this) {
					position = this.position;
				}
				// Same clipping as for reads; position then grows by what the wrapped stream
				// actually skipped, which may be less than asked.
				skipSize = Math.min(byteCount, limit - position);
			} else {
				skipSize = byteCount;
			}
			byteCount = skipSize;

			long skipped = this.in.skip(byteCount);
			this.position += skipped;

			return skipped;
		}
	}

	@Override
	public final String toString() {
		return in.toString();
	}

}
