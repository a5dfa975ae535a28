// Stand-in for org.apache.poi.hssf.record.StandardRecord: the base of a spreadsheet record that writes its body to a little-endian output and reports its id, body size, type and properties.
package app.packet;

import org.apache.poi.util.LittleEndianOutput;
import org.apache.poi.common.usermodel.GenericRecord;

public abstract class BasePacket implements GenericRecord {

    // the int is an argument R8 added to the constructors; the record base keeps nothing of it
    public BasePacket(int unused) {
    }

    public abstract void serialize(LittleEndianOutput out);

    public abstract short getRecordId();

    public abstract int getDataSize();

    public abstract Enum getRecordType();
}
