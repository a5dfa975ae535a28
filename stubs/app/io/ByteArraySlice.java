// Stand-in for org.apache.commons.io.input.UnsynchronizedByteArrayInputStream: reads a slice of a byte array (cut at the array's end), handed on to commons-io.
package app.io;

import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;

public final class ByteArraySlice extends UnsynchronizedByteArrayInputStream {
    public ByteArraySlice(byte[] data, int offset, int length) {
        super(data, offset, length);
    }
}
