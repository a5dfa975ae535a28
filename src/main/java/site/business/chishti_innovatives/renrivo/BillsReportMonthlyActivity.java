/*
 * Shows one year's bills broken down by month. onCreate gets the RecordDao from the shared
 * AppDatabase, finds the table and the three year buttons, sets selectedYear to the current
 * calendar year and then calls populateTable. populateTable queries the bill table for
 * selectedYear grouped by month and stores the rows in billSummaries. It then rebuilds myTable as
 * a coloured header row, one row per month with its bill count and amount, and a closing total
 * row. selectedYear, billDao and myTable are shared state that must be set before populateTable
 * runs, and each year button gets a MonthlyReportYearClickListener that holds this activity.
 */
package site.business.chishti_innovatives.renrivo;

import B2.j_2;
import kotlin.jvm.internal.Intrinsics;

import compat.ViewAccessibility;

import app.renrivo.ui.BillDailyReportSummary;
import app.renrivo.ui.MonthlyReportYearClickListener;
import app.renrivo.ui.RecordDao;
import app.renrivo.ui.ActivityIdResolver;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;
import room.SqliteDatabase;
import persistence.SqlQuery;

import widgets.ToolbarWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

import helpers.StringFormatter;

public final class BillsReportMonthlyActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    /**
     * Taken from the shared AppDatabase in onCreate; populateTable runs its query through this
     * object's database field.
     */
    public RecordDao billDao;
    /**
     * Replaced on every populateTable call with that year's per-month rows, latest month first.
     */
    public List<BillDailyReportSummary> billSummaries;
    public TableLayout myTable;

    /**
     * Indexed by month minus one, so a stored month of 3 reads "Mar"; a month outside 1 to 12
     * would throw ArrayIndexOutOfBoundsException.
     */
    public final String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    public Button prevYearButton;
    public Button nextYearButton;
    public Button selectYearButton;
    /**
     * Year whose bills populateTable reports; onCreate starts it at the current calendar year.
     */
    public int selectedYear;

    /**
     * Returns the year button, or throws Kotlin's UninitializedPropertyAccessException if onCreate
     * has not yet assigned it.
     */
    public final Button getSelectYearButton() {
        Button button = this.selectYearButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_select_year");
        throw null;
    }

    /**
     * Rebuilds the whole report for selectedYear. It needs myTable, billDao and selectedYear to be
     * set, and onCreate sets them before its first call.
     */
    public final void populateTable() {
        TableLayout tableLayout = this.myTable;
        if (tableLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("my_table");
            throw null;
        }
        // Clearing first makes a repeat call replace the previous rows instead of appending below
        // them.
        tableLayout.removeAllViews();
        RecordDao recordDao = this.billDao;
        if (recordDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        int year = this.selectedYear;
        // Grouping by month gives each row that month's bill count (COUNT of non-null bid) and
        // summed amount, and DESC puts the latest month first. The single ? is bound to
        // selectedYear on the next line.
        SqlQuery query = SqlQuery.acquire("Select p_year, p_month, p_day, p_time, COUNT(bid) bid, SUM(amount) amount FROM bill WHERE  p_year = ?  GROUP BY p_month ORDER BY p_month DESC ", 1);
        query.bindLong(1, year);
        SqliteDatabase sqliteDatabase = (SqliteDatabase) recordDao.database;
        sqliteDatabase.assertOpen();
        Cursor cursor = sqliteDatabase.query(query, null);
        ArrayList<BillDailyReportSummary> summaries;
        try {
            // Sized from the cursor's row count, which is one row per distinct month found for the
            // year.
            summaries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int pYear = cursor.getInt(0);
                int pMonth = cursor.getInt(1);
                int pDay = cursor.getInt(2);
                // p_time may be null in the table, so it is kept as null rather than read as a
                // string.
                String pTime = cursor.isNull(3) ? null : cursor.getString(3);
                int bidCount = cursor.getInt(4);
                double amount = cursor.getDouble(5);
                // The constructor takes count and amount before year, month, day and time, which
                // is not the column order.
                summaries.add(new BillDailyReportSummary(bidCount, amount, pYear, pMonth, pDay, pTime));
            }
        } finally {
            cursor.close();
            query.release();
        }
        this.billSummaries = summaries;
        // The header row has white text on three fixed background colours, one per column,
        // matching the total row built below.
        TextView monthHeader = new TextView(getApplicationContext());
        TextView countHeader = new TextView(getApplicationContext());
        TextView amountHeader = new TextView(getApplicationContext());
        monthHeader.setGravity(Gravity.LEFT);
        countHeader.setGravity(Gravity.LEFT);
        amountHeader.setGravity(Gravity.RIGHT);
        monthHeader.setPadding(10, 0, 10, 0);
        countHeader.setPadding(10, 0, 10, 0);
        amountHeader.setPadding(10, 0, 10, 0);
        monthHeader.setText("Payed on");
        countHeader.setText("Total Bills");
        amountHeader.setText("Amount Payed");
        TableRow headerRow = new TableRow(getApplicationContext());
        headerRow.addView(monthHeader);
        headerRow.addView(countHeader);
        headerRow.addView(amountHeader);
        monthHeader.setTextColor(Color.parseColor("#FFFFFF"));
        countHeader.setTextColor(Color.parseColor("#FFFFFF"));
        amountHeader.setTextColor(Color.parseColor("#FFFFFF"));
        monthHeader.setBackgroundColor(Color.parseColor("#800000"));
        countHeader.setBackgroundColor(Color.parseColor("#BF360C"));
        amountHeader.setBackgroundColor(Color.parseColor("#008080"));
        TableLayout tableForHeader = this.myTable;
        if (tableForHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("my_table");
            throw null;
        }
        tableForHeader.addView(headerRow);
        List<BillDailyReportSummary> summaryList = this.billSummaries;
        if (summaryList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bill_summary_dataset");
            throw null;
        }
        // rowIndex counts the rows added so far, while totalBills and totalAmount add up the grand
        // totals across months.
        int rowIndex = 0;
        int totalBills = 0;
        double totalAmount = 0.0d;
        for (BillDailyReportSummary billDailyReportSummary : summaryList) {
            // The 1-based position of this row picks the alternating shade: row 1 gets #ddebf6,
            // row 2 gets #bdd7ee, and row 3 gets #ddebf6 again.
            int rowNumber = rowIndex + 1;
            TextView monthView = new TextView(getApplicationContext());
            TextView countView = new TextView(getApplicationContext());
            TextView amountView = new TextView(getApplicationContext());
            monthView.setGravity(Gravity.LEFT);
            countView.setGravity(Gravity.RIGHT);
            amountView.setGravity(Gravity.RIGHT);
            monthView.setTextColor(Color.parseColor("#000000"));
            countView.setTextColor(Color.parseColor("#000000"));
            amountView.setTextColor(Color.parseColor("#000000"));
            monthView.setPadding(10, 0, 10, 0);
            countView.setPadding(0, 0, 10, 0);
            amountView.setPadding(0, 0, 10, 0);
            monthView.setText(this.monthNames[billDailyReportSummary.pMonth - 1]);
            int bills = billDailyReportSummary.billCount;
            countView.setText(String.valueOf(bills));
            // Formats with a thousands separator and two decimals in the default locale, so 1234.5
            // becomes 1,234.50.
            amountView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(billDailyReportSummary.amount)}, 1)));
            TableRow row = new TableRow(getApplicationContext());
            row.addView(monthView);
            row.addView(countView);
            row.addView(amountView);
            // Alternate row shading
            if (rowNumber % 2 == 0) {
                row.setBackgroundColor(Color.parseColor("#bdd7ee"));
            } else {
                row.setBackgroundColor(Color.parseColor("#ddebf6"));
            }
            TableLayout tableForRow = this.myTable;
            if (tableForRow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("my_table");
                throw null;
            }
            tableForRow.addView(row);
            // These running totals feed the last row. For example, months with 3 and 5 bills worth
            // 100.0 and 250.5 give 8 bills and 350.50.
            totalAmount += billDailyReportSummary.amount;
            rowIndex = rowNumber;
            totalBills += bills;
        }
        // The total row is added even when the year has no bills, and then shows 0 and 0.00
        // directly under the header.
        TextView totalLabel = new TextView(getApplicationContext());
        TextView totalCountView = new TextView(getApplicationContext());
        TextView totalAmountView = new TextView(getApplicationContext());
        totalLabel.setGravity(Gravity.LEFT);
        totalCountView.setGravity(Gravity.RIGHT);
        totalAmountView.setGravity(Gravity.RIGHT);
        totalLabel.setPadding(10, 0, 10, 0);
        totalCountView.setPadding(10, 0, 10, 0);
        totalAmountView.setPadding(10, 0, 10, 0);
        totalLabel.setText("Total");
        totalCountView.setText(String.valueOf(totalBills));
        totalAmountView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(totalAmount)}, 1)));
        totalLabel.setTextColor(Color.parseColor("#FFFFFF"));
        totalCountView.setTextColor(Color.parseColor("#FFFFFF"));
        totalAmountView.setTextColor(Color.parseColor("#FFFFFF"));
        totalLabel.setBackgroundColor(Color.parseColor("#800000"));
        totalCountView.setBackgroundColor(Color.parseColor("#BF360C"));
        totalAmountView.setBackgroundColor(Color.parseColor("#008080"));
        TableRow totalRow = new TableRow(getApplicationContext());
        totalRow.addView(totalLabel);
        totalRow.addView(totalCountView);
        totalRow.addView(totalAmountView);
        TableLayout tableForTotal = this.myTable;
        if (tableForTotal != null) {
            tableForTotal.addView(totalRow);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("my_table");
            throw null;
        }
    }

    /**
     * Builds the screen in a fixed order: action bar, database, views, year and listeners, then
     * the first populateTable, then ads.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills_report_monthly);
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar displayActionBar = getSupportActionBar();
        if (displayActionBar != null) {
            displayActionBar.show();
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            // The title is stored on the wrapper and pushed to the Toolbar view only when the
            // DISPLAY_SHOW_TITLE option bit is set; the pane title gives accessibility services
            // the same text.
            ToolbarWrapper toolbarWrapper = (ToolbarWrapper) titleActionBar.decorToolbar;
            toolbarWrapper.titleSet = true;
            toolbarWrapper.title = "Monthly Payment";
            if ((toolbarWrapper.displayOptions & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = toolbarWrapper.toolbar;
                toolbar.setTitle("Monthly Payment");
                if (toolbarWrapper.titleSet) {
                    ViewAccessibility.setPaneTitle(toolbar.getRootView(), "Monthly Payment");
                }
            }
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Lazily create the shared database instance
        if (AppDatabase.instance == null) {
            synchronized (j_2.a(AppDatabase.class)) {
                Context appContext = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                DatabaseBuilder builder = CursorColumns.databaseBuilder(appContext, AppDatabase.class, "cable.db");
                // Set before build() so the built database carries it, because populateTable
                // queries synchronously on the thread that calls it.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        // A null instance or DAO fails here through checkNotNull rather than later inside
        // populateTable.
        RecordDao recordDao = appDatabase != null ? appDatabase.getCableDao() : null;
        Intrinsics.checkNotNull(recordDao);
        this.billDao = recordDao;
        View tableView = findViewById(R.id.my_table);
        Intrinsics.checkNotNullExpressionValue(tableView, "findViewById(R.id.my_table)");
        this.myTable = (TableLayout) tableView;
        View selectYearView = findViewById(R.id.btn_select_year);
        Intrinsics.checkNotNullExpressionValue(selectYearView, "findViewById(R.id.btn_select_year)");
        this.selectYearButton = (Button) selectYearView;
        View prevYearView = findViewById(R.id.btn_prev_year);
        Intrinsics.checkNotNullExpressionValue(prevYearView, "findViewById(R.id.btn_prev_year)");
        this.prevYearButton = (Button) prevYearView;
        View nextYearView = findViewById(R.id.btn_next_year);
        Intrinsics.checkNotNullExpressionValue(nextYearView, "findViewById(R.id.btn_next_year)");
        this.nextYearButton = (Button) nextYearView;
        // The default year is the current one, and the select button shows it as its label.
        this.selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        getSelectYearButton().setText(String.valueOf(this.selectedYear));
        // Each year button gets a MonthlyReportYearClickListener holding this activity, created
        // with 0, 1 or 2 for the select, previous and next buttons.
        getSelectYearButton().setOnClickListener(new MonthlyReportYearClickListener(this, 0));
        Button prevButton = this.prevYearButton;
        if (prevButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_prev_year");
            throw null;
        }
        prevButton.setOnClickListener(new MonthlyReportYearClickListener(this, 1));
        Button nextButton = this.nextYearButton;
        if (nextButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_next_year");
            throw null;
        }
        nextButton.setOnClickListener(new MonthlyReportYearClickListener(this, 2));
        // Called only after selectedYear, billDao and myTable are assigned, all of which
        // populateTable needs.
        populateTable();
        MobileAds.initialize(this, new ActivityIdResolver(7));
        View adContainer = findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(adContainer, "findViewById(R.id.adView)");
        StringFormatter.loadAd(new TaggedWrapper(12), (AdView) adContainer);
    }

    /**
     * Handles the up arrow enabled earlier in onCreate by closing this activity; returning true
     * marks the navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
