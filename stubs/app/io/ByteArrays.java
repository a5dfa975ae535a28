// Stand-in for org.apache.poi.util.IOUtils.safelyAllocate (the limit first, then the length): a byte array of the length, refused above the limit by POI.
package app.io;

import org.apache.poi.util.IOUtils;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] allocate(int maxLength, int length) {
        return IOUtils.safelyAllocate(length, maxLength);
    }
}
