// Stand-in for androidx.recyclerview.widget.ItemTouchHelper: the state that attachToRecyclerView (inlined by the caller) sets up, with its Callback, RecoverAnimation and gesture listener.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemViewHolder;

public class ItemTouchHelper {
    public final Callback m;
    public RecyclerView r;
    public final RecyclerView.OnItemTouchListener z = new RecyclerView.OnItemTouchListener() {
    };
    public final List p = new ArrayList();
    public View w;
    public VelocityTracker t;
    public ItemTouchHelperGestureListener y;
    public GestureDetector x;
    public float f_2;
    public float g;
    public int q;

    public ItemTouchHelper(Callback callback) {
        this.m = callback;
    }

    // ItemTouchHelper.Callback: a is the cached max scroll speed.
    public abstract static class Callback {
        public int a;

        /** Puts the holder's view back where it was. */
        public static void clearView(ItemViewHolder holder) {
            View view = holder.itemView;
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }
    }

    // ItemTouchHelper.RecoverAnimation: the holder whose view is animated back.
    public static class RecoverAnimation {
        public ItemViewHolder e;
    }

    // ItemTouchHelper.ItemTouchHelperGestureListener: a is "react to long press".
    public static class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final ItemTouchHelper helper;
        public boolean a = true;

        public ItemTouchHelperGestureListener(ItemTouchHelper helper) {
            this.helper = helper;
        }
    }
}
