/*
 * Handles the two buttons of the bill search screen, with the kind passed to the constructor
 * choosing which one. Kind 0 opens a month and year picker dialog and hands both pickers to the OK
 * handler. Every other kind runs the search: it reads the activity's stored month name, stored
 * year and typed name, and queries customers joined to their bills. It then groups the bill rows
 * under each customer in result order and installs that map in a new adapter on the activity's
 * customer list. Both paths read the activity's fields directly, so those fields must be set
 * before a click arrives.
 */
package app.renrivo.ui;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Au;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import compat.AlertParams;
import kotlin.jvm.internal.Intrinsics;
import dialogs.AlertDialogBuilder;
import db.ColumnMapper;
import persistence.SqlQuery;
import room.SqliteDatabase;
import site.business.chishti_innovatives.renrivo.BillsSearchActivity;
import site.business.chishti_innovatives.renrivo.R;

/**
 * One instance serves one button: kind picks the behaviour, and activity supplies the views, the
 * database and the stored search state.
 */
public final class BillSearchClickListener implements View.OnClickListener {
    /**
     * 0 opens the picker dialog; any other value runs the search.
     */
    public final int kind;

    public final BillsSearchActivity activity;

    public BillSearchClickListener(BillsSearchActivity billsSearchActivity, int kind) {
        this.kind = kind;
        this.activity = billsSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int zero = BillsSearchActivity.defaultValue;
                BillsSearchActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Labels are indexed 0 to 11, matching the zero-based Calendar.MONTH value used
                // below to preselect the current month.
                String[] months = {"January", "February", "March", "April", "May", "June", "July", "August",
                        "September", "October", "November", "December"};
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                AlertParams params = (AlertParams) builder.params;
                params.title = "Select Month";
                View dialogView = layoutInflater.inflate(R.layout.month_year_picker, null);
                NumberPicker monthPicker = (NumberPicker) dialogView.findViewById(R.id.picker_month);
                NumberPicker yearPicker = (NumberPicker) dialogView.findViewById(R.id.picker_year);
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                calendar.get(Calendar.DAY_OF_MONTH);
                monthPicker.setMinValue(0);
                monthPicker.setMaxValue(11);
                monthPicker.setWrapSelectorWheel(true);
                // NumberPicker needs one displayed label per value from min to max, so these 12
                // labels fit the 0 to 11 range set just above.
                monthPicker.setDisplayedValues(months);
                monthPicker.setValue(month);
                // Offer ten years on either side of the current one
                yearPicker.setMinValue(year - 10);
                yearPicker.setMaxValue(10 + year);
                // With wrapping, scrolling past the last of the 21 years returns to the first one.
                yearPicker.setWrapSelectorWheel(true);
                yearPicker.setValue(year);
                // The inflated picker layout becomes the dialog body.
                params.view = dialogView;
                // The confirm listener keeps the label array and both pickers, so the picks are
                // read only when OK is pressed; its kind 1 selects its behaviour.
                builder.setPositiveButton("OK", new MonthPickerConfirmListener(activity, months, monthPicker, yearPicker, 1));
                builder.setNegativeButton("Cancel", new DialogDismissListener(6));
                builder.show();
                return;
            }
            default: {
                int zero = BillsSearchActivity.defaultValue;
                BillsSearchActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Turns the stored month name back into the zero-based index kept in bill.month,
                // e.g. "March" gives 2; any unrecognised name falls back to 0, the January index.
                String monthName = activity.searchMonth;
                int monthIndex;
                switch (monthName) {
                    case "January":
                        monthIndex = 0;
                        break;
                    case "February":
                        monthIndex = 1;
                        break;
                    case "March":
                        monthIndex = 2;
                        break;
                    case "April":
                        monthIndex = 3;
                        break;
                    case "May":
                        monthIndex = 4;
                        break;
                    case "June":
                        monthIndex = 5;
                        break;
                    case "July":
                        monthIndex = 6;
                        break;
                    case "August":
                        monthIndex = 7;
                        break;
                    case "September":
                        monthIndex = 8;
                        break;
                    case "October":
                        monthIndex = 9;
                        break;
                    case "November":
                        monthIndex = 10;
                        break;
                    case "December":
                        monthIndex = 11;
                        break;
                    default:
                        monthIndex = 0;
                        break;
                }
                // An unset view or database field fails with an exception naming the missing
                // property, rather than running an empty search.
                EditText nameField = activity.nameEditText;
                if (nameField == null) {
                    Intrinsics.throwUninitializedProperty("et_name");
                    throw null;
                }
                String nameText = nameField.getText().toString();
                RecordDao db = activity.billDao;
                if (db == null) {
                    Intrinsics.throwUninitializedProperty("db");
                    throw null;
                }
                String selectedYear = activity.searchYear;
                String namePattern = Au.q("%", nameText, "%");
                // The ten placeholders are: 1 the name pattern, 2 the month index, 3 the year
                // pattern, 4 to 9 the sort selectors, and 10 the row limit.
                SqlQuery query = SqlQuery.acquire("SELECT * FROM customer JOIN bill ON customer.cid = bill.cid WHERE customer.name LIKE ? AND bill.month = ? AND bill.year LIKE ? ORDER BY CASE WHEN ? = 1 THEN customer.name END ASC, CASE WHEN ? = 0 THEN customer.name END DESC, CASE WHEN ? = 1 THEN bill.year END DESC, CASE WHEN ? = 0 THEN bill.year END DESC, CASE WHEN ? = 1 THEN bill.month END DESC, CASE WHEN ? = 0 THEN bill.month END DESC LIMIT ?",
                        10);
                // A null pattern is bound as SQL NULL; otherwise the text goes to the LIKE on
                // customer.name.
                if (namePattern == null) {
                    query.bindNull(1);
                } else {
                    query.bindText(namePattern, 1);
                }
                query.bindLong(2, monthIndex);
                // The stored year is matched with LIKE against bill.year; a null year is bound as
                // SQL NULL.
                if (selectedYear == null) {
                    query.bindNull(3);
                } else {
                    query.bindText(selectedYear, 3);
                }
                // All six sort placeholders get 1, so only the "= 1" branches produce values. Rows
                // order by customer name ascending, then bill year descending, then bill month
                // descending. Each "= 0" branch yields NULL for every row, so it changes nothing.
                // Binding 0 everywhere would instead give name descending with year and month
                // still descending.
                long sortFlag = 1;
                query.bindLong(4, sortFlag);
                query.bindLong(5, sortFlag);
                query.bindLong(6, sortFlag);
                query.bindLong(7, sortFlag);
                query.bindLong(8, sortFlag);
                query.bindLong(9, sortFlag);
                // At most 200 joined rows are read.
                query.bindLong(10, 200);
                SqliteDatabase database = (SqliteDatabase) db.database;
                database.assertOpen();
                Cursor cursor = database.query(query, null);
                LinkedHashMap map;
                try {
                    // Resolves the cursor index of each named column, one array per entity:
                    // columns[0] follows the customer name list and columns[1] the bill name list,
                    // in the order written here.
                    int[][] columns = ColumnMapper.mapColumns(cursor.getColumnNames(),
                            new String[][]{{"cid", "bid", "active", "image_name", "name", "gender", "cnic", "dob",
                            "mobile", "phone", "whatsapp", "email", "address", "location", "service1", "service2",
                            "service3", "service4", "service5", "package1", "package2", "package3", "package4",
                            "package5", "package6", "monthly_charges", "installation_charges", "advance_amount",
                            "amount_payed", "last_payent", "last_time", "amount_pending", "remarks"},
                            {"cid", "bid", "month", "year", "amount", "due_date", "payed", "p_year", "p_month",
                            "p_day", "p_time"}});
                    // Insertion order keeps the query's sort order for customers. Keys compare by
                    // every Customer field, so rows carrying identical customer data collapse into
                    // one entry that collects all their bills.
                    map = new LinkedHashMap<>();
                    while (cursor.moveToNext()) {
                        int cid = cursor.getInt(columns[0][0]);
                        int bid = cursor.getInt(columns[0][1]);
                        // Integer flag columns become booleans: any non-zero value is true.
                        boolean active = cursor.getInt(columns[0][2]) != 0;
                        // Each nullable text column is checked first, so that SQL NULL becomes
                        // Java null rather than being read with getString.
                        String imageName = cursor.isNull(columns[0][3]) ? null : cursor.getString(columns[0][3]);
                        String name = cursor.isNull(columns[0][4]) ? null : cursor.getString(columns[0][4]);
                        String gender = cursor.isNull(columns[0][5]) ? null : cursor.getString(columns[0][5]);
                        String cnic = cursor.isNull(columns[0][6]) ? null : cursor.getString(columns[0][6]);
                        String dob = cursor.isNull(columns[0][7]) ? null : cursor.getString(columns[0][7]);
                        String mobile = cursor.isNull(columns[0][8]) ? null : cursor.getString(columns[0][8]);
                        String phone = cursor.isNull(columns[0][9]) ? null : cursor.getString(columns[0][9]);
                        String whatsapp = cursor.isNull(columns[0][10]) ? null : cursor.getString(columns[0][10]);
                        String email = cursor.isNull(columns[0][11]) ? null : cursor.getString(columns[0][11]);
                        String address = cursor.isNull(columns[0][12]) ? null : cursor.getString(columns[0][12]);
                        String location = cursor.isNull(columns[0][13]) ? null : cursor.getString(columns[0][13]);
                        boolean service1 = cursor.getInt(columns[0][14]) != 0;
                        boolean service2 = cursor.getInt(columns[0][15]) != 0;
                        boolean service3 = cursor.getInt(columns[0][16]) != 0;
                        boolean service4 = cursor.getInt(columns[0][17]) != 0;
                        boolean service5 = cursor.getInt(columns[0][18]) != 0;
                        boolean package1 = cursor.getInt(columns[0][19]) != 0;
                        boolean package2 = cursor.getInt(columns[0][20]) != 0;
                        boolean package3 = cursor.getInt(columns[0][21]) != 0;
                        boolean package4 = cursor.getInt(columns[0][22]) != 0;
                        boolean package5 = cursor.getInt(columns[0][23]) != 0;
                        boolean package6 = cursor.getInt(columns[0][24]) != 0;
                        // Money columns are read as doubles.
                        double monthlyCharges = cursor.getDouble(columns[0][25]);
                        double installationCharges = cursor.getDouble(columns[0][26]);
                        double advanceAmount = cursor.getDouble(columns[0][27]);
                        double amountPaid = cursor.getDouble(columns[0][28]);
                        double lastPayment = cursor.getDouble(columns[0][29]);
                        String lastTime = cursor.isNull(columns[0][30]) ? null : cursor.getString(columns[0][30]);
                        double amountPending = cursor.getDouble(columns[0][31]);
                        String remarks = cursor.isNull(columns[0][32]) ? null : cursor.getString(columns[0][32]);
                        // The Customer constructor rejects null for its string arguments, so a
                        // NULL in any of those text columns throws here.
                        Customer customer = new Customer(cid, bid, active, imageName, name, gender, cnic, dob, mobile,
                                phone, whatsapp, email, address, location, service1, service2, service3, service4,
                                service5, package1, package2, package3, package4, package5, package6, monthlyCharges,
                                installationCharges, advanceAmount, amountPaid, lastPayment, lastTime, amountPending,
                                remarks);
                        List list;
                        // The first row for a customer creates its empty bill list; later rows
                        // with an equal customer append to that same list.
                        if (map.containsKey(customer)) {
                            list = (List) map.get(customer);
                        } else {
                            list = new ArrayList<>();
                            map.put(customer, list);
                        }
                        // Skip rows without a joined bill
                        if (cursor.isNull(columns[1][0]) && cursor.isNull(columns[1][1]) && cursor.isNull(columns[1][2])
                                && cursor.isNull(columns[1][3]) && cursor.isNull(columns[1][4]) && cursor.isNull(columns[1][5])
                                && cursor.isNull(columns[1][6]) && cursor.isNull(columns[1][7]) && cursor.isNull(columns[1][8])
                                && cursor.isNull(columns[1][9]) && cursor.isNull(columns[1][10])) {
                            // The customer entry was already added above, so a customer reached
                            // only through such rows stays in the map with an empty bill list.
                            continue;
                        }
                        int billCid = cursor.getInt(columns[1][0]);
                        int billBid = cursor.getInt(columns[1][1]);
                        int month = cursor.getInt(columns[1][2]);
                        int year = cursor.getInt(columns[1][3]);
                        double amount = cursor.getDouble(columns[1][4]);
                        String dueDate = cursor.isNull(columns[1][5]) ? null : cursor.getString(columns[1][5]);
                        boolean paid = cursor.getInt(columns[1][6]) != 0;
                        int paidYear = cursor.getInt(columns[1][7]);
                        int paidMonth = cursor.getInt(columns[1][8]);
                        int paidDay = cursor.getInt(columns[1][9]);
                        String paidTime = cursor.isNull(columns[1][10]) ? null : cursor.getString(columns[1][10]);
                        list.add(new Bill(billBid, billCid, month, year, amount, dueDate, paid, paidYear, paidMonth,
                                paidDay, paidTime));
                    }
                } finally {
                    // The cursor is closed and the query released even if reading throws, so
                    // neither is left open.
                    cursor.close();
                    query.release();
                }
                // Debug output: the customer count and then each customer, printed through
                // Customer.toString, go to standard output.
                String sizeMessage = Au.g(" >>>>>>>>>>>> my_map size = ", map.size());
                System.out.println(sizeMessage);
                for (Customer customer : (Set<Customer>) map.keySet()) {
                    System.out.println(customer);
                }
                ActivityResultLauncher clickPictureLauncher = activity.monthPickerLauncher;
                if (clickPictureLauncher == null) {
                    Intrinsics.throwUninitializedProperty("resultLauncherForClickPicture");
                    throw null;
                }
                // The adapter gets the grouped map, the picture launcher and the activity. Setting
                // it replaces whatever an earlier search showed.
                RecordsAdapter adapter = new RecordsAdapter(map, clickPictureLauncher, activity);
                RecyclerView customersView = activity.customersList;
                if (customersView == null) {
                    Intrinsics.throwUninitializedProperty("rv_customers");
                    throw null;
                }
                customersView.setAdapter(adapter);
                return;
            }
        }
    }
}
