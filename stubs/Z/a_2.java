// Stand-in for androidx.privacysandbox.ads.adservices.internal.AdServicesInfo (shrunk name Z.a_2): a() = the AdServices extension version (0 before API 30).
package Z;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class a_2 {
    public static final a_2 a = new a_2();

    public int a() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }
}
