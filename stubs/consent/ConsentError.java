// Stand-in for UMP's internal error (turned into a FormError): report() logs it.
package consent;

import android.util.Log;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void report() {
        Log.w("UserMessagingPlatform", message + " (" + code + ")");
    }
}
