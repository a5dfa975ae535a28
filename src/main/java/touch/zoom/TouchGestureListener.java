/*
 * Turns detected taps, flings and long presses into view actions. A double tap starts a
 * ZoomAnimation that toggles the zoom between p and q. A fling stops any running FlingRunnable and
 * starts a fresh one, stored in v. Single taps and double-tap events go to the listener in K when
 * one is set, and otherwise to the view's click handling.
 */
package touch.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;

import app.anim.FlingRunnable;

import com.ortiz.touchview.TouchImageView;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchImageView view;

    public TouchGestureListener(TouchImageView touchImageView) {
        this.view = touchImageView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        TouchImageView touchImageView = this.view;
        GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.K;
        boolean onDoubleTap = onDoubleTapListener != null ? onDoubleTapListener.onDoubleTap(motionEvent) : false;
        // K sees every double tap, but while o holds anything other than NONE its answer is
        // returned and no zoom animation starts.
        if (touchImageView.o != TouchState.NONE) {
            return onDoubleTap;
        }
        float zoom = touchImageView.l;
        // toggle between the minimum and the maximum zoom
        touchImageView.postOnAnimation(new ZoomAnimation(touchImageView, zoom == touchImageView.p ? touchImageView.q : touchImageView.p, motionEvent.getX(), motionEvent.getY(), false));
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        GestureDetector.OnDoubleTapListener onDoubleTapListener = this.view.K;
        if (onDoubleTapListener != null) {
            return onDoubleTapListener.onDoubleTapEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        TouchImageView touchImageView = this.view;
        FlingRunnable fling = touchImageView.v;
        // The previous FlingRunnable is halted first: NONE is passed to a for its view and its
        // OverScroller is force-finished before a new runnable replaces it in v.
        if (fling != null) {
            TouchImageView.CompatScroller scroller = fling.scroller;
            if (scroller != null) {
                TouchImageView.setState(fling.view, TouchState.NONE);
                OverScroller overScroller = scroller.m;
                overScroller.forceFinished(true);
            }
        }
        // Velocities are truncated to int pixels per second. The super call returns false, so the
        // fling is not reported as consumed.
        touchImageView.v = new FlingRunnable(touchImageView, (int) velocityX, (int) velocityY);
        touchImageView.postOnAnimation(touchImageView.v);
        return super.onFling(downEvent, moveEvent, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        this.view.performLongClick();
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        TouchImageView touchImageView = this.view;
        GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.K;
        return onDoubleTapListener != null ? onDoubleTapListener.onSingleTapConfirmed(motionEvent) : touchImageView.performClick();
    }
}
