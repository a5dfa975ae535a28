/*
 * Holds one immutable key and value as a node of LinkedMap's doubly linked list; only prev and
 * next change, and LinkedMap rewires them.
 */
package app.linkedmap;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {

    public final Object value;
    public final Object key;

    public LinkedEntry(final Object key, final Object value) {
        this.key = key;
        this.value = value;
    }

    public LinkedEntry next;
    public LinkedEntry prev;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(final Object value) {
        // Values cannot be replaced in place; CachedLinkedMap.put also keeps the old value for an
        // existing key.
        throw new UnsupportedOperationException("An entry modification is not " +
                "supported");
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkedEntry)) {
            return false;
        }

        final LinkedEntry comparison = (LinkedEntry) other;
        return this.key.equals(comparison.key) &&
                this.value.equals(comparison.value);
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, the formula Map.Entry specifies, so equal entries hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
