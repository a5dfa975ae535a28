// Stand-in for UMP's consent form requester: no consent service is reachable here, so no form can be loaded.
package consent;

import callbacks.ResultCallback;
import consentapi.ConsentFormLoadListener;

public final class ConsentFormRequester {
    public void request(ConsentFormLoadListener onLoaded, ResultCallback onFailed) {
        new ConsentError("No available form can be built.", 3).report();
    }
}
