// Stand-in for androidx.core.view.WindowInsetsControllerCompat's implementation: the view it controls and, from API 30, the platform controller.
package app.viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public final class InsetsControl {
    public final int kind;
    public View view;
    public WindowInsetsController controller;

    public InsetsControl(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
