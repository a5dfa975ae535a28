// Stand-in for UMP's ConsentForm implementation: the state the app's show code uses.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike UMP's ConsentForm, this stub has no show method, so nothing here displays a form.
 */
public final class ConsentDialogForm {
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public boolean privacyOptionsLoading;
    public final ConsentFormView formView;
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentDialogForm(Application application, ConsentFormView formView) {
        this.application = application;
        this.formView = formView;
    }

    public static final class ActivityHolder {
        public Activity activity;
    }
}
