/*
 * Reads a text appearance style into fields and applies them to a TextPaint: size, colour, shadow,
 * letter spacing and typeface. The typeface comes from a font resource if one loads. Otherwise it
 * comes from the font-family name, and failing that from a generic family chosen by typefaceIndex,
 * always combined with textStyle. fontResolved makes the font work happen once: after it is set,
 * getFont returns the cached typeface and fetchFont reports it synchronously. applyToPaint sets
 * the font first, possibly completing later through PaintApplyingCallback, then sets colour and
 * shadow from the paint's drawable state.
 */
package text;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    public final float letterSpacing;
    /**
     * Set once a typeface is settled, including after a failed load. Nothing here resets it.
     */
    public boolean fontResolved = false;
    public float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    /**
     * Chooses the generic family: 1 sans serif, 2 serif, 3 monospace, any other value default. It
     * is read as 1 when the style omits it.
     */
    public final int typefaceIndex;
    /**
     * 0 means the style names no font resource.
     */
    public final int fontResourceId;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final String fontFamily;
    public final boolean hasLetterSpacing;
    public Typeface typeface;

    public TextAppearance(Context context, int resId) {
        // Attribute positions are fixed by the order of R.styleable.TextAppearance: 0 size, 1 typeface index, 2
        // style, 3 colour, 6 to 9 shadow, and 10 or 12 font.
        TypedArray attributes = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = attributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, attributes, 3);
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        this.typefaceIndex = attributes.getInt(1, 1);
        // Index 12 wins over 10 when present. The resource id and the family name are both read
        // from the chosen index.
        int fontIndex = attributes.hasValue(12) ? 12 : 10;
        this.fontResourceId = attributes.getResourceId(fontIndex, 0);
        this.fontFamily = attributes.getString(fontIndex);
        attributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);
        // The first array is recycled before the second is obtained; a TypedArray must not be read
        // after recycle.
        attributes.recycle();
        TypedArray spacingAttributes = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        // hasLetterSpacing tells an explicit 0 apart from an absent value, so the paint's letter
        // spacing is overridden only when the style sets one.
        this.hasLetterSpacing = spacingAttributes.hasValue(0);
        this.letterSpacing = spacingAttributes.getFloat(0, 0.0f);
        spacingAttributes.recycle();
    }

    /**
     * Fills typeface only if it is still null. It tries the family name first, then the generic
     * family from typefaceIndex restyled with textStyle. Example: no family name, typefaceIndex 3
     * and textStyle 1 give bold monospace.
     */
    public final void resolveTypeface() {
        Typeface current = this.typeface;
        int style = this.textStyle;
        if (current == null) {
            String family = this.fontFamily;
            if (family != null) {
                this.typeface = Typeface.create(family, style);
            }
        }
        if (this.typeface == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, style);
        }
    }

    /**
     * Loads the font synchronously at most once. It tries the resource, restyles the result with
     * textStyle, and lets resolveTypeface fill any gap. A restricted context skips the resource
     * load. The method always finishes with fontResolved true.
     */
    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                // A null result leaves typeface null, so resolveTypeface below supplies the
                // fallback.
                Typeface font = ResourcesCompat.getFont(context, this.fontResourceId);
                this.typeface = font;
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                // Other errors are logged with the family name. Like the ignored not-found and
                // unsupported cases, they fall through to the fallback below.
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        resolveTypeface();
        this.fontResolved = true;
        return this.typeface;
    }

    /**
     * Ensures a typeface exists first: a resource font that can be resolved now is loaded, and
     * otherwise the fallback is set. If the font is already settled, callback.onFontRetrieved runs immediately
     * with synchronous true. Otherwise a load starts and its outcome reaches callback through
     * ResourcesFontCallback.
     */
    public final void fetchFont(Context context, D1.a_2 callback) {
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        int resourceId = this.fontResourceId;
        // With no resource id there is nothing to load, so the typeface chosen above is final.
        if (resourceId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesFontCallback(this, callback);
            // Touches ResourcesCompat so that its static initialization runs first.
            ThreadLocal cache = ResourcesCompat.a;
            // A restricted context cannot load resources, so code -4 goes to the font callback
            // instead.
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(-4);
            } else {
                // Starts the load with fontCallback. Its onFontRetrieved and onFontRetrievalFailed methods set fontResolved and
                // forward to callback.
                ResourcesCompat.loadFont(context, resourceId, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource reports code 1 and any other error reports -3. Both mark the font
            // resolved, so no retry happens.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when a resource id is set, the context is not restricted, and a lookup with no
     * callback returns a non-null font. Example: fontResourceId 0 returns false without any
     * lookup.
     */
    public final boolean hasFontResource(Context context) {
        int resourceId = this.fontResourceId;
        if (resourceId == 0) {
            return false;
        }
        // Touches ResourcesCompat so that its static initialization runs first.
        ThreadLocal cache = ResourcesCompat.a;
        if (!context.isRestricted()) {
            if (ResourcesCompat.loadFont(context, resourceId, new TypedValue(), 0, null, false, true) != null) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Applies the font first, then colour and shadow for the paint's current drawable state. With
     * no colour list the text is opaque black. With no shadow colour list the shadow is
     * transparent.
     */
    public final void applyToPaint(Context context, TextPaint textPaint, D1.a_2 callback) {
        applyFontToPaint(context, textPaint, callback);
        ColorStateList textColors = this.textColor;
        textPaint.setColor(textColors != null ? textColors.getColorForState(textPaint.drawableState, textColors.getDefaultColor()) : Color.BLACK);
        ColorStateList shadowColors = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColors != null ? shadowColors.getColorForState(textPaint.drawableState, shadowColors.getDefaultColor()) : Color.TRANSPARENT);
    }

    /**
     * If the resource font can be resolved now, it is applied and the method stops. Otherwise the
     * fallback is applied at once and fetchFont runs through PaintApplyingCallback. That callback
     * applies the typeface again, either immediately (no resource id) or when the load finishes.
     */
    public final void applyFontToPaint(Context context, TextPaint textPaint, D1.a_2 callback) {
        if (hasFontResource(context)) {
            applyTypefaceToPaint(context, textPaint, getFont(context));
            return;
        }
        resolveTypeface();
        applyTypefaceToPaint(context, textPaint, this.typeface);
        fetchFont(context, new PaintApplyingCallback(this, context, textPaint, callback));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface applied = typeface;
        // When TypefaceUtils.maybeCopyWithFontWeightAdjustment returns a non-null typeface for the current configuration, it replaces the
        // given one.
        Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), applied);
        if (adjusted != null) {
            applied = adjusted;
        }
        textPaint.setTypeface(applied);
        // Style bits the typeface lacks are simulated on the paint.
        int i = (~applied.getStyle()) & this.textStyle;
        // Example: textStyle 3 with a bold typeface (style 1) leaves i = 2, so there is no fake
        // bold but a -0.25 skew stands in for italic.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // Without an explicit letter spacing in the style, the paint keeps its existing value.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
