// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper: keeps the TextView it serves (emoji processing is not rebuilt).
package app.textview;

import android.widget.TextView;

public final class TextViewSupport {
    public final TextView textView;

    public TextViewSupport(TextView textView) {
        this.textView = textView;
    }
}
