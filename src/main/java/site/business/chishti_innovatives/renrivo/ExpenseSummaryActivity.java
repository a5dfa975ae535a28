/*
 * Builds a one-month income and expense report as a table. onCreate reads the "month_and_year"
 * extra into month and year, gets the DAO of the shared AppDatabase, binds the table and the three
 * month buttons, and gives each button an ExpenseSummaryClickListener with its own code (0, 1, 2).
 * It then labels the month button and calls loadExpenseTable. loadExpenseTable turns month and
 * year into a date prefix, sums income and expense per type with one SQL query, keeps the rows in
 * dataset and redraws the whole table. database and myTable must be set before loadExpenseTable
 * runs, and onCreate assigns both before its own call.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import app.renrivo.ui.RecordDao;
import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.LabeledPair;
import app.renrivo.ui.ExpenseSummaryClickListener;

import android.content.Context;
import android.content.Intent;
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
import java.util.Arrays;
import java.util.List;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

import text.StringUtils;

import helpers.StringFormatter;

public final class ExpenseSummaryActivity
extends AppCompatActivity {

	// "month, year" text shown on the select month button
	public String monthAndYear = "";

	/**
	 * DAO from the shared AppDatabase. loadExpenseTable reads its database field and casts it to
	 * SqliteDatabase to run the report query directly.
	 */
	public RecordDao database;

	// table & controls
	public TableLayout myTable;
	public Button selectMonthButton;
	public Button prevMonthButton;
	public Button nextMonthButton;

	// month & year of the report
	public String month = "January";
	public String year = "2020";

	/**
	 * Rows of the last query, one LabeledPair per type, replaced on every loadExpenseTable call.
	 */
	public List dataset;

	// months name list

	public final String[] months = new String[] {
		"January",
		"February",
		"March",
		"April",
		"May",
		"June",
		"July",
		"August",
		"September",
		"October",
		"November",
		"December"
	};

	// Return button finish
	@Override
	public final boolean onSupportNavigateUp() {
		this.finish();
		return true;
	}

	// get report selected month button
	public final Button getSelectMonthButton() {

		// Throws Kotlin's uninitialized-property exception, rather than returning null, when
		// onCreate has not yet bound the button.
		Button button = this.selectMonthButton;
		if (button == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btn_select_month");
			throw null;
		} else {
			return button;
		}
	}

	// load income & expense summary report
	public final void loadExpenseTable() {

		// Clears the previous header, rows and totals, so that reloading for another month does
		// not append to the old table.
		this.myTable.removeAllViews();

		var selectedMonth = this.month;
		var selectedYear = this.year;

		// "yyyy-MM-" prefix of the dates in the selected month
		String start_month;
		// Maps the month name to its two-digit number; for example, month "March" with year "2021"
		// gives "2021-03-".
		switch (selectedMonth) {
			case "January":
				start_month = selectedYear.concat("-01-");
				break;
			case "February":
				start_month = selectedYear.concat("-02-");
				break;
			case "March":
				start_month = selectedYear.concat("-03-");
				break;
			case "April":
				start_month = selectedYear.concat("-04-");
				break;
			case "May":
				start_month = selectedYear.concat("-05-");
				break;
			case "June":
				start_month = selectedYear.concat("-06-");
				break;
			case "July":
				start_month = selectedYear.concat("-07-");
				break;
			case "August":
				start_month = selectedYear.concat("-08-");
				break;
			case "September":
				start_month = selectedYear.concat("-09-");
				break;
			case "October":
				start_month = selectedYear.concat("-10-");
				break;
			case "November":
				start_month = selectedYear.concat("-11-");
				break;
			// Any name not listed above, not only "December", lands here and yields the "-12-"
			// prefix.
			default:
				start_month = selectedYear.concat("-12-");
				break;
		}

		// income & expense totals per type for the month
		String pattern = "%" + start_month + "%";
		// The "%" on both sides lets LIKE match the prefix anywhere in the stored date, so
		// "%2021-03-%" picks every row whose date text contains 2021-03-. Rows come back ordered
		// by expense total and then by income total, both largest first.
		SqlQuery query = SqlQuery.acquire("Select type, SUM(inc) inc, SUM(exp) exp FROM expense WHERE  date LIKE ? GROUP BY type ORDER BY exp DESC, inc DESC ",
				1);
		if (pattern == null) {
			query.bindNull(1);
		} else {
			query.bindText(pattern, 1);
		}
		// assertOpen is called on the database behind the DAO before the query runs.
		SqliteDatabase db = (SqliteDatabase) this.database.database;
		db.assertOpen();
		Cursor cursor = db.query(query, null);
		ArrayList records;
		// The finally block closes the cursor and releases the query even if reading a row throws;
		// the exception still propagates afterwards.
		try {
			int count = cursor.getCount();
			records = new ArrayList(count);
			while (cursor.moveToNext()) {
				String type;
				// Column 0 is type, 1 is the income sum and 2 is the expense sum, matching the
				// SELECT order. A null type stays null rather than being read as text.
				if (cursor.isNull(0)) {
					type = null;
				} else {
					type = cursor.getString(0);
				}
				double income = cursor.getDouble(1);
				double expense = cursor.getDouble(2);
				LabeledPair record = new LabeledPair();
				record.type = type;
				record.expense = expense;
				record.income = income;
				records.add(record);
			}
		} finally {
			cursor.close();
			query.release();
		}

		// The rendering below reads the fresh result back from this field.
		this.dataset = records;

		// row counter, used for alternating row colours
		int index = 0;

		var context = this.getApplicationContext();

		var categoryHeader = new TextView(context);

		var incomeContext = this.getApplicationContext();

		var incomeHeader = new TextView(incomeContext);

		var expenseContext = this.getApplicationContext();

		var expenseHeader = new TextView(expenseContext);

		// Header cells: the category is left-aligned and the two amount columns are centred. Each
		// column has white text on its own colour, which the totals row repeats.
		categoryHeader.setGravity(Gravity.LEFT);
		incomeHeader.setGravity(Gravity.CENTER);
		expenseHeader.setGravity(Gravity.CENTER);
		categoryHeader.setPadding(10, 0, 10, 0);
		incomeHeader.setPadding( 0, 0, 10, 0);
		expenseHeader.setPadding( 0, 0, 10, 0);
		categoryHeader.setText("Category");
		incomeHeader.setText(" Income");
		expenseHeader.setText(" Expense");

		// Text Color
		categoryHeader.setTextColor(Color.parseColor("#FFFFFF"));
		incomeHeader.setTextColor(Color.parseColor("#FFFFFF"));
		expenseHeader.setTextColor(Color.parseColor("#FFFFFF"));

		// background color
		categoryHeader.setBackgroundColor(Color.parseColor("#6b3f21"));
		incomeHeader.setBackgroundColor(Color.parseColor("#214b14"));
		expenseHeader.setBackgroundColor(Color.parseColor("#780000"));

		// add header
		var rowContext = this.getApplicationContext();
		var row = (new TableRow(rowContext));

		row.addView((View) categoryHeader);
		row.addView((View) incomeHeader);
		row.addView((View) expenseHeader);

		this.myTable.addView((View) row);
		var rows = this.dataset;

		// column totals
		double income_sum = 0.0;
		double expense_sum = 0.0;

		// Each type becomes one row, and its amounts are added to the column totals.
		for (Object item : (Iterable) rows) {
			final LabeledPair element = (LabeledPair) item;

			// index is raised before the colour test below, so the first data row has index 1.
			++index;
			income_sum += element.income;
			expense_sum += element.expense;

			var categoryContext = this.getApplicationContext();
			TextView categoryTV = new TextView(categoryContext);

			var incomeCellContext = this.getApplicationContext();
			TextView incomeTV = new TextView(incomeCellContext);

			var expenseCellContext = this.getApplicationContext();
			TextView expenseTV = new TextView(expenseCellContext);

			categoryTV.setGravity(Gravity.LEFT);
			incomeTV.setGravity(Gravity.RIGHT);
			expenseTV.setGravity(Gravity.RIGHT);
			categoryTV.setTextColor(Color.parseColor("#000000"));
			incomeTV.setTextColor(Color.parseColor("#000000"));
			expenseTV.setTextColor(Color.parseColor("#000000"));
			categoryTV.setPadding(10, 0, 10, 0);
			incomeTV.setPadding( 0, 0, 10, 0);
			expenseTV.setPadding( 0, 0, 10, 0);

			categoryTV.setText(element.type);

			// Zero or negative amounts leave the cell blank. Positive ones use "%,.2f" with
			// grouping and two decimals in the default locale; for example, 1234.5 shows as
			// 1,234.50 under an English locale.
			if (element.income > 0.0) {
				String incomeText = String.format("%,.2f",
					Arrays.copyOf(new Object[]{Double.valueOf(element.income)}, 1));
				incomeTV.setText(incomeText);
			} else {
				incomeTV.setText("");
			}

			double expensePendingInt = element.expense;
			if (element.expense > 0.0) {
				String  expenseText = String.format("%,.2f",
								Arrays.copyOf(new Object[]{Double.valueOf(expensePendingInt)}, 1));
				expenseTV.setText(expenseText);
			} else {
				expenseTV.setText("");
			}

			// add data row
			context = this.getApplicationContext();
			row = new TableRow(context);
			row.addView((View) categoryTV);
			row.addView((View) incomeTV);
			row.addView((View) expenseTV);

			// Odd rows get #ddebf6 and even rows #bdd7ee, so rows 1, 2 and 3 run light, darker,
			// light.
			if (index % 2 == 0) {
				row.setBackgroundColor(Color.parseColor("#bdd7ee"));
			} else {
				row.setBackgroundColor(Color.parseColor("#ddebf6"));
			}

			this.myTable.addView((View) row);
		}

		// add totals row
		context = this.getApplicationContext();
		var expenseTotal = new TextView(context);

		incomeContext = this.getApplicationContext();
		var incomeTotal = new TextView(incomeContext);

		expenseContext = this.getApplicationContext();
		var totalLabel = new TextView(expenseContext);

		expenseTotal.setGravity(Gravity.RIGHT);
		incomeTotal.setGravity(Gravity.RIGHT);
		totalLabel.setGravity(Gravity.LEFT);
		totalLabel.setPadding(10, 0, 10, 0);
		incomeTotal.setPadding(10, 0, 10, 0);
		expenseTotal.setPadding(10, 0, 10, 0);

		totalLabel.setText("Total");

		// Totals are always printed, so a month with no rows shows 0.00 in both columns under an
		// English locale.
		String incomeSumText = String.format(  "%,.2f",
								Arrays.copyOf( new Object[]{ Double.valueOf(income_sum) }, 1));
		incomeTotal.setText(incomeSumText);

		String expenseSumText = String.format(  "%,.2f",
								Arrays.copyOf(new Object[]{ Double.valueOf(expense_sum) }, 1));
		expenseTotal.setText(expenseSumText);

		// The totals row reuses the header's per-column background colours with white text.
		row = new TableRow(this.getApplicationContext());
		row.addView((View) totalLabel);
		row.addView((View) incomeTotal);
		row.addView((View) expenseTotal);

		totalLabel.setTextColor(Color.parseColor("#FFFFFF"));
		incomeTotal.setTextColor(Color.parseColor("#FFFFFF"));
		expenseTotal.setTextColor(Color.parseColor("#FFFFFF"));

		// background color
		totalLabel.setBackgroundColor(Color.parseColor("#6b3f21"));
		incomeTotal.setBackgroundColor(Color.parseColor("#214b14"));
		expenseTotal.setBackgroundColor(Color.parseColor("#780000"));

		this.myTable.addView((View) row);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_expense_summary);

		// action bar with up navigation
		ActionBar upActionBar = this.getSupportActionBar();
		Intrinsics.checkNotNull(upActionBar);

		upActionBar.setDisplayHomeAsUpEnabled(true);
		ActionBar homeActionBar = this.getSupportActionBar();
		Intrinsics.checkNotNull(homeActionBar);

		homeActionBar.show();
		this.setTitle("Expense Report");

		// read/set month & year
		Intent monthCame = this.getIntent();
		// String.valueOf turns a missing extra into the text "null" rather than a null reference.
		monthAndYear = String.valueOf(monthCame.getStringExtra("month_and_year"));
		// Expects the extra in the "month, year" form that the button shows. The month name must
		// match one of the cases in loadExpenseTable, or the report falls back to the "-12-"
		// prefix.
		this.month = StringUtils.substringBefore(monthAndYear, ",");
		this.year = StringUtils.substringAfter(monthAndYear, " ");

		// get or create the shared database instance
		Context context = this.getApplicationContext();
		// When the static instance is empty, it is built under a lock on the AppDatabase class
		// object, using file cable.db. allowMainThreadQueries is set because loadExpenseTable
		// queries synchronously from onCreate on the UI thread.
		if (AppDatabase.instance == null) {
			synchronized (j_2.a(AppDatabase.class)) {
				Context appContext = context.getApplicationContext();
				DatabaseBuilder builder = CursorColumns.databaseBuilder(appContext, AppDatabase.class, "cable.db");
				builder.allowMainThreadQueries = true;
				AppDatabase.instance = (AppDatabase) builder.build();
			}
		}
		AppDatabase dbContext = AppDatabase.instance;

		// DAO for the report queries
		RecordDao dao;
		if (dbContext != null) {
			dao = dbContext.getCableDao();
		} else {
			dao = null;
		}
		// Throws a null-check exception here if no DAO could be obtained, before any view is
		// bound.
		Intrinsics.checkNotNull(dao);
		this.database = dao;

		// bind view to table
		View tableView = this.findViewById(R.id.my_table);
		this.myTable = (TableLayout) tableView;

		// bind select month button
		View buttonView = this.findViewById(R.id.btn_select_month);
		this.selectMonthButton = (Button) buttonView;

		// link previous button
		buttonView = this.findViewById(R.id.btn_prev_month);
		this.prevMonthButton = (Button) buttonView;

		// link next button
		buttonView = this.findViewById(R.id.btn_next_month);
		this.nextMonthButton = (Button) buttonView;

		// The three buttons share one listener class; the second argument (0 for select, 1 for
		// previous, 2 for next) tells the instances apart.
		this.getSelectMonthButton()
				.setOnClickListener(new ExpenseSummaryClickListener(this, 0));

		var button = this.prevMonthButton;
		if (button == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btn_prev_month");
			throw null;
		} else {
			button.setOnClickListener(new ExpenseSummaryClickListener(this, 1));
			button = this.nextMonthButton;
			if (button == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btn_next_month");
				throw null;
			} else {
				button.setOnClickListener(new ExpenseSummaryClickListener(this, 2));
				button = this.getSelectMonthButton();
				// The button shows the raw extra text, and then the report for the parsed month is
				// loaded.
				button.setText(this.monthAndYear);
				this.loadExpenseTable();

				// Ads are initialized and requested only after the table has been drawn.
				MobileAds.initialize(this, new ActivityIdResolver(19));

				View adView = this.findViewById(R.id.adView);

				StringFormatter.loadAd(new TaggedWrapper(12), (AdView) adView);
				}

		}
	}

	public static final int $stable;

	static {
		$stable = 0;
	}
}
