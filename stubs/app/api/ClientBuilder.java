// Stand-in for com.google.android.gms.common.api.Api.AbstractClientBuilder: createClient hands on to createInternalClient, which a builder must override.
package app.api;

import android.content.Context;
import android.os.Looper;

import app.gms.ApiClient;
import app.gms.ClientOptions;
import app.gms.ConnectionCallback;
import app.gms.FailureListener;
import app.settings.ClientConfig;

public abstract class ClientBuilder {
    public ApiClient createClient(Context context, Looper looper, ClientConfig settings, ClientOptions options, ConnectionCallback callbacks, FailureListener listener) {
        return createInternalClient(context, looper, settings, options, callbacks, listener);
    }

    public ApiClient createInternalClient(Context context, Looper looper, ClientConfig settings, ClientOptions options, ConnectionCallback callbacks, FailureListener listener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
