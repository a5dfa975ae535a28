// Stand-in for the iterator of kotlin's Iterable.asSequence(): walks the Iterable an IterableSource holds, afresh for each sequence pass.
package app.iter;

import java.util.Iterator;

import app.collect.IterableSource;

public final class SourceIterator implements Iterator {
    private final Iterator iterator;

    public SourceIterator(IterableSource source) {
        this.iterator = ((Iterable) source.value).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
