/*
 * Reacts to focus changes for several screens, with kind choosing both the target's type and the
 * behaviour. Kinds 0 to 3 act only when the salary or amount field loses focus: they strip commas
 * and spaces from its text, parse it as a double, fall back to 0.0 when parsing fails, and pass
 * the value to StringFormatter with the pattern %,.2f to write back into the field. Kind 4
 * refreshes a clearable field's icon, and any other kind records the focus state on a panel
 * controller and resets it on focus loss.
 */
package app.renrivo.ui;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import format.StringFormatter;
import text.StringUtils;
import textfield.ClearableField;
import textfield.PanelController;
import site.business.chishti_innovatives.renrivo.EmployeeAddActivity;
import site.business.chishti_innovatives.renrivo.EmployeeEditActivity;
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;
import site.business.chishti_innovatives.renrivo.R;

/**
 * target is cast to the type kind selects on every event, so a mismatched pair fails with
 * ClassCastException at the first focus change.
 */
public final class AmountFocusListener2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public AmountFocusListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        double d;
        double d2;
        switch (this.kind) {
            case 0:
                int i = EmployeeAddActivity.REQUEST_CODE;
                EmployeeAddActivity employeeAddActivity = (EmployeeAddActivity) this.target;
                Intrinsics.checkNotNullParameter(employeeAddActivity, "this$0");
                // Gaining focus leaves the text as typed and events from other views are ignored;
                // only leaving this field rewrites it, so the user edits raw text and sees grouped
                // text afterwards.
                if (view.getId() == R.id.et_monthly_salary && !hasFocus) {
                    try {
                        EditText editText6 = employeeAddActivity.monthlySalaryEditText;
                        if (editText6 != null) {
                            // Removing commas undoes the grouping from the previous focus loss, so
                            // 1,234.50 parses back to 1234.5 instead of failing; spaces are
                            // removed too.
                            d2 = Double.parseDouble(StringUtils.replace(StringUtils.replace(editText6.getText().toString(), ",", ""), " ", ""));
                        } else {
                            Intrinsics.throwUninitializedProperty("et_monthly_salary");
                            throw null;
                        }
                    } catch (NumberFormatException unused) {
                        // Empty or non-numeric text, such as an empty field or 12a, becomes 0.0
                        // and is shown as 0.00.
                        d2 = 0.0d;
                    }
                    EditText editText7 = employeeAddActivity.monthlySalaryEditText;
                    if (editText7 != null) {
                        // By Java formatting rules %,.2f groups thousands and keeps two decimals,
                        // so 1234.5 becomes 1,234.50 in an English locale.
                        StringFormatter.setFormattedText(new Object[]{Double.valueOf(d2)}, 1, "%,.2f", editText7);
                        break;
                    } else {
                        Intrinsics.throwUninitializedProperty("et_monthly_salary");
                        throw null;
                    }
                }
                break;
            case 1:
                int i2 = EmployeeEditActivity.DEFAULT_VALUE;
                EmployeeEditActivity employeeEditActivity = (EmployeeEditActivity) this.target;
                Intrinsics.checkNotNullParameter(employeeEditActivity, "this$0");
                // Same parse and reformat as the add screen, applied to the edit screen's salary
                // field.
                if (view.getId() == R.id.et_monthly_salary && !hasFocus) {
                    try {
                        EditText editText8 = employeeEditActivity.salaryEdit;
                        if (editText8 != null) {
                            d = Double.parseDouble(StringUtils.replace(StringUtils.replace(editText8.getText().toString(), ",", ""), " ", ""));
                        } else {
                            Intrinsics.throwUninitializedProperty("et_monthly_salary");
                            throw null;
                        }
                    } catch (NumberFormatException unused2) {
                        d = 0.0d;
                    }
                    EditText editText9 = employeeEditActivity.salaryEdit;
                    if (editText9 != null) {
                        StringFormatter.setFormattedText(new Object[]{Double.valueOf(d)}, 1, "%,.2f", editText9);
                        break;
                    } else {
                        Intrinsics.throwUninitializedProperty("et_monthly_salary");
                        throw null;
                    }
                }
                break;
            case 2:
                int i3 = ExpenseAddActivity.DEFAULT_REQUEST_CODE;
                ExpenseAddActivity expenseAddActivity = (ExpenseAddActivity) this.target;
                Intrinsics.checkNotNullParameter(expenseAddActivity, "this$0");
                if (view.getId() == R.id.et_amount && !hasFocus) {
                    // Starting at 0.0 with an empty catch gives the same fallback as the salary
                    // branches.
                    double dParseDouble = 0.0d;
                    try {
                        EditText editText10 = expenseAddActivity.et_amount;
                        if (editText10 != null) {
                            dParseDouble = Double.parseDouble(StringUtils.replace(StringUtils.replace(editText10.getText().toString(), ",", ""), " ", ""));
                        } else {
                            Intrinsics.throwUninitializedProperty("et_amount");
                            throw null;
                        }
                    } catch (NumberFormatException unused3) {
                    }
                    EditText editText11 = expenseAddActivity.et_amount;
                    if (editText11 != null) {
                        StringFormatter.setFormattedText(new Object[]{Double.valueOf(dParseDouble)}, 1, "%,.2f", editText11);
                        break;
                    } else {
                        Intrinsics.throwUninitializedProperty("et_amount");
                        throw null;
                    }
                }
                break;
            case 3:
                int i4 = ExpenseEditActivity.UNSET_VALUE;
                ExpenseEditActivity expenseEditActivity = (ExpenseEditActivity) this.target;
                Intrinsics.checkNotNullParameter(expenseEditActivity, "this$0");
                // Same parse and reformat, applied to the expense edit screen's amount field.
                if (view.getId() == R.id.et_amount && !hasFocus) {
                    double dParseDouble2 = 0.0d;
                    try {
                        EditText editText12 = expenseEditActivity.amountEdit;
                        if (editText12 != null) {
                            dParseDouble2 = Double.parseDouble(StringUtils.replace(StringUtils.replace(editText12.getText().toString(), ",", ""), " ", ""));
                        } else {
                            Intrinsics.throwUninitializedProperty("et_amount");
                            throw null;
                        }
                    } catch (NumberFormatException unused4) {
                    }
                    EditText editText13 = expenseEditActivity.amountEdit;
                    if (editText13 != null) {
                        StringFormatter.setFormattedText(new Object[]{Double.valueOf(dParseDouble2)}, 1, "%,.2f", editText13);
                        break;
                    } else {
                        Intrinsics.throwUninitializedProperty("et_amount");
                        throw null;
                    }
                }
                break;
            case 4:
                ClearableField clearableField = (ClearableField) this.target;
                // Runs on both gaining and losing focus; the icon's visibility follows
                // shouldShowIcon each time.
                clearableField.setIconVisible(clearableField.shouldShowIcon());
                break;
            default:
                PanelController panelController = (PanelController) this.target;
                // The focus flag is stored before refreshState is called.
                panelController.hasFocus = hasFocus;
                panelController.refreshState();
                if (!hasFocus) {
                    // On focus loss the icon is unchecked and dirty is cleared; gaining focus
                    // changes neither.
                    panelController.setIconChecked(false);
                    panelController.dirty = false;
                }
                break;
        }
    }
}
