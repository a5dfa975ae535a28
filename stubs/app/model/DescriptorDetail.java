// Stand-in for org.apache.poi.hssf.record.common.ExtRst: a string's phonetic data (reserved, font index, options, run count, phonetic text, phonetic runs).
package app.model;

import java.util.Arrays;
import java.util.Objects;

public final class DescriptorDetail {
    public short kind;
    public short code;
    public short label;
    public int scale;
    public String offset;
    public DescriptorPart[] parts;

    // POI's populateEmpty: reserved 1, no phonetic text, no runs
    public void reset() {
        kind = 1;
        code = 0;
        label = 0;
        scale = 0;
        offset = "";
        parts = new DescriptorPart[0];
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DescriptorDetail)) {
            return false;
        }
        DescriptorDetail other = (DescriptorDetail) o;
        return kind == other.kind && code == other.code && label == other.label && scale == other.scale
                && Objects.equals(offset, other.offset) && Arrays.equals(parts, other.parts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, code, label, scale, offset);
    }
}
