// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list that shows one bound item view per adapter item and rebinds when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

public class RecyclerView extends ScrollView {
    /** Item-touch listeners (OnItemTouchListener). */
    public final ArrayList y = new ArrayList();
    /** The item-touch listener that intercepts the current gesture. */
    public OnItemTouchListener z;
    /** Child attach-state listeners. */
    public ArrayList J_3;
    private final ArrayList<ItemTouchHelper> itemDecorations = new ArrayList<>();
    private final LinearLayout items;
    private final ArrayList<ItemViewHolder> holders = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindAll();
        }
    };
    private ItemAdapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        items.setOrientation(layoutManager.orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    /**
     * Ignores its argument, unlike RecyclerView, which records it for layout optimizations.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        items.removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
            bindAll();
        }
    }

    /**
     * Only stores it: unlike RecyclerView, nothing draws it and no layout is requested.
     */
    public void addItemDecoration(ItemTouchHelper decoration) {
        itemDecorations.add(decoration);
    }

    public void removeItemDecoration(ItemTouchHelper decoration) {
        itemDecorations.remove(decoration);
    }

    /**
     * Keeps a holder per item and rebinds all on any change, unlike RecyclerView, which binds only
     * visible items, recycling views.
     */
    private void bindAll() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            items.removeViewAt(items.getChildCount() - 1);
        }
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                ItemViewHolder holder = adapter.onCreateViewHolder(this);
                holders.add(holder);
                items.addView(holder.itemView);
            }
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    // RecyclerView.OnItemTouchListener: the item touch helper's listener that the list keeps.
    public interface OnItemTouchListener {
    }
}
