// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation (R8 name h0.q_2): the holder whose view is animated back.
package h0;

import recycler.ItemViewHolder;

public class q_2 {
    public ItemViewHolder e;
}
