/*
 * Supplies one property of a DrawingContainer, chosen by kind and read from the owner on every get
 * call.
 */
package drawing;

import java.util.function.Supplier;

public final class DrawingSupplier implements Supplier {
    public final int kind;
    public final DrawingContainer owner;

    public DrawingSupplier(DrawingContainer container, int kind) {
        this.kind = kind;
        this.owner = container;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 5 return uid, uncompressed size, bounds, size in EMU, compressed size, and
        // whether compression is 0. Any other kind returns filter.
        switch (this.kind) {
            case 0:
                return this.owner.uid;
            case 1:
                return this.owner.uncompressedSize;
            case 2:
                return this.owner.getBounds();
            case 3:
                return this.owner.getSizeInEmu();
            case 4:
                return this.owner.compressedSize;
            case 5:
                return Boolean.valueOf(this.owner.compression == 0);
            default:
                return this.owner.filter;
        }
    }
}
