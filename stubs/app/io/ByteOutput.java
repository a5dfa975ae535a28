// Stand-in for org.apache.poi.util.LittleEndianOutput: POI's little-endian writer (writeByte, writeShort, writeInt, write).
package app.io;

import org.apache.poi.util.LittleEndianOutput;

public interface ByteOutput extends Output, LittleEndianOutput {
}
