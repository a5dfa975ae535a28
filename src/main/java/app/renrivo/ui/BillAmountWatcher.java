/*
 * Fills a bill form from a typed bill id. Each change to the watched text is parsed as an int and
 * looked up through the hosting activity's data access object. The first bill found is written
 * into the amount, month and name fields. The kind field picks the host: kind 0 needs a
 * BillsPayActivity and any other value a BillsViewAllActivity, and a mismatched activity fails
 * with a ClassCastException on the first non-empty input. When the text is empty or the lookup
 * returns no customers, the three fields are cleared and disabled, so they are editable only while
 * a bill matches. The before and after callbacks only check their argument for null.
 */
package app.renrivo.ui;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.BillsViewAllActivity;

public final class BillAmountWatcher implements TextWatcher {

    public final androidx.appcompat.app.AppCompatActivity activity;

    public final EditText amountText;

    public final EditText monthText;

    public final EditText nameText;

    /**
     * Chooses both the activity cast and the lookup getter in onTextChanged: 0 uses getBillDao()
     * on BillsPayActivity, every other value uses getDb() on BillsViewAllActivity.
     */
    public final int kind;

    public BillAmountWatcher(androidx.appcompat.app.AppCompatActivity activity, EditText amountText, EditText monthText,
                             EditText nameText, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.amountText = amountText;
        this.monthText = monthText;
        this.nameText = nameText;
    }

    @Override
    public final void beforeTextChanged(CharSequence
                                                charSequence, int start, int count, int after) {
        // Both branches do the same null check, so kind only changes behaviour in onTextChanged.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText;
        EditText editText2;
        EditText editText3;

        // Each branch reads the new text as a whole, not the start, before and count range, so
        // every edit triggers a fresh lookup of the full id.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                int
                length = charSequence.length();
                // The locals alias the fields so both branches share the same update code:
                // editText is the name field, editText2 the amount field and editText3 the month
                // field.
                editText = this.nameText;
                editText2 = this.amountText;
                editText3 = this.monthText;
                // Any non-empty text triggers a query, including text that is not a number.
                if (length > 0) {
                    Integer billId = StringsKt.toIntOrNull(charSequence.toString()); // not an int: unknown, as no bill has id 0
                    // The map is keyed by customer, with that customer's list of bills as the
                    // value. The query runs inside the text callback, so it blocks the thread that
                    // delivers edits until it returns.
                    LinkedHashMap billsByCustomer =
                            ((BillsPayActivity) this.activity).getBillDao().getCustomersWithBills(billId == null ? 0 : billId);

                    // A non-empty map re-enables the fields, which an earlier miss or empty input
                    // may have disabled.
                    if (billsByCustomer.size() > 0) {
                        editText2.setEnabled(true);

                        editText3.setEnabled(true);

                        editText.setEnabled(true);

                        Iterator iterator = billsByCustomer.keySet().iterator();

                        // Every customer entry overwrites the same three fields, so when the map
                        // holds several customers the last one in the map's iteration order is
                        // what stays visible.
                        while (iterator.hasNext()) {
                            Customer customer =
                                    (Customer) iterator.next();
                            // The key comes from the map's own key set, so getValue always finds
                            // it.
                            List bills = (List) MapsKt.getValue(billsByCustomer, customer);
                            // Only the first bill in the list is shown. The pattern adds grouping
                            // and two decimals in the default locale, so an amount of 1234.5
                            // becomes 1,234.50 under an English locale.
                            String formattedAmount = String.format("%,.2f", new Object[]{((Bill) bills.get(0)).amount});
                            editText2.setText(formattedAmount);

                            // The name field shows the customer, not anything taken from the bill.
                            editText.setText(customer.name);

                            // Month is zero-based: 0 gives January, 2 gives March followed by a
                            // comma and the year, and 11 gives December. A value outside 0 to 11
                            // matches no case and leaves the month field holding its previous
                            // text.
                            switch (((Bill) bills.get(0)).month) {
                                case 0:

                                    editText3.setText("January, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 1:

                                    editText3.setText("February, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 2:

                                    editText3.setText("March, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 3:

                                    editText3.setText("April, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 4:

                                    editText3.setText("May, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 5:

                                    editText3.setText("June, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 6:

                                    editText3.setText("July, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 7:

                                    editText3.setText("August, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 8:

                                    editText3.setText("September, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 9:

                                    editText3.setText("October, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 10:

                                    editText3.setText("November, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 11:

                                    editText3.setText("December, " + ((Bill) bills.get(0)).year);
                                    break;
                            }
                        }
                    } else {
                        // No customer matched, so the text is cleared before the fields are
                        // disabled, leaving no stale amount, month or name behind after a miss.
                        editText2.getText().clear();

                        editText3.getText().clear();

                        editText.getText().clear();

                        editText2.setEnabled(false);

                        editText3.setEnabled(false);

                        editText.setEnabled(false);
                    }
                } else {
                    // Empty input takes the same clear-and-disable path without querying.
                    editText2.getText().clear();

                    editText3.getText().clear();

                    editText.getText().clear();

                    editText2.setEnabled(false);

                    editText3.setEnabled(false);

                    editText.setEnabled(false);
                }
                break;

            // Mirrors case 0 step for step. Only the activity type and the getter used for the
            // lookup differ, so a change to one branch needs the same change here.
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                int
                textLength = charSequence.length();
                editText = this.nameText;
                editText2 = this.amountText;
                editText3 = this.monthText;
                if (textLength > 0) {
                    Integer billId = StringsKt.toIntOrNull(charSequence.toString()); // not an int: unknown, as no bill has id 0
                    LinkedHashMap billsByCustomer =
                            ((BillsViewAllActivity) this.activity).getDb().getCustomersWithBills(billId == null ? 0 : billId);

                    if (billsByCustomer.size() > 0) {
                        editText2.setEnabled(true);

                        editText3.setEnabled(true);

                        editText.setEnabled(true);

                        Iterator iterator = billsByCustomer.keySet().iterator();

                        // Same rule as case 0: the last customer in iteration order wins.
                        while (iterator.hasNext()) {
                            Customer customer =
                                    (Customer) iterator.next();
                            List bills = (List) MapsKt.getValue(billsByCustomer, customer);
                            // Same grouped two-decimal format as case 0, taken from the first bill
                            // of the list.
                            String formattedAmount = String.format("%,.2f", new Object[]{((Bill) bills.get(0)).amount});
                            editText2.setText(formattedAmount);

                            editText.setText(customer.name);

                            // Same zero-based month-to-name mapping as case 0; out-of-range months
                            // leave the field unchanged.
                            switch (((Bill) bills.get(0)).month) {
                                case 0:

                                    editText3.setText("January, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 1:

                                    editText3.setText("February, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 2:

                                    editText3.setText("March, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 3:

                                    editText3.setText("April, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 4:

                                    editText3.setText("May, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 5:

                                    editText3.setText("June, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 6:

                                    editText3.setText("July, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 7:

                                    editText3.setText("August, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 8:

                                    editText3.setText("September, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 9:

                                    editText3.setText("October, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 10:

                                    editText3.setText("November, " + ((Bill) bills.get(0)).year);
                                    break;
                                case 11:

                                    editText3.setText("December, " + ((Bill) bills.get(0)).year);
                                    break;
                            }
                        }
                    } else {
                        // No match for this id, so the fields are cleared and then disabled.
                        editText2.getText().clear();

                        editText3.getText().clear();

                        editText.getText().clear();

                        editText2.setEnabled(false);

                        editText3.setEnabled(false);

                        editText.setEnabled(false);
                    }
                } else {
                    // Empty input clears and disables without a lookup.
                    editText2.getText().clear();

                    editText3.getText().clear();

                    editText.getText().clear();

                    editText2.setEnabled(false);

                    editText3.setEnabled(false);

                    editText.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable charSequence) {
        // No post-edit handling happens here; all form updates are done in onTextChanged.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }
}
