// Stand-in for com.google.android.material.datepicker.MaterialDatePicker (R8 name l_2), which R8 merged into ActivityClickListener's case 5; the project never builds one.
package com.google.android.material.datepicker;

public class l_2 {
    /** The picker's negative-button handler (R8 name R). */
    public void R() {
    }
}
