/*
 * Checks that CachedLinkedMap keeps insertion order and keeps the first value on a repeated put.
 * It also checks that iterators survive removals and appends made during a walk, and that equality
 * and hashing depend on order.
 */
package app.linkedmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

public class LinkedMapTest {

    private static CachedLinkedMap mapOf(String... keys) {
        CachedLinkedMap map = new CachedLinkedMap();
        for (String key : keys) {
            // Each value is the key in upper case, so a maps to A.
            map.put(key, key.toUpperCase());
        }
        return map;
    }

    @Test
    public void linkedMapKeepsOrderAndIteratesSafelyThroughRemovals() {
        CachedLinkedMap map = mapOf("a", "b", "c", "d");
        // put never replaces: the existing value comes back.
        assertEquals("A", map.put("a", "other"));
        assertEquals("[a=A, b=B, c=C, d=D]", map.toString());

        // Removing the next and the last entries during an iteration keeps the walk valid.
        Iterator it = map.iterator();
        ArrayList<Object> seen = new ArrayList<>();
        seen.add(((Map.Entry) it.next()).getKey());
        // After a is visited, removing b (the next entry) and d (the last) leaves only c for the
        // iterator.
        map.removeKey("b");
        map.removeKey("d");
        while (it.hasNext()) {
            seen.add(((Map.Entry) it.next()).getKey());
        }
        assertEquals("[a, c]", seen.toString());
        assertEquals(2, map.size);
        assertNull(map.findNode("b"));
        // Removing a missing key returns null.
        assertNull(map.removeKey("b"));

        // The sequential walk also reaches entries appended during it, and steps over the removed current one.
        SequentialIterator walk = new SequentialIterator(map);
        // The walk is entered in the map's listeners before the map changes.
        map.listeners.put(walk, Boolean.FALSE);
        seen.clear();
        seen.add(((LinkedEntry) walk.next()).key);
        map.put("e", "E");
        map.removeKey("a");
        while (walk.hasNext()) {
            seen.add(((LinkedEntry) walk.next()).key);
        }
        // a was taken before its removal, c follows, and e, appended during the walk, is reached.
        assertEquals("[a, c, e]", seen.toString());

        assertEquals(mapOf("c", "e"), map);
        assertEquals(mapOf("c", "e").hashCode(), map.hashCode());
        // The same entries in another order are not equal, so equality depends on order.
        assertFalse(mapOf("e", "c").equals(map));
        // Two empty maps of the two classes compare equal.
        assertTrue(new LinkedMap().equals(new CachedLinkedMap()));
    }
}
