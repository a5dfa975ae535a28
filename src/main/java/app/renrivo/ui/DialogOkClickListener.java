/*
 * Handles the OK button of two dialogs, chosen by mode. Mode 0 applies a year picked on the
 * monthly report, and any other mode deletes a bill by the ID typed into a text field. Views and
 * activities are both held as KeyEvent.Callback, a type they share, and each branch casts them to
 * the concrete types it needs.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import site.business.chishti_innovatives.renrivo.BillsReportMonthlyActivity;
import site.business.chishti_innovatives.renrivo.BillsViewAllActivity;
import text.StringUtils;

public final class DialogOkClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback primary;
    public final KeyEvent.Callback secondary;

    /**
     * Argument order depends on mode. Mode 0 expects the activity as primary and the NumberPicker
     * as secondary, while the delete branch expects the EditText as primary and the
     * BillsViewAllActivity as secondary.
     */
    public DialogOkClickListener(KeyEvent.Callback primary, KeyEvent.Callback secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KeyEvent.Callback callback = this.primary;
        KeyEvent.Callback callback2 = this.secondary;
        switch (this.mode) {
            case 0:
                // Year chosen in the monthly report picker
                BillsReportMonthlyActivity billsReportMonthlyActivity = (BillsReportMonthlyActivity) callback;
                // The year is stored on the activity first; the button then shows it and the table
                // is rebuilt.
                billsReportMonthlyActivity.selectedYear = ((NumberPicker) callback2).getValue();
                billsReportMonthlyActivity.getSelectYearButton().setText(String.valueOf(billsReportMonthlyActivity.selectedYear));
                billsReportMonthlyActivity.populateTable();
                return;
            default:
                // Delete the bill whose ID was entered
                BillsViewAllActivity billsViewAllActivity = (BillsViewAllActivity) callback2;
                EditText editText = (EditText) callback;
                String billIdText = editText.getText().toString();
                // Blank input, whether empty or only whitespace, shows a prompt and stops, so no
                // lookup is made.
                if (billIdText == null || StringUtils.isBlank(billIdText)) {
                    Toast.makeText(billsViewAllActivity, "Please Select Bill ID First", Toast.LENGTH_LONG).show();
                    return;
                }
                Integer billId = StringsKt.toIntOrNull(editText.getText().toString()); // not an int: unknown, as no bill has id 0
                // Only the first bill in the returned list is deleted. An empty list means the ID
                // was not found, and nothing is removed.
                ArrayList<Bill> bills = billsViewAllActivity.getDb().getBillsById(billId == null ? 0 : billId);
                if (bills.size() == 0) {
                    Toast.makeText(billsViewAllActivity.getApplicationContext(), "This Bill ID does not exist", Toast.LENGTH_LONG).show();
                    return;
                }
                billsViewAllActivity.getDb().deleteBill(bills.get(0));
                Toast.makeText(billsViewAllActivity.getApplicationContext(), "This Bill is Deleted Now", Toast.LENGTH_LONG).show();
                // Called after the delete and its toast, so it runs once the bill has been
                // removed.
                billsViewAllActivity.refreshBills();
                return;
        }
    }
}
