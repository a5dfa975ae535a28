// Stand-in for org.apache.poi.util.LittleEndianByteArrayOutputStream: writes little-endian values into a slice of a byte array, handed on to POI.
package app.io;

import org.apache.poi.util.LittleEndianByteArrayOutputStream;

public final class ByteArrayOutput implements ByteOutput {
    private final LittleEndianByteArrayOutputStream out;

    public ByteArrayOutput(byte[] buffer, int offset, int maxLength) {
        this.out = new LittleEndianByteArrayOutputStream(buffer, offset, maxLength);
    }

    @Override
    public void writeByte(int v) {
        out.writeByte(v);
    }

    @Override
    public void writeShort(int v) {
        out.writeShort(v);
    }

    @Override
    public void writeInt(int v) {
        out.writeInt(v);
    }

    @Override
    public void writeLong(long v) {
        out.writeLong(v);
    }

    @Override
    public void writeDouble(double v) {
        out.writeDouble(v);
    }

    @Override
    public void write(byte[] b) {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int offset, int length) {
        out.write(b, offset, length);
    }
}
