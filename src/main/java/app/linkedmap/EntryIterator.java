/*
 * Walks LinkedEntry nodes from a start node up to a fixed last node, in either direction. It stays
 * valid during removals because LinkedMap calls remove(LinkedEntry) on each registered iterator
 * before unlinking a node.
 */
package app.linkedmap;

import java.util.Iterator;

public final class EntryIterator extends ListListener implements Iterator {

    // 0 walks from head to tail, any other value from tail to head.
    public final int direction;
    public LinkedEntry next;
    /**
     * Captured at creation, so nodes appended later are never reached; a null last ends iteration
     * after the current node.
     */
    public LinkedEntry last;

    public EntryIterator(final LinkedEntry next, final LinkedEntry last,
                         final int direction) {
        this.direction = direction;
        this.last = last;
        this.next = next;
    }

    public final LinkedEntry successorOf(LinkedEntry entry) {
        switch (this.direction) {
            case 0:
                return entry.next;
            default:
                return entry.prev;
        }
    }

    public final LinkedEntry predecessorOf(LinkedEntry entry) {
        switch (this.direction) {
            case 0:
                return entry.prev;
            default:
                return entry.next;
        }
    }

    /**
     * The removed node's links are still intact here, so stepping from it works. If it was both
     * next and last the range becomes empty, if it was last the end moves one step back, and if it
     * was next the cursor moves on unless it was the final node.
     */
    @Override
    public final void remove(final LinkedEntry entry) {
        if (this.last == entry && entry == this.next) {
            this.last = this.next = null;
        }

        if (this.last == entry) {
            this.last = this.predecessorOf(this.last);
        }

        if (this.next == entry) {
            this.next = (this.next != this.last && this.last != null
                    ? this.successorOf(this.next) : null);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry node = this.next;
        this.next = (this.next == this.last || this.last == null) ? null :
                this.successorOf(this.next);
        return node;
    }
}
