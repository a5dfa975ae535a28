// Stand-in for UMP's ConsentInformation: initialized is set once an info update is requested; the status lives in the SDK's preferences under "consent_status".
package consent;

import android.content.SharedPreferences;

public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean initialized;
    public final ConsentComponent component;
    public final Store store;

    ConsentInfo(ConsentComponent component, SharedPreferences preferences) {
        this.component = component;
        this.store = new Store(preferences);
    }

    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
