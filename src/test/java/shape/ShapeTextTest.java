/*
 * Exercises Material-style shape and text helpers under Robolectric. The first test builds a shape
 * model from a theme, compares resolved corner sizes to decide whether a model is a plain rounded
 * rectangle, and records the arcs and lines that corner treatments add to a path. The second
 * applies a text appearance to a paint, checks the font it reports, and follows how the
 * collapsing-text callback passes a loaded or fallback font to its helper.
 */
package shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.internal.CollapsingTextHelper;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;

import app.ads.TaggedWrapper;

import com.google.android.gms.internal.ads.di;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.TextAppearance;
import text.TextAppearanceCallback;

@RunWith(RobolectricTestRunner.class)
public class ShapeTextTest {

    /**
     * Keeps the last arguments of each font callback so the test can check what applyToPaint
     * reported.
     */
    static final class Received extends D1.a_2 {
        Typeface typeface;
        boolean synchronous;
        int failure;

        @Override
        public void onFontRetrievalFailed(int reason) {
            failure = reason;
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean synchronous) {
            this.typeface = typeface;
            this.synchronous = synchronous;
        }
    }

    @Test
    public void shapeModelBuildsRoundedCornersAndTestsRoundRects() {
        Context context = RuntimeEnvironment.getApplication();
        // A style without shape attributes gives rounded corners of the caller's size and plain edges.
        di builder = ShapeAppearanceModel.fromStyle(context, android.R.style.Theme, 0, new AbsoluteCornerSize(8f));
        assertTrue(builder.a instanceof RoundedCornerTreatment && builder.d instanceof RoundedCornerTreatment);
        // The corner size handed to fromStyle comes back unchanged for a 10 by 10 box: 8.
        assertEquals(8f, builder.g.getCornerSize(new RectF(0, 0, 10, 10)), 0f);
        assertEquals(EdgeTreatment.class, builder.i.getClass());

        ShapeAppearanceModel model = new ShapeAppearanceModel();
        RectF bounds = new RectF(0, 0, 100, 200);
        // On 100 by 200 bounds the relative 0.1 resolves to 10, equal to the three absolute sizes,
        // so the model counts as a round rectangle; one corner of 12 breaks that.
        model.topLeftCornerSize = new RelativeCornerSize(0.1f);
        model.topRightCornerSize = new AbsoluteCornerSize(10f);
        model.bottomLeftCornerSize = new AbsoluteCornerSize(10f);
        model.bottomRightCornerSize = new AbsoluteCornerSize(10f);
        assertTrue(model.isRoundRect(bounds));
        model.bottomRightCornerSize = new AbsoluteCornerSize(12f);
        assertFalse(model.isRoundRect(bounds));
        // toBuilder hands over the same corner and edge objects, not copies.
        di copy = model.toBuilder();
        assertSame(model.topLeftCorner, copy.a);
        assertSame(model.leftEdge, copy.l);

        ShapePath path = new ShapePath();
        // With radius 10 the arc's oval spans twice the radius, so its right edge is 20; the path
        // ends at (10, 0) and the arc starts at 270 degrees.
        new RoundedCornerTreatment().getCornerPath(path, 1f, 10f);
        assertEquals(1, path.arcs.size());
        assertEquals(20f, path.arcs.get(0).right, 0f);
        assertEquals(10f, path.currentX, 1e-4f);
        assertEquals(0f, path.currentY, 1e-4f);
        assertEquals(270f, path.startAngle, 0f);
        // The treatment from create(1) instead adds one straight line, starting at y 10 and ending
        // at x 10, y 0.
        shapes.CornerTreatments.create(1).getCornerPath(path, 1f, 10f);
        assertTrue(path.lines.size() == 1 && path.lines.get(0).startY == 10f && path.lines.get(0).x == 10f && path.currentY == 0f);
    }

    @Test
    public void textAppearanceStylesPaintAndReportsItsFont() {
        Context context = RuntimeEnvironment.getApplication();
        TextAppearance appearance = new TextAppearance(context, android.R.style.TextAppearance_Large);
        assertTrue(appearance.textSize > 0);

        TextPaint paint = new TextPaint();
        Received received = new Received();
        appearance.applyToPaint(context, paint, received);
        // No font resource: the fallback family is final and reported at once.
        assertTrue(appearance.fontResolved);
        assertTrue(received.synchronous);
        assertNotNull(received.typeface);
        assertSame(received.typeface, paint.getTypeface());
        assertEquals(appearance.textSize, paint.getTextSize(), 0f);

        // The collapsing-text callback offers the loaded font, or on failure its fallback, to the helper in its host.
        CollapsingTextHelper helper = new CollapsingTextHelper(new View(context));
        TaggedWrapper host = new TaggedWrapper(0, helper);
        // SERIF is the fallback the callback passes to the helper when retrieval fails.
        TextAppearanceCallback callback = new TextAppearanceCallback(host, Typeface.SERIF);
        callback.onFontRetrieved(Typeface.MONOSPACE, false);
        assertSame(Typeface.MONOSPACE, helper.collapsedTypeface);
        callback.onFontRetrievalFailed(1);
        assertSame(Typeface.SERIF, helper.collapsedTypeface);
        // Once cancelled, a late font is ignored and the helper keeps the fallback.
        callback.cancelled = true;
        callback.onFontRetrieved(Typeface.DEFAULT, false);
        assertSame(Typeface.SERIF, helper.collapsedTypeface);
        // Runs the tasks still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
