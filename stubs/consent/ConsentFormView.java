// Stand-in for UMP's consent form web view: a plain view; sendEvent has no page to send to.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ConsentFormView extends View {
    public final FormController controller;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConsentFormView(Context context, FormController controller) {
        super(context);
        this.controller = controller;
    }

    public void sendEvent(String name, String args) {
    }
}
