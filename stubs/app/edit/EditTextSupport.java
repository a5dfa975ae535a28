// Stand-in for androidx.emoji2.viewsintegration.EmojiEditTextHelper: keeps the EditText it serves (emoji processing is not rebuilt).
package app.edit;

import android.widget.EditText;

public final class EditTextSupport {
    public final EditText editText;

    public EditTextSupport(EditText editText) {
        this.editText = editText;
    }
}
