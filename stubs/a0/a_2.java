// Stand-in for the R8-merged static helpers a0.a_2: r sets a view's text to prefix + number (Kotlin string template); the ad loader w belongs to helper "adsx".
package a0;

import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    // view.setText(prefix + value)
    public static void r(String prefix, int value, TextView view) {
        view.setText(prefix + value);
    }
}
