// Stand-in for Material's R.styleable.ShapeAppearance and R.styleable.MaterialShape (shrunk name res.Styleables): the app's own styleables from res/values/attrs_library.xml.
package res;

import site.business.chishti_innovatives.renrivo.R;

public final class Styleables {
    // 0 cornerFamily, 1-4 per-corner family (bottom left, bottom right, top left, top right), 5 cornerSize, 6-9 per-corner size
    public static final int[] shapeAppearance = R.styleable.ShapeAppearance;
    // 0 shapeAppearance, 1 shapeAppearanceOverlay
    public static final int[] shapeAppearanceRefs = R.styleable.MaterialShape;
}
