// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener (R8 name h0.s_2): a is "react to long press".
package h0;

import android.view.GestureDetector;

public class s_2 extends GestureDetector.SimpleOnGestureListener {
    public final t_2 helper;
    public boolean a = true;

    public s_2(t_2 helper) {
        this.helper = helper;
    }
}
