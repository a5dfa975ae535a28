/*
 * Holds one registration's map from preference file name to the set of keys watched in that file,
 * keeping the passed map by reference.
 */
package app.digest;

import java.util.HashMap;
import java.util.Map;

public final class PrefsWatchGroup {

    // Preference file name mapped to the set of keys watched in it.
    public final Map map;

    public PrefsWatchGroup(HashMap map) {
        this.map = map;
    }
}
