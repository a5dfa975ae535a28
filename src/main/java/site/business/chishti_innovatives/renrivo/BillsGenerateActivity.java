/*
 * The screen for generating a month's bills. It gets the shared DAO, binds three buttons and
 * disables the due-date and generate buttons, so only the month button is usable at first; nothing
 * in this file enables the other two again. Each button gets a BillsGenerateClickListener holding
 * this activity and an index. The public fields carry the selected month, year, due date and bill
 * list, with defaults, and getCableDao exposes the DAO to code holding the activity.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import app.renrivo.ui.RecordDao;
import app.renrivo.ui.BillsGenerateClickListener;
import app.renrivo.ui.ActivityIdResolver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

import helpers.StringFormatter;

public final class BillsGenerateActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Kotlin's emptyList is read-only, so adding to it throws UnsupportedOperationException;
     * assign a new list instead of changing this one.
     */
    public List billList = CollectionsKt.emptyList();
    public Button btnBillsGenerate;
    public Button btnSelectDueDate;
    public Button btnSelectMonth;
    public RecordDao db;
    /**
     * These defaults stand until something assigns new values; nothing in this file changes them.
     */
    public String selectedMonth = "January";
    public String selectedYear = "2020";
    public String selectedDueDate = "January 30, 2020";

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set db.
     */
    public final RecordDao getCableDao() {
        RecordDao recordDao = this.db;
        if (recordDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        return recordDao;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bills_generate);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.show();
        setTitle("Generate Monthly Bills");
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
        RecordDao recordDao = appDatabase != null ? appDatabase.getCableDao() : null;
        Intrinsics.checkNotNull(recordDao);
        this.db = recordDao;
        View findViewById = findViewById(R.id.btn_select_month);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_select_month)");
        this.btnSelectMonth = (Button) findViewById;
        View findViewById2 = findViewById(R.id.btn_select_due_date);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.btn_select_due_date)");
        this.btnSelectDueDate = (Button) findViewById2;
        View findViewById3 = findViewById(R.id.btn_bills_generate);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.btn_bills_generate)");
        this.btnBillsGenerate = (Button) findViewById3;
        Button button1 = this.btnSelectDueDate;
        if (button1 != null) {
            // The due-date and generate buttons start disabled, in that order, before any listener
            // is attached.
            button1.setEnabled(false);
            Button button2 = this.btnBillsGenerate;
            if (button2 != null) {
                button2.setEnabled(false);
                Button button3 = this.btnSelectDueDate;
                if (button3 != null) {
                    // Indices: due date 0, month 1, generate 2. The nested else branches throw
                    // naming whichever button is unbound.
                    button3.setOnClickListener(new BillsGenerateClickListener(this, 0));
                    Button button4 = this.btnSelectMonth;
                    if (button4 != null) {
                        button4.setOnClickListener(new BillsGenerateClickListener(this, 1));
                        Button button5 = this.btnBillsGenerate;
                        if (button5 != null) {
                            button5.setOnClickListener(new BillsGenerateClickListener(this, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_bills_generate");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_select_month");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_select_due_date");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btn_bills_generate");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btn_select_due_date");
            throw null;
        }
        // Index 2 here; the other bill screens pass 0 and 1.
        MobileAds.initialize(this, new ActivityIdResolver(2));
        View findViewById4 = findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.adView)");
        AdView adView = (AdView) findViewById4;
        StringFormatter.loadAd(new TaggedWrapper(12), adView);
    }
}
