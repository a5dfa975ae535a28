/*
 * Feeds a region of a file channel into several message digests by memory-mapping it read-only.
 * The region starts at offset and a() reports its length; e() adds a further offset and maps len
 * bytes from there.
 */
package app.digest;

import com.google.android.gms.internal.ads.H3_2;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * H3_2 implementation for mapping a region of an opened file.
 */
public final class MappedFileDigest implements H3_2 {

	public final Object channel;

	public long offset;
	/**
	 * Long.MIN_VALUE marks the length as unset, and a() returns it as is.
	 */
	public long length = Long.MIN_VALUE;

	/**
	 * Creates a new instance holding only an offset; the length stays unset.
	 */
	public MappedFileDigest(long offset) {
		this.channel = new Object();

		this.offset = offset;
	}

	/**
	 * Creates a new instance using a pre-opened channel and a pre-defined
	 * region.
	 */
	public MappedFileDigest(FileChannel channel, long offset, long length) {
		this.channel = channel;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public long a() {
		return this.length;
	}

	@Override
	public void e(MessageDigest[] digests, long off, int len) throws IOException {
		long position = this.offset + off;

		FileChannel channel = (FileChannel) this.channel;

		MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, position, len);
		buffer.load();

		// Every digest is fed the whole mapped region from its start.
		for (int i = 0; i < digests.length; i++) {
			MessageDigest digest = digests[i];
			// update consumes the buffer up to its limit, so each digest after the first would see
			// no bytes without this rewind.
			buffer.position(0);
			digest.update(buffer);
		}
	}

}
