/*
 * Shows one month of bills grouped by paid day, with one row per day giving its bill count and
 * amount sum, plus a totals row. onCreate starts on the current month from the system calendar and
 * builds a "Month, YYYY" label in the same form BillsReportDailyActivity parses. It splits that
 * label into the month and year fields and then calls loadTable. loadTable turns the month name
 * into 1–12 and runs a grouped query for that year and month. It fills bill_summary_dataset and
 * rebuilds the table from it. The options menu opens the per-bill screen for the month shown on
 * the month button.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.text.StringsKt;
import B2.j_2;

import app.renrivo.ui.BillDailyReportSummary;
import app.renrivo.ui.DailySummaryMonthClickListener;
import app.renrivo.ui.RecordDao;
import app.renrivo.ui.ActivityIdResolver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

public final class BillsReportDailySummaryActivity extends AppCompatActivity {
    public static final int ZERO = 0;
    /// reference to DAO class for database interface
    public RecordDao db;

    public TableLayout my_table;

    public Button btn_select_month, btn_prev_month, btn_next_month;

    /**
     * Month label such as "March, 2021"; month and year are split from it and must stay a full
     * English name and an int string.
     */
    public String month_and_year = "";
    public String month = "January";
    public String year = "2020";

    /**
     * Ordered January to December so Calendar.MONTH, which counts from 0, indexes it directly.
     */
    public final String[] monthNames = {
            "January", "February", "March",     "April",
            "May",      "June",     "July",     "August",
            "September", "October", "November", "December"
    };

    /**
     * Closes this screen when the up arrow enabled in onCreate is pressed; true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Daily summaries from the latest loadTable run, newest day first; replaced on each run.
     */
    public List bill_summary_dataset;

    /**
     * Runs its query on the calling thread; removeAllViews first clears old rows so reloading a
     * month does not stack tables.
     */
    @SuppressLint("SetTextI18n") public void loadTable(){
        this.my_table.removeAllViews();

        // Throws NumberFormatException if year is not an integer string.
        int p_year = Integer.parseInt(this.year);
        // Stays 0 for an unrecognised month name, which makes the query look for p_month = 0.
        int p_month = 0;
        String selected_month = this.month;

        if ("January".equals(selected_month))
            p_month = 1;
        else  if ("February".equals(selected_month))
            p_month = 2;

        else if ("March".equals(selected_month))
            p_month = 3;

        else if ("April".equals(selected_month))
            p_month = 4;

        else if ("May".equals(selected_month))
            p_month = 5;

        else  if ("June".equals(selected_month))
            p_month = 6;

        else if ("July".equals(selected_month))
            p_month = 7;

        else if ("August".equals(selected_month))
            p_month = 8;

        else if ("September".equals(selected_month))
            p_month = 9;

        else if ("October".equals(selected_month))
            p_month = 10;

        else  if ("November".equals(selected_month))
            p_month = 11;

        else if ("December".equals(selected_month))
            p_month = 12;

        // bill count and amount per paid day of the selected month
        SqlQuery query = SqlQuery.acquire("Select p_year, p_month, p_day, p_time, COUNT(bid) bid, SUM(amount) amount FROM bill WHERE  ( p_year = ? AND p_month = ? ) GROUP BY p_day ORDER BY p_day DESC ",
                2);
        // For "March, 2021" this binds 2021 and 3 to the two placeholders in order.
        query.bindLong(1, p_year);
        query.bindLong(2, p_month);
        SqliteDatabase database = (SqliteDatabase) this.db.database;
        database.assertOpen();
        // The query goes straight to the database behind the DAO, after assertOpen checks that
        // database.
        Cursor cursor = database.query(query, null);
        ArrayList<BillDailyReportSummary> summaries;
        try {
            // Columns are read by position, so the reads must follow the SELECT order: p_year,
            // p_month, p_day, p_time, the count, then the sum.
            summaries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int paid_year = cursor.getInt(0);
                int paid_month = cursor.getInt(1);
                int paid_day = cursor.getInt(2);
                // p_time may be NULL and is passed on as null; it is stored in the summary but not
                // shown in the table.
                String paid_at = cursor.isNull(3) ? null : cursor.getString(3);
                int bill_count = cursor.getInt(4);
                double amount = cursor.getDouble(5);
                summaries.add(new BillDailyReportSummary(bill_count, amount, paid_year, paid_month, paid_day, paid_at));
            }
        } finally {
            // The finally block closes the cursor and releases the query even if reading fails.
            cursor.close();
            query.release();
        }
        this.bill_summary_dataset = summaries;

        // Header row of three cells, in the same order as each day row and the totals row.
        TextView paid_on = new TextView(this.getApplicationContext());
        TextView total_bills = new TextView(this.getApplicationContext());
        TextView amount_payed = new TextView(this.getApplicationContext());

        paid_on.setGravity(Gravity.LEFT);
        total_bills.setGravity(Gravity.LEFT);
        amount_payed.setGravity(Gravity.RIGHT);

        paid_on.setPadding(10, 0, 10, 0);
        total_bills.setPadding(10, 0, 10, 0);
        amount_payed.setPadding(10, 0, 10, 0);

        paid_on.setText("Payed on");
        total_bills.setText("Total Bills");
        amount_payed.setText("Amount Payed");

        TableRow table_row = new TableRow(this.getApplicationContext());

        table_row.addView(paid_on);
        table_row.addView(total_bills);
        table_row.addView(amount_payed);

        paid_on.setTextColor(Color.parseColor("#FFFFFF"));
        total_bills.setTextColor(Color.parseColor("#FFFFFF"));
        amount_payed.setTextColor(Color.parseColor("#FFFFFF"));

        paid_on.setBackgroundColor(Color.parseColor("#800000"));
        total_bills.setBackgroundColor(Color.parseColor("#000080"));
        amount_payed.setBackgroundColor(Color.parseColor("#008080"));

        this.my_table.addView(table_row);

        // index numbers rows from 1 for striping; all_bills and amount_total sum the per-day
        // values.
        int index = 0;
        int all_bills = 0;
        double amount_total = 0.0;
        for(Object o : this.bill_summary_dataset) {
            BillDailyReportSummary aBill = (BillDailyReportSummary) o;
            index = index+1;

            TextView paid_on2 = new TextView(this.getApplicationContext());
            TextView total_bills2 = new TextView(this.getApplicationContext());
            TextView amount_payed2 = new TextView(this.getApplicationContext());

            paid_on2.setGravity(Gravity.RIGHT);
            total_bills2.setGravity(Gravity.RIGHT);
            amount_payed2.setGravity(Gravity.RIGHT);

            paid_on2.setTextColor(Color.parseColor("#000000"));
            total_bills2.setTextColor(Color.parseColor("#000000"));
            amount_payed2.setTextColor(Color.parseColor("#000000"));

            paid_on2.setPadding(10, 0, 10, 0);
            total_bills2.setPadding(0, 0, 10, 0);
            amount_payed2.setPadding(0, 0, 10, 0);

            // Builds year-month-day with two-digit month and day, e.g. 2021, 3, 7 becomes
            // "2021-03-07".
            StringBuilder sb = new StringBuilder();
            sb.append(aBill.pYear);
            sb.append("-");
            int i = aBill.pMonth;
            Object[] args = new Object[]{i};
            String month_text = String.format("%02d", Arrays.copyOf(args, args.length));

            args = new Object[]{aBill.pDay};
            String day_text = String.format("%02d", Arrays.copyOf(args, args.length));

            sb.append(month_text);
            sb.append("-");
            sb.append(day_text);
            paid_on2.setText(sb.toString());
            total_bills2.setText(String.valueOf(aBill.billCount));
            // Grouped two-decimal format in the default locale, e.g. 1234.5 shows as "1,234.50"
            // where commas group.
            amount_payed2.setText(String.format("%,.2f", aBill.amount));

            TableRow table_row2 = new TableRow(this.getApplicationContext());

            table_row2.addView(paid_on2);
            table_row2.addView(total_bills2);
            table_row2.addView(amount_payed2);

            // Odd rows get one shade and even rows the other.
            if (index % 2 == 0) {
                table_row2.setBackgroundColor(android.graphics.Color.parseColor("#bdd7ee"));
            }
            else {
                table_row2.setBackgroundColor(Color.parseColor("#ddebf6"));
            }

            this.my_table.addView(table_row2);

            // Adds each day's count rather than 1, so days with 3 and 2 bills give a total of 5.
            all_bills = all_bills + aBill.billCount;
            amount_total = amount_total + aBill.amount;

        }


        // Totals row; with no days it shows 0 and "0.00".
        TextView paid_on3 = new TextView(this.getApplicationContext());
        TextView total_bills3 = new TextView(this.getApplicationContext());
        TextView amount_payed3 = new TextView(this.getApplicationContext());

        paid_on3.setGravity(Gravity.LEFT);
        total_bills3.setGravity(Gravity.RIGHT);
        amount_payed3.setGravity(Gravity.RIGHT);

        paid_on3.setPadding(10, 0, 10, 0);
        total_bills3.setPadding(10, 0, 10, 0);
        amount_payed3.setPadding(10, 0, 10, 0);

        paid_on3.setText("Total");
        total_bills3.setText(String.valueOf(all_bills));
        amount_payed3.setText(String.format("%,.2f", amount_total));

        paid_on3.setTextColor(Color.parseColor("#FFFFFF"));
        total_bills3.setTextColor(Color.parseColor("#FFFFFF"));
        amount_payed3.setTextColor(Color.parseColor("#FFFFFF"));

        paid_on3.setBackgroundColor(Color.parseColor("#800000"));
        total_bills3.setBackgroundColor(Color.parseColor("#000080"));
        amount_payed3.setBackgroundColor(Color.parseColor("#008080"));

        TableRow table_row3 = new TableRow(this.getApplicationContext());

        table_row3.addView(paid_on3);
        table_row3.addView(total_bills3);
        table_row3.addView(amount_payed3);

        this.my_table.addView(table_row3);
    }

    /**
     * The month label, views and month and year must all be set before loadTable at the end.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills_report_daily_summary);

        ActionBar bar = this.getSupportActionBar();
        if (bar != null)
            bar.setDisplayHomeAsUpEnabled(true);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) actionBar.show();
        setTitle("Daily Payments");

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

        Calendar cal = Calendar.getInstance();
        int current_year = cal.get(Calendar.YEAR);
        // Counts from 0, e.g. March gives 2, which picks "March" from monthNames.
        int int_month  = cal.get(Calendar.MONTH);

        String current_month = this.monthNames[int_month];
        // Produces "March, 2021" style text, which the split below and BillsReportDailyActivity
        // both expect.
        this.month_and_year = current_month + ", " +current_year;



        this.getSelectMonthButton().setText(this.month_and_year);

        // Splits "March, 2021" into "March" before the comma and "2021" after the space.
        this.month = StringsKt.substringBefore(this.month_and_year, ",", this.month_and_year);
        this.year   = StringsKt.substringAfter(this.month_and_year, " ", this.month_and_year);


        // The three buttons share one listener class, told apart by the integer passed with this
        // activity.
        this.getSelectMonthButton().setOnClickListener(new DailySummaryMonthClickListener(this, 0));

        this.btn_prev_month.setOnClickListener(new DailySummaryMonthClickListener(this, 1));
        this.btn_next_month.setOnClickListener(new DailySummaryMonthClickListener(this, 2));
        this.loadTable();
        MobileAds.initialize(this, new ActivityIdResolver(6));
        View findViewById7 = this.findViewById(R.id.adView);
        AdView adView = (AdView)findViewById7;
        helpers.StringFormatter.loadAd(new TaggedWrapper(12), adView);
    }

    /**
     * Returns the month button bound in onCreate; its text is what the menu action passes on.
     */
    public Button getSelectMonthButton() {
        return this.btn_select_month;
    }

    /**
     * Inflates this screen's menu, which holds the action that opens the per-bill view.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.menu_report_daily_summary, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes the button's current text as month_and_year, so BillsReportDailyActivity parses
        // and shows that same month.
        if (item.getItemId() == R.id.action_view_billing_details) {
            Intent intent = new Intent(this, BillsReportDailyActivity.class);
            intent.putExtra("month_and_year", this.getSelectMonthButton().getText().toString());
            startActivity(intent);
        }

        // Falls through to the superclass for every item, including after launching the per-bill
        // screen.
        return super.onOptionsItemSelected(item);
    }
}
