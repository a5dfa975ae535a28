/*
 * Input stream that never yields data; EMPTY is one shared instance, usable because the stream
 * holds no state.
 */
package app.io;

import java.io.InputStream;

/**
 * Represents an input stream where there's no more data.
 * <br>
 * {@link #read()} and {@link #read(byte[], int, int)} always return -1.
 */
public final class EmptyInputStream extends InputStream {

	public static final EmptyInputStream EMPTY = new EmptyInputStream();

	@Override
	public int read() {
		return -1;
	}

	@Override
	public int read(byte[] b, int off, int len) {
		return -1;
	}

}
