/*
 * Reformats a money field on CustomerEditActivity when that field loses focus. The mode given at
 * construction picks the field: 0 for monthly charges, 1 for installation charges and any other
 * value for the advance amount. Each branch reads the field's text and replaces comma and space
 * strings with the empty string. It then parses the result to a double and writes the value back
 * with grouping and two decimals, falling back to 0 when parsing fails.
 */
package app.renrivo.ui;

import android.view.View;
import android.widget.EditText;

import format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import site.business.chishti_innovatives.renrivo.CustomerEditActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class MoneyFocusListener implements View.OnFocusChangeListener{
    public final int mode;
    public final CustomerEditActivity activity;

    public MoneyFocusListener(CustomerEditActivity customerEditActivity, int mode){
        this.mode = mode;
        this.activity = customerEditActivity;
    }

    @Override
    public final void onFocusChange (View view, boolean hasFocus) {
        // Starts at 0.0 on every call and stays there when parsing fails, so empty or non-numeric
        // text is rewritten as 0.00.
        double amount = 0.0;
        int i = this.mode;
        CustomerEditActivity customerEditActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CustomerEditActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(customerEditActivity, "this$0");
                // Acts only when focus leaves the matching field; gaining focus, or an event from
                // a view with another id, leaves the text as typed.
                if (view.getId() == R.id.et_monthly_charges && !hasFocus) {
                    try {
                        // An unbound field throws UninitializedPropertyAccessException, which is
                        // not a NumberFormatException, so the catch below does not stop it.
                        EditText editText = customerEditActivity.et_monthly_charges;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("et_monthly_charges");
                            throw null;
                        }

                        // Commas and spaces are replaced first so that grouped input parses, e.g.
                        // 1,234.5 becomes 1234.5; a stray letter still throws
                        // NumberFormatException.
                        String cleaned = StringUtils.replace(StringUtils.replace(editText.getText().toString(), ",", ""), " ", "");
                        amount = Double.parseDouble(cleaned);
                    } catch (NumberFormatException unused) {
                    }
                    EditText editText2 = customerEditActivity.et_monthly_charges;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("et_monthly_charges");
                        throw null;
                    }
                    // The pattern %,.2f asks for grouping and exactly two decimals, so 1234.5 is
                    // written back as 1,234.50, which the comma replacement turns back into a
                    // number on the next edit.
                    StringFormatter.setFormattedText(new Object[] {Double.valueOf(amount)}, 1, "%,.2f", editText2);
                }
                break;
            case 1:
                int productDimen = CustomerEditActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(customerEditActivity, "this$0");
                // Same steps as mode 0, applied to the installation charges field.
                if(view.getId() == R.id.et_installation_charges && !hasFocus){
                    try{
                        EditText editText3 = customerEditActivity.et_installation_charges;
                        if(editText3 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("et_installation_charges");
                            throw null;
                        }

                        String cleaned = StringUtils.replace(StringUtils.replace(editText3.getText().toString(), ",", ""), " ", "");
                        amount = Double.parseDouble(cleaned);
                    } catch (NumberFormatException unused2){
                    }
                    EditText editText4 = customerEditActivity.et_installation_charges;
                    if(editText4 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("et_installation_charges");
                        throw null;
                    }
                    StringFormatter.setFormattedText(new Object[] {Double.valueOf(amount)}, 1, "%,.2f", editText4);
                }
                break;
            default:
                int flag = CustomerEditActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(customerEditActivity, "this$0");
                // Every mode other than 0 and 1 lands here and formats the advance amount field.
                if(view.getId() == R.id.et_advance_amount && !hasFocus){
                    try{
                        EditText editText5 = customerEditActivity.et_advance_amount;
                        if(editText5 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("et_advance_amount");
                            throw null;
                        }

                        String cleaned = StringUtils.replace(StringUtils.replace(editText5.getText().toString(), ",", ""), " ", "");
                        amount = Double.parseDouble(cleaned);
                    } catch (NumberFormatException unused3){
                    }
                    EditText editText6 = customerEditActivity.et_advance_amount;
                    if(editText6 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("et_advance_amount");
                        throw null;
                    }
                    StringFormatter.setFormattedText(new Object[] {Double.valueOf(amount)}, 1, "%,.2f", editText6);
                }
                break;
        }
    }
}
