// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.Callback (R8 name h0.r_2): a is the cached max scroll speed; the static a(holder) is clearView.
package h0;

import android.view.View;

import recycler.ItemViewHolder;

public abstract class r_2 {
    public int a;

    /** clearView: puts the holder's view back where it was. */
    public static void a(ItemViewHolder holder) {
        View view = holder.itemView;
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
