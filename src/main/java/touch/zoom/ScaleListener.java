/*
 * Drives pinch zoom. Scale begin passes ZOOM to a. Each scale step hands the detector's factor and
 * focus to j with stretch true. Scale end passes NONE and, if l has left the range from p to q,
 * animates it back.
 */
package touch.zoom;

import android.view.ScaleGestureDetector;

import com.ortiz.touchview.TouchImageView;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchImageView view;

    public ScaleListener(TouchImageView touchImageView) {
        this.view = touchImageView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        this.view.j(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY(), true);
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        TouchImageView.setState(this.view, TouchState.ZOOM);
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        super.onScaleEnd(scaleGestureDetector);
        TouchState touchState = TouchState.NONE;
        TouchImageView touchImageView = this.view;
        TouchImageView.setState(touchImageView, touchState);
        // animate back into the allowed zoom range
        float zoom = touchImageView.l;
        float targetZoom = touchImageView.q;
        // targetZoom starts as q, and it is replaced by p for the lower check only when l is not above q.
        // Example: with p at 1 and q at 3, l at 3.4 animates to 3, while l at 2 returns with no
        // animation.
        if (!(zoom > targetZoom)) {
            float currentZoom = touchImageView.l;
            targetZoom = touchImageView.p;
            if (!(currentZoom < targetZoom)) {
                return;
            }
        }
        ZoomAnimation zoomAnimation = new ZoomAnimation(touchImageView, targetZoom, touchImageView.A / 2, touchImageView.B / 2, true);
        touchImageView.postOnAnimation(zoomAnimation);
    }
}
