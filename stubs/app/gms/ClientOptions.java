// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.
package app.gms;

public interface ClientOptions {
}
