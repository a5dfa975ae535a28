/*
 * Plain mutable holder for a zoom value, its two bounds and a scale type.
 */
package touch.zoom;

import android.widget.ImageView;

public final class ZoomState {
    public float zoom;
    public float minZoom;
    public float maxZoom;
    public ImageView.ScaleType scaleType;
}
