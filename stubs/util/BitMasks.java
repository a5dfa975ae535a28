// Stand-in for org.apache.poi.util.BitFieldFactory: one shared BitMask per mask.
package util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BitMasks {
    private static final Map<Integer, BitMask> masks = new ConcurrentHashMap<>();

    private BitMasks() {
    }

    public static BitMask forMask(int mask) {
        return masks.computeIfAbsent(mask, BitMask::new);
    }
}
