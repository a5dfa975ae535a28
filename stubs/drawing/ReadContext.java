// Stand-in for org.apache.poi.ddf.EscherRecordFactory as the drawing records' read parameter (no member is called).
package drawing;

public interface ReadContext {
}
