// Stand-in for the Google Mobile Ads SDK service registry: its runtime and utilities.
package adcore;

import app.digest.AdUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final AdRuntime runtime = new AdRuntime();
    public final AdUtils utils = new AdUtils();
}
