/*
 * Implements one SharedPreferences listener whose behaviour is chosen by mode, with owner and
 * payload cast to whatever that mode expects. Modes 0 and 1 look up the changed key under the
 * listener's file name in each watched map. On a match, mode 0 marks the ad settings as not up to
 * date and mode 1 records the current time through a tracker. Mode 2 rereads the whole named file
 * into um's j. Any other mode mirrors watched keys into a JSONObject.
 */
package app.digest;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Jd;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.um;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import adcore.AdServices;
import prefs.PrefsHelper;
import timing.TimeSource;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int mode;
    public final Object payload;
    public Object owner;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.mode) {
            case 0:
                // Locks the registry, the same monitor registerListeners holds while appending
                // groups, so the list is not changed during this loop.
                synchronized ((PrefsListenerRegistry) this.owner) {
                    for (PrefsWatchGroup prefsWatchGroup : (ArrayList<PrefsWatchGroup>) ((PrefsListenerRegistry) this.owner).snapshots) {
                        // payload is the file this listener was registered on. With a group
                        // {"prefs": {"a"}}, key "a" in "prefs" marks settings stale, while key "b"
                        // or another file does nothing.
                        String fileName = (String) this.payload;
                        Map map = prefsWatchGroup.map;
                        if (map.containsKey(fileName)) {
                            if (((Set) map.get(fileName)).contains(key)) {
                                // Runs once for each matching group.
                                AdServices.instance.runtime.getSettings().setUpToDate(false);
                            }
                        }
                    }
                }
                return;
            case 1:
                // Holds Kd's lock while walking its entries, as in mode 0.
                synchronized ((Kd) this.owner) {
                    Iterator it = ((Kd) this.owner).b.iterator();
                    while (it.hasNext()) {
                        Jd jd = (Jd) it.next();
                        String fileName = (String) this.payload;
                        Kd kd = jd.a;
                        Map keysByFile = jd.b;
                        kd.getClass();
                        if (keysByFile.containsKey(fileName)) {
                            if (((Set) keysByFile.get(fileName)).contains(key)) {
                                ek tracker = kd.d;
                                ((TimeSource) tracker.m).getClass();
                                long currentTimeMillis = System.currentTimeMillis();
                                ((Dd) tracker.n).a(-1, currentTimeMillis);
                            }
                        }
                    }
                }
                return;
            case 2:
                um instance = (um) this.owner;
                // Ignores which key changed and replaces j with a fresh read of the whole file.
                instance.j.set(PrefsHelper.readPreferences(instance.b, (String) this.payload));
                return;
            default:
                // Android reports a null key after clear() on newer versions, and this mode
                // ignores it.
                if (key == null) {
                    return;
                }
                // owner is the list of keys to mirror. The no-argument constructor leaves it null,
                // so a List must be assigned before any change arrives.
                if (((List) this.owner).contains(key)) {
                    try {
                        // Reading through getAll() works for any stored type. A removed key gives
                        // null and is deleted from the JSON.
                        Object value = sharedPreferences.getAll().get(key);
                        JSONObject json = (JSONObject) this.payload;
                        if (value == null) {
                            json.remove(key);
                        } else {
                            json.put(key, value);
                        }
                    } catch (JSONException e) {
                        // JSONObject.put throws JSONException, for example on a NaN or infinite
                        // double.
                        AdServices.instance.runtime.reportError("InspectorSharedPreferenceCollector.onSharedPreferenceChanged", e);
                    }
                }
                return;
        }
    }

    public PrefsChangeListener(int mode, Object owner, String payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds mode 3 with an empty JSONObject payload and owner still unset.
     */
    public PrefsChangeListener() {
        this.mode = 3;
        this.payload = new JSONObject();
    }
}
