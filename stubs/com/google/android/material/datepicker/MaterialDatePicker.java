// Stand-in for com.google.android.material.datepicker.MaterialDatePicker, which R8 merged into ActivityClickListener's case 5; the project never builds one.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    /** The picker's negative-button handler (R8 name R). */
    public void R() {
    }
}
