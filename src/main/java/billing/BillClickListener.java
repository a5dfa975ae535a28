/*
 * Handles taps on the bill payment screen by kind. The kinds pick the payment date and time, mark
 * the bill named by the id field as paid, message the customer by SMS or WhatsApp, and open bill
 * details or bill search. The payment date lives in the activity's selectedYear, selectedMonth and
 * selectedDay, which DateSetListener kind 2 fills.
 */
package billing;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.renrivo.ui.Bill;
import app.renrivo.ui.DateSetListener;
import app.renrivo.ui.ExpenseAddClickHandler;
import site.business.chishti_innovatives.renrivo.BillDetailsActivity;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.BillsSearchActivity;

public final class BillClickListener implements View.OnClickListener {
    public final BillsPayActivity activity;
    public final int kind;

    public BillClickListener(BillsPayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BillsPayActivity activity = this.activity;
        switch (this.kind) {
            case 0: // payment date
                // The stored month counts from 1, so subtracting 1 gives the picker's 0-based
                // month.
                new DatePickerDialog(activity, new DateSetListener(activity, 2), activity.selectedYear,
                        activity.selectedMonth - 1, activity.selectedDay).show();
                return;
            case 1: // payment time, written as "hh:mm:ss AM"
                // This screen uses formatter kinds 0 to 2 and dismiss variant 2.
                ExpenseAddClickHandler.showTimePicker(activity, activity.getTvTime(), 0, 0, 2);
                return;
            case 2: { // pay: paid date with the month counted from 1, as the reports read it
                // The bill is fetched again by the id typed in the field. Non-numeric text throws
                // NumberFormatException, and an id with no bill makes get(0) throw.
                Bill bill = (Bill) activity.getBillDao()
                        .getBillsById(Integer.parseInt(activity.getEtBillId().getText().toString())).get(0);
                bill.paid = true;
                bill.paidYear = activity.selectedYear;
                bill.paidMonth = activity.selectedMonth;
                bill.paidDay = activity.selectedDay;
                // paidTime keeps the time text exactly as shown, in hh:mm:ss AM form.
                bill.paidTime = activity.getTvTime().getText().toString();
                activity.getBillDao().updateBill(bill);
                Toast.makeText(activity.getApplicationContext(), "This Bill is Payed Now", Toast.LENGTH_LONG).show();
                // Setting the id field to its own text fires its text listeners again.
                activity.getEtBillId().setText(activity.getEtBillId().getText());
                return;
            }
            case 3: { // SMS
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("smsto:" + activity.getEtMobileNumber().getText()));
                intent.putExtra("sms_body", activity.getEtMessage().getText().toString());
                activity.startActivity(intent);
                return;
            }
            case 4: { // WhatsApp, in the flavour the settings name
                // A missing preference reads as empty. That value, like any value other than
                // business or gb, picks the standard package.
                String type = activity.getSharedPreferences("cable_billing_app", Context.MODE_PRIVATE).getString("whatsapp_type", "");
                // The number and message are URL-encoded into the query of the send link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="
                        + Uri.encode(activity.getEtWhatsappNumber().getText().toString())
                        + "&text=" + Uri.encode(activity.getEtMessage().getText().toString())));
                if ("business".equals(type)) {
                    intent.setPackage("com.whatsapp.w4b");
                } else if ("gb".equals(type)) {
                    intent.setPackage("com.gbwhatsapp");
                } else {
                    intent.setPackage("com.whatsapp");
                }
                // With a package set, the launch throws ActivityNotFoundException when that app is
                // not installed.
                activity.startActivity(intent);
                return;
            }
            case 5: {
                Intent intent = new Intent(activity, BillDetailsActivity.class);
                intent.putExtra("bill_id", activity.getEtBillId().getText().toString());
                activity.startActivity(intent);
                return;
            }
            default:
                // Kinds 6 and above, or below 0, open bill search, whose result comes back through
                // resultLauncher.
                activity.resultLauncher.launch(new Intent(activity, BillsSearchActivity.class));
        }
    }
}
