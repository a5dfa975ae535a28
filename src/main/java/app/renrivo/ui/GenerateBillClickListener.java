package app.renrivo.ui;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.BillsGenerateSingleActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class GenerateBillClickListener implements View.OnClickListener {
    public final int mode;
    public final BillsGenerateSingleActivity activity;

    public GenerateBillClickListener(BillsGenerateSingleActivity billsGenerateSingleActivity, int i) {
        this.mode = i;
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

                String[] months = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November","December"};
                G.g materialAlertDialogBuilder = new G.g(billsGenerateSingleActivity2);
                LayoutInflater inflater = billsGenerateSingleActivity2.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
                e.b_2 alertController$AlertParams = (e.b_2) materialAlertDialogBuilder.n;
                alertController$AlertParams.d = "Select Month";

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
                monthPicker.setDisplayedValues(months);
                monthPicker.setValue(month);

                yearPicker.setMinValue((year - 10));
                yearPicker.setMaxValue((year + 10));
                yearPicker.setWrapSelectorWheel(true);
                yearPicker.setValue(year);

                alertController$AlertParams.p = dialogView;
                materialAlertDialogBuilder.k("OK", new MonthYearPickerListener(billsGenerateSingleActivity2,monthPicker, yearPicker,0));
                materialAlertDialogBuilder.j("Cancel", new CancelDialogListener(1));
                materialAlertDialogBuilder.l();
                return;
            case 1:
                final BillsGenerateSingleActivity billsGenerateSingleActivity3 = this.activity;
                final int i2 = BillsGenerateSingleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(billsGenerateSingleActivity3, "this$0");
                Calendar calendar1 = Calendar.getInstance();
                int year1 = calendar1.get(Calendar.YEAR);
                int month1 = calendar1.get(Calendar.MONTH);
                int day1 = calendar1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dpd = new DatePickerDialog(billsGenerateSingleActivity3,
    new DatePickerListener(billsGenerateSingleActivity3,1),year1,month1,day1);
                dpd.show();
                return;
            default:
                final BillsGenerateSingleActivity billsGenerateSingleActivity4 = this.activity;
                final int i3 = BillsGenerateSingleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(billsGenerateSingleActivity4, "this$0");
                RecordDao recordDao = billsGenerateSingleActivity4.db;
                if (recordDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                int customerId = billsGenerateSingleActivity4.billCalculator.customerId;
                int month2 = billsGenerateSingleActivity4.billCalculator.month;
                int year2 = billsGenerateSingleActivity4.billCalculator.year;
                RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM bill WHERE bill.cid = ? AND bill.month = ? AND bill.year = ?", 3);
                roomSQLiteQuery.bindLong(1, customerId);
                roomSQLiteQuery.bindLong(2, month2);
                roomSQLiteQuery.bindLong(3, year2);

                RoomDatabase database = (RoomDatabase) recordDao.database;
                database.assertNotSuspendingTransaction();
                Cursor query = database.query(roomSQLiteQuery, null);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "month");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "amount");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "due_date");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "payed");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "p_year");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "p_month");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "p_day");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "p_time");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Bill(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11)));
                    }
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
                List list = arrayList;
                if (!billsGenerateSingleActivity4.billHelper.active) {
                    G.g materialAlertDialogBuilder2 = new G.g(billsGenerateSingleActivity4);
                    e.b_2 alertController$AlertParams2 = (e.b_2) materialAlertDialogBuilder2.n;
                    alertController$AlertParams2.d = "Information";
                    alertController$AlertParams2.f = "Please First make this customer Active";
                    materialAlertDialogBuilder2.k("OK", new CancelDialogListener(1));
                    materialAlertDialogBuilder2.l();
                    return;
                }
                if (list.size() == 1) {
                    G.g materialAlertDialogBuilder3 = new G.g(billsGenerateSingleActivity4);
                    e.b_2 alertController$AlertParams3 = (e.b_2) materialAlertDialogBuilder3.n;
                    alertController$AlertParams3.d = "Information";
                    alertController$AlertParams3.f = "1 Bill of this month is already present for this customer";
                    materialAlertDialogBuilder3.k("OK", new CancelDialogListener(1));
                    materialAlertDialogBuilder3.l();
                    return;
                }
                if (list.size() > 1) {
                    G.g materialAlertDialogBuilder4 = new G.g(billsGenerateSingleActivity4);
                    e.b_2 alertController$AlertParams4 = (e.b_2) materialAlertDialogBuilder4.n;
                    alertController$AlertParams4.d = "Information";
                    alertController$AlertParams4.f = list.size() + " Bills of this month are already present"+" for this customer";
                    materialAlertDialogBuilder4.k("OK", new CancelDialogListener(1));
                    materialAlertDialogBuilder4.l();
                    return;
                }
                billsGenerateSingleActivity4.billCalculator.billId = 0;
                RecordDao recordDao2 = billsGenerateSingleActivity4.db;
                if (recordDao2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                recordDao2.insertBill(billsGenerateSingleActivity4.billCalculator);

                G.g materialAlertDialogBuilder5 = new G.g(billsGenerateSingleActivity4);
                e.b_2 alertController$AlertParams5 = (e.b_2) materialAlertDialogBuilder5.n;
                alertController$AlertParams5.d = "Success";
                alertController$AlertParams5.f = "New bill is generated";
                materialAlertDialogBuilder5.k("OK", new CancelDialogListener(1));
                materialAlertDialogBuilder5.l();
                EditText editText = billsGenerateSingleActivity4.et_customer_id;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
                    throw null;
                }
                if (editText != null) {
                    EditText editText2 = billsGenerateSingleActivity4.et_customer_id;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
                        throw null;
                    }
                    editText2.setText(editText2.getText());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
                    throw null;
                }
        }
    }
}
