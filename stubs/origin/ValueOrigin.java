// Stand-in for commons-io's origin classes, merged by R8 and chosen by kind; kind 0, the only one used, is AbstractOrigin.ByteArrayOrigin.
package origin;

import org.apache.commons.io.build.AbstractOrigin;

public final class ValueOrigin extends Origin {
    public ValueOrigin(int kind, byte[] data) {
        super(new AbstractOrigin.ByteArrayOrigin(data));
    }
}
