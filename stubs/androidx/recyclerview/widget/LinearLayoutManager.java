// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the orientation the RecyclerView stacks its items in (the (int) form is R8's, without the unused Context).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
