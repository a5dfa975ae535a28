// Stand-in for com.google.android.material.internal.TextDrawableHelper: dirty = textWidthDirty, delegate = the drawable, weakly held.
package text;

import java.lang.ref.WeakReference;

public final class TextHelper {
    public boolean dirty = true;
    public final WeakReference<TextDelegate> delegate;

    public TextHelper(TextDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }
}
