// Stand-in for androidx.appcompat.app.ActionBar / WindowDecorActionBar (R8 name e.I_2): wraps the activity's android.app.ActionBar.
package e;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

import widgets.ToolbarWrapper;

public class I_2 {
    private final ActionBar bar;
    /** Hidden by the app (WindowDecorActionBar.mHiddenByApp); callers set it and then call U. */
    public boolean A;
    /** The bar's decor toolbar (a widgets.ToolbarWrapper). */
    public Object decorToolbar;

    public I_2(ActionBar bar) {
        this.bar = bar;
        this.decorToolbar = new ToolbarWrapper(new Toolbar(bar.getThemedContext(), bar), bar.getDisplayOptions());
    }

    /** setDisplayHomeAsUpEnabled. */
    public void R(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        ((ToolbarWrapper) decorToolbar).displayOptions = bar.getDisplayOptions();
    }

    /** show(). */
    public void S() {
        if (A) {
            A = false;
            U(false);
        }
    }

    /** updateVisibility(fromSystem): shows or hides the bar as A says. */
    public void U(boolean fromSystem) {
        if (A) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
