/*
 * Keeps a private copy of a byte buffer together with an int flags value, and moves between token
 * arrays and that buffer. merge serialises tokens into one array, fromStream reads raw bytes, and
 * decodeSections hands flags and bytes back to Token.readAll, while parseHeader reads a fixed
 * five-byte form. getGenericProperties exposes both decodes through TokenSupplier, so nothing is parsed
 * until a supplier is asked.
 */
package app.meta;

import org.apache.poi.ss.formula.constant.ConstantValueParser;

import org.apache.poi.util.LittleEndian;

import org.apache.poi.util.LittleEndianByteArrayInputStream;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;
import org.apache.poi.util.IOUtils;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.util.LittleEndianOutput;

import org.apache.poi.util.GenericRecordUtil;

import org.apache.poi.common.usermodel.GenericRecord;

import org.apache.poi.ss.util.CellReference;

import app.tokens.ArrayToken;
import app.tokens.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BinaryPayload implements GenericRecord {

    public static final BinaryPayload EMPTY;

    /**
     * For merged payloads this holds the token length worked out in merge, and decodeSections
     * passes it on to Token.readAll.
     */
    public final int flags;
    public final byte[] bytes;

    static {
        EMPTY = new BinaryPayload(0, new byte[0]);
    }

    public BinaryPayload(final int flags, final byte[] input) {
        this.bytes = input.clone();
        this.flags = flags;
    }

    /**
     * Adds the two bytes that writeTo spends on flags, so a 10-byte buffer encodes as 12.
     */
    public final int encodedSize() {
        return 2 + this.bytes.length;
    }

    public static BinaryPayload merge(final Token[] pieces) {
        // Null or empty input returns the shared EMPTY payload.
        if (pieces == null || pieces.length < 1) {
            return EMPTY;
        }
        int totalSize = 0;
        for (Token piece : pieces) {
            totalSize += piece.size();
        }
        final byte[] bytes = new byte[totalSize];
        final LittleEndianByteArrayOutputStream writer = new LittleEndianByteArrayOutputStream(bytes, 0, bytes.length);
        List<Token> extraPieces = null;
        for (final Token piece : pieces) {
            piece.write(writer);
            if (piece instanceof ArrayToken) {
                if (extraPieces == null) {
                    extraPieces = new ArrayList<>(5);
                }
                extraPieces.add(piece);
            }
        }
        // Array tokens carry extra data, written after all tokens.
        if (extraPieces != null) {
            for (final Token extraPiece : extraPieces) {
                final ArrayToken extra = (ArrayToken)extraPiece;
                // Both counts are stored minus one, so a 3-column, 2-row array writes 2 then 1.
                writer.writeByte(extra.columnCount - 1);
                writer.writeShort(extra.rowCount - 1);
                final Object[] objs = extra.values;
                ConstantValueParser.encode(writer, objs);
                ConstantValueParser.getEncodedSize(objs);
            }
        }
        // Token length without the extra data; an array token counts as 8.
        int newFlags = 0;
        // For example, a token of size 5 plus one array token gives 5 + 8 = 13.
        for (final Token piece : pieces) {
            if (piece instanceof ArrayToken) {
                newFlags += 8;
            } else {
                newFlags += piece.size();
            }
        }
        return new BinaryPayload(newFlags, bytes);
    }

    public static BinaryPayload fromStream(final int flags, final LittleEndianInput reader, final int maxSize) {
        final byte[] buffer = IOUtils.safelyAllocate(maxSize, 100000);
        reader.readFully(buffer);
        return new BinaryPayload(flags, buffer);
    }

    public CellReference parseHeader() {
        final byte[] buffer = this.bytes;
        // Only a five-byte buffer whose first byte is 1 or 2 parses, with bytes 1-2 and 3-4 read
        // as the two shorts; anything else gives null.
        if (buffer.length != 5) {
            return null;
        }
        final byte format = buffer[0];
        if (format != 1 && format != 2) {
            return null;
        }
        final int start = LittleEndian.getUShort(buffer, 1);
        final int count = LittleEndian.getUShort(buffer, 3);
        return new CellReference(null, start, count, false, false);
    }

    public Token[] decodeSections() {
        final LittleEndianByteArrayInputStream reader = new LittleEndianByteArrayInputStream(this.bytes);
        return Token.readAll(this.flags, reader);
    }

    /**
     * Emits flags as a short before the bytes, matching encodedSize; the writer must be a
     * LittleEndianByteArrayOutputStream or the cast throws.
     */
    public void writeTo(final LittleEndianOutput writer) {
        ((LittleEndianByteArrayOutputStream)writer).writeShort(this.flags);
        ((LittleEndianByteArrayOutputStream)writer).write(this.bytes);
    }

    @Override
    public final Map getGenericProperties() {
        return GenericRecordUtil.getGenericProperties("tokens", new TokenSupplier(this, 1), "expReference", new TokenSupplier(this, 0));
    }
}
