/*
 * Round-trips one option record through readRecord and writeRecord, then checks that its property
 * count, reported size, packed options and text dump follow the property list as it grows, and
 * that setInstance and setVersion refuse some values.
 */
package drawing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherPropertyTypes;
import org.junit.Test;

public class DrawingTest {

    @Test
    public void optRecordReadsWritesAndCountsItsProperties() {
        // header: version 3, instance 2 (property count), id 0xF00B, 12 bytes; then two 6-byte properties
        byte[] data = {0x23, 0x00, 0x0B, (byte) 0xF0, 12, 0, 0, 0,
                0x7F, 0x00, 0x04, 0x00, 0x04, 0x00,
                (byte) 0x81, 0x01, 0x00, 0x00, (byte) 0xFF, 0x00};
        OptRecord record = new OptRecord();
        // readRecord returns the bytes it consumed: the 8-byte header plus the 12 property bytes
        // give 20, equal to data.length.
        assertEquals(data.length, record.readRecord(0, data, null));
        assertEquals(2, record.properties.size());
        assertEquals((short) 0xF00B, record.getRecordId());
        assertEquals(20, record.getRecordSize());
        byte[] written = new byte[record.getRecordSize()];
        assertEquals(20, record.writeRecord(written, 0, null));
        assertArrayEquals(data, written);

        ShortRecordOwner color = (ShortRecordOwner) new RecordFactory(5).apply((short) 0x0181, 0x0000FF);
        assertEquals(EscherPropertyTypes.FILL__FILLCOLOR.propName, new ValueSupplier(color, 1).get());
        assertEquals(6, new ValueSupplier(color, 3).get());
        record.properties.add(color);
        // Adding a 6-byte property lifts the count to 3 and the size to 26; the options keep
        // version 3 in the low four bits and instance 3 above them, giving 0x33.
        assertEquals(3, record.getInstance());
        assertEquals(0x33, record.getOptions());
        assertEquals((short) 3, ((Supplier) record.getGenericProperties().get("instance")).get());
        assertTrue(record.toString().contains("\"recordSize\": 26"));

        // The test expects 0x0043 to be accepted with the version left at 3, while 0x0042 and a
        // version of 2 throw IllegalArgumentException.
        record.setInstance((short) 0x0043);
        assertEquals(3, record.getVersion());
        assertThrows(IllegalArgumentException.class, () -> record.setInstance((short) 0x0042));
        assertThrows(IllegalArgumentException.class, () -> record.setVersion((short) 2));
    }
}
