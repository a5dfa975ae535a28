// Stand-in for Material's TextInputLayout dropdown-menu end icon delegate, merged by R8 into AmountFocusListener2 (default kind): tracks focus and the icon's checked state.
package textfield;

public class PanelController {
    public boolean hasFocus;
    public boolean dirty;
    public boolean iconChecked;

    public void refreshState() {
        if (!hasFocus) {
            dirty = false;
        }
    }

    public void setIconChecked(boolean checked) {
        iconChecked = checked;
    }

    /** The end icon's click (R8 merged it into ActivityClickListener's case 7): shows or hides the dropdown, the icon checked while it shows. */
    public void showHideDropdown() {
        setIconChecked(!iconChecked);
    }
}
