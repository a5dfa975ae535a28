// Stand-in for org.apache.poi.ddf.EscherMetafileBlip: a metafile picture's uid, sizes, compression and filter, its bounds and its size in EMU.
package drawing;

import android.graphics.Rect;
import android.util.Size;

public final class DrawingContainer {
    public byte[] uid;
    public int uncompressedSize;
    public int compressedSize;
    public byte compression;
    public byte filter;
    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;
    public int widthEmu;
    public int heightEmu;

    public Rect getBounds() {
        return new Rect(boundsLeft, boundsTop, boundsRight, boundsBottom);
    }

    public Size getSizeInEmu() {
        return new Size(widthEmu, heightEmu);
    }
}
