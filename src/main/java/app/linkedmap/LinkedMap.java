/*
 * Stores key-value entries in a doubly linked list in insertion order, with linear lookup, and
 * keeps a weak set of listeners that removeKey notifies before unlinking a node. Each call to
 * iterator() registers a new EntryIterator, so an iteration stays consistent with removals made
 * during it. equals, hashCode and toString all walk the list through iterator().
 */
package app.linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {

    /**
     * Iterators are weak keys, so ones no longer referenced drop out after garbage collection; the
     * Boolean value is unused.
     */
    public final WeakHashMap listeners = new WeakHashMap();
    public int size = 0;

    public LinkedEntry head;
    public LinkedEntry tail;

    public LinkedEntry findNode(final Object key) {
        LinkedEntry target = this.head;

        // Linear scan from head using the stored key's equals; a null argument matches nothing.
        while (target != null && !target.key.equals(key)) {
            target = target.next;
        }

        return target;
    }

    public Object removeKey(final Object key) {
        LinkedEntry entry = this.findNode(key);
        if (entry == null) {
            return null;
        }

        this.size--;

        // Listeners run before the links change so they can still follow entry.prev and
        // entry.next.
        if (!this.listeners.isEmpty()) {
            final Set keys = this.listeners.keySet();
            final Iterator it = keys.iterator();

            while (it.hasNext()) {
                final ListListener listener = (ListListener) it.next();
                listener.remove(entry);
            }
        }

        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            this.head = entry.next;
        }

        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            this.tail = entry.prev;
        }

        entry.prev = entry.next = null;
        return entry.value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkedMap)) {
            return false;
        }

        final LinkedMap comparison = (LinkedMap) other;

        // Order matters: maps with the same entries in a different order are unequal, though their
        // hashCodes match because the sum ignores order.
        if (this.size != comparison.size) {
            return false;
        }

        final Iterator iterator = this.iterator();
        final Iterator iteratorComparison = comparison.iterator();

        while (iterator.hasNext() && iteratorComparison.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final Object entryComparison = iteratorComparison.next();

            if (entry == null && entryComparison != null ||
                    entry != null && !entry.equals(entryComparison)) {
                return false;
            }
        }

        return !(iterator.hasNext() || iteratorComparison.hasNext());
    }

    @Override
    public final int hashCode() {
        int result = 0;

        final Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            // Sum of entry hashes, wrapping on int overflow.
            result += ((Map.Entry) iterator.next()).hashCode();
        }

        return result;
    }

    @Override
    public final Iterator iterator() {
        final EntryIterator iterator = new EntryIterator(this.head, this.tail, 0);
        // Registration lets removeKey keep this iterator's cursor valid.
        this.listeners.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        // Example: entries a=1 then b=2 give [a=1, b=2]; an empty map gives [].
        final StringBuilder result = new StringBuilder("[");

        final Iterator i = this.iterator();

        while (i.hasNext()) {
            result.append(((Map.Entry) i.next()).toString());

            if (i.hasNext()) {
                result.append(", ");
            }
        }

        return result.append("]").toString();
    }
}
