/*
 * Sets up the pay-bill screen. It inflates the layout, makes sure the shared database exists and
 * takes its DAO, binds the views, shows the current date and time and stores the date as year,
 * month and day. It also disables every input except the bill id field. It then registers an
 * activity-result launcher and attaches a text watcher to the bill id field and index-numbered
 * click listeners to seven views. The options menu opens one of two dialogs, and each dialog's OK
 * listener receives that dialog's bill id field and this activity. State is kept in public fields,
 * which the watchers and click listeners can reach because they are given this activity.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import dialogs.AlertDialogBuilder;

import app.result.ActivityResultHandler;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.BillAmountWatcher;
import billing.BillClickListener;
import app.renrivo.ui.BillIdActionListener;
import app.renrivo.ui.BillTextWatcher;
import app.renrivo.ui.CancelToastListener;
import app.renrivo.ui.RecordDao;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.D_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

public final class BillsPayActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set once in onCreate from the shared database; getBillDao throws until then.
     */
    public RecordDao billDao;
    public EditText etBillId;
    public Button btnSearchBill;
    public EditText etBillAmount;
    public EditText etBillMonth;
    public EditText etCustomerName;
    public File package_file;
    /**
     * Holds the app-specific external documents directory. It is set in onCreate and is non-null
     * once set, because a null directory stops onCreate.
     */
    public File directory_doc;
    /**
     * Registered in onCreate with a handler that receives this activity.
     */
    public ActivityResultLauncher resultLauncher;
    public TextView tvDate;
    public TextView tvTime;
    public TextView tv_packages;
    public Button btnPayBill;
    public Button btnSendSms;
    public EditText etMessage;
    public EditText etMobileNumber;
    public TextView tv_pending_bills;
    public EditText etWhatsappNumber;
    public Button btnSendWhatsapp;
    public Button btn_bill_details;
    /**
     * Placeholders for the selected date, which onCreate overwrites with today's date; the month
     * is stored in the range 1 to 12, not Calendar's zero-based range.
     */
    public int selectedYear = 2000;
    public int selectedMonth = 1;
    public int selectedDay = 1;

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
     * property while it is still null. The throw null is never reached because the call before it
     * always throws. The other getters here follow the same pattern.
     */
    public final EditText getEtBillId() {
        EditText editText = etBillId;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_bill_id");
        throw null;
    }

    public final EditText getEtBillAmount() {
        EditText editText = etBillAmount;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_bill_amount");
        throw null;
    }

    public final EditText getEtBillMonth() {
        EditText editText = etBillMonth;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_bill_month");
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

    public final TextView getTvDate() {
        TextView textView = tvDate;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv_date");
        throw null;
    }

    public final TextView getTvTime() {
        TextView textView = tvTime;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv_time");
        throw null;
    }

    public final Button getBtnPayBill() {
        Button button = btnPayBill;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_pay_bill");
        throw null;
    }

    public final Button getBtnSendSms() {
        Button button = btnSendSms;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_send_sms");
        throw null;
    }

    public final EditText getEtMessage() {
        EditText editText = etMessage;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_message");
        throw null;
    }

    public final EditText getEtMobileNumber() {
        EditText editText = etMobileNumber;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_mobile_number");
        throw null;
    }

    public final EditText getEtWhatsappNumber() {
        EditText editText = etWhatsappNumber;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_whatsapp_number");
        throw null;
    }

    public final Button getBtnSendWhatsapp() {
        Button button = btnSendWhatsapp;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn_send_whatsapp");
        throw null;
    }

    /**
     * Returns the DAO set in onCreate, or throws the uninitialized-property error with the name
     * "db" if called before onCreate sets it.
     */
    public final RecordDao getBillDao() {
        RecordDao dao = billDao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//        Setting Up Content View.
        setContentView(R.layout.activity_bills_pay);

//        Setting Up Action Bar.
        ActionBar toolbar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so each use is
        // guarded.
        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar toolBar = getSupportActionBar();
        if (toolBar != null) {
            toolBar.show();
        }

//        Setting up Title
        setTitle("Pay Bill");

//        Creating database
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The database is built only when no static instance exists yet, inside a block
        // synchronized on the object returned for AppDatabase.class. Otherwise the instance
        // created by another screen is reused.
        if (AppDatabase.instance == null) {
            synchronized(j_2.a(AppDatabase.class)){
                // The application context is used so the static database does not keep a reference
                // to this activity.
                Context applicationContext2 = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
                // Uses the same "cable.db" file name as the single-bill screen, so both screens
                // work on one database.
                DatabaseBuilder databaseBuilder = CursorColumns.databaseBuilder(applicationContext2, AppDatabase.class, "cable.db");
                databaseBuilder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) databaseBuilder.build();
            }
        }
        AppDatabase instance = AppDatabase.instance;
        billDao = instance != null ? instance.getCableDao() : null;
        // Throws if no DAO could be obtained, so nothing below runs with a null billDao.
        Intrinsics.checkNotNull(billDao);

//        Grouping Views
        View findViewById = findViewById(R.id.et_bill_id);
        // Each lookup is checked for null before the cast, so a layout missing an id fails here
        // with that id in the message.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_bill_id)");
        etBillId = (EditText) findViewById;

        findViewById = findViewById(R.id.btn_search_bill);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_search_bill)");
        btnSearchBill = (Button) findViewById;

        findViewById = findViewById(R.id.et_bill_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_bill_amount)");
        etBillAmount = (EditText) findViewById;

        findViewById = findViewById(R.id.et_bill_month);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_bill_month)");
        etBillMonth = (EditText) findViewById;

        findViewById = findViewById(R.id.et_customer_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_customer_name)");
        etCustomerName = (EditText) findViewById;

        findViewById = findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_date)");
        tvDate = (TextView) findViewById;

        findViewById = findViewById(R.id.tv_time);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_time)");
        tvTime = (TextView) findViewById;

        findViewById = findViewById(R.id.tv_packages);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_packages)");
        tv_packages = (TextView) findViewById;

        Locale locale;
        // One Calendar snapshot feeds the date label, the time label and the stored year, month
        // and day, so all of them describe the same instant.
        Calendar currentCalender = Calendar.getInstance();
        locale = Locale.US;
        // With Locale.US the pattern gives the full weekday and month names in English, the day
        // without padding and a four-digit year, whatever the device language.
        DateFormat simpleDateFormat = new SimpleDateFormat("EEEEEEEEE, MMMM d, yyyy", locale);
        getTvDate().setText(simpleDateFormat.format(currentCalender.getTime()));
        // The time uses a 12-hour clock with an AM/PM marker, for example 09:05:07 PM for five
        // minutes and seven seconds past nine in the evening.
        simpleDateFormat = new SimpleDateFormat("hh:mm:ss aa", locale);
        getTvTime().setText(simpleDateFormat.format(currentCalender.getTime()));
        selectedYear = currentCalender.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 stores January as 1 and December as 12.
        selectedMonth = currentCalender.get(Calendar.MONTH) + 1;
        selectedDay = currentCalender.get(Calendar.DAY_OF_MONTH);
        findViewById = findViewById(R.id.btn_pay_bill);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_pay_bill)");
        btnPayBill = (Button) findViewById;

        findViewById = findViewById(R.id.tv_pending_bills);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_pending_bills)");
        tv_pending_bills = (TextView) findViewById;

        findViewById = findViewById(R.id.et_mobile_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_mobile_number)");
        etMobileNumber = (EditText) findViewById;

        findViewById = findViewById(R.id.et_message);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_message)");
        etMessage = (EditText) findViewById;

        findViewById = findViewById(R.id.btn_send_sms);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_send_sms)");
        btnSendSms = (Button) findViewById;

        findViewById = findViewById(R.id.et_whatsapp_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_whatsapp_number)");
        etWhatsappNumber = (EditText) findViewById;

        findViewById = findViewById(R.id.btn_send_whatsapp);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_send_whatsapp)");
        btnSendWhatsapp = (Button) findViewById;

        findViewById = findViewById(R.id.btn_bill_details);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_bill_details)");
        btn_bill_details = (Button) findViewById;

//        Disabling Views
        getEtBillId().requestFocus();
        getEtBillAmount().setEnabled(false);
        getEtBillMonth().setEnabled(false);
        getBtnPayBill().setEnabled(false);
        getEtCustomerName().setEnabled(false);
        getEtMobileNumber().setEnabled(false);
        getEtMessage().setEnabled(false);
        getBtnSendSms().setEnabled(false);
        getEtWhatsappNumber().setEnabled(false);
        getBtnSendWhatsapp().setEnabled(false);
        Button btnBillDetails = this.btn_bill_details;
        // The field was just assigned a non-null view, so this check and the nested ones pass;
        // each else branch throws the same uninitialized-property error as the getters.
        if (btnBillDetails != null) {
            btnBillDetails.setEnabled(false);
            // Reads the chosen messaging app from the "cable_billing_app" preferences and defaults
            // to an empty string when the key is absent; String.valueOf turns a null into the text
            // "null".
            CharSequence whatsappType = String.valueOf(getSharedPreferences("cable_billing_app", Context.MODE_PRIVATE)
                    .getString("whatsapp_type", ""));
            // Only the exact values "business" and "gb" select the special labels. An empty,
            // unknown or differently cased value gets the plain Whatsapp label.
            if (Intrinsics.areEqual(whatsappType, "business")) {
                getBtnSendWhatsapp().setText("Send msg on Whatsapp Business");
            } else if (Intrinsics.areEqual(whatsappType, "gb")) {
                getBtnSendWhatsapp().setText("Send msg on GBWhatsapp");
            } else {
                getBtnSendWhatsapp().setText("Send msg on Whatsapp");
            }
            // getExternalFilesDir returns null when shared storage is unavailable, and
            // checkNotNull then stops onCreate instead of leaving directory_doc unset.
            File externalFilesDir = new ContextWrapper(this.getApplicationContext()).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            Intrinsics.checkNotNull(externalFilesDir);
            directory_doc = externalFilesDir;
            // registerForActivityResult has to be called before the activity reaches STARTED,
            // which is why it is called here in onCreate.
            resultLauncher = this.registerForActivityResult(new D_2(2), new ActivityResultHandler(2, this));
            // The id watcher uses index 1 of the watcher class that the single-bill screen uses
            // with index 0.
            getEtBillId().addTextChangedListener(new BillTextWatcher(this, 1));
            // One listener class serves seven views, selected by index: 0 date label, 1 time
            // label, 2 pay, 3 SMS, 4 WhatsApp, 5 bill details, 6 search.
            getTvDate().setOnClickListener(new BillClickListener(this, 0));
            getTvTime().setOnClickListener(new BillClickListener(this, 1));
            getBtnPayBill().setOnClickListener(new BillClickListener(this, 2));
            getBtnSendSms().setOnClickListener(new BillClickListener(this, 3));
            getBtnSendWhatsapp().setOnClickListener(new BillClickListener(this, 4));
            Button btnBillDetail = this.btn_bill_details;
            if (btnBillDetail != null) {
                btnBillDetail.setOnClickListener(new BillClickListener(this, 5));
                Button btnSearchBill = this.btnSearchBill;
                if (btnSearchBill != null) {
                    btnSearchBill.setOnClickListener(new BillClickListener(this, 6));
                    // Ads start only after every view and listener above is in place.
                    MobileAds.initialize(this, new ActivityIdResolver(4));
                    findViewById = findViewById(R.id.adView);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.adView)");
                    helpers.StringFormatter.loadAd(new TaggedWrapper(12), (AdView) findViewById);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_search_bill");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btn_bill_details");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btn_bill_details");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.activity_bills_pay, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // checkNotNullParameter throws if a null item is passed in.
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        // Two menu ids are handled: the delete id opens the delete dialog in the else branch, and
        // the unpay id opens the unpay dialog. Any other id goes only to super.
        if (id != R.id.menu_delete_bill) {
            if (id == R.id.menu_unpay) {
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
                LayoutInflater layoutInflater = this.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // Inflated with no parent because the dialog supplies its own container; storing
                // the view in the builder's params makes it the dialog's body.
                View view = layoutInflater.inflate(R.layout.dialog_unpay_bill, null);
                // These lookups search the dialog view, so they find the dialog's own fields even
                // though the activity has fields with the same ids.
                EditText billIdField = (EditText) view.findViewById(R.id.et_bill_id);
                EditText customerNameField = (EditText) view.findViewById(R.id.et_customer_name);
                compat.AlertParams alertParams = dialogBuilder.params;
                alertParams.view = view;
                // The dialog opens filled with the bill id and customer name currently shown on
                // the screen.
                billIdField.setText(this.getEtBillId().getText());
                customerNameField.setText(this.getEtCustomerName().getText());
                // OK gets the dialog's id field and variant 0 of the action listener; Cancel gets
                // variant 1 of the cancel listener.
                dialogBuilder.setPositiveButton("OK", new BillIdActionListener(billIdField, this, 0));
                dialogBuilder.setNegativeButton("Cancel", new CancelToastListener(this, 1));
                dialogBuilder.show();
            }
        } else {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
            LayoutInflater inflater = this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
            View dialogView = inflater.inflate(R.layout.dialog_delete_bill, null);
            EditText billIdField = (EditText) dialogView.findViewById(R.id.et_dialog_bill_id);
            EditText amountField = (EditText) dialogView.findViewById(R.id.et_dialog_amount);
            EditText monthField = (EditText) dialogView.findViewById(R.id.et_dialog_month);
            EditText nameField = (EditText) dialogView.findViewById(R.id.et_dialog_name);
            // The delete dialog opens with empty fields and focus on its id field. The watcher on
            // that field is handed the amount, month and name fields together with this activity.
            billIdField.requestFocus();
            billIdField.addTextChangedListener(new BillAmountWatcher(this, amountField, monthField, nameField, 0));
            compat.AlertParams dialogParams = dialogBuilder.params;
            dialogParams.view = dialogView;
            // The delete dialog uses variant 1 of the action listener and variant 0 of the cancel
            // listener, the reverse of the unpay dialog.
            dialogBuilder.setPositiveButton("OK", new BillIdActionListener(billIdField, this, 1));
            dialogBuilder.setNegativeButton("Cancel", new CancelToastListener(this, 0));
            dialogBuilder.show();
        }

        // Both handled branches also fall through here, so the value returned always comes from
        // the superclass.
        return super.onOptionsItemSelected(item);
    }
}
