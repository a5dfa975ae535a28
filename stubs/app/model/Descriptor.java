// Stand-in for org.apache.poi.hssf.record.common.UnicodeString: a spreadsheet string (char count, option flags, text, formatting runs, extended data), compared and matched by its contents as POI does.
package app.model;

import java.util.List;
import java.util.Objects;

public final class Descriptor {
    public int kind;
    public byte code;
    public String text;
    public List items;
    public DescriptorDetail detail;

    public Descriptor() {
    }

    public Descriptor(String text) {
        this.text = text;
        this.kind = text.length();
    }

    // text first; when equal, a string without runs (then without extended data) sorts first
    public int compare(Descriptor other) {
        int result = text.compareTo(other.text);
        if (result != 0) {
            return result;
        }
        if (items == null || other.items == null) {
            return items == null ? (other.items == null ? 0 : 1) : -1;
        }
        result = items.size() - other.items.size();
        if (result != 0) {
            return result;
        }
        if (detail == null || other.detail == null) {
            return detail == null ? (other.detail == null ? 0 : 1) : -1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Descriptor)) {
            return false;
        }
        Descriptor other = (Descriptor) o;
        return kind == other.kind && code == other.code && Objects.equals(text, other.text)
                && Objects.equals(items, other.items) && Objects.equals(detail, other.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }
}
