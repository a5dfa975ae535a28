/*
 * A hub for bills: four buttons each get a BillsClickListener carrying this activity and an index
 * from 0 to 3, and the options menu opens the daily or monthly report screen. Leaving by the up
 * arrow or by back sets RESULT_OK with an empty intent before finishing, so a caller that started
 * it for a result sees success either way. onCreate also makes sure the shared database exists and
 * that a DAO can be obtained, but keeps no reference to it.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.BillsClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

import helpers.StringFormatter;

public final class BillsActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public Button btnAddMonthlyAmount;
    public Button btnGenerateSingleBill;
    public Button btnViewAllBills;
    public Button btnPayBill;

    @Override
    public final boolean onSupportNavigateUp() {
        // The result must be set before finish so it is delivered to the caller.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // super is not called; this path sets the result and finishes directly, matching the up
        // arrow.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bills);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.show();
        setTitle("Bills Record");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        if (AppDatabase.instance == null) {
            synchronized (j_2.a(AppDatabase.class)) {
                Context applicationContext2 = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
                DatabaseBuilder roomBuilder = CursorColumns.databaseBuilder(applicationContext2, AppDatabase.class, "cable.db");
                roomBuilder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) roomBuilder.build();
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        // Only asserts that a DAO is available, throwing NullPointerException otherwise; the DAO
        // itself is dropped.
        Intrinsics.checkNotNull(appDatabase != null ? appDatabase.getCableDao() : null);
        View findViewById = findViewById(R.id.btn_add_monthly_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_add_monthly_amount)");
        this.btnAddMonthlyAmount = (Button) findViewById;
        View findViewById2 = findViewById(R.id.btn_generate_single_bill);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.btn_generate_single_bill)");
        this.btnGenerateSingleBill = (Button) findViewById2;
        View findViewById3 = findViewById(R.id.btn_view_all_bills);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.btn_view_all_bills)");
        this.btnViewAllBills = (Button) findViewById3;
        View findViewById4 = findViewById(R.id.btn_pay_bill);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.btn_pay_bill)");
        this.btnPayBill = (Button) findViewById4;
        // Indices follow button order: add monthly amount 0, generate single bill 1, view all
        // bills 2, pay bill 3. The nested else branches throw naming the first unbound button.
        Button button2 = this.btnAddMonthlyAmount;
        if (button2 != null) {
            button2.setOnClickListener(new BillsClickListener(this, 0));
            Button button3 = this.btnGenerateSingleBill;
            if (button3 != null) {
                button3.setOnClickListener(new BillsClickListener(this, 1));
                Button button4 = this.btnViewAllBills;
                if (button4 != null) {
                    button4.setOnClickListener(new BillsClickListener(this, 2));
                    Button button5 = this.btnPayBill;
                    if (button5 != null) {
                        button5.setOnClickListener(new BillsClickListener(this, 3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_pay_bill");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_view_all_bills");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btn_generate_single_bill");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btn_add_monthly_amount");
            throw null;
        }
        // Index 1 here, against 0 in the bill details screen and 2 in the generate screen.
        MobileAds.initialize(this, new ActivityIdResolver(1));
        View findViewById5 = findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.adView)");
        AdView adView = (AdView) findViewById5;
        StringFormatter.loadAd(new TaggedWrapper(12), adView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_bills, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // The test is inverted: print_bill_daily falls to the else and opens the daily summary,
        // print_month_report opens the monthly report, and any other id opens nothing.
        if (itemId != R.id.print_bill_daily) {
            if (itemId == R.id.print_month_report) {
                startActivity(new Intent(this, BillsReportMonthlyActivity.class));
            }
        } else {
            startActivity(new Intent(this, BillsReportDailySummaryActivity.class));
        }
        // Every item, including the two handled above, also goes to the superclass, and its result
        // is what gets returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
