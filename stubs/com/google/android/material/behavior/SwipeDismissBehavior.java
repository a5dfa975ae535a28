// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior with the members TaggedWrapper uses: swipeDirection (0 start to end, 1 end to start, 2 any), canSwipeDismissView.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
