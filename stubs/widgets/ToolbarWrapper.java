// Stand-in for androidx.appcompat.widget.ToolbarWidgetWrapper: the action bar's decor toolbar, whose fields callers set when they inline setTitle.
package widgets;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public boolean titleSet;
    public CharSequence title;
    public int displayOptions;
    public final Toolbar toolbar;

    public ToolbarWrapper(Toolbar toolbar, int displayOptions) {
        this.toolbar = toolbar;
        this.displayOptions = displayOptions;
        this.title = toolbar.getTitle();
    }
}
