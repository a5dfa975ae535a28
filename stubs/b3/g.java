// Stand-in for org.apache.logging.log4j.status.StatusLogger as log4j's LoaderUtil uses it: warn(String, Object, Object), handed on to log4j-api's status logger.
package b3;

import org.apache.logging.log4j.Logger;

public final class g {
    public static final W2.a_2 x = new W2.a_2();

    private final Logger logger;

    g(Logger logger) {
        this.logger = logger;
    }

    public void q(String message, Object p0, Object p1) {
        logger.warn(message, p0, p1);
    }
}
