// Stand-in for UMP's consent-information update task: with no consent service here it records the status NOT_REQUIRED (1) and calls the success listener.
package tasks;

import android.app.Activity;

import callbacks.ResultCallback;
import com.google.android.gms.internal.ads.x0_2;
import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.ConsentProvider;
import consentapi.ConsentInfoUpdateListener;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentComponent component;
    private final ConsentInfoUpdateListener onSuccess;

    public ConsentUpdateTask(ConsentComponent component, Activity activity, x0_2 params,
            ConsentInfoUpdateListener onSuccess, ResultCallback onFailure, int kind, boolean flag) {
        this.component = component;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInfo info = (ConsentInfo) ((ConsentProvider) component.consentInfoProvider).get();
        info.store.preferences.edit().putInt("consent_status", 1).apply();
        onSuccess.onConsentInfoUpdated();
    }
}
