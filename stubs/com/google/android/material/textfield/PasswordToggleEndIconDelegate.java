// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate, which R8 merged into ActivityClickListener's default case; the project never builds one.
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    /** The password field's EditText. */
    public EditText f;

    /** Refreshes the end icon (R8 name q); there is no icon to refresh here. */
    public void q() {
    }
}
