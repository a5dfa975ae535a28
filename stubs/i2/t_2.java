// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (R8 name i2.t_2), which R8 merged into ActivityClickListener's default case; the project never builds one.
package i2;

import android.widget.EditText;

public class t_2 {
    /** The password field's EditText. */
    public EditText f;

    /** Refreshes the end icon (R8 name q); there is no icon to refresh here. */
    public void q() {
    }
}
