/*
 * Reformats a money field when it loses focus: the text is stripped of commas and spaces, parsed
 * as a double and written back through the "%,.2f" pattern. The fixed mode picks which of three
 * fields on the customer add screen the listener answers to. A view with any other id is ignored,
 * so one instance is registered per field.
 */
package app.renrivo.ui;

import android.widget.EditText;

import site.business.chishti_innovatives.renrivo.CustomerAddActivity;
import site.business.chishti_innovatives.renrivo.R;

import text.StringUtils;

public final class AmountFocusListener implements android.view.View.OnFocusChangeListener {

    /**
     * Owning screen; its EditText field for the chosen mode is both read and rewritten.
     */
    public final CustomerAddActivity activity;

    /**
     * 0 selects the monthly charges field, 1 the installation charges field, and any other value
     * the advance amount field.
     */
    public final int mode;

    public AmountFocusListener(CustomerAddActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(android.view.View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                int DEFAULT_FLAG_3 = site.business.chishti_innovatives.renrivo.CustomerAddActivity.DEFAULT_FLAG;
                CustomerAddActivity activity0 = this.activity;

                // Only the monthly charges view is handled. Gaining focus does nothing, so
                // formatting happens on blur only.
                if (v.getId() != R.id.et_monthly_charges) return;
                if (!hasFocus) {
                    // Stays 0.0 when parsing fails, so empty or non-numeric text is rewritten as
                    // 0.00.
                    double amount = 0.0;
                    try {
                        EditText monthlyEdit = activity0.monthlyChargesEdit;
                        String raw = monthlyEdit.getText().toString();
                        // remove commas and spaces:
                        String cleaned = StringUtils.replace(raw, ",", "");
                        cleaned = StringUtils.replace(cleaned, " ", "");
                        // Example: "1,234.5" loses its comma, becomes "1234.5" and parses to
                        // 1234.5. An empty string throws NumberFormatException, which is caught
                        // below.
                        amount = Double.parseDouble(cleaned);
                    } catch (NumberFormatException ignored) { }

                    EditText monthlyEdit = activity0.monthlyChargesEdit;
                    // In Java's formatter "%,.2f" groups thousands and keeps two decimals, so
                    // 1234.5 renders as 1,234.50 in an English locale; the comma is stripped again
                    // on the next blur.
                    format.StringFormatter.setFormattedText(new Object[]{amount}, 1, "%,.2f", monthlyEdit);
                }
                break;

            case 1:
                int DEFAULT_FLAG_2 = site.business.chishti_innovatives.renrivo.CustomerAddActivity.DEFAULT_FLAG;
                CustomerAddActivity activity1 = this.activity;

                // Same clean, parse and format steps as mode 0, applied to the installation
                // charges field.
                if (v.getId() != R.id.et_installation_charges) return;
                if (!hasFocus) {
                    double amount = 0.0;
                    try {
                        EditText installationEdit = activity1.installationChargesEdit;
                        String raw = installationEdit.getText().toString();
                        String cleaned = StringUtils.replace(raw, ",", "");
                        cleaned = StringUtils.replace(cleaned, " ", "");
                        amount = Double.parseDouble(cleaned);
                    } catch (NumberFormatException ignored) { }

                    EditText installationEdit = activity1.installationChargesEdit;
                    format.StringFormatter.setFormattedText(new Object[]{amount}, 1, "%,.2f", installationEdit);
                }
                break;

            default:
                int DEFAULT_FLAG = site.business.chishti_innovatives.renrivo.CustomerAddActivity.DEFAULT_FLAG;
                CustomerAddActivity activity2 = this.activity;

                // Any mode other than 0 or 1 lands here and handles the advance amount field the
                // same way.
                if (v.getId() != R.id.et_advance_amount) return;
                if (!hasFocus) {
                    double amount = 0.0;
                    try {
                        EditText advanceEdit = activity2.advanceAmountEdit;
                        String raw = advanceEdit.getText().toString();
                        String cleaned = StringUtils.replace(raw, ",", "");
                        cleaned = StringUtils.replace(cleaned, " ", "");
                        amount = Double.parseDouble(cleaned);
                    } catch (NumberFormatException ignored) { }

                    EditText advanceEdit = activity2.advanceAmountEdit;
                    format.StringFormatter.setFormattedText(new Object[]{amount}, 1, "%,.2f", advanceEdit);
                }
                break;
        }
    }
}
