// Stand-in for the R8-merged L1.a_2: R.styleable.TextAppearance (y) and R.styleable.MaterialTextAppearance (q), the app's own styleables from res/values/attrs_library.xml.
package L1;

import site.business.chishti_innovatives.renrivo.R;

public final class a_2 {
    // 0 textSize, 1 typeface, 2 textStyle, 3 textColor, 4 textColorHint, 5 textColorLink, 6-9 shadow, 10 android:fontFamily, 12 fontFamily, 14 textAllCaps
    public static final int[] y = R.styleable.TextAppearance;
    // 0 android:letterSpacing
    public static final int[] q = R.styleable.MaterialTextAppearance;
}
