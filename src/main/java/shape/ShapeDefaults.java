/*
 * Keeps one shared jH instance, created once when the class loads.
 */
package shape;

import com.google.android.gms.internal.ads.jH;

public abstract class ShapeDefaults {
    public static final jH pathFactory = new jH();
}
