// Stand-in for a Play services client built with service options: keeps what it was built with; it never connects.
package app.clients;

import android.content.Context;
import android.os.Looper;

import app.common.ServiceOptions;
import app.gms.ApiClient;
import app.gms.ConnectionCallback;
import app.gms.FailureListener;
import app.settings.ClientConfig;

public final class OptionsClient implements ApiClient {
    public final ClientConfig settings;
    public final ServiceOptions options;

    public OptionsClient(Context context, Looper looper, ClientConfig settings, ServiceOptions options, ConnectionCallback callbacks, FailureListener listener) {
        this.settings = settings;
        this.options = options;
    }
}
