/*
 * Sets up a screen for generating a single customer's bill. It inflates the layout, makes sure the
 * shared database exists and takes its DAO, and binds six views. It then disables every view
 * except the customer id field and hands this activity to a text watcher on that field and to
 * click listeners on the three buttons. Those listeners get the activity itself, so they can reach
 * the DAO, the views and the customer and bill objects through its public fields. onCreate must
 * run before any getter is used, because the getters throw until the views are assigned there.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.BillTextWatcher;
import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.GenerateBillClickListener;
import app.renrivo.ui.RecordDao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

public final class BillsGenerateSingleActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public RecordDao db;
    public EditText etCustomerId;
    public EditText etCustomerAmount;
    public EditText etCustomerName;
    public Button btnSelectMonth;
    public Button btnSelectDueDate;
    public Button btnGenerateBill;
    /**
     * Starts as an empty Customer and is not final, so code holding this activity can replace it;
     * bill is final, so such code can only change its contents.
     */
    public Customer customer = new Customer();
    public final Bill bill = new Bill();

    /**
     * Finishing and returning true makes the up arrow close this screen and reports the navigation
     * as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Returns the bound field, or throws Kotlin's UninitializedPropertyAccessException naming the
     * property while it is still null before onCreate binds it. The call always throws, so the
     * throw null after it only gives Java a terminating path. The other getters follow the same
     * pattern.
     */
    public final EditText getEtCustomerAmount() {
        EditText editText = etCustomerAmount;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_customer_amount");
        throw null;
    }

    public final EditText getEtCustomerName() {
        EditText editText = etCustomerName;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_customer_name");
        throw null;
    }

    public final Button getBtnSelectMonth() {
        Button button = btnSelectMonth;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_select_month");
        throw null;
    }

    public final Button getBtnSelectDueDate() {
        Button button = btnSelectDueDate;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_select_due_date");
        throw null;
    }

    public final Button getBtnGenerateBill() {
        Button button = btnGenerateBill;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_generate_bill");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//        Setting Up Content View.
        setContentView(R.layout.activity_bills_generate_single);

//        Setting Up Action Bar.
        ActionBar toolbar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so each use is
        // guarded and the screen still opens without one.
        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar toolBar = getSupportActionBar();
        if (toolBar != null) {
            toolBar.show();
        }

//        Setting up Title
        setTitle("Generate Single Bill");

//        Creating Database object.
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The database is one static instance shared with other screens. It is built only when
        // none exists yet, inside a block synchronized on the object returned for
        // AppDatabase.class.
        if (AppDatabase.instance == null) {
            Context applicationContext2;
            Object lock = j_2.a(AppDatabase.class);
            synchronized (lock) {
                // The application context is used so the static database does not keep a reference
                // to this activity after it finishes.
                applicationContext2 = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");

//                Database Instated
                DatabaseBuilder databaseBuilder = CursorColumns.databaseBuilder(applicationContext2, AppDatabase.class, "cable.db");
                // The flag is set before build so that it applies to the instance that build
                // returns.
                databaseBuilder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) databaseBuilder.build();
            }
        }
        AppDatabase instance = AppDatabase.instance;
        db = instance != null ? instance.getCableDao() : null;
        // checkNotNull throws if no DAO was obtained, so the rest of the screen never runs with a
        // null db.
        Intrinsics.checkNotNull(db);

//        View Grouping
        View findViewById = findViewById(R.id.et_customer_id);
        // Each lookup is checked for null before the cast, so a layout missing one of these ids
        // fails here with the id in the message rather than later.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_customer_id)");
        etCustomerId = (EditText) findViewById;

        findViewById = findViewById(R.id.et_customer_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_customer_amount)");
        etCustomerAmount = (EditText) findViewById;

        findViewById = findViewById(R.id.et_customer_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_customer_name)");
        etCustomerName = (EditText) findViewById;

        findViewById = findViewById(R.id.btn_select_month);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_select_month)");
        btnSelectMonth = (Button) findViewById;

        findViewById = findViewById(R.id.btn_select_due_date);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_select_due_date)");
        btnSelectDueDate = (Button) findViewById;

        findViewById = findViewById(R.id.btn_generate_bill);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_generate_bill)");
        btnGenerateBill = (Button) findViewById;

//        Disabling Views
        getEtCustomerAmount().setEnabled(false);
        getEtCustomerName().setEnabled(false);
        getBtnSelectMonth().setEnabled(false);
        getBtnSelectDueDate().setEnabled(false);
        getBtnGenerateBill().setEnabled(false);

//        Allowing Auto Focus/Requesting Focus
        EditText etCustomerId = this.etCustomerId;
        // The field was just assigned a non-null view, so this check and the nested one pass;
        // their else branches throw the same uninitialized-property error as the getters.
        if (etCustomerId != null) {
            etCustomerId.requestFocus();
            EditText etCustomerId2 = this.etCustomerId;
            if (etCustomerId2 != null) {
                // The watcher receives this activity and index 0; it is the only listener this
                // method attaches to the id field.
                etCustomerId2.addTextChangedListener(new BillTextWatcher(this, 0));

//                Click Listeners
                getBtnSelectMonth().setOnClickListener(new GenerateBillClickListener(this, 0));
                getBtnSelectDueDate().setOnClickListener(new GenerateBillClickListener(this, 1));
                getBtnGenerateBill().setOnClickListener(new GenerateBillClickListener(this, 2));

//                Ads Generator
                MobileAds.initialize(this, new ActivityIdResolver(3));
                View findViewById2 = findViewById(R.id.adView);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.adView)");
                AdView adView = (AdView) findViewById2;
                helpers.StringFormatter.loadAd(new TaggedWrapper(12), adView);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
            throw null;
        }
    }
}
