// Stand-in for com.ortiz.touchview.TouchImageView (MikeOrtiz TouchImageView, R8 member names): an ImageView that fits its picture to the view and hands its touches to the project's touch/zoom listeners, which pinch-zoom, double-tap-zoom, drag and fling the picture through the matrix m; single taps reach performClick. CompatScroller holds the OverScroller of a fling in m.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.OverScroller;

import app.anim.FlingRunnable;

import touch.zoom.ScaleListener;
import touch.zoom.TouchGestureListener;
import touch.zoom.TouchListener;
import touch.zoom.TouchState;

public class TouchImageView extends ImageView {
    // zoom relative to the fitted picture; p and q bound it
    public float l = 1.0f;
    public float p = 1.0f;
    public float q = 3.0f;
    public final Matrix m = new Matrix();
    public TouchState o = TouchState.NONE;
    public FlingRunnable v;
    // view width and height
    public int A;
    public int B;
    public final ScaleGestureDetector I;
    public final GestureDetector J;
    public GestureDetector.OnDoubleTapListener K;
    public View.OnTouchListener L;
    // size of the picture at zoom 1
    private float fitWidth;
    private float fitHeight;
    private final float[] values = new float[9];

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        I = new ScaleGestureDetector(context, new ScaleListener(this));
        J = new GestureDetector(context, new TouchGestureListener(this));
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(m);
        super.setOnTouchListener(new TouchListener(this));
    }

    public static void setState(TouchImageView view, TouchState state) {
        view.o = state;
    }

    /** Width of the picture at the current zoom. */
    public static float b(TouchImageView view) {
        return view.fitWidth * view.l;
    }

    /** Height of the picture at the current zoom. */
    public static float c(TouchImageView view) {
        return view.fitHeight * view.l;
    }

    /** A point of the bitmap to view coordinates. */
    public static PointF d(TouchImageView view, float bitmapX, float bitmapY) {
        view.m.getValues(view.values);
        Drawable drawable = view.getDrawable();
        float x = view.values[Matrix.MTRANS_X] + b(view) * (bitmapX / drawable.getIntrinsicWidth());
        float y = view.values[Matrix.MTRANS_Y] + c(view) * (bitmapY / drawable.getIntrinsicHeight());
        return new PointF(x, y);
    }

    /** A point of the view to bitmap coordinates, clipped to the bitmap when clip is set. */
    public final PointF l(float x, float y, boolean clip) {
        m.getValues(values);
        Drawable drawable = getDrawable();
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        float bitmapX = (x - values[Matrix.MTRANS_X]) * width / b(this);
        float bitmapY = (y - values[Matrix.MTRANS_Y]) * height / c(this);
        if (clip) {
            bitmapX = Math.min(Math.max(bitmapX, 0.0f), width);
            bitmapY = Math.min(Math.max(bitmapY, 0.0f), height);
        }
        return new PointF(bitmapX, bitmapY);
    }

    /** Scales by deltaScale around the focus, keeping the zoom within p..q (a quarter further while stretching). */
    public final void j(double deltaScale, float focusX, float focusY, boolean stretch) {
        float lower = stretch ? 0.75f * p : p;
        float upper = stretch ? 1.25f * q : q;
        float start = l;
        l = (float) (l * deltaScale);
        if (l > upper) {
            l = upper;
            deltaScale = upper / start;
        } else if (l < lower) {
            l = lower;
            deltaScale = lower / start;
        }
        m.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTrans();
    }

    /** Fixes the translation, then centres a picture smaller than the view. */
    public final void fixScaleTrans() {
        fixTrans();
        m.getValues(values);
        if (b(this) < A) {
            values[Matrix.MTRANS_X] = (A - b(this)) / 2;
        }
        if (c(this) < B) {
            values[Matrix.MTRANS_Y] = (B - c(this)) / 2;
        }
        m.setValues(values);
    }

    /** Keeps the picture from sliding out of the view. */
    public final void fixTrans() {
        m.getValues(values);
        m.postTranslate(fixTrans(values[Matrix.MTRANS_X], A, b(this)), fixTrans(values[Matrix.MTRANS_Y], B, c(this)));
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        float minTrans = contentSize <= viewSize ? 0.0f : viewSize - contentSize;
        float maxTrans = contentSize <= viewSize ? viewSize - contentSize : 0.0f;
        if (trans < minTrans) {
            return minTrans - trans;
        }
        return trans > maxTrans ? maxTrans - trans : 0.0f;
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        A = w;
        B = h;
        fitToView();
    }

    // Fits the picture into the view, centred, at zoom 1.
    private void fitToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float scale = Math.min((float) A / drawable.getIntrinsicWidth(), (float) B / drawable.getIntrinsicHeight());
        fitWidth = scale * drawable.getIntrinsicWidth();
        fitHeight = scale * drawable.getIntrinsicHeight();
        l = 1.0f;
        m.setScale(scale, scale);
        m.postTranslate((A - fitWidth) / 2, (B - fitHeight) / 2);
        setImageMatrix(m);
    }

    public static final class CompatScroller {
        public final OverScroller m;

        public CompatScroller(Context context) {
            this.m = new OverScroller(context);
        }
    }
}
