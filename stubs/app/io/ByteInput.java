// Stand-in for org.apache.poi.util.LittleEndianInput: POI's little-endian reader.
package app.io;

import org.apache.poi.util.LittleEndianInput;

public interface ByteInput extends LittleEndianInput {
}
