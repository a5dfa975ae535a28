// Stand-in for androidx.recyclerview.widget.RecyclerView.OnItemTouchListener (R8 name h0.p_2): the item touch helper's listener that the list keeps.
package h0;

public interface p_2 {
}
