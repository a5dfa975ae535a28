/*
 * Handles a dialog button that acts on the bill whose ID is typed into an EditText: mode 0 marks a
 * paid bill as unpaid, and any other mode deletes it. Both paths reject blank input with a toast,
 * look the bill up through the activity's bill DAO, and report the outcome with a toast. Only the
 * first bill returned for the ID is changed.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;

public final class BillIdActionListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the unpay path; every other value selects delete.
     */
    public final int mode;
    public final EditText billIdInput;
    public final BillsPayActivity activity;

    public BillIdActionListener(EditText billIdInput, BillsPayActivity billsPayActivity, int mode) {
        this.mode = mode;
        this.billIdInput = billIdInput;
        this.activity = billsPayActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText editText = this.billIdInput;
        BillsPayActivity billsPayActivity = this.activity;
        switch (mode) {
            case 0:
                int i = BillsPayActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(billsPayActivity, "this$0");
                String editText2 = editText.getText().toString();
                // Blank means empty or whitespace only, so input such as two spaces gets the
                // "select first" toast and no lookup is made.
                if (editText2 != null && !StringsKt.isBlank(editText2)) {
                    Integer billId = StringsKt.toIntOrNull(editText.getText().toString()); // not an int: unknown, as no bill has id 0
                    ArrayList list = billsPayActivity.getBillDao().getBillsById(billId == null ? 0 : billId);
                    // An empty result means no row matched the ID, so nothing is written.
                    if (list.size() == 0) {
                        Toast.makeText(billsPayActivity.getApplicationContext(), "This Bill ID does not exist", Toast.LENGTH_LONG).show();
                    } else if (!((Bill) list.get(0)).paid) {
                        Toast.makeText(billsPayActivity.getApplicationContext(), "This Bill is Already Unpayed", Toast.LENGTH_LONG).show();
                    } else {
                        ((Bill) list.get(0)).paid = false;
                        ((Bill) list.get(0)).paidYear = 0;
                        ((Bill) list.get(0)).paidMonth = 0;
                        ((Bill) list.get(0)).paidDay = 0;
                        ((Bill) list.get(0)).paidTime = "";
                        // Saves the bill after its paid flag is cleared, its payment year, month
                        // and day are set to 0 and its payment time is set to an empty string.
                        billsPayActivity.getBillDao().updateBill((Bill) list.get(0));
                        Toast.makeText(billsPayActivity.getApplicationContext(), "This Bill is Unpayed Now", Toast.LENGTH_LONG).show();
                        // Setting the field to its own current text leaves the ID unchanged but
                        // fires any TextWatcher attached to that field.
                        billsPayActivity.getEtBillId().setText(billsPayActivity.getEtBillId().getText());
                    }
                } else {
                    // This toast uses the activity as its context, while the other toasts use the
                    // application context.
                    Toast.makeText(billsPayActivity, "Please Select Bill ID First", Toast.LENGTH_LONG).show();
                }
                return;
            default:
                int i2 = BillsPayActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(billsPayActivity, "this$0");
                String editText3 = editText.getText().toString();
                if (editText3 != null && !StringsKt.isBlank(editText3)) {
                    Integer billId = StringsKt.toIntOrNull(editText.getText().toString()); // not an int: unknown, as no bill has id 0
                    ArrayList list = billsPayActivity.getBillDao().getBillsById(billId == null ? 0 : billId);
                    if (list.size() == 0) {
                        Toast.makeText(billsPayActivity.getApplicationContext(), "This Bill ID does not exist", Toast.LENGTH_LONG).show();
                    } else {
                        // Deletes the bill whatever its paid state, unlike the unpay path, which
                        // checks that state first.
                        billsPayActivity.getBillDao().deleteBill((Bill) list.get(0));
                        Toast.makeText(billsPayActivity.getApplicationContext(), "This Bill is Deleted Now", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(billsPayActivity, "Please Select Bill ID First", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
