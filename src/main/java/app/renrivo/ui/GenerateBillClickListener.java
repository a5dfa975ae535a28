/*
 * Click handler for the single-bill screen, with three behaviours chosen by mode. Mode 0 opens a
 * month/year picker whose OK button goes to MonthYearPickerListener, which copies the chosen
 * values into the activity's bill. Mode 1 opens a date picker whose result goes to
 * DateSetListener. Any other mode tries to create the activity's bill. It queries the bill table
 * for the same customer, month and year, and inserts the bill only when the customer is active and
 * no matching bill exists. Each path shows its outcome in a dialog.
 */
package app.renrivo.ui;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import room.SqliteDatabase;
import persistence.SqlQuery;
import dbutil.CursorColumns;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.BillsGenerateSingleActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class GenerateBillClickListener implements View.OnClickListener {
    /**
     * 0 opens the month/year picker, 1 opens the date picker, and any other value generates the
     * bill.
     */
    public final int mode;
    public final BillsGenerateSingleActivity activity;

    public GenerateBillClickListener(BillsGenerateSingleActivity billsGenerateSingleActivity, int mode) {
        this.mode = mode;
        this.activity = billsGenerateSingleActivity;
    }

    @Override
    public final void onClick(View view) {
        BillsGenerateSingleActivity billsGenerateSingleActivity = this.activity;
        switch (mode) {
            case 0:
                final BillsGenerateSingleActivity billsGenerateSingleActivity2 = this.activity;
                final int i = BillsGenerateSingleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(billsGenerateSingleActivity2, "this$0");

                // Index 0 is January, which matches the picker's 0..11 range and the zero-based
                // Calendar.MONTH.
                String[] months = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November","December"};
                dialogs.AlertDialogBuilder dialogBuilder = new dialogs.AlertDialogBuilder(billsGenerateSingleActivity2);
                LayoutInflater inflater = billsGenerateSingleActivity2.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
                compat.AlertParams alertParams = (compat.AlertParams) dialogBuilder.params;
                alertParams.title = "Select Month";

                // Inflated without a parent and attached later as the dialog's custom view.
                View dialogView = inflater.inflate(R.layout.month_year_picker_dialog, null);
                NumberPicker monthPicker = dialogView.findViewById(R.id.picker_month);
                NumberPicker yearPicker = dialogView.findViewById(R.id.picker_year);
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                monthPicker.setMinValue(0);
                monthPicker.setMaxValue(11);
                monthPicker.setWrapSelectorWheel(true);
                // The displayed values replace the numbers, so the picker shows month names while
                // getValue still returns 0..11.
                monthPicker.setDisplayedValues(months);
                // Opens on the current month; Calendar.MONTH is zero-based, so March gives 2.
                monthPicker.setValue(month);

                // For a current year Y, the range is Y-10..Y+10, which is 21 choices.
                yearPicker.setMinValue((year - 10));
                yearPicker.setMaxValue((year + 10));
                // With wrapping on, scrolling past Y+10 returns to Y-10, and the same happens for
                // the month wheel.
                yearPicker.setWrapSelectorWheel(true);
                yearPicker.setValue(year);

                alertParams.view = dialogView;
                // OK passes both pickers to MonthYearPickerListener in mode 0, which reads their
                // values into the activity's bill.
                dialogBuilder.setPositiveButton("OK", new MonthYearPickerListener(billsGenerateSingleActivity2,monthPicker, yearPicker,0));
                dialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(1));
                dialogBuilder.show();
                return;
            case 1:
                final BillsGenerateSingleActivity billsGenerateSingleActivity3 = this.activity;
                final int i2 = BillsGenerateSingleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(billsGenerateSingleActivity3, "this$0");
                Calendar calendar1 = Calendar.getInstance();
                int year1 = calendar1.get(Calendar.YEAR);
                int month1 = calendar1.get(Calendar.MONTH);
                int day1 = calendar1.get(Calendar.DAY_OF_MONTH);

                // Opens on today's date; the chosen date is handed to DateSetListener with mode 1.
                DatePickerDialog dpd = new DatePickerDialog(billsGenerateSingleActivity3,
    new DateSetListener(billsGenerateSingleActivity3,1),year1,month1,day1);
                dpd.show();
                return;
            default:
                final BillsGenerateSingleActivity billsGenerateSingleActivity4 = this.activity;
                final int i3 = BillsGenerateSingleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(billsGenerateSingleActivity4, "this$0");
                RecordDao recordDao = billsGenerateSingleActivity4.db;
                // Throws if the activity's db field has not been assigned yet.
                if (recordDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                int customerId = billsGenerateSingleActivity4.bill.customerId;
                int month2 = billsGenerateSingleActivity4.bill.month;
                int year2 = billsGenerateSingleActivity4.bill.year;
                // Finds bills that already exist for the same customer, month and year; the three
                // placeholders are bound in that order below.
                SqlQuery roomSQLiteQuery = SqlQuery.acquire("SELECT * FROM bill WHERE bill.cid = ? AND bill.month = ? AND bill.year = ?", 3);
                roomSQLiteQuery.bindLong(1, customerId);
                roomSQLiteQuery.bindLong(2, month2);
                roomSQLiteQuery.bindLong(3, year2);

                SqliteDatabase database = (SqliteDatabase) recordDao.database;
                // Checks that the database is open before the query runs.
                database.assertOpen();
                Cursor query = database.query(roomSQLiteQuery, null);
                ArrayList arrayList;
                try {
                    // Each column index is looked up by name once and then reused for every row in
                    // the loop.
                    int columnIndexOrThrow = CursorColumns.indexOf(query, "bid");
                    int columnIndexOrThrow2 = CursorColumns.indexOf(query, "cid");
                    int columnIndexOrThrow3 = CursorColumns.indexOf(query, "month");
                    int columnIndexOrThrow4 = CursorColumns.indexOf(query, "year");
                    int columnIndexOrThrow5 = CursorColumns.indexOf(query, "amount");
                    int columnIndexOrThrow6 = CursorColumns.indexOf(query, "due_date");
                    int columnIndexOrThrow7 = CursorColumns.indexOf(query, "payed");
                    int columnIndexOrThrow8 = CursorColumns.indexOf(query, "p_year");
                    int columnIndexOrThrow9 = CursorColumns.indexOf(query, "p_month");
                    int columnIndexOrThrow10 = CursorColumns.indexOf(query, "p_day");
                    int columnIndexOrThrow11 = CursorColumns.indexOf(query, "p_time");
                    // Sized to the cursor's row count, so the list does not need to grow while it
                    // is filled.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // due_date and p_time become null when their column is null; payed is
                        // stored as an integer, and any non-zero value reads as true.
                        arrayList.add(new Bill(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11)));
                    }
                } finally {
                    // The finally block closes the cursor and releases the query object even if
                    // reading a row throws.
                    query.close();
                    roomSQLiteQuery.release();
                }
                List list = arrayList;
                // Checked after the query but before the count checks, so an inactive customer
                // gets this notice even when bills exist, and nothing is inserted.
                if (!billsGenerateSingleActivity4.customer.active) {
                    dialogs.AlertDialogBuilder dialogBuilder2 = new dialogs.AlertDialogBuilder(billsGenerateSingleActivity4);
                    compat.AlertParams alertParams2 = (compat.AlertParams) dialogBuilder2.params;
                    alertParams2.title = "Information";
                    alertParams2.message = "Please First make this customer Active";
                    dialogBuilder2.setPositiveButton("OK", new DialogDismissListener(1));
                    dialogBuilder2.show();
                    return;
                }
                // An existing bill for this customer and month blocks the insert; for several
                // bills the message carries the count, so 3 gives "3 Bills of this month are
                // already present for this customer".
                if (list.size() == 1) {
                    dialogs.AlertDialogBuilder dialogBuilder3 = new dialogs.AlertDialogBuilder(billsGenerateSingleActivity4);
                    compat.AlertParams alertParams3 = (compat.AlertParams) dialogBuilder3.params;
                    alertParams3.title = "Information";
                    alertParams3.message = "1 Bill of this month is already present for this customer";
                    dialogBuilder3.setPositiveButton("OK", new DialogDismissListener(1));
                    dialogBuilder3.show();
                    return;
                }
                if (list.size() > 1) {
                    dialogs.AlertDialogBuilder dialogBuilder4 = new dialogs.AlertDialogBuilder(billsGenerateSingleActivity4);
                    compat.AlertParams alertParams4 = (compat.AlertParams) dialogBuilder4.params;
                    alertParams4.title = "Information";
                    alertParams4.message = list.size() + " Bills of this month are already present"+" for this customer";
                    dialogBuilder4.setPositiveButton("OK", new DialogDismissListener(1));
                    dialogBuilder4.show();
                    return;
                }
                // The bill's ID is set to 0 before each insert made from this path.
                billsGenerateSingleActivity4.bill.billId = 0;
                RecordDao recordDao2 = billsGenerateSingleActivity4.db;
                if (recordDao2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                // Reached only when the customer is active and the query found no bill for the
                // same customer, month and year.
                recordDao2.insertBill(billsGenerateSingleActivity4.bill);

                dialogs.AlertDialogBuilder dialogBuilder5 = new dialogs.AlertDialogBuilder(billsGenerateSingleActivity4);
                compat.AlertParams alertParams5 = (compat.AlertParams) dialogBuilder5.params;
                alertParams5.title = "Success";
                alertParams5.message = "New bill is generated";
                dialogBuilder5.setPositiveButton("OK", new DialogDismissListener(1));
                dialogBuilder5.show();
                // Throws if the customer ID field was never assigned.
                EditText editText = billsGenerateSingleActivity4.etCustomerId;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
                    throw null;
                }
                if (editText != null) {
                    EditText editText2 = billsGenerateSingleActivity4.etCustomerId;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
                        throw null;
                    }
                    // Setting the customer ID field to its own text keeps the value but fires any
                    // TextWatcher on that field after the insert.
                    editText2.setText(editText2.getText());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
                    throw null;
                }
        }
    }
}
