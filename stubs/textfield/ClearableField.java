// Stand-in for Material's TextInputLayout clear-text end icon delegate, merged by R8 into AmountFocusListener2 (kind 4): shows its icon while the field has text and focus.
package textfield;

import android.widget.EditText;

public class ClearableField {
    public EditText editText;
    public boolean iconVisible;

    public boolean shouldShowIcon() {
        return editText != null && editText.hasFocus() && editText.getText().length() > 0;
    }

    public void setIconVisible(boolean visible) {
        iconVisible = visible;
    }
}
