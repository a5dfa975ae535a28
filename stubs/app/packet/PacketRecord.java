// Stand-in for the record a TaggedWrapper of tag 0 describes in toString: its one-line summary.
package app.packet;

public interface PacketRecord {
    String summary();
}
