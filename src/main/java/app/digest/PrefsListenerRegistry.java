/*
 * Watches preference keys named by a flag-supplied spec, and only while flag y9 is on. It
 * registers at most one mode-0 PrefsChangeListener per preference file. Each call also appends its
 * parsed file-to-keys map as a PrefsWatchGroup, which every listener scans on each change.
 */
package app.digest;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.Z7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import adconfig.FlagConfig;
import adcore.AdServices;

public final class PrefsListenerRegistry {
    /**
     * Maps each file name to its listener. Holding them here keeps them reachable, because
     * SharedPreferences keeps registered listeners only weakly.
     */
    public final HashMap listeners;
    /**
     * Grows by one group per call and is never deduplicated.
     */
    public final ArrayList snapshots;
    public final Context context;

    public final void registerListeners() {
        if (!((Boolean) FlagConfig.instance.flags.get(Z7.y9)).booleanValue()) {
            return;
        }
        AdUtils utils = AdServices.instance.utils;
        String prefKeysFlag = (String) FlagConfig.instance.flags.get(Z7.D9);
        HashMap prefKeys = AdUtils.parsePrefKeys(prefKeysFlag);
        for (String fileName : (Set<String>) prefKeys.keySet()) {
            // Uses the same lock the listeners take when scanning groups.
            synchronized (this) {
                if (!this.listeners.containsKey(fileName)) {
                    // "__default__" selects the app's default preferences. Other names open a
                    // private file.
                    SharedPreferences sharedPreferences = Objects.equals(fileName, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                    PrefsChangeListener listener = new PrefsChangeListener(0, this, fileName);
                    this.listeners.put(fileName, listener);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                }
            }
        }
        // Added even when every file already had a listener, so repeated calls stack groups.
        PrefsWatchGroup group = new PrefsWatchGroup(prefKeys);
        synchronized (this) {
            this.snapshots.add(group);
        }
    }

    public PrefsListenerRegistry(Context context) {
        this.listeners = new HashMap();
        this.snapshots = new ArrayList();
        this.context = context;
    }
}
