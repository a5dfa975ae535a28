// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar; the action bar's own toolbar also puts its title on that bar.
package androidx.appcompat.widget;

import android.app.ActionBar;
import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    private ActionBar bar;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, ActionBar bar) {
        super(context);
        this.bar = bar;
        super.setTitle(bar.getTitle());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (bar != null) {
            bar.setTitle(title);
        }
    }
}
