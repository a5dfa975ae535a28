// Stand-in for org.apache.poi.hssf.record.HSSFRecordTypes: the types the records and packets report.
package app.packet;

public enum PacketType {
    DATA_POINT,
    FORMAT_RUNS,
    FRT_HEADER,
    POSITION,
    DATA,
    VCENTER
}
