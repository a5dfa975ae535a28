/*
 * Defers decoding a BinaryPayload until get runs: kind 0 calls parseHeader, which may yield null,
 * and other kinds call decodeSections, so each get decodes the bytes again.
 */
package app.meta;

import java.util.function.Supplier;

public final class TokenSupplier implements Supplier {

    public final BinaryPayload source;
    public final int kind;

    public TokenSupplier(final BinaryPayload bp, final int kind) {
        this.kind = kind;
        this.source = bp;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return source.parseHeader();
            }
            default: {
                return source.decodeSections();
            }
        }
    }

}
