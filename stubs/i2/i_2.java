// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate (R8 name i2.i_2), which R8 merged into ActivityClickListener's case 7; the project never builds one.
package i2;

public class i_2 {
    /** Shows or hides the dropdown (R8 name u); there is no dropdown here. */
    public void u() {
    }
}
