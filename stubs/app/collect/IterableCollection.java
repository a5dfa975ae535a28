// Stand-in for kotlin.sequences.Sequence: a source of iterators.
package app.collect;

import java.util.Iterator;

public interface IterableCollection {
    Iterator iterator();
}
