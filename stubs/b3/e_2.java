// Stand-in for log4j's StatusLogger instance holder: the one status logger (StatusLogger.getLogger()).
package b3;

import org.apache.logging.log4j.status.StatusLogger;

public final class e_2 {
    public static final g a = new g(StatusLogger.getLogger());

    private e_2() {
    }
}
