// Stand-in for org.apache.commons.io.build.AbstractOrigin: where a builder's data comes from, as bytes or as a stream, handed on to commons-io.
package origin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.apache.commons.io.build.AbstractOrigin;

public class Origin {
    private final AbstractOrigin<?, ?> origin;

    Origin(AbstractOrigin<?, ?> origin) {
        this.origin = origin;
    }

    public byte[] getByteArray() {
        try {
            return origin.getByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public InputStream getInputStream() {
        try {
            return origin.getInputStream();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
