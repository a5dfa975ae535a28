/*
 * Adapts a kind and a value into an IterableCollection. For kind 0, every iterator call hands back
 * the same object, so a second pass continues where the first stopped instead of restarting.
 */
package app.collect;

import app.iter.SourceIterator;

import java.util.Iterator;

// An IterableCollection whose iterator() depends on kind:
// kind == 0 : value is an existing Iterator, returned directly.
// otherwise : a new SourceIterator over this source is returned.
public final class IterableSource implements IterableCollection
{
    public final int kind;
    public final Object value;

    public IterableSource(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0: {
                return (Iterator) value;
            }
            default: {
                return new SourceIterator(this);
            }
        }
    }
}
