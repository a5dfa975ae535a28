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
        TouchImageView.a(touchImageView, TouchState.ANIMATE_ZOOM);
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
        float f = this.startZoom;
        TouchImageView touchImageView = this.view;
        // j gets a ratio, the same kind of value ScaleListener takes from getScaleFactor, not an
        // absolute zoom. Example: 250 ms in, the interpolator yields 0.5; with startZoom 1 and
        // targetZoom 3 the eased zoom is 2, and if l holds 1.5 the ratio is 2 / 1.5 ≈ 1.33.
        double d5 = ((double) (((this.targetZoom - f) * interpolation) + f)) / touchImageView.l;
        float f3 = this.bitmapX;
        float f4 = this.bitmapY;
        touchImageView.j(d5, f3, f4, this.stretch);
        PointF pointF = this.startTouch;
        float f5 = pointF.x;
        PointF pointF2 = this.endTouch;
        float f6 = ((pointF2.x - f5) * interpolation) + f5;
        float f7 = pointF.y;
        float f8 = (interpolation * (pointF2.y - f7)) + f7;
        // move the focus point towards the view center
        PointF current = TouchImageView.d(touchImageView, this.bitmapX, this.bitmapY);
        // Measuring d after j has run and translating by the gap cancels the shift the scaling
        // caused, so the bitmap point sits exactly on the interpolated path.
        touchImageView.m.postTranslate(f6 - current.x, f8 - current.y);
        touchImageView.f();
        touchImageView.setImageMatrix(touchImageView.m);
        // The time fraction is clamped to 1, so the last frame lands on targetZoom and then hands
        // NONE to a instead of reposting.
        if (interpolation < 1.0f) {
            touchImageView.postOnAnimation(this);
        } else {
            TouchImageView.a(touchImageView, TouchState.NONE);
        }
    }
}
