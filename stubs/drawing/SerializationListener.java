// Stand-in for org.apache.poi.ddf.EscherSerializationListener as the drawing records' write parameter (no member is called).
package drawing;

public interface SerializationListener {
}
