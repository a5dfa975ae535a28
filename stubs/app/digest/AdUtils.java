// Stand-in for the Google Mobile Ads SDK utilities: parsePrefKeys reads a JSON object of preference file name to an array of keys.
package app.digest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AdUtils {
    public static HashMap<String, Set<String>> parsePrefKeys(String spec) {
        HashMap<String, Set<String>> result = new HashMap<>();
        if (spec == null || spec.isEmpty()) {
            return result;
        }
        try {
            JSONObject json = new JSONObject(spec);
            Iterator<String> files = json.keys();
            while (files.hasNext()) {
                String file = files.next();
                HashSet<String> keys = new HashSet<>();
                JSONArray array = json.optJSONArray(file);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        keys.add(array.optString(i));
                    }
                }
                result.put(file, keys);
            }
        } catch (JSONException e) {
            // a malformed spec watches nothing
        }
        return result;
    }
}
