/*
 * Checks chart and text records against POI's RecordInputStream: each record is read from raw
 * bytes or serialised into them, then compared for record id, body size, exact bytes and named
 * generic properties. The write helper frames a record the way POI stores it, and read positions a
 * stream on the first record, so either side of a round trip can be inspected. A second test walks
 * a workbook's sheets and compares and copies string sort keys.
 */
package records;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.RecordInputStream;
import org.junit.Test;

import app.ads.NonNullIterator;
import app.ads.SortKey;
import app.ads.WorkbookSheetIterator;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;
import app.packet.BasePacket;
import app.ref.BaseRef;
import excel.ExcelRow;
import excel.ExcelWorkbook;

public class RecordsTest {

    // as POI's StandardRecord writes a record: id, body size, then the body
    static byte[] write(BasePacket record) {
        // Four header bytes, two for the id and two for the body size, come before the body;
        // getDataSize must cover everything serialize writes, as the buffer has no spare room.
        byte[] data = new byte[4 + record.getDataSize()];
        LittleEndianByteArrayOutputStream out = new LittleEndianByteArrayOutputStream(data, 0, data.length);
        out.writeShort(record.getRecordId());
        out.writeShort(record.getDataSize());
        record.serialize(out);
        return data;
    }

    static RecordInputStream read(byte[] data) {
        RecordInputStream in = new RecordInputStream(new ByteArrayInputStream(data));
        // nextRecord consumes the id and size header, so getSid and remaining describe the first
        // record and reads start at its body.
        in.nextRecord();
        return in;
    }

    /**
     * Generic properties map names to suppliers; this calls the named one and returns its value.
     */
    static Object property(Map properties, String name) {
        return ((Supplier) properties.get(name)).get();
    }

    @Test
    public void recordsReadAndWrittenBackKeepTheirIdSizeAndBytes() {
        byte[] runs = {0x50, 0x10, 10, 0, 2, 0, 1, 0, 3, 0, 5, 0, 7, 0};
        RecordInputStream in = read(runs);
        // The size field here is 10, the ten body bytes after the header, and writing the record
        // back must give all fourteen bytes unchanged.
        FormatRunsRecord formatRuns = new FormatRunsRecord(in);
        assertEquals(in.getSid(), formatRuns.getRecordId());
        assertEquals(10, formatRuns.getDataSize());
        assertArrayEquals(runs, write(formatRuns));
        FormatRun second = ((FormatRun[]) property(formatRuns.getGenericProperties(), "formats"))[1];
        assertEquals(5, property(second.getGenericProperties(), "offset"));
        assertEquals(7, property(second.getGenericProperties(), "fontIndex"));

        // Twelve body bytes follow the header, making a sixteen-byte record that must survive the
        // round trip byte for byte.
        byte[] header = {0x6A, 0x08, 12, 0, 0x6A, 0x08, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8};
        FrtHeaderRecord frt = new FrtHeaderRecord(read(header));
        assertEquals(0x086A, frt.getRecordId());
        assertArrayEquals(header, write(frt));

        DataPointRecord point = new DataPointRecord(0);
        point.pointNumber = 4;
        point.seriesNumber = 2;
        point.formatFlags = 1;
        RecordInputStream pointIn = read(write(point));
        assertEquals(0x1006, pointIn.getSid());
        // The body is 8 bytes and starts with the point number, so the first short read back is 4.
        assertEquals(8, pointIn.remaining());
        assertEquals(4, pointIn.readShort());
        assertEquals(true, property(point.getGenericProperties(), "useExcel4Colors"));
        // Flag 1 gives true and flag 2 gives false, so the property depends on one particular bit
        // rather than on the flags being non-zero.
        point.formatFlags = 2;
        assertEquals(false, property(point.getGenericProperties(), "useExcel4Colors"));

        PositionRecord position = new PositionRecord(0);
        position.x = 10;
        position.height = 300;
        RecordInputStream positionIn = read(write(position));
        assertEquals(0x1002, positionIn.getSid());
        // Sixteen body bytes with x first, read back as a 4-byte int.
        assertEquals(16, positionIn.remaining());
        assertEquals(10, positionIn.readInt());
        assertEquals(300, property(position.getGenericProperties(), "height"));
    }

    @Test
    public void sheetAndCellIteratorsAndStringKeysWorkAsPoisDo() {
        ExcelWorkbook book = new ExcelWorkbook();
        book.createSheet("A");
        ExcelRow row = book.createSheet("B").createRow(0);
        row.createCell(1).setCellValue("one");
        row.createCell(3).setCellValue(3.0);
        // Both sheets, the empty first one included, are yielded, and after the second the
        // iterator reports no more.
        Iterator sheets = new WorkbookSheetIterator(book);
        assertTrue(sheets.hasNext());
        sheets.next();
        sheets.next();
        assertFalse(sheets.hasNext());

        SortKey abc = new SortKey("abc");
        assertTrue(abc.compareTo(new SortKey("abd")) < 0);
        assertEquals(abc, new SortKey("abc"));
        // Until base is set, copy returns the payload object itself; once set, it returns a
        // separate object that is still equal.
        assertSame(abc.payload, abc.copy());
        abc.base = new BaseRef();
        assertNotSame(abc.payload, abc.copy());
        assertEquals(abc.payload, abc.copy());
    }
}
