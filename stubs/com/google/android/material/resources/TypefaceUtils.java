// Stand-in for Material's TypefaceUtils: maybeCopyWithFontWeightAdjustment, the typeface re-weighted by the configuration's font weight adjustment (API 31+), else null.
package com.google.android.material.resources;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceUtils {
    public static Typeface maybeCopyWithFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && typeface != null) {
            int adjustment = configuration.fontWeightAdjustment;
            if (adjustment != Integer.MAX_VALUE && adjustment != 0) {
                int weight = Math.min(Math.max(typeface.getWeight() + adjustment, 1), 1000);
                return Typeface.create(typeface, weight, typeface.isItalic());
            }
        }
        return null;
    }
}
