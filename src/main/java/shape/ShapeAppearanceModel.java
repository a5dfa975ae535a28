/*
 * Holds a treatment and a size for each of four corners and a treatment for each of four edges,
 * and reads corner families and sizes from theme attributes. fromAttributes looks up a base style
 * id and an overlay id, then passes them to fromStyle. fromStyle applies the overlay on top of the
 * base, reads a shared family and size that each corner may override, and fills the corner slots
 * of a new di. toBuilder copies all twelve fields into the same di slots. isRoundRect tests
 * whether the shape, for given bounds, is four equal rounded corners with plain edges.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.gms.internal.ads.di;

import com.google.android.material.R;
import shapes.CornerTreatments;
import com.google.android.material.shape.CornerTreatment;

public final class ShapeAppearanceModel {
    /**
     * All twelve fields are public and mutable. The no-argument constructor fills them; the int
     * constructor leaves them null.
     */
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment bottomEdge;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public EdgeTreatment leftEdge;
    public EdgeTreatment rightEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;
    public EdgeTreatment topEdge;

    /**
     * A dimension becomes an absolute pixel size, and a fraction becomes a ratio of the shorter
     * side. A missing value or any other type yields defaultValue, which is returned as given.
     */
    public static CornerSize getCornerSize(TypedArray attributes, int index, CornerSize defaultValue) {
        TypedValue peekValue = attributes.peekValue(index);
        if (peekValue == null) {
            return defaultValue;
        }
        int type = peekValue.type;
        if (type == TypedValue.TYPE_DIMENSION) {
            // The density conversion rounds to whole pixels: 8dp at density 2 gives 16.
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, attributes.getResources().getDisplayMetrics()));
        }
        // anything but a fraction falls back to the default
        if (type != TypedValue.TYPE_FRACTION) {
            return defaultValue;
        }
        // With base and pbase both 1, getFraction returns the raw fraction, so 50% becomes ratio
        // 0.5.
        return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
    }

    public static di fromStyle(Context context, int themeResId, int overlayResId, AbsoluteCornerSize absoluteCornerSize) {
        CornerSize bottomLeftSize;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeResId);
        if (overlayResId != 0) {
            // The second wrapper layers the overlay style over the base theme, so its values win.
            // An overlay id of 0 means no overlay.
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, overlayResId);
        }
        TypedArray attributes = contextThemeWrapper.obtainStyledAttributes(R.styleable.ShapeAppearance);
        try {
            // Each corner's family falls back to the shared family at index 0, which defaults to 0
            // when unset.
            int cornerFamily = attributes.getInt(0, 0);
            int topLeftFamily = attributes.getInt(3, cornerFamily);
            int topRightFamily = attributes.getInt(4, cornerFamily);
            int bottomRightFamily = attributes.getInt(2, cornerFamily);
            int bottomLeftFamily = attributes.getInt(1, cornerFamily);
            // Sizes fall back in two steps: a corner without its own size takes the shared size,
            // and the shared size takes the caller's value. For example, a shared 50% fraction
            // reaches every unset corner.
            CornerSize defaultCornerSize = getCornerSize(attributes, 5, absoluteCornerSize);
            CornerSize topLeftSize = getCornerSize(attributes, 8, defaultCornerSize);
            CornerSize topRightSize = getCornerSize(attributes, 9, defaultCornerSize);
            CornerSize bottomRightSize = getCornerSize(attributes, 7, defaultCornerSize);
            bottomLeftSize = getCornerSize(attributes, 6, defaultCornerSize);
            // Corner slots are filled in a fixed order: a/e top left, b/f top right, c/g bottom
            // right, d/h bottom left. toBuilder uses the same order, and no edge slot is set here.
            di builder = new di();
            CornerTreatment topLeft = CornerTreatments.create(topLeftFamily);
            builder.a = topLeft;
            di.b(topLeft);
            builder.e = topLeftSize;
            CornerTreatment topRight = CornerTreatments.create(topRightFamily);
            builder.b = topRight;
            di.b(topRight);
            builder.f = topRightSize;
            CornerTreatment bottomRight = CornerTreatments.create(bottomRightFamily);
            builder.c = bottomRight;
            di.b(bottomRight);
            builder.g = bottomRightSize;
            CornerTreatment bottomLeft = CornerTreatments.create(bottomLeftFamily);
            builder.d = bottomLeft;
            di.b(bottomLeft);
            builder.h = bottomLeftSize;
            return builder;
        } finally {
            // Recycling in finally releases the TypedArray even when reading throws; it must not
            // be touched afterward.
            attributes.recycle();
        }
    }

    /**
     * The zero absolute size is the last fallback, so a corner with no size attribute anywhere
     * gets radius 0.
     */
    public static di fromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = attributes.getResourceId(0, 0);
        int overlayResId = attributes.getResourceId(1, 0);
        // Only the two resource ids are needed, so the array is recycled before fromStyle opens
        // its own.
        attributes.recycle();
        return fromStyle(context, shapeAppearanceResId, overlayResId, absoluteCornerSize);
    }

    public final boolean isRoundRect(RectF rectF) {
        // Edges count as plain only when their class is exactly EdgeTreatment, so any subclass
        // makes this false.
        boolean edgesAreDefault = this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class);
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        // Sizes are compared by their resolved values for these bounds with exact float equality.
        // On a 100x200 rect, a ratio of 0.1 and an absolute 10 both resolve to 10 and match.
        boolean cornerSizesEqual = this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize;
        // instanceof accepts subclasses of RoundedCornerTreatment, unlike the exact class check
        // used for edges.
        boolean cornersRounded = (this.topRightCorner instanceof RoundedCornerTreatment) && (this.topLeftCorner instanceof RoundedCornerTreatment) && (this.bottomRightCorner instanceof RoundedCornerTreatment) && (this.bottomLeftCorner instanceof RoundedCornerTreatment);
        return edgesAreDefault && cornerSizesEqual && cornersRounded;
    }

    /**
     * Copies references only, so the di shares the same treatment and size objects with this
     * model.
     */
    public final di toBuilder() {
        di builder = new di(0);
        builder.a = this.topLeftCorner;
        builder.b = this.topRightCorner;
        builder.c = this.bottomRightCorner;
        builder.d = this.bottomLeftCorner;
        builder.e = this.topLeftCornerSize;
        builder.f = this.topRightCornerSize;
        builder.g = this.bottomRightCornerSize;
        builder.h = this.bottomLeftCornerSize;
        builder.i = this.topEdge;
        builder.j = this.rightEdge;
        builder.k = this.bottomEdge;
        builder.l = this.leftEdge;
        return builder;
    }

    /**
     * Defaults to rounded treatments, zero absolute sizes and plain edges.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new EdgeTreatment(0);
        this.rightEdge = new EdgeTreatment(0);
        this.bottomEdge = new EdgeTreatment(0);
        this.leftEdge = new EdgeTreatment(0);
    }

    /**
     * Every field stays null, so all twelve must be assigned before isRoundRect dereferences them.
     */
    public ShapeAppearanceModel(int unused) {}
}
