// Stand-in for com.google.android.gms.common.api.Api.Client: a built API client.
package app.gms;

public interface ApiClient {
}
