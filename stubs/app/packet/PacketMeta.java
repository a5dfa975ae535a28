// Stand-in for org.apache.poi.hssf.record.LabelSSTRecord as the type of a rich string's record field (no member is called).
package app.packet;

public final class PacketMeta {
}
