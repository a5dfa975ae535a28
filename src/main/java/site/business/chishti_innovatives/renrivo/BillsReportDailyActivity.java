/*
 * Shows the bills paid in one month as a table: a header row, one row per paid bill (newest day
 * and time first), and a totals row with the bill count and amount sum. onCreate reads a "Month,
 * YYYY" string from the launching intent and splits it into the month and year fields. It then
 * gets the shared AppDatabase instance, binds the views and click listeners, and calls loadTable.
 * loadTable turns the month name into 1–12 and queries paid bills for that year and month. It
 * copies each cursor row into a Bill kept in bill_dataset, then rebuilds the table from that list.
 * month and year are the shared state that loadTable reads, so they must be set before each call.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.text.StringsKt;
import B2.j_2;

import app.renrivo.ui.Bill;
import app.renrivo.ui.DailyReportMonthClickListener;
import app.renrivo.ui.RecordDao;
import app.renrivo.ui.ActivityIdResolver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;
import room.SqliteDatabase;
import persistence.SqlQuery;

import java.util.ArrayList;
import java.util.List;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

public final class BillsReportDailyActivity extends AppCompatActivity {
    public static final int ZERO = 0;
    public RecordDao db;
   public TableLayout my_table;
    public Button btn_select_month, btn_prev_month, btn_next_month;
   /**
    * Month label in "Month, YYYY" form, e.g. "March, 2021"; shown on the month button and split
    * into month and year.
    */
   public String month_and_year = "";
    /**
     * Must hold a full English month name spelled exactly as in monthNames, because loadTable
     * matches it with equals; year must parse as an int.
     */
    public String month = "January";
    public String year = "2020";
    public  final String[] monthNames = {"January", "February", "March", "April",
            "May", "June", "July", "August", "September", "October", "November", "December"};
     /**
      * Bills from the latest loadTable run, in query order; replaced on every run and read back as
      * Bill objects when building rows.
      */
     public List bill_dataset;

    /**
     * Handles the action bar's up arrow (enabled in onCreate) by closing this screen; true marks
     * the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }

    @SuppressLint("SetTextI18n")
    public void loadTable(){
        // Clears the previous header, data and total rows, so repeated calls replace the table
        // instead of appending a second one.
        this.my_table.removeAllViews();

        // Throws NumberFormatException if year is not digits, e.g. the text "null" that onCreate
        // produces when the intent carries no month_and_year.
        int p_year = Integer.parseInt(this.year);
        // Stays 0 when month matches no name, so the query then looks for p_month = 0 instead of
        // failing.
        int p_month = 0;
        String selected_month = this.month;
        if ("January".equals(selected_month))
            p_month = 1;

        else if ("February".equals(selected_month))
            p_month = 2;

        else if ("March".equals(selected_month))
            p_month = 3;

        else if ("April".equals(selected_month))
            p_month = 4;

        else if ("May".equals(selected_month))
            p_month = 5;

        else if ("June".equals(selected_month))
            p_month = 6;

        else if ("July".equals(selected_month))
            p_month = 7;

        else if ("August".equals(selected_month))
            p_month = 8;

        else if ("September".equals(selected_month))
            p_month = 9;

        else if ("October".equals(selected_month))
            p_month = 10;

        else if ("November".equals(selected_month))
            p_month = 11;

        else if ("December".equals(selected_month))
            p_month = 12;


        // paid bills of the selected month, newest first
        SqlQuery query = SqlQuery.acquire("Select * FROM bill WHERE  ( p_year = ? AND p_month = ? AND payed = 1 ) ORDER BY p_day DESC, p_time DESC ",
                2);
        // Binds the two placeholders in order: for "March, 2021" this binds 2021 to p_year and 3
        // to p_month.
        query.bindLong(1, p_year);
        query.bindLong(2, p_month);
        SqliteDatabase database = (SqliteDatabase) this.db.database;
        // The query goes straight to the database behind the DAO, after assertOpen checks that
        // database.
        database.assertOpen();
        Cursor cursor = database.query(query, null);
        ArrayList<Bill> bills;
        // The finally block closes the cursor and releases the query even if reading a row throws.
        try {
            // Indexes are looked up by column name once before the loop, so the reads do not
            // depend on the column order that SELECT * returns.
            int col_bid = CursorColumns.indexOf(cursor, "bid");
            int col_cid = CursorColumns.indexOf(cursor, "cid");
            int col_month = CursorColumns.indexOf(cursor, "month");
            int col_year = CursorColumns.indexOf(cursor, "year");
            int col_amount = CursorColumns.indexOf(cursor, "amount");
            int col_due_date = CursorColumns.indexOf(cursor, "due_date");
            int col_payed = CursorColumns.indexOf(cursor, "payed");
            int col_p_year = CursorColumns.indexOf(cursor, "p_year");
            int col_p_month = CursorColumns.indexOf(cursor, "p_month");
            int col_p_day = CursorColumns.indexOf(cursor, "p_day");
            int col_p_time = CursorColumns.indexOf(cursor, "p_time");
            bills = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int bill_id = cursor.getInt(col_bid);
                int customer_id = cursor.getInt(col_cid);
                int bill_month = cursor.getInt(col_month);
                int bill_year = cursor.getInt(col_year);
                double amount = cursor.getDouble(col_amount);
                // due_date and p_time may be NULL and are passed to Bill as null; payed becomes
                // true for any nonzero value.
                String due_date = cursor.isNull(col_due_date) ? null : cursor.getString(col_due_date);
                boolean payed = cursor.getInt(col_payed) != 0;
                int paid_year = cursor.getInt(col_p_year);
                int paid_month = cursor.getInt(col_p_month);
                int paid_day = cursor.getInt(col_p_day);
                String paid_at = cursor.isNull(col_p_time) ? null : cursor.getString(col_p_time);
                bills.add(new Bill(bill_id, customer_id, bill_month, bill_year, amount, due_date, payed,
                        paid_year, paid_month, paid_day, paid_at));
            }
        } finally {
            cursor.close();
            query.release();
        }
        bill_dataset = bills;

        // Header row: five cells whose order must match the five cells added to each data row and
        // to the totals row.
        TextView paid_on = new TextView(this.getApplicationContext());
        TextView paid_time = new TextView(this.getApplicationContext());
        TextView cid = new TextView(this.getApplicationContext());
        TextView bid = new TextView(this.getApplicationContext());
        TextView amount_payed = new TextView(this.getApplicationContext());

        paid_on.setGravity(Gravity.LEFT);
        paid_time.setGravity(Gravity.LEFT);
        cid.setGravity(Gravity.LEFT);
        bid.setGravity(Gravity.LEFT);
        amount_payed.setGravity(Gravity.RIGHT);

        paid_on.setPadding(10, 0, 10, 0);
        paid_time.setPadding(10, 0, 10, 0);
        cid.setPadding(10, 0, 10, 0);
        bid.setPadding(10, 0, 10, 0);
        amount_payed.setPadding(10, 0, 10, 0);

        paid_on.setText("Payed on");
        paid_time.setText("Time");
        cid.setText("CID");
        bid.setText("BID");
        amount_payed.setText("Amount Payed");

        TableRow table_row = new TableRow(this.getApplicationContext());

        table_row.addView(paid_on);
        table_row.addView(paid_time);
        table_row.addView(cid);
        table_row.addView(bid);
        table_row.addView(amount_payed);

        paid_on.setTextColor(Color.parseColor("#FFFFFF"));
        paid_time.setTextColor(Color.parseColor("#FFFFFF"));
        cid.setTextColor(Color.parseColor("#FFFFFF"));
        bid.setTextColor(Color.parseColor("#FFFFFF"));
        amount_payed.setTextColor(Color.parseColor("#FFFFFF"));

        paid_on.setBackgroundColor(Color.parseColor("#800000"));
        paid_time.setBackgroundColor(Color.parseColor("#000000"));
        cid.setBackgroundColor(Color.parseColor("#BF360C"));
        bid.setBackgroundColor(Color.parseColor("#000080"));
        amount_payed.setBackgroundColor(Color.parseColor("#008080"));

        this.my_table.addView(table_row);

        // index numbers the rows from 1 for striping; the two totals sum over every bill in
        // bill_dataset.
        int index = 0;
        int total_bills = 0;
        double total_amount = 0.0d;
        for (Bill aBill : (Iterable<Bill>) bill_dataset) {

            index = index + 1;

            TextView paid_on2 = new TextView(this.getApplicationContext());
            TextView paid_time2 = new TextView(this.getApplicationContext());
            TextView cid2 = new TextView(this.getApplicationContext());
            TextView bid2 = new TextView(this.getApplicationContext());
            TextView amount_payed2 = new TextView(this.getApplicationContext());

            paid_on2.setGravity(Gravity.RIGHT);
            paid_time2.setGravity(Gravity.RIGHT);
            cid2.setGravity(Gravity.RIGHT);
            bid2.setGravity(Gravity.RIGHT);
            amount_payed2.setGravity(Gravity.RIGHT);

            paid_on2.setTextColor(Color.parseColor("#000000"));
            paid_time2.setTextColor(Color.parseColor("#000000"));
            cid2.setTextColor(Color.parseColor("#000000"));
            bid2.setTextColor(Color.parseColor("#000000"));
            amount_payed2.setTextColor(Color.parseColor("#000000"));

            paid_on2.setPadding(10, 0, 10, 0);
            paid_time2.setPadding(10, 0, 10, 0);
            cid2.setPadding(10, 0, 10, 0);
            bid2.setPadding(10, 0, 10, 0);
            amount_payed2.setPadding(10, 0, 10, 0);

            // Builds the date as year-month-day with two-digit month and day, e.g. 2021, 3, 7
            // gives "2021-03-07".
            paid_on2.setText(aBill.paidYear + "-"
                    + String.format("%02d", aBill.paidMonth) + "-"
                    + String.format("%02d", aBill.paidDay)
            );
            paid_time2.setText(aBill.paidTime);
            cid2.setText(String.valueOf(aBill.customerId));
            bid2.setText(String.valueOf(aBill.billId));

            // Formats with grouping and two decimals in the default locale, e.g. 1234.5 shows as
            // "1,234.50" in a locale that groups with commas.
            amount_payed2.setText(String.format("%,.2f", aBill.amount));

            TableRow table_row2 = new TableRow(this.getApplicationContext());

            table_row2.addView(paid_on2);
            table_row2.addView(paid_time2);
            table_row2.addView(cid2);
            table_row2.addView(bid2);
            table_row2.addView(amount_payed2);

            // Alternates two row shades: rows 1, 3, 5 get the odd shade and rows 2, 4 the even
            // one.
            if (index % 2 == 0) {
                table_row2.setBackgroundColor(android.graphics.Color.parseColor("#bdd7ee"));
            } else {
                table_row2.setBackgroundColor(Color.parseColor("#ddebf6"));
            }

            this.my_table.addView(table_row2);

            // After the loop total_bills equals the number of bills; with no bills both totals
            // stay 0 and the totals row shows 0 and "0.00".
            total_bills = total_bills + 1;
            total_amount = total_amount + aBill.amount;

        }

        // Totals row: the label goes in the date column, the bill count under BID and the summed
        // amount under the amount column.
        TextView paid_on3 = new TextView(this.getApplicationContext());
        TextView paid_time3 = new TextView(this.getApplicationContext());
        TextView cid3 = new TextView(this.getApplicationContext());
        TextView bid3 = new TextView(this.getApplicationContext());
        TextView amount_payed3 = new TextView(this.getApplicationContext());

        paid_on3.setGravity(Gravity.LEFT);
        paid_time3.setGravity(Gravity.RIGHT);
        cid3.setGravity(Gravity.RIGHT);
        bid3.setGravity(Gravity.RIGHT);
        amount_payed3.setGravity(Gravity.RIGHT);

        paid_on3.setPadding(10, 0, 10, 0);
        paid_time3.setPadding(10, 0, 10, 0);
        cid3.setPadding(10, 0, 10, 0);
        bid3.setPadding(10, 0, 10, 0);
        amount_payed3.setPadding(10, 0, 10, 0);

        paid_on3.setText("Total");
        paid_time3.setText("");
        cid3.setText("");
        bid3.setText(String.valueOf(total_bills));
        amount_payed3.setText(String.format("%,.2f", total_amount));

        TableRow table_row3 = new TableRow(this.getApplicationContext());

        table_row3.addView(paid_on3);
        table_row3.addView(paid_time3);
        table_row3.addView(cid3);
        table_row3.addView(bid3);
        table_row3.addView(amount_payed3);

        paid_on3.setTextColor(Color.parseColor("#FFFFFF"));
        paid_time3.setTextColor(Color.parseColor("#FFFFFF"));
        cid3.setTextColor(Color.parseColor("#FFFFFF"));
        bid3.setTextColor(Color.parseColor("#FFFFFF"));
        amount_payed3.setTextColor(Color.parseColor("#FFFFFF"));

        paid_on3.setBackgroundColor(Color.parseColor("#800000"));
        paid_time3.setBackgroundColor(Color.parseColor("#800000"));
        cid3.setBackgroundColor(Color.parseColor("#800000"));
        bid3.setBackgroundColor(Color.parseColor("#000080"));
        amount_payed3.setBackgroundColor(Color.parseColor("#008080"));

        this.my_table.addView(table_row3);

    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bills_report_daily);

        ActionBar bar = this.getSupportActionBar();
        if (bar != null)
            bar.setDisplayHomeAsUpEnabled(true);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) actionBar.show();
        this.setTitle("Daily Payment Details");


        // Expects "Month, YYYY" from the launching screen; String.valueOf turns a missing extra
        // into the text "null".
        this.month_and_year = String.valueOf(getIntent().getStringExtra("month_and_year"));

        // For "March, 2021" month becomes "March" and year "2021"; if the delimiter is absent,
        // both get the whole string.
        this.month  = StringsKt.substringBefore(this.month_and_year, ",", this.month_and_year);
        this.year   = StringsKt.substringAfter(this.month_and_year, " ", this.month_and_year);

        // builds the shared database instance on first use
        Context context = this.getApplicationContext();
        // Builds the shared database once while the instance is null, holding the monitor of the
        // object j_2.a returns for AppDatabase.
        if (AppDatabase.instance == null) {
            synchronized (j_2.a(AppDatabase.class)) {
                DatabaseBuilder builder = CursorColumns.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "cable.db");
                // Needed because loadTable queries on the main thread.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase db = AppDatabase.instance;
        // db stays null if no instance exists, and loadTable dereferences it.
        this.db = db != null ? db.getCableDao() : null;


        // view Binding
        View findViewById = this.findViewById(R.id.my_table);
        this.my_table = (TableLayout)findViewById;
        View view = this.findViewById(R.id.btn_select_month);
        this.btn_select_month = (Button)view;
        view = this.findViewById(R.id.btn_prev_month);
        this.btn_prev_month = (Button)view;
        view = this.findViewById(R.id.btn_next_month);
        this.btn_next_month = (Button)view;

        this.getSelectMonthButton().setText(this.month_and_year);

        this.month = StringsKt.substringBefore(this.month_and_year, ",", this.month_and_year);
        this.year  = StringsKt.substringAfter(this.month_and_year, " ", this.month_and_year);


        // The three buttons share one listener class, told apart by the integer passed with this
        // activity.
        this.getSelectMonthButton().setOnClickListener( new DailyReportMonthClickListener(this, 0));

        this.btn_prev_month.setOnClickListener(new DailyReportMonthClickListener(this, 1));
        this.btn_next_month.setOnClickListener(new DailyReportMonthClickListener(this, 2));
        this.getSelectMonthButton().setText(this.month_and_year);
        // First fill of the table, for the month taken from the intent.
        this.loadTable();

        // Ads start after the table is filled, so the table is loaded before any ad work begins.
        MobileAds.initialize(this, new ActivityIdResolver(5));
        View findViewById7 = this.findViewById(R.id.adView);
        AdView adView = (AdView)findViewById7;
        helpers.StringFormatter.loadAd(new TaggedWrapper(12), adView);

    }

    /**
     * Returns the month button bound in onCreate; null before onCreate binds it.
     */
    public Button getSelectMonthButton() {
        return this.btn_select_month;
    }

}
