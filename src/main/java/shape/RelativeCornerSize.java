/*
 * Computes a corner radius as a fixed fraction of the shorter side of the given bounds, and treats
 * two instances as equal when their ratios match.
 */
package shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Using the shorter side keeps a ratio of 0.5 meaning half the smaller dimension: a
        // 200x100 rect gives 100 * 0.5 = 50.
        return Math.min(bounds.width(), bounds.height()) * this.ratio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeCornerSize)) return false;
        return ratio == ((RelativeCornerSize) o).ratio;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(ratio)});
    }
}
