package touch.zoom;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.lifecycle.D_2;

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
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        TouchState touchState = TouchState.NONE;
        TouchState touchState2 = touchImageView.o;
        if (touchState2 == touchState || touchState2 == TouchState.DRAG || touchState2 == TouchState.FLING) {
            int action = motionEvent.getAction();
            PointF pointF2 = this.lastPoint;
            // Cases follow MotionEvent action codes: 0 down, 1 up, 2 move, 6 pointer up.
            switch (action) {
                case 0:
                    pointF2.set(pointF);
                    // A touch-down halts a running fling the same way onFling does, then passes
                    // DRAG to a.
                    FlingRunnable fling = touchImageView.v;
                    if (fling != null && ((D_2) fling.scroller) != null) {
                        TouchImageView.a((TouchImageView) fling.view, touchState);
                        ((OverScroller) ((D_2) fling.scroller).m).forceFinished(true);
                    }
                    TouchImageView.a(touchImageView, TouchState.DRAG);
                    break;
                case 1:
                case 6:
                    TouchImageView.a(touchImageView, touchState);
                    break;
                case 2:
                    if (touchImageView.o == TouchState.DRAG) {
                        // Example: with lastPoint at (100, 100) and the finger at (130, 90), the
                        // step is (30, -10). If b(view) is at most A, the x part becomes 0 and
                        // only (0, -10) is applied.
                        float f = pointF.x - pointF2.x;
                        float f3 = pointF.y - pointF2.y;
                        // no horizontal or vertical drag while the image fits the view
                        float f4 = touchImageView.A;
                        if (TouchImageView.b(touchImageView) <= f4) {
                            f = 0.0f;
                        }
                        float f5 = touchImageView.B;
                        if (TouchImageView.c(touchImageView) <= f5) {
                            f3 = 0.0f;
                        }
                        touchImageView.m.postTranslate(f, f3);
                        touchImageView.g();
                        // lastPoint advances only here and on touch-down.
                        pointF2.set(pointF.x, pointF.y);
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
