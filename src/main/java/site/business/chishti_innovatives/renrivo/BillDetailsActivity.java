/*
 * Fills a form with one bill and its customer, found by the bill id that the launching intent
 * carries. onCreate makes sure the shared database exists and gets its DAO, binds thirteen views,
 * and asks for a map from customer to bills. It then writes the first bill of each entry, with
 * that customer's details, into the fields. If several customers come back, the later entries
 * overwrite the earlier ones. Last, it hooks a click listener to the location image and loads a
 * banner ad.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import app.renrivo.ui.RecordDao;
import app.renrivo.ui.Customer;
import app.renrivo.ui.Bill;
import app.renrivo.ui.ActivityClickListener;
import app.renrivo.ui.ActivityIdResolver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Au;

import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.MapsKt;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;


public final class BillDetailsActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public EditText etBillId;
    public EditText etBillMonthYear;
    public EditText etBillDueDate;
    public EditText etBillPayed;
    public EditText etCustomerId;
    public EditText etCustomerName;
    public EditText etCustomerMobileNumber;
    public EditText etCustomerPhoneNumber;
    public EditText etCustomerWhatsappNumber;
    public EditText etCustomerEmailAddress;
    public EditText etCustomerAddress;
    public EditText etCustomerLocation;
    public ImageView ivCustomerLocation;
    /**
     * Set once in onCreate and read only there, right after the assignment.
     */
    public RecordDao db;

    /**
     * Throws UninitializedPropertyAccessException naming the field if onCreate has not bound it
     * yet; the month switch calls it so that check isn't repeated twelve times.
     */
    public final EditText getBillMonthYearField() {
        EditText editText = this.etBillMonthYear;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_bill_month_year");
            throw null;
        }
        return editText;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bill_details);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Builds with the same file name and main-thread setting as AppDatabase.getInstance and
        // stores the result in the same static field, so whichever path runs first decides the
        // shared instance.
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
        RecordDao recordDao;
        if (appDatabase != null) {
            recordDao = appDatabase.getCableDao();
        } else {
            recordDao = null;
        }
        // Throws NullPointerException if no DAO could be obtained, so db is non-null from here on.
        Intrinsics.checkNotNull(recordDao);
        this.db = recordDao;
        View findViewById = findViewById(R.id.et_bill_id);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_bill_id)");
        this.etBillId = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.et_bill_month_year);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.et_bill_month_year)");
        this.etBillMonthYear = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.et_bill_due_date);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.et_bill_due_date)");
        this.etBillDueDate = (EditText) findViewById3;
        View findViewById4 = findViewById(R.id.et_bill_payed);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.et_bill_payed)");
        this.etBillPayed = (EditText) findViewById4;
        View findViewById5 = findViewById(R.id.et_customer_id);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.et_customer_id)");
        this.etCustomerId = (EditText) findViewById5;
        View findViewById6 = findViewById(R.id.et_customer_name);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.et_customer_name)");
        this.etCustomerName = (EditText) findViewById6;
        View findViewById7 = findViewById(R.id.et_customer_mobile_number);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.et_customer_mobile_number)");
        this.etCustomerMobileNumber = (EditText) findViewById7;
        View findViewById8 = findViewById(R.id.et_customer_phone_number);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.et_customer_phone_number)");
        this.etCustomerPhoneNumber = (EditText) findViewById8;
        View findViewById9 = findViewById(R.id.et_customer_whatsapp_number);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.et_customer_whatsapp_number)");
        this.etCustomerWhatsappNumber = (EditText) findViewById9;
        View findViewById10 = findViewById(R.id.et_customer_email_address);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.et_customer_email_address)");
        this.etCustomerEmailAddress = (EditText) findViewById10;
        View findViewById11 = findViewById(R.id.et_customer_address);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.et_customer_address)");
        this.etCustomerAddress = (EditText) findViewById11;
        View findViewById12 = findViewById(R.id.et_customer_location);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.et_customer_location)");
        this.etCustomerLocation = (EditText) findViewById12;
        View findViewById13 = findViewById(R.id.iv_customer_location);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.iv_customer_location)");
        this.ivCustomerLocation = (ImageView) findViewById13;
        // A missing extra becomes the string "null" here, and Integer.parseInt then throws
        // NumberFormatException; the launcher must pass "bill_id" as a numeric string, e.g. "42",
        // which is parsed to 42.
        String billId = String.valueOf(getIntent().getStringExtra("bill_id"));
        RecordDao dao = this.db;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // LinkedHashMap iteration follows insertion order, so when several customers are returned
        // the last one inserted leaves its values in the fields.
        LinkedHashMap map = dao.getCustomersWithBills(Integer.parseInt(billId));
        // With an empty result every field keeps the text the layout gave it.
        if (map.size() > 0) {
            for (Customer customer : (Set<Customer>) map.keySet()) {
                // The key comes from keySet, so getValue cannot miss. Every bills.get(0) below
                // expects each customer to have at least one bill; an empty list throws
                // IndexOutOfBoundsException.
                List bills = (List) MapsKt.getValue(map, customer);
                TextView billIdView = this.etBillId;
                if (billIdView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_bill_id");
                    throw null;
                }
                // Only the first bill of the list is ever displayed.
                billIdView.setText(String.valueOf(((Bill) bills.get(0)).billId));
                // Month is stored zero-based
                switch (((Bill) bills.get(0)).month) {
                    case 0: {
                        EditText text = getBillMonthYearField();
                        // A stored month of 0 takes this case; a stored 3 takes case 3 and passes
                        // "April, " with the bill's year.
                        a0.a_2.r("January, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 1: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("February, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 2: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("March, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 3: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("April, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 4: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("May, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 5: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("June, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 6: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("July, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 7: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("August, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 8: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("September, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 9: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("October, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 10: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("November, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    case 11: {
                        EditText text = getBillMonthYearField();
                        a0.a_2.r("December, ", ((Bill) bills.get(0)).year, text);
                        break;
                    }
                    // A month outside 0 to 11 leaves the month-year field with whatever text it
                    // already had.
                    default:
                        break;
                }
                TextView dueDateView = this.etBillDueDate;
                if (dueDateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_bill_due_date");
                    throw null;
                }
                dueDateView.setText(((Bill) bills.get(0)).dueDate);
                // Paid bills show "YES, " with the paid date and time; unpaid ones show the
                // literal "NO".
                if (((Bill) bills.get(0)).paid) {
                    TextView payedView = this.etBillPayed;
                    if (payedView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("et_bill_payed");
                        throw null;
                    }
                    int paidYear = ((Bill) bills.get(0)).paidYear;
                    int paidMonth = ((Bill) bills.get(0)).paidMonth;
                    int paidDay = ((Bill) bills.get(0)).paidDay;
                    String paidTime = ((Bill) bills.get(0)).paidTime;
                    // The day is appended as a bare int, so day 5 prints as 5, not 05, followed by
                    // a comma, a space and the stored time string.
                    payedView.setText(Au.l("YES, ", paidYear, "-", paidMonth, "-").append(paidDay).append(", ").append(paidTime).toString());
                } else {
                    TextView payedView = this.etBillPayed;
                    if (payedView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("et_bill_payed");
                        throw null;
                    }
                    payedView.setText("NO");
                }
                TextView customerIdView = this.etCustomerId;
                if (customerIdView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_id");
                    throw null;
                }
                // The numeric customer id is converted with String.valueOf; the other customer
                // fields are passed as stored.
                customerIdView.setText(String.valueOf(customer.cid));
                TextView customerNameView = this.etCustomerName;
                if (customerNameView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_name");
                    throw null;
                }
                customerNameView.setText(customer.name);
                TextView mobileNumberView = this.etCustomerMobileNumber;
                if (mobileNumberView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_mobile_number");
                    throw null;
                }
                mobileNumberView.setText(customer.mobile);
                TextView phoneNumberView = this.etCustomerPhoneNumber;
                if (phoneNumberView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_phone_number");
                    throw null;
                }
                phoneNumberView.setText(customer.phone);
                TextView whatsappNumberView = this.etCustomerWhatsappNumber;
                if (whatsappNumberView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_whatsapp_number");
                    throw null;
                }
                whatsappNumberView.setText(customer.whatsapp);
                TextView emailAddressView = this.etCustomerEmailAddress;
                if (emailAddressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_email_address");
                    throw null;
                }
                emailAddressView.setText(customer.email);
                TextView addressView = this.etCustomerAddress;
                if (addressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_address");
                    throw null;
                }
                addressView.setText(customer.address);
                TextView locationView = this.etCustomerLocation;
                if (locationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_location");
                    throw null;
                }
                locationView.setText(customer.location);
            }
        }
        View locationImage = this.ivCustomerLocation;
        if (locationImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_customer_location");
            throw null;
        }
        // Registered after the loop, so the image gets its listener even when no bill was found.
        locationImage.setOnClickListener(new ActivityClickListener(0, this));
        // Ad setup runs on every onCreate, after the data is shown: initialize, look up the banner
        // by id, then hand it with a TaggedWrapper to the shared loader, the same sequence the
        // other activities use with a different resolver index.
        MobileAds.initialize(this, new ActivityIdResolver(0));
        View findViewById14 = findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.adView)");
        AdView adView = (AdView) findViewById14;
        helpers.StringFormatter.loadAd(new TaggedWrapper(12), adView);
    }
}
