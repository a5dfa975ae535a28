// Stand-in for the Google Mobile Ads SDK runtime: its settings, and errors reported to the log (nothing is sent).
package adcore;

import android.util.Log;

public final class AdRuntime {
    private final AdRuntimeSettings settings = new AdRuntimeSettings();

    public AdRuntimeSettings getSettings() {
        return settings;
    }

    public void reportError(String tag, Throwable error) {
        Log.w("Ads", tag, error);
    }
}
