// Stand-in for a Play services client built for a service id: keeps what it was built with; it never connects.
package app.clients;

import android.content.Context;
import android.os.Looper;

import app.gms.ApiClient;
import app.gms.ConnectionCallback;
import app.gms.FailureListener;
import app.settings.ClientConfig;

public final class ServiceClient implements ApiClient {
    public final int serviceId;
    public final ClientConfig settings;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig settings, ConnectionCallback callbacks, FailureListener listener) {
        this.serviceId = serviceId;
        this.settings = settings;
    }
}
