/*
 * Builds the shared variant 0 factory, which creates SignInApiClient instances, once when the
 * class initialises.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants
{
    public static final SignInClientFactory DEFAULT_FACTORY;

    static {
        DEFAULT_FACTORY = new SignInClientFactory(0);
        new Scope("profile", 1);
        new Scope("email", 1);
    }

}
