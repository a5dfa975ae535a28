// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter: creates and binds one holder per item; observers (the RecyclerView) rebind on change.
package recycler;

import android.database.DataSetObservable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
