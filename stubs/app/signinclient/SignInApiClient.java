// Stand-in for com.google.android.gms.signin.internal.SignInClientImpl: keeps what it was built with; it never connects and never signs anyone in.
package app.signinclient;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.gms.ApiClient;
import app.gms.ConnectionCallback;
import app.gms.FailureListener;
import app.settings.ClientConfig;

public final class SignInApiClient implements ApiClient {
    public final Context context;
    public final Looper looper;
    public final ClientConfig settings;
    public final Bundle signInOptions;
    public final ConnectionCallback callbacks;
    public final FailureListener listener;

    /**
     * The callbacks and listener are only kept; unlike Play services, nothing here ever calls
     * them.
     */
    public SignInApiClient(Context context, Looper looper, ClientConfig settings, Bundle signInOptions, ConnectionCallback callbacks, FailureListener listener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.signInOptions = signInOptions;
        this.callbacks = callbacks;
        this.listener = listener;
    }
}
