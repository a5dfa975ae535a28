/*
 * Tests ByteArraySource slices, LimitedStreamSource limits with mark, skip and reset, and the
 * shared empty stream.
 */
package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

import origin.ValueOrigin;

public class StreamsTest {
    private static final byte[] DATA = {1, 2, 3, 4, 5, 6};

    /**
     * Reads until read returns 0 or -1. Once the 16-byte buffer is full, the requested length is
     * 0, so longer input would stop at 16 bytes; the inputs here are at most 6.
     */
    static byte[] readAll(InputStream in) throws IOException {
        byte[] buffer = new byte[16];
        int n = 0;
        for (int r; (r = in.read(buffer, n, buffer.length - n)) > 0; ) {
            n += r;
        }
        return java.util.Arrays.copyOf(buffer, n);
    }

    @Test
    public void builtStreamsGiveTheirSliceOrTheirBoundedBytes() throws IOException {
        ByteArraySource slice = new ByteArraySource();
        slice.offset = 2;
        slice.setByteArray(DATA);
        // Offset 2 skips the first two bytes, leaving 3 to 6.
        assertArrayEquals(new byte[] {3, 4, 5, 6}, readAll(slice.openSlice()));

        LimitedStreamSource bounded = new LimitedStreamSource();
        bounded.origin = new ValueOrigin(0, DATA);
        bounded.limit = -1;
        // A limit of -1 lets the whole origin through.
        assertArrayEquals(DATA, readAll(bounded.openLimitedStream()));

        bounded.limit = 4;
        LimitedInputStream in = bounded.openLimitedStream();
        assertEquals(1, in.read());
        in.mark(10);
        assertEquals(2, in.skip(2));
        in.reset();
        // reset returns to the mark after the first byte, so the rest under the limit of 4 is 2,
        // 3, 4. The bytes skipped before reset do not count against the limit.
        assertArrayEquals(new byte[] {2, 3, 4}, readAll(in));
        assertTrue(in.isLimitReached());
        assertEquals(-1, in.read());
        assertEquals(0, in.available());

        assertEquals(-1, EmptyInputStream.EMPTY.read());
    }
}
