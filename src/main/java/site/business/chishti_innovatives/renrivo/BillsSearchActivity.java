/*
 * Sets up the bill search screen. onCreate registers a month-picker result launcher, gets the
 * RecordDao from the shared AppDatabase, and finds the name field, the month and search buttons
 * and the customer RecyclerView. It then attaches a BillSearchClickListener holding this activity
 * to each button. searchName, searchMonth and searchYear start as empty strings and no method in
 * this class changes them, and onCreate runs no search itself. The RecyclerView gets a layout
 * manager here but no adapter.
 */
package site.business.chishti_innovatives.renrivo;

import B2.j_2;
import kotlin.jvm.internal.Intrinsics;

import app.result.ActivityResultHandler;

import app.renrivo.ui.RecordDao;
import app.renrivo.ui.BillSearchClickListener;
import app.renrivo.ui.ActivityIdResolver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

import helpers.StringFormatter;

public final class BillsSearchActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public RecordDao billDao;
    public EditText nameEditText;
    public Button selectMonthButton;
    public Button searchButton;
    public RecyclerView customersList;

    /**
     * Assigned in onCreate before the activity starts, which registerForActivityResult requires.
     */
    public ActivityResultLauncher monthPickerLauncher;
    /**
     * All three search fields start empty, and onCreate does not fill them.
     */
    public String searchName = "";
    public String searchMonth = "";
    public String searchYear = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills_search);
        setTitle("Search Bill");
        // Registration comes first because AndroidX allows registerForActivityResult only before
        // the activity reaches STARTED; the result handler is given this activity.
        this.monthPickerLauncher = registerForActivityResult(new D_2(2), new ActivityResultHandler(3, this));
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Lazily create the shared database instance
        if (AppDatabase.instance == null) {
            synchronized (j_2.a(AppDatabase.class)) {
                Context appContext = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                DatabaseBuilder builder = CursorColumns.databaseBuilder(appContext, AppDatabase.class, "cable.db");
                // Set before build() so the database built here carries the setting.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        RecordDao recordDao = appDatabase != null ? appDatabase.getCableDao() : null;
        // A null instance or DAO fails here through checkNotNull instead of at first use.
        Intrinsics.checkNotNull(recordDao);
        this.billDao = recordDao;
        View nameView = findViewById(R.id.et_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(R.id.et_name)");
        this.nameEditText = (EditText) nameView;
        View selectMonthView = findViewById(R.id.btn_select_month);
        Intrinsics.checkNotNullExpressionValue(selectMonthView, "findViewById(R.id.btn_select_month)");
        this.selectMonthButton = (Button) selectMonthView;
        View searchView = findViewById(R.id.btn_search);
        Intrinsics.checkNotNullExpressionValue(searchView, "findViewById(R.id.btn_search)");
        this.searchButton = (Button) searchView;
        View customersView = findViewById(R.id.rv_customers);
        Intrinsics.checkNotNullExpressionValue(customersView, "findViewById(R.id.rv_customers)");
        this.customersList = (RecyclerView) customersView;
        EditText editText = this.nameEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_name");
            throw null;
        }
        // Focus goes to the name field so typing starts there.
        editText.requestFocus();
        RecyclerView recyclerView = this.customersList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv_customers");
            throw null;
        }
        getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView customersRecycler = this.customersList;
        if (customersRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv_customers");
            throw null;
        }
        // Tells the RecyclerView that its own size does not depend on adapter contents, so item
        // changes need not trigger a re-layout of the list itself.
        customersRecycler.setHasFixedSize(true);
        Button monthButton = this.selectMonthButton;
        if (monthButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_select_month");
            throw null;
        }
        // Both buttons share BillSearchClickListener, created with 0 for the month button and 1
        // for the search button.
        monthButton.setOnClickListener(new BillSearchClickListener(this, 0));
        Button searchActionButton = this.searchButton;
        if (searchActionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_search");
            throw null;
        }
        searchActionButton.setOnClickListener(new BillSearchClickListener(this, 1));
        // Ads are set up last, after every view and listener is in place.
        MobileAds.initialize(this, new ActivityIdResolver(8));
        View adContainer = findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(adContainer, "findViewById(R.id.adView)");
        StringFormatter.loadAd(new TaggedWrapper(12), (AdView) adContainer);
    }
}
