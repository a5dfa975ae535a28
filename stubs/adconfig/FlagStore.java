// Stand-in for the Google Mobile Ads SDK flag store: a flag's value is its override, else its default.
package adconfig;

import com.google.android.gms.internal.ads.W7;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public final ConcurrentHashMap<W7, Object> overrides = new ConcurrentHashMap<>();

    public Object get(W7 flag) {
        Object value = overrides.get(flag);
        return value != null ? value : flag.defaultValue;
    }
}
