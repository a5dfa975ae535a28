/*
 * Eases a zoom toward targetZoom over 500 ms, one step per animation frame, while sliding a chosen
 * bitmap point toward a goal point at half of A and B. The constructor captures the starting value
 * of l, the bitmap point returned by l(focusX, focusY, false) and where d places that point now.
 * Each run call scales through j, corrects the translation of m, and reposts itself until the
 * eased progress reaches 1.
 */
package touch.zoom;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ortiz.touchview.TouchImageView;

public final class ZoomAnimation implements Runnable {
    public final float startZoom;
    public final float targetZoom;
    public final float bitmapX;
    public final float bitmapY;
    public final boolean stretch;
    public final AccelerateDecelerateInterpolator interpolator;
    public final PointF startTouch;
    public final PointF endTouch;
    public final long startTime;
    public final TouchImageView view;

    public ZoomAnimation(TouchImageView touchImageView, float zoom, float focusX, float focusY, boolean stretch) {
        this.view = touchImageView;
        this.interpolator = new AccelerateDecelerateInterpolator();
        TouchImageView.setState(touchImageView, TouchState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startZoom = touchImageView.l;
        this.targetZoom = zoom;
        this.stretch = stretch;
        PointF bitmapPoint = touchImageView.l(focusX, focusY, false);
        this.bitmapX = bitmapPoint.x;
        this.bitmapY = bitmapPoint.y;
        this.startTouch = TouchImageView.d(touchImageView, this.bitmapX, this.bitmapY);
        this.endTouch = new PointF(touchImageView.A / 2, touchImageView.B / 2);
    }

    @Override
    public final void run() {
        // the animation runs for 500 ms
        float interpolation = this.interpolator.getInterpolation(Math.min(1.0f, (((float) (System.currentTimeMillis() - this.startTime)) * 1.0f) / 500));
        float zoomFrom = this.startZoom;
        TouchImageView touchImageView = this.view;
        // j gets a ratio, the same kind of value ScaleListener takes from getScaleFactor, not an
        // absolute zoom. Example: 250 ms in, the interpolator yields 0.5; with startZoom 1 and
        // targetZoom 3 the eased zoom is 2, and if l holds 1.5 the ratio is 2 / 1.5 ≈ 1.33.
        double ratio = ((double) (((this.targetZoom - zoomFrom) * interpolation) + zoomFrom)) / touchImageView.l;
        touchImageView.j(ratio, this.bitmapX, this.bitmapY, this.stretch);
        PointF start = this.startTouch;
        float startX = start.x;
        PointF end = this.endTouch;
        float x = ((end.x - startX) * interpolation) + startX;
        float startY = start.y;
        float y = (interpolation * (end.y - startY)) + startY;
        // move the focus point towards the view center
        PointF current = TouchImageView.d(touchImageView, this.bitmapX, this.bitmapY);
        // Measuring d after j has run and translating by the gap cancels the shift the scaling
        // caused, so the bitmap point sits exactly on the interpolated path.
        touchImageView.m.postTranslate(x - current.x, y - current.y);
        touchImageView.fixScaleTrans();
        touchImageView.setImageMatrix(touchImageView.m);
        // The time fraction is clamped to 1, so the last frame lands on targetZoom and then hands
        // NONE to a instead of reposting.
        if (interpolation < 1.0f) {
            touchImageView.postOnAnimation(this);
        } else {
            TouchImageView.setState(touchImageView, TouchState.NONE);
        }
    }
}
