/*
 * Walks a LinkedMap from head toward tail, reading each next link only when asked, so entries
 * appended during the walk are still visited.
 */
package app.linkedmap;

import java.util.Iterator;

public final class SequentialIterator extends ListListener implements
        Iterator {

    public final LinkedMap map;
    public LinkedEntry current;
    public boolean atHead;

    public SequentialIterator(final LinkedMap map) {
        this.map = map;
        atHead = true;
    }

    @Override
    public final void remove(final LinkedEntry entry) {
        // Steps back to the removed node's prev; next() later reads prev.next after unlinking and
        // lands on the removed node's successor, and with no prev it restarts at the new head.
        if (entry == this.current) {
            this.current = this.current.prev;
            this.atHead = (this.current == null);
        }
    }

    @Override
    public final boolean hasNext() {
        return atHead ? map.head != null : (current != null &&
                current.next != null);
    }

    @Override
    public final Object next() {
        if (atHead) {
            this.atHead = false;
            this.current = map.head;
        } else {
            this.current = (this.current != null) ? this.current.next : null;
        }

        return this.current;
    }
}
