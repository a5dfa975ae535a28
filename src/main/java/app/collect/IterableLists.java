/*
 * Copies every element from an IterableCollection's iterator into a list, then picks the result by
 * count: the shared empty list CollectionsKt.emptyList() for none, an immutable singleton list for one, else the filled
 * ArrayList.
 */
package app.collect;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class IterableLists extends ListBase {

    public static List toList(final IterableCollection iterable) {
        final ArrayList output = new ArrayList();
        final Iterator<Object> it = iterable.iterator();
        while (it.hasNext()) {
            output.add(it.next());
        }
        switch (output.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return Collections.singletonList(output.get(0));
            default:
                return output;
        }
    }
}
