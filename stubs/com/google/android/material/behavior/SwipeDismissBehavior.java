// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior with the shrunk members TaggedWrapper uses: d = swipeDirection (0 start to end, 1 end to start, 2 any), r = canSwipeDismissView.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d = 2;

    public boolean r(View view) {
        return true;
    }
}
