// Stand-in for TouchImageView's CompatScroller (R8 name androidx.lifecycle.D_2): holds the OverScroller of a fling in m.
package androidx.lifecycle;

import android.content.Context;
import android.widget.OverScroller;

public final class D_2 {
    public final OverScroller m;

    public D_2(Context context) {
        this.m = new OverScroller(context);
    }
}
