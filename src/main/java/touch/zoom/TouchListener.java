package touch.zoom;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import app.anim.FlingRunnable;

import com.ortiz.touchview.TouchImageView;

public final class TouchListener implements View.OnTouchListener {
    public final PointF lastPoint;
    public final TouchImageView imageView;

    public TouchListener(TouchImageView touchImageView) {
        this.imageView = touchImageView;
        this.lastPoint = new PointF();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchImageView touchImageView = this.imageView;
        touchImageView.I.onTouchEvent(motionEvent);
        touchImageView.J.onTouchEvent(motionEvent);
        PointF point = new PointF(motionEvent.getX(), motionEvent.getY());
        TouchState touchState = TouchState.NONE;
        TouchState currentState = touchImageView.o;
        if (currentState == touchState || currentState == TouchState.DRAG || currentState == TouchState.FLING) {
            int action = motionEvent.getAction();
            PointF lastPoint = this.lastPoint;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastPoint.set(point);
                    // A touch-down halts a running fling the same way onFling does, then passes
                    // DRAG to a.
                    FlingRunnable fling = touchImageView.v;
                    if (fling != null && fling.scroller != null) {
                        TouchImageView.setState(fling.view, touchState);
                        fling.scroller.m.forceFinished(true);
                    }
                    TouchImageView.setState(touchImageView, TouchState.DRAG);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    TouchImageView.setState(touchImageView, touchState);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchImageView.o == TouchState.DRAG) {
                        // Example: with lastPoint at (100, 100) and the finger at (130, 90), the
                        // step is (30, -10). If b(view) is at most A, the x part becomes 0 and
                        // only (0, -10) is applied.
                        float dx = point.x - lastPoint.x;
                        float dy = point.y - lastPoint.y;
                        // no horizontal or vertical drag while the image fits the view
                        float viewWidth = touchImageView.A;
                        if (TouchImageView.b(touchImageView) <= viewWidth) {
                            dx = 0.0f;
                        }
                        float viewHeight = touchImageView.B;
                        if (TouchImageView.c(touchImageView) <= viewHeight) {
                            dy = 0.0f;
                        }
                        touchImageView.m.postTranslate(dx, dy);
                        touchImageView.fixTrans();
                        // lastPoint advances only here and on touch-down.
                        lastPoint.set(point.x, point.y);
                        break;
                    }
                    break;
            }
        }
        touchImageView.setImageMatrix(touchImageView.m);
        View.OnTouchListener onTouchListener = touchImageView.L;
        if (onTouchListener != null) {
            onTouchListener.onTouch(view, motionEvent);
        }
        return true;
    }
}
