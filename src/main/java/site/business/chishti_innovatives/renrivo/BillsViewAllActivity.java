/*
 * Shows customers with their bills from the local database as a table, one row per customer, and
 * lets the options menu change the sort column and direction. onCreate builds or reuses the shared
 * AppDatabase, stores its RecordDao and the TableLayout, then calls refreshBills. The menu
 * handlers call refreshBills again after changing sortKey or descending. refreshBills clears the
 * table and reloads the bills map (Customer to list of Bill), either through a DAO method or, for
 * the paid sort, through its own SQL join. It then adds a header row and one row per customer,
 * built from the first bill in that customer's list.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import dialogs.AlertDialogBuilder;

import app.renrivo.ui.BillAmountWatcher;
import app.renrivo.ui.RecordDao;
import app.renrivo.ui.DialogOkClickListener;
import app.renrivo.ui.DialogCancelListener;
import app.renrivo.ui.Customer;
import app.renrivo.ui.Bill;
import app.renrivo.ui.ActivityIdResolver;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import compat.AlertParams;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import persistence.DatabaseBuilder;
import room.SqliteDatabase;
import persistence.SqlQuery;
import db.ColumnMapper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

public final class BillsViewAllActivity extends AppCompatActivity {
    /**
     * Passed as the last argument to the cancel listener of the filter dialog.
     */
    public static final int ZERO = 0;
    /**
     * Set once in onCreate from the shared AppDatabase and read through getDb, which throws if it
     * is still unset.
     */
    public RecordDao db;
    /**
     * Assigned in onCreate before the first refreshBills call; refreshBills throws an
     * UninitializedPropertyAccessException naming bills_table while it is null.
     */
    public TableLayout billsTable;
    /**
     * Maps each Customer to its list of Bill objects; replaced as a whole on every refresh and
     * iterated in the map's own key order to build the rows.
     */
    public Map bills;
    /**
     * Upper bound on rows fetched per refresh: passed to every DAO sort method and bound as the
     * LIMIT parameter of the paid query.
     */
    public final int rowLimit = 10000;
    /**
     * False until the descending menu item is chosen; every query branch receives its negation, so
     * in the default ascending mode the DAO methods get true.
     */
    public boolean descending;
    /**
     * Chooses the query branch in refreshBills; starts at the bill id and is changed only by the
     * sort menu items, each of which stores one of the five switch labels.
     */
    public String sortKey = "bid";

    /**
     * Rebuilds the whole table for the current sortKey and direction: clear, reload bills, add the
     * header, then add one data row per customer. It must run after onCreate has set both
     * billsTable and db.
     */
    public final void refreshBills() {
        TableLayout billsTable = this.billsTable;
        if (billsTable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bills_table");
            throw null;
        }
        // Clearing every view first keeps repeated refreshes from stacking a second header row and
        // duplicate data rows.
        billsTable.removeAllViews();
        int limit = this.rowLimit;
        // A sortKey matching none of these labels would leave the previous bills map in place; the
        // menu only ever assigns these five values.
        switch (this.sortKey) {
            case "bid":
                bills = getDb().getCustomersWithBillsSortedByBid(limit, !this.descending);
                break;
            case "year":
                this.bills = getDb().getCustomersWithBillsSortedByYear(limit, !this.descending);
                break;
            case "month":
                this.bills = getDb().getCustomersWithBillsSortedByMonth(limit, !this.descending);
                break;
            case "name":
                this.bills = getDb().getCustomersWithBillsSortedByName(limit, !this.descending);
                break;
            // Sorting by paid status uses an inline SQL join instead of a DAO method, so the
            // cursor is read by hand below.
            case "payed": {
                RecordDao dao = getDb();
                // Direction flag for the SQL CASE tests: 1 when ascending, 0 when descending.
                int descendingFlag = this.descending ? 0 : 1;
                // Each CASE yields its column only when the flag matches and NULL otherwise, so
                // one bound flag picks the direction. With flag 1, rows sort by payed ascending;
                // with flag 0, by payed descending. In both cases ties fall back to year
                // descending, then month descending.
                SqlQuery query = SqlQuery.acquire("SELECT * FROM customer JOIN bill ON customer.cid = bill.cid ORDER BY CASE WHEN ? = 1 THEN bill.payed END ASC, CASE WHEN ? = 0 THEN bill.payed END DESC, CASE WHEN ? = 1 THEN bill.year END DESC, CASE WHEN ? = 0 THEN bill.year END DESC, CASE WHEN ? = 1 THEN bill.month END DESC, CASE WHEN ? = 0 THEN bill.month END DESC LIMIT ?",
                        7);
                // The same flag fills the first six placeholders; the seventh is the row limit.
                long flag = descendingFlag;
                query.bindLong(1, flag);
                query.bindLong(2, flag);
                query.bindLong(3, flag);
                query.bindLong(4, flag);
                query.bindLong(5, flag);
                query.bindLong(6, flag);
                query.bindLong(7, limit);
                // The DAO's underlying database is queried directly and is checked to be open
                // before the query runs.
                SqliteDatabase database = (SqliteDatabase) dao.database;
                database.assertOpen();
                Cursor cursor = database.query(query, null);
                LinkedHashMap result;
                try {
                    // Column indexes of the customer table (row 0) and the bill table (row 1) in the joined cursor.
                    int[][] columns = ColumnMapper.mapColumns(cursor.getColumnNames(),
                            new String[][]{{"cid", "bid", "active", "image_name", "name", "gender", "cnic", "dob",
                            "mobile", "phone", "whatsapp", "email", "address", "location", "service1", "service2",
                            "service3", "service4", "service5", "package1", "package2", "package3", "package4",
                            "package5", "package6", "monthly_charges", "installation_charges", "advance_amount",
                            "amount_payed", "last_payent", "last_time", "amount_pending", "remarks"},
                            {"cid", "bid", "month", "year", "amount", "due_date", "payed", "p_year", "p_month",
                            "p_day", "p_time"}});
                    // A LinkedHashMap keeps customers in the order their first row arrives, so the
                    // SQL ordering carries through to the table.
                    result = new LinkedHashMap<>();
                    // Every joined row rebuilds a Customer. When that Customer is already a key
                    // under its equals and hashCode, the row's Bill joins the existing list
                    // instead of starting a new entry.
                    while (cursor.moveToNext()) {
                        int cid = cursor.getInt(columns[0][0]);
                        int customerBid = cursor.getInt(columns[0][1]);
                        // Integer flag columns become booleans: any nonzero value is true.
                        boolean active = cursor.getInt(columns[0][2]) != 0;
                        // Nullable text columns are tested with isNull first, so an SQL NULL stays
                        // null.
                        String imageName = cursor.isNull(columns[0][3]) ? null : cursor.getString(columns[0][3]);
                        String customerName = cursor.isNull(columns[0][4]) ? null : cursor.getString(columns[0][4]);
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
                        double monthlyCharges = cursor.getDouble(columns[0][25]);
                        double installationCharges = cursor.getDouble(columns[0][26]);
                        double advanceAmount = cursor.getDouble(columns[0][27]);
                        double amountPayed = cursor.getDouble(columns[0][28]);
                        double lastPayment = cursor.getDouble(columns[0][29]);
                        String lastTime = cursor.isNull(columns[0][30]) ? null : cursor.getString(columns[0][30]);
                        double amountPending = cursor.getDouble(columns[0][31]);
                        String remarks = cursor.isNull(columns[0][32]) ? null : cursor.getString(columns[0][32]);
                        // Arguments follow the order of the customer column list above.
                        Customer customer = new Customer(cid, customerBid, active, imageName, customerName, gender,
                                cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2,
                                service3, service4, service5, package1, package2, package3, package4, package5,
                                package6, monthlyCharges, installationCharges, advanceAmount, amountPayed,
                                lastPayment, lastTime, amountPending, remarks);
                        List customerBills;
                        if (result.containsKey(customer)) {
                            customerBills = (List) result.get(customer);
                        } else {
                            customerBills = new ArrayList<>();
                            result.put(customer, customerBills);
                        }
                        // When every bill column is NULL the row carries no bill. The customer has
                        // already been stored with its list, but nothing is appended to it.
                        if (cursor.isNull(columns[1][0]) && cursor.isNull(columns[1][1]) && cursor.isNull(columns[1][2])
                                && cursor.isNull(columns[1][3]) && cursor.isNull(columns[1][4]) && cursor.isNull(columns[1][5])
                                && cursor.isNull(columns[1][6]) && cursor.isNull(columns[1][7]) && cursor.isNull(columns[1][8])
                                && cursor.isNull(columns[1][9]) && cursor.isNull(columns[1][10])) {
                            continue;
                        }
                        int billCid = cursor.getInt(columns[1][0]);
                        int billId = cursor.getInt(columns[1][1]);
                        int billMonth = cursor.getInt(columns[1][2]);
                        int billYear = cursor.getInt(columns[1][3]);
                        double billAmount = cursor.getDouble(columns[1][4]);
                        String dueDate = cursor.isNull(columns[1][5]) ? null : cursor.getString(columns[1][5]);
                        boolean billPayed = cursor.getInt(columns[1][6]) != 0;
                        int payedYear = cursor.getInt(columns[1][7]);
                        int payedMonth = cursor.getInt(columns[1][8]);
                        int payedDay = cursor.getInt(columns[1][9]);
                        String payedTime = cursor.isNull(columns[1][10]) ? null : cursor.getString(columns[1][10]);
                        // Bill's constructor takes the bill id before the customer id, the reverse
                        // of the column order read above.
                        customerBills.add(new Bill(billId, billCid, billMonth, billYear, billAmount, dueDate, billPayed,
                                payedYear, payedMonth, payedDay, payedTime));
                    }
                } finally {
                    // Runs even when reading fails, so the cursor is closed and the query released
                    // on every path.
                    cursor.close();
                    query.release();
                }
                this.bills = result;
                break;
            }
        }

        // Header row: six cells in the same order and alignment as the data rows built below, with
        // dark blue text on the info background.
        TextView bid = new TextView(this.getApplicationContext());
        TextView month = new TextView(getApplicationContext());
        TextView year = new TextView(getApplicationContext());
        TextView amount = new TextView(getApplicationContext());
        TextView payed = new TextView(getApplicationContext());
        TextView name = new TextView(getApplicationContext());
        bid.setGravity(Gravity.CENTER);
        month.setGravity(Gravity.LEFT);
        year.setGravity(Gravity.CENTER);
        amount.setGravity(Gravity.RIGHT);
        payed.setGravity(Gravity.CENTER);
        name.setGravity(Gravity.LEFT);
        bid.setTextColor(getColor(R.color.darkblue));
        month.setTextColor(getColor(R.color.darkblue));
        year.setTextColor(getColor(R.color.darkblue));
        amount.setTextColor(getColor(R.color.darkblue));
        payed.setTextColor(getColor(R.color.darkblue));
        name.setTextColor(getColor(R.color.darkblue));
        bid.setBackgroundColor(getColor(R.color.info));
        month.setBackgroundColor(getColor(R.color.info));
        year.setBackgroundColor(getColor(R.color.info));
        amount.setBackgroundColor(getColor(R.color.info));
        payed.setBackgroundColor(getColor(R.color.info));
        name.setBackgroundColor(getColor(R.color.info));
        bid.setText(" Bill ID");
        month.setText(" Month");
        year.setText(" Year");
        amount.setText(" Amount");
        payed.setText(" Payed");
        name.setText(" Customer");
        TableRow row = new TableRow(getApplicationContext());
        row.addView(bid);
        row.addView(month);
        row.addView(year);
        row.addView(amount);
        row.addView(payed);
        row.addView(name);
        TableLayout headerTable = this.billsTable;
        if (headerTable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bills_table");
            throw null;
        }
        // Added right after the clear, so the header is always the top row.
        headerTable.addView(row);
        List list;
        if (bills == null) {
            Intrinsics.throwUninitializedPropertyAccessException("my_map");
            throw null;
        }
        int rowIndex = 0;

        // One data row per customer key, in the map's iteration order.
        for (Object o : bills.keySet()) {
            Customer customer = (Customer) o;
            // Prints each customer and its bill list to standard output; the table does not depend
            // on this.
            PrintStream out = System.out;
            out.println(customer);
            if (bills == null) {
                Intrinsics.throwUninitializedPropertyAccessException("my_map");
                throw null;
            }
            out.println(MapsKt.getValue(bills, customer));
            if (bills == null) {
                Intrinsics.throwUninitializedPropertyAccessException("my_map");
                throw null;
            }
            // Only the first bill of this list fills the row; further bills for the same customer
            // are not shown.
            list = (List) MapsKt.getValue(bills, customer);
            row = new TableRow(getApplicationContext());
            bid = new TextView(getApplicationContext());
            month = new TextView(getApplicationContext());
            year = new TextView(getApplicationContext());
            amount = new TextView(getApplicationContext());
            payed = new TextView(getApplicationContext());
            name = new TextView(getApplicationContext());
            bid.setGravity(Gravity.CENTER);
            month.setGravity(Gravity.LEFT);
            year.setGravity(Gravity.CENTER);
            amount.setGravity(Gravity.RIGHT);
            payed.setGravity(Gravity.CENTER);
            name.setGravity(Gravity.LEFT);
            bid.setTextColor(getColor(R.color.working));
            month.setTextColor(getColor(R.color.working));
            year.setTextColor(getColor(R.color.working));
            amount.setTextColor(getColor(R.color.working));
            payed.setTextColor(getColor(R.color.working));
            name.setTextColor(getColor(R.color.working));
            // Horizontal padding of 10 pixels, applied to the id cell only.
            bid.setPadding(10, 0, 10, 0);
            bid.setText(String.valueOf(((Bill) list.get(0)).billId));
            // Months are stored zero-based: 0 shows Jan and 11 shows Dec; any other value leaves
            // the cell empty.
            switch (((Bill) list.get(0)).month) {
                case 0:
                    month.setText("Jan");
                    break;
                case 1:
                    month.setText("Feb");
                    break;
                case 2:
                    month.setText("Mar");
                    break;
                case 3:
                    month.setText("Apr");
                    break;
                case 4:
                    month.setText("May");
                    break;
                case 5:
                    month.setText("Jun");
                    break;
                case 6:
                    month.setText("Jul");
                    break;
                case 7:
                    month.setText("Aug");
                    break;
                case 8:
                    month.setText("Sep");
                    break;
                case 9:
                    month.setText("Oct");
                    break;
                case 10:
                    month.setText("Nov");
                    break;
                case 11:
                    month.setText("Dec");
            }

            // Year modulo 100: 2024 shows 24, and 2005 shows 5 because no zero padding is applied.
            year.setText(String.valueOf(((Bill) list.get(0)).year % 100));
            Object[] formatArgs = new Object[]{((Bill) list.get(0)).amount};
            // Grouped amount with two decimals in the default locale, e.g. 1234.5 becomes
            // 1,234.50.
            String displayAmount = String.format("%,.2f", Arrays.copyOf(formatArgs, formatArgs.length));
            amount.setText(displayAmount);
            // Paid bills show y and unpaid ones show no.
            if (!((Bill) list.get(0)).paid) {
                payed.setText("no");
            } else {
                payed.setText("y");
            }

            name.setText(customer.name);
            row.addView(bid);
            row.addView(month);
            row.addView(year);
            row.addView(amount);
            row.addView(payed);
            row.addView(name);
            // The post-increment yields 0, 1, 2 and so on, so rows alternate: even indexes get
            // warningdim and odd ones get primarydim.
            int parity = (rowIndex++) % 2;
            if (parity == 0) {
                row.setBackgroundColor(getColor(R.color.warningdim));
            } else {
                row.setBackgroundColor(getColor(R.color.primarydim));
            }

            TableLayout table = this.billsTable;
            if (table == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bills_table");
                throw null;
            }

            table.addView(row);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bills_view_all);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }

        this.setTitle("View All Bills");
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // The shared database is created only when no instance exists yet. It opens cable.db with
        // main-thread queries allowed, which the synchronous queries in refreshBills rely on.
        if (AppDatabase.instance == null) {
            synchronized (j_2.a(AppDatabase.class)) {
                Context ctx = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "context.applicationContext");
                DatabaseBuilder builder = CursorColumns.databaseBuilder(ctx, AppDatabase.class, "cable.db");
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }

        AppDatabase database = AppDatabase.instance;
        // The null check fails with an exception if no instance could be obtained.
        RecordDao db = database != null ? database.getCableDao() : null;
        Intrinsics.checkNotNull(db);
        this.db = db;
        View billsTable = this.findViewById(R.id.bills_table);
        Intrinsics.checkNotNullExpressionValue(billsTable, "findViewById(R.id.bills_table)");
        this.billsTable = (TableLayout) billsTable;
        this.refreshBills();
        // Initialises the mobile ads SDK with a completion listener, then loads a banner into the
        // adView from the layout.
        MobileAds.initialize(this, new ActivityIdResolver(9));
        View adView = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(adView, "findViewById(R.id.adView)");
        AdView adBanner = (AdView) adView;
        helpers.StringFormatter.loadAd(new TaggedWrapper(12), adBanner);
    }

    /**
     * Returns the DAO set in onCreate; throws UninitializedPropertyAccessException naming db if
     * called earlier.
     */
    public final RecordDao getDb() {
        RecordDao recordDao = this.db;
        if (recordDao != null) {
            return recordDao;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_bills_view_all, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case R.id.menu_action_descending:
                this.descending = true;
                this.refreshBills();
                break;
            case R.id.menu_action_ascending:
                this.descending = false;
                this.refreshBills();
                break;
            case R.id.menu_action_sort_by_month:
                this.sortKey = "month";
                this.refreshBills();
                break;
            case R.id.menu_action_sort_by_name:
                this.sortKey = "name";
                this.refreshBills();
                break;
            case R.id.menu_action_sort_by_payed:
                this.sortKey = "payed";
                this.refreshBills();
                break;
            case R.id.menu_action_sort_by_year:
                this.sortKey = "year";
                this.refreshBills();
                break;
            case R.id.menu_action_sort_by_id:
                this.sortKey = "bid";
                this.refreshBills();
                break;
            // Opens a dialog inflated from dialog_filters. A text watcher on the amount field also
            // receives the customer, month and year fields, and the OK listener receives the
            // amount field. Nothing is refreshed directly in this branch.
            case R.id.menu_action_sort: {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                LayoutInflater inflater = this.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
                View view = inflater.inflate(R.layout.dialog_filters, (ViewGroup) null);
                EditText amount_bv = view.findViewById(R.id.amount_bv);
                EditText customer_bv = view.findViewById(R.id.customer_bv);
                EditText month_bv = view.findViewById(R.id.month_bv);
                EditText year_bv = view.findViewById(R.id.year_bv);
                // Focus starts on the amount field.
                amount_bv.requestFocus();
                amount_bv.addTextChangedListener(new BillAmountWatcher(this, customer_bv, month_bv, year_bv, 1));
                AlertParams parameters = builder.params;
                parameters.view = view;
                builder.setPositiveButton("OK", new DialogOkClickListener(amount_bv, this, 1));
                builder.setNegativeButton("Cancel", new DialogCancelListener(this, ZERO));
                builder.show();
                break;
            }
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }
}
