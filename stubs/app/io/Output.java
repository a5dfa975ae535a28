// Stand-in for org.apache.poi.util.LittleEndianOutput as the record base names its parameter; the records cast it to ByteOutput to write.
package app.io;

public interface Output {
}
