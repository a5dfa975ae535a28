// Stand-in for the runs of a spreadsheet string (POI's UnicodeString.FormatRun and ExtRst's PhRun): a run's start, length and font; copied by app.func.CopyFunction.
package app.model;

public final class DescriptorPart {
    public final int start;
    public final int length;
    public final int font;

    public DescriptorPart(int start, int length, int font) {
        this.start = start;
        this.length = length;
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DescriptorPart)) {
            return false;
        }
        DescriptorPart other = (DescriptorPart) o;
        return start == other.start && length == other.length && font == other.font;
    }

    @Override
    public int hashCode() {
        return (start * 31 + length) * 31 + font;
    }
}
