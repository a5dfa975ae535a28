/*
 * Lists stored customers in a vertical RecyclerView, with a search box and a menu entry for adding
 * a customer. onCreate registers three activity-result launchers (picture, add, edit) and wires
 * the views. It then builds or reuses the shared AppDatabase, loads every customer through its
 * RecordDao, and passes that list plus the picture and edit launchers to a RecordsAdapter. The
 * options menu uses the add launcher to start CustomerAddActivity. Leaving by back or by up both
 * set RESULT_OK with an empty Intent before finishing.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import app.renrivo.ui.RecordDao;
import app.renrivo.ui.CustomerResultListener;
import app.renrivo.ui.SearchQueryListener;
import app.renrivo.ui.RecordsAdapter;
import app.renrivo.ui.Customer;
import app.renrivo.ui.ActivityIdResolver;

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

public final class CustomerActivity extends AppCompatActivity {
    /**
     * Passed as the last argument to the picture result listener, the search listener and the
     * adapter.
     */
    public static final int ZERO = 0;
    public SearchView searchView;
    public RecyclerView customerRecycler;
    /**
     * Starts as an empty list, so it is never null before onCreate loads the customers.
     */
    public List<Customer> customers = CollectionsKt.emptyList();
    public RecordsAdapter adapter;
    public RecordDao db;
    /**
     * All three launchers are registered in onCreate. The picture and edit launchers are passed to
     * the adapter; the add launcher is used only by the options menu.
     */
    public ActivityResultLauncher resultLauncherForClickPicture;
    public ActivityResultLauncher resultLauncherForAddCustomer;
    public ActivityResultLauncher resultLauncherForEditCustomer;

    /**
     * This getter and the two below return fields that are set in onCreate, throwing
     * UninitializedPropertyAccessException with the given name if accessed earlier.
     */
    public final RecordsAdapter getAdapter() {
        RecordsAdapter recordsAdapter = this.adapter;
        if (recordsAdapter != null) {
            return recordsAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final RecyclerView getCustomerRecycler() {
        RecyclerView customerRecycler = this.customerRecycler;
        if (customerRecycler != null) {
            return customerRecycler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rv_customers");
            throw null;
        }
    }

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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_customer);
        ActionBar actionBar = this.getSupportActionBar();
        // Throws if the theme supplies no action bar; the bills screen tolerates a missing one
        // instead.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.show();
        this.setTitle("Customers");
        // Result launchers must be registered before the activity is started, so all three are
        // created at the top of onCreate. Each gets its own listener, told apart by the last
        // argument 0, 1 or 2.
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new D_2(2), new CustomerResultListener(this, ZERO));
        this.resultLauncherForClickPicture = resultLauncher;
        resultLauncher = this.registerForActivityResult(new D_2(2), new CustomerResultListener(this, 1));
        this.resultLauncherForAddCustomer = resultLauncher;
        resultLauncher = this.registerForActivityResult(new D_2(2), new CustomerResultListener(this, 2));
        this.resultLauncherForEditCustomer = resultLauncher;
        View searchCustomer = this.findViewById(R.id.sv_customers);
        Intrinsics.checkNotNullExpressionValue(searchCustomer, "findViewById(R.id.sv_customers)");
        this.searchView = (SearchView) searchCustomer;
        View rvCustomers = this.findViewById(R.id.rv_customers);
        Intrinsics.checkNotNullExpressionValue(rvCustomers, "findViewById(R.id.rv_customers)");
        this.customerRecycler = (RecyclerView) rvCustomers;
        // Orientation 1 is vertical, and the layout is not reversed.
        this.getCustomerRecycler().setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), 1, false));
        // The RecyclerView's own size is treated as independent of its adapter contents.
        this.getCustomerRecycler().setHasFixedSize(true);
        SearchView searchView = this.searchView;
        if (searchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sv_customers");
            throw null;
        }
        searchView.setOnQueryTextListener(new SearchQueryListener(this, ZERO));
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Same lazy creation of the shared database as in the bills screen; main-thread queries
        // are allowed, which lets getAllCustomers run synchronously here.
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
        RecordDao db = database != null ? database.getCableDao() : null;
        Intrinsics.checkNotNull(db);
        this.db = db;
        // All customers are loaded once at creation; this is the list the adapter receives.
        this.customers = this.getDb().getAllCustomers();

        // Prints each customer to standard output; nothing else depends on this loop.
        for (Object o : this.customers) {
            Customer customer = (Customer) o;
            System.out.println(customer);
        }

        List customerList = this.customers;
        ActivityResultLauncher clickPictureLauncher = this.resultLauncherForClickPicture;
        if (clickPictureLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForClickPicture");
            throw null;
        }
        ActivityResultLauncher editCustomerLauncher = this.resultLauncherForEditCustomer;
        if (editCustomerLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditCustomer");
            throw null;
        }
        // Runs after the registrations above, because the adapter needs both launchers to exist.
        this.adapter = new RecordsAdapter(customerList, clickPictureLauncher, editCustomerLauncher, ZERO);
        this.getCustomerRecycler().setAdapter(this.getAdapter());
        MobileAds.initialize(this, new ActivityIdResolver(10));
        View adView = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(adView, "findViewById(R.id.adView)");
        AdView adBanner = (AdView) adView;
        helpers.StringFormatter.loadAd(new TaggedWrapper(12), adBanner);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.activity_customer, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the add item is handled here; every item, handled or not, is still passed to the
        // superclass.
        if (item.getItemId() == R.id.menu_action_customer_add) {
            Intent intent = new Intent(this, CustomerAddActivity.class);
            ActivityResultLauncher addCustomerLauncher = this.resultLauncherForAddCustomer;
            if (addCustomerLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForAddCustomer");
                throw null;
            }

            addCustomerLauncher.launch(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        Intent resultIntent = new Intent();
        this.setResult(Activity.RESULT_OK, resultIntent);
        this.finish();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Intent resultIntent = new Intent();
        this.setResult(Activity.RESULT_OK, resultIntent);
        this.finish();
        return true;
    }

}
