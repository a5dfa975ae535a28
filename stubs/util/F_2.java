// Stand-in for org.apache.logging.log4j.util.Unbox's ring-buffer size: the property log4j.unbox.ringbuffer.size rounded up to a power of two, at least 32 (log4j's rule).
package util;

import org.apache.logging.log4j.util.PropertiesUtil;

public final class F_2 {
    public static final int a;

    static {
        int size = PropertiesUtil.getProperties().getIntegerProperty("log4j.unbox.ringbuffer.size", 32);
        a = size <= 32 ? 32 : 1 << (32 - Integer.numberOfLeadingZeros(size - 1));
    }

    private F_2() {
    }
}
