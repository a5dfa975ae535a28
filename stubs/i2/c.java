// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (R8 name i2.c), which R8 merged into ActivityClickListener's case 6; the project never builds one.
package i2;

import android.widget.EditText;

public class c {
    /** The text field's EditText. */
    public EditText i;

    /** Refreshes the end icon (R8 name q); there is no icon to refresh here. */
    public void q() {
    }
}
