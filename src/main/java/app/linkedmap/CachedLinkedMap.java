/*
 * Keeps LinkedMap's insertion-ordered list but answers key lookups from a HashMap of key to node,
 * so findNode, put and removeKey avoid the linear scan.
 */
package app.linkedmap;

import java.util.HashMap;

public final class CachedLinkedMap extends LinkedMap {

    /**
     * Must hold exactly the nodes in the list; put adds to it and removeKey drops from it.
     */
    public final HashMap index = new HashMap();

    // Adds the entry only when the key is absent; otherwise returns the existing value.
    public final Object put(Object key, Object value) {
        LinkedEntry entry = this.findNode(key);

        if (entry != null) {
            return entry.value;
        }

        entry = new LinkedEntry(key, value);
        this.size++;
        LinkedEntry last = this.tail;

        if (last == null) {
            this.head = this.tail = entry;
        } else {
            entry.prev = last;
            last.next  = entry;
            this.tail  = entry;
        }

        this.index.put(key, entry);
        return null;
    }

    @Override
    public final LinkedEntry findNode(Object key) {
        return (LinkedEntry) this.index.get(key);
    }

    @Override
    public final Object removeKey(Object key) {
        Object value = super.removeKey(key);
        // Runs after super.removeKey because that call finds the node through findNode, which
        // reads this index; removing the key first would leave the node linked.
        this.index.remove(key);
        return value;
    }
}
