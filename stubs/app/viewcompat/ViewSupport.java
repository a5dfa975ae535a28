// Stand-in for androidx.core.view.ViewCompat's static view map.
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewCache = new WeakHashMap();
}
