// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (R8 name h0.t_2): the state that attachToRecyclerView (inlined by the caller) sets up.
package h0;

import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final r_2 m;
    public RecyclerView r;
    public final p_2 z = new p_2() {
    };
    public final List p = new ArrayList();
    public View w;
    public VelocityTracker t;
    public s_2 y;
    public GestureDetector x;
    public float f_2;
    public float g;
    public int q;

    public t_2(r_2 callback) {
        this.m = callback;
    }
}
