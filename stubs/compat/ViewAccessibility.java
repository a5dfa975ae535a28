// Stand-in for androidx.core.view.ViewCompat (accessibility part): the framework View does it.
package compat;

import android.view.View;

public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public static void setPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
