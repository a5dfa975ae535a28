// Stand-in for org.apache.poi.hssf.record.RecordInputStream as the records read their bodies: hands on to POI's record stream.
package app.packet;

import org.apache.poi.hssf.record.RecordInputStream;

public final class PacketReader {
    private final RecordInputStream in;

    public PacketReader(RecordInputStream in) {
        this.in = in;
    }

    public int readUShort() {
        return in.readUShort();
    }

    public short readShort() {
        return in.readShort();
    }

    public void readFully(byte[] buffer) {
        in.readFully(buffer);
    }
}
