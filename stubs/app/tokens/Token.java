// Stand-in for org.apache.poi.ss.formula.ptg.Ptg: one formula token, handed on to POI's token classes.
package app.tokens;

import org.apache.poi.ss.formula.ptg.ArrayPtg;
import org.apache.poi.ss.formula.ptg.Ptg;

import org.apache.poi.util.LittleEndianByteArrayInputStream;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;

public class Token {
    public final Ptg ptg;

    Token(Ptg ptg) {
        this.ptg = ptg;
    }

    // encoded size, including an array token's values
    public final int size() {
        return ptg.getSize();
    }

    // the token itself; an array token's values follow all tokens
    public final void write(LittleEndianByteArrayOutputStream out) {
        ptg.write(out);
    }

    public static Token[] readAll(int size, LittleEndianByteArrayInputStream in) {
        Ptg[] ptgs = Ptg.readTokens(size, in);
        Token[] tokens = new Token[ptgs.length];
        for (int i = 0; i < ptgs.length; i++) {
            tokens[i] = ptgs[i] instanceof ArrayPtg ? new ArrayToken((ArrayPtg) ptgs[i]) : new Token(ptgs[i]);
        }
        return tokens;
    }
}
