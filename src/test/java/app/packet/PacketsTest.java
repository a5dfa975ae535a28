/*
 * Tests that conditional-format and vertical-centre packets serialise into bytes that Apache POI's
 * record classes read back with the same values. It also tests that formula blobs built from
 * tokens keep their bytes through a write and read. writeAndRead frames a packet with its id and
 * size and leaves a POI record stream on its body.
 */
package app.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRuleRecord;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.ss.formula.ptg.AddPtg;
import org.apache.poi.ss.formula.ptg.IntPtg;
import org.junit.Test;

import org.apache.poi.util.LittleEndianByteArrayInputStream;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;
import app.meta.BinaryPayload;
import org.apache.poi.ss.util.CellReference;
import app.tokens.ArrayToken;
import app.tokens.Token;

public class PacketsTest {

    // as POI's StandardRecord writes a record, then POI's record stream positioned on its body
    static RecordInputStream writeAndRead(BasePacket packet) {
        // Four header bytes, a little-endian id and then the size, precede the body.
        byte[] data = new byte[4 + packet.getDataSize()];
        LittleEndianByteArrayOutputStream out = new LittleEndianByteArrayOutputStream(data, 0, data.length);
        out.writeShort(packet.getRecordId());
        out.writeShort(packet.getDataSize());
        packet.serialize(out);
        RecordInputStream in = new RecordInputStream(new ByteArrayInputStream(data));
        // nextRecord consumes the header, so the stream is positioned at the body.
        in.nextRecord();
        return in;
    }

    @Test
    public void conditionAndVCenterPacketsAreReadByPoiAsWritten() {
        // the formula 5+7: two int tokens and an add token
        byte[] tokens = {0x1E, 5, 0, 0x1E, 7, 0, 0x03};
        BinaryPayload formula = BinaryPayload.merge(Token.readAll(tokens.length, new LittleEndianByteArrayInputStream(tokens)));
        // flags holds the token-section length given to readAll, which is 7 here.
        assertEquals(7, formula.flags);
        assertArrayEquals(tokens, formula.bytes);
        // encodedSize is 2 bytes for that field plus the 7 token bytes, giving 9.
        assertEquals(9, formula.encodedSize());
        Token[] decoded = (Token[]) ((Supplier) formula.getGenericProperties().get("tokens")).get();
        assertTrue(decoded[2].ptg instanceof AddPtg);

        DataPacket rule = new DataPacket(0);
        rule.firstByte = 1;
        rule.secondByte = 3;
        rule.firstPayload = formula;
        // The rule's data size is 19, of which 7 are the formula bytes.
        assertEquals(6 + 6 + 7, rule.getDataSize());
        RecordInputStream in = writeAndRead(rule);
        assertEquals(433, in.getSid());
        CFRuleRecord poi = new CFRuleRecord(in);
        assertEquals(1, poi.getConditionType());
        assertEquals(3, poi.getComparisonOperation());
        // The first expression's second token is the int 7 of the formula 5+7.
        assertEquals(7, ((IntPtg) poi.getParsedExpression1()[1]).getValue());
        // No second payload was set, so POI finds an empty second expression.
        assertEquals(0, poi.getParsedExpression2().length);

        VCenterPacket vcenter = new VCenterPacket(0);
        vcenter.position = 1;
        assertEquals(true, new VCenterRecord(writeAndRead(vcenter)).getVCenter());
        // position 1 reads back as true, both through POI and through the generic property.
        assertEquals(true, ((Supplier) vcenter.getGenericProperties().get("vcenter")).get());
    }

    @Test
    public void arrayConstantsAndCellReferencesSurviveTheFormulaBlob() {
        // {1,2}: an 8-byte array token, then 1 column - 1, 1 row - 1 and two numbers
        byte[] array = new byte[8 + 3 + 18];
        array[0] = 0x60;
        LittleEndianByteArrayOutputStream values = new LittleEndianByteArrayOutputStream(array, 8, 21);
        values.writeByte(1);
        values.writeShort(0);
        values.writeByte(1);
        values.writeDouble(1);
        values.writeByte(1);
        values.writeDouble(2);
        BinaryPayload formula = BinaryPayload.merge(Token.readAll(8, new LittleEndianByteArrayInputStream(array)));
        // Here flags is 8, the array token's length, while bytes also holds the 21 bytes of
        // constants after it.
        assertEquals(8, formula.flags);
        assertArrayEquals(array, formula.bytes);
        ArrayToken token = (ArrayToken) formula.decodeSections()[0];
        assertEquals(2, token.columnCount);
        // A stored column count of 1 decodes as 2 columns.
        assertArrayEquals(new Object[] {1.0, 2.0}, token.values);

        byte[] written = new byte[formula.encodedSize()];
        formula.writeTo(new LittleEndianByteArrayOutputStream(written, 0, written.length));
        LittleEndianByteArrayInputStream in = new LittleEndianByteArrayInputStream(written);
        // The first unsigned short written is the flags field, and fromStream then reads the full
        // 29 bytes.
        BinaryPayload read = BinaryPayload.fromStream(in.readUShort(), in, array.length);
        assertEquals(8, read.flags);
        assertArrayEquals(array, read.bytes);

        Map header = new BinaryPayload(0, new byte[] {1, 2, 0, 3, 0}).getGenericProperties();
        // The expReference property formats as the cell reference D3.
        assertEquals("D3", ((CellReference) ((Supplier) header.get("expReference")).get()).formatAsString());
    }
}
