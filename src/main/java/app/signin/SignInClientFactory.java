/*
 * Builds API clients according to a variant fixed at construction, overriding two ClientBuilder
 * factory methods. createClient serves variants 0 and 1, and createInternalClient serves 2 and 3.
 * Every other combination falls through to the ClientBuilder code, so a variant 2 factory asked
 * for createClient gets the base result.
 */
package app.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.api.ClientBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.clients.OptionsClient;
import app.clients.ServiceClient;

import app.common.ServiceOptions;

import app.gms.ApiClient;
import app.gms.ClientOptions;
import app.gms.ConnectionCallback;
import app.gms.FailureListener;

import app.settings.ClientConfig;

import app.signinclient.SignInApiClient;

public final class SignInClientFactory extends ClientBuilder {

    public final int variant;

    public SignInClientFactory(final int variant) {
        this.variant = variant;
    }

    @Override
    public ApiClient createClient(final Context context, final Looper looper, final ClientConfig settings, final ClientOptions options, final ConnectionCallback callbacks, final FailureListener listener) {
        switch (this.variant) {
            case 0: {
                // sessionId and account arrive untyped in ClientConfig, so the casts throw if they
                // hold other types; a null sessionId just leaves that key out of the bundle.
                final Integer sessionId = (Integer) settings.sessionId;
                final Bundle bundle = new Bundle();
                final Account account = (Account) settings.account;
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", account);
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", (int)sessionId);
                }
                // The remaining sign-in options are constants: usePromptModeForAuthCode is the
                // only true flag and every string option is null.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                // The built bundle travels with the caller's context, looper, settings and
                // callbacks; options is not used on this path.
                return new SignInApiClient(context, looper, settings, bundle, callbacks, listener);
            }
            case 1: {
                Intrinsics.checkNotNull(options);
                throw null;
            }
            default: {
                // Variants 2, 3 and any unknown value reach this fallback from createClient.
                return super.createClient(context, looper, settings, options, callbacks, listener);
            }
        }
    }

    @Override
    public ApiClient createInternalClient(final Context context, final Looper looper, final ClientConfig settings, final ClientOptions options, final ConnectionCallback callbacks, final FailureListener listener) {
        switch (this.variant) {
            case 2: {
                // Variant 2 needs options to be a ServiceOptions, otherwise the cast throws
                // ClassCastException.
                return new OptionsClient(context, looper, settings, (ServiceOptions)options, callbacks, listener);
            }
            case 3: {
                // Variant 3 ignores options and passes the constant 300 ahead of settings.
                return new ServiceClient(context, looper, 300, settings, callbacks, listener);
            }
            default: {
                return super.createInternalClient(context, looper, settings, options, callbacks, listener);
            }
        }
    }
}
