// Stand-in for org.apache.poi.util.LittleEndian's readers (offset first, then the array): hands on to POI.
package bytes;

import org.apache.poi.util.LittleEndian;

public final class ByteReader {
    private ByteReader() {
    }

    public static short readShort(int offset, byte[] data) {
        return LittleEndian.getShort(data, offset);
    }

    public static int readUShort(int offset, byte[] data) {
        return LittleEndian.getUShort(data, offset);
    }

    public static int readInt(int offset, byte[] data) {
        return LittleEndian.getInt(data, offset);
    }
}
