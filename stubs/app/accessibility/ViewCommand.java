// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand: an accessibility action run on a view.
package app.accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
