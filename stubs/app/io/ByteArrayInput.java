// Stand-in for org.apache.poi.util.LittleEndianByteArrayInputStream: reads little-endian values from a byte array, handed on to POI.
package app.io;

import org.apache.poi.util.LittleEndianByteArrayInputStream;

public final class ByteArrayInput extends LittleEndianByteArrayInputStream implements ByteInput {
    public ByteArrayInput(byte[] data) {
        super(data);
    }
}
