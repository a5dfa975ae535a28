// Stand-in for kotlin.collections.MapsKt under its R8 name: O(key, map) = map.getValue(key), handed on to kotlin-stdlib (NoSuchElementException when the key is missing).
package q2;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class q_2 {
    private q_2() {
    }

    // getValue
    public static Object O(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
