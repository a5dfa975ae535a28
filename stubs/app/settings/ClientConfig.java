// Stand-in for com.google.android.gms.common.internal.ClientSettings: the session id and account a client is built for.
package app.settings;

public final class ClientConfig {
    public Object sessionId;
    public Object account;
}
