// Stand-in for Material's R.styleable: TextAppearance, MaterialTextAppearance, ShapeAppearance and MaterialShape, the app's own styleables from res/values/attrs_library.xml.
package com.google.android.material;

public final class R {
    public static final class styleable {
        // 0 textSize, 1 typeface, 2 textStyle, 3 textColor, 4 textColorHint, 5 textColorLink, 6-9 shadow, 10 android:fontFamily, 12 fontFamily, 14 textAllCaps
        public static final int[] TextAppearance = site.business.chishti_innovatives.renrivo.R.styleable.TextAppearance;
        // 0 android:letterSpacing
        public static final int[] MaterialTextAppearance = site.business.chishti_innovatives.renrivo.R.styleable.MaterialTextAppearance;
        // 0 cornerFamily, 1-4 per-corner family (bottom left, bottom right, top left, top right), 5 cornerSize, 6-9 per-corner size
        public static final int[] ShapeAppearance = site.business.chishti_innovatives.renrivo.R.styleable.ShapeAppearance;
        // 0 shapeAppearance, 1 shapeAppearanceOverlay
        public static final int[] MaterialShape = site.business.chishti_innovatives.renrivo.R.styleable.MaterialShape;
    }
}
