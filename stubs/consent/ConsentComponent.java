// Stand-in for the UMP component (one per application): consent information, a form factory that never holds a form, and the executor the info update runs on (the main thread here).
package consent;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import suppliers.FormSupplier;

public final class ConsentComponent {
    private static ConsentComponent instance;

    private final Context application;
    public final Object consentInfoProvider;
    public final Object formFactoryProvider;
    public final Object appSupplier;
    public final Object settings;
    public final Object executor;
    // Read only where a form exists, which this stand-in never offers.
    public Object builderProvider;
    public Object taskProvider;

    private ConsentComponent(Context application) {
        this.application = application;
        this.appSupplier = new FormSupplier(application);
        this.settings = new ConsentSettings();
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = (Executor) handler::post;
        this.consentInfoProvider = ConsentProvider.of(new ConsentInfo(this,
                application.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE)));
        this.formFactoryProvider = ConsentProvider.of(new ConsentFormFactory(ConsentProvider.of(new ConsentFormComponent(this))));
    }

    public static synchronized ConsentComponent of(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }
}
