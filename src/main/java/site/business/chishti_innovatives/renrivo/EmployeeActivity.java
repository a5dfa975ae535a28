/*
 * Shows the stored employees as a searchable vertical list with an add action and a banner ad.
 * onCreate sets up the action bar and registers three result launchers, each reporting to an
 * EmployeeResultHandler. It binds the search box and list, creates the shared AppDatabase
 * singleton if needed, and loads every employee through its RecordDao. That list and the picture
 * and edit launchers then go to a RecordsAdapter. The add menu item starts EmployeeAddActivity
 * through the add launcher. Leaving by the up arrow or the back button finishes with RESULT_OK and
 * an empty Intent.
 */
package site.business.chishti_innovatives.renrivo;

import B2.j_2;
import kotlin.jvm.internal.Intrinsics;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.EmployeeRecord;
import app.renrivo.ui.EmployeeResultHandler;
import app.renrivo.ui.RecordDao;
import app.renrivo.ui.RecordsAdapter;
import app.renrivo.ui.SearchQueryListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public final class EmployeeActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public RecordDao database;
    public RecordsAdapter adapter;
    public SearchView searchView;
    /**
     * Starts as an empty list so it is non-null before onCreate replaces it with the DAO's full
     * list, and the adapter is given that same reference.
     */
    public List<EmployeeRecord> employees = CollectionsKt.emptyList();
    public ActivityResultLauncher resultLauncherForClickPicture;
    /**
     * Registered in onCreate and used only by the add menu item, so the menu must not be handled
     * before onCreate has run.
     */
    public ActivityResultLauncher resultLauncherForAddEmployee;
    public ActivityResultLauncher resultLauncherForEditEmployee;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.activity_employee, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the add item gets extra handling here; every selection, this one included, still
        // goes to the superclass, whose result is returned.
        if(menuItem.getItemId() == R.id.menu_add){
            Intent intent = new Intent(EmployeeActivity.this, EmployeeAddActivity.class);
            this.resultLauncherForAddEmployee.launch(intent);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Same result as onBackPressed, so both ways out report RESULT_OK with an empty Intent to
        // the caller.
        this.setResult(Activity.RESULT_OK, new Intent());
        this.finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_employee);
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar shownActionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(shownActionBar);
        shownActionBar.show();

        this.setTitle("Employees");
        // The three launchers are registered during onCreate, before the activity starts, as the
        // Activity Result API requires. Each handler gets this activity and a tag (0 picture, 1
        // add, 2 edit) telling it which launcher's result it receives.
        this.resultLauncherForClickPicture = this.registerForActivityResult(new D_2(2), new EmployeeResultHandler(this, 0));
        this.resultLauncherForAddEmployee = this.registerForActivityResult(new D_2(2), new EmployeeResultHandler(this, 1));
        this.resultLauncherForEditEmployee = this.registerForActivityResult(new D_2(2), new EmployeeResultHandler(this, 2));
        View findViewById1 = this.findViewById(R.id.sv_employee);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "findViewById(R.id.sv_employee)");
        this.searchView = (SearchView)findViewById1;
        findViewById1 = this.findViewById(R.id.rv_employees);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "findViewById(R.id.rv_employees)");

        this.recyclerView = (RecyclerView)findViewById1;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the item order
        // unreversed.
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), 1, false));
        this.getRecyclerView().setHasFixedSize(true);

        // Query text events go to a SearchQueryListener built with this activity and tag 1.
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this, 1));

        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

        // Create the shared database on first use.
        if (AppDatabase.instance == null) {
            // The build runs inside a synchronized block. The result is stored in the static
            // AppDatabase.instance, which EmployeeAddActivity checks the same way, so whichever
            // screen opens first creates it.
            synchronized (j_2.a(AppDatabase.class)) {
                Context appContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                DatabaseBuilder builder = CursorColumns.databaseBuilder(appContext, AppDatabase.class, "cable.db");
                // Set on the builder before build(); getAllEmployees below runs on the main thread
                // inside onCreate.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        RecordDao dao;
        // If instance is still null here, dao stays null and checkNotNull throws, aborting
        // onCreate.
        if (appDatabase != null) {
            dao = appDatabase.getCableDao();
        } else {
            dao = null;
        }
        Intrinsics.checkNotNull(dao);
        this.database = dao;
        // The full employee list is read once, during onCreate.
        this.employees = this.getDatabase().getAllEmployees();

        for(Object o : this.employees) {
            EmployeeRecord employee = (EmployeeRecord) o;
            // Each record's toString goes to standard output.
            System.out.println(employee);
        }

        List employeeList = this.employees;
        ActivityResultLauncher clickPictureLauncher = this.resultLauncherForClickPicture;
        // Both launchers were assigned above, so these checks pass in normal flow and exist to
        // fail loudly otherwise.
        if (clickPictureLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForClickPicture");
        }

        ActivityResultLauncher editEmployeeLauncher = this.resultLauncherForEditEmployee;
        if (editEmployeeLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditEmployee");
        }

        // The adapter receives the list, the picture and edit launchers, and the value 1.
        this.adapter = new RecordsAdapter(
                employeeList, clickPictureLauncher,
                editEmployeeLauncher,
                1);

        this.getRecyclerView().setAdapter(this.getAdapter());

        // ActivityIdResolver(13) is passed as the initialization-complete listener for MobileAds.
        MobileAds.initialize(this, new ActivityIdResolver(13));
        View findViewById = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.adView)");
        AdView mAdView = (AdView)findViewById;
        StringFormatter.loadAd(new TaggedWrapper(12), mAdView);
    }

    /**
     * Returns the list view, throwing UninitializedPropertyAccessException with the shown message
     * if onCreate has not yet assigned it.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView view = this.recyclerView;
        if (this.recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv_epmloyees");
        }

        return view;
    }

    /**
     * Same guard as getRecyclerView: throws if onCreate has not yet stored the DAO.
     */
    public final RecordDao getDatabase() {
        RecordDao dao = this.database;
        if (this.database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
        }

        return dao;
    }

    /**
     * Throws if called before onCreate has built the adapter.
     */
    public final RecordsAdapter getAdapter() {
        RecordsAdapter recordsAdapter = this.adapter;
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return recordsAdapter;
    }

    @Override
    public final void onBackPressed() {
        // Back handling is overridden so the caller always receives RESULT_OK with an empty
        // Intent.
        this.setResult(Activity.RESULT_OK, new Intent());
        this.finish();
    }

    public EmployeeActivity() {
    }

}
