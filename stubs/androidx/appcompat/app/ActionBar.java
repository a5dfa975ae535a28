// Stand-in for androidx.appcompat.app.ActionBar / WindowDecorActionBar: wraps the activity's android.app.ActionBar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

import widgets.ToolbarWrapper;

public class ActionBar {
    private final android.app.ActionBar bar;
    /** Hidden by the app (WindowDecorActionBar.mHiddenByApp); callers set it and then call updateVisibility. */
    public boolean A;
    /** The bar's decor toolbar (a widgets.ToolbarWrapper). */
    public Object decorToolbar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
        this.decorToolbar = new ToolbarWrapper(new Toolbar(bar.getThemedContext(), bar), bar.getDisplayOptions());
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        ((ToolbarWrapper) decorToolbar).displayOptions = bar.getDisplayOptions();
    }

    public void show() {
        if (A) {
            A = false;
            updateVisibility(false);
        }
    }

    /** Shows or hides the bar as A says. */
    public void updateVisibility(boolean fromSystem) {
        if (A) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
