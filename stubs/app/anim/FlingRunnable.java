// Stand-in for TouchImageView's Fling runnable (R8 name app.anim.FlingRunnable): slides the picture by an OverScroller fling, one step per animation frame, within the picture's bounds.
package app.anim;

import android.graphics.Matrix;
import android.widget.OverScroller;

import com.ortiz.touchview.TouchImageView;

import touch.zoom.TouchState;

public final class FlingRunnable implements Runnable {
    public final TouchImageView.CompatScroller scroller;
    public final TouchImageView view;
    private int currX;
    private int currY;

    public FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        TouchImageView.setState(view, TouchState.FLING);
        scroller = new TouchImageView.CompatScroller(view.getContext());
        float[] values = new float[9];
        view.m.getValues(values);
        int startX = (int) values[Matrix.MTRANS_X];
        int startY = (int) values[Matrix.MTRANS_Y];
        float imageWidth = TouchImageView.b(view);
        float imageHeight = TouchImageView.c(view);
        int minX = startX;
        int maxX = startX;
        int minY = startY;
        int maxY = startY;
        if (imageWidth > view.A) {
            minX = view.A - (int) imageWidth;
            maxX = 0;
        }
        if (imageHeight > view.B) {
            minY = view.B - (int) imageHeight;
            maxY = 0;
        }
        scroller.m.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        currX = startX;
        currY = startY;
    }

    @Override
    public void run() {
        // Moves without notifying any move listener, unlike TouchImageView's Fling, which calls
        // its listener's onMove on every frame.
        OverScroller overScroller = scroller.m;
        if (overScroller.isFinished() || !overScroller.computeScrollOffset()) {
            return;
        }
        int newX = overScroller.getCurrX();
        int newY = overScroller.getCurrY();
        view.m.postTranslate(newX - currX, newY - currY);
        currX = newX;
        currY = newY;
        view.fixTrans();
        view.setImageMatrix(view.m);
        view.postOnAnimation(this);
    }
}
