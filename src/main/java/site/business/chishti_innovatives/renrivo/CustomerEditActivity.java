/*
 * Shows an edit form for one existing customer and keeps its photo, contact fields, service
 * checkboxes and charges in step with the database. onCreate does all the setup in a fixed order:
 * it reads the customer id from the launching intent, opens the DAO, resolves the storage folders,
 * binds every view, loads the customer and their unpaid bills into the form, applies checkbox
 * labels from package.txt, and then registers click, focus and result handlers. Each handler
 * object receives this activity plus an integer code, and reaches the activity through its public
 * fields. requestPermission and the options-menu delete dialog are the only other entry points.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;

import D1.a_2;

import app.renrivo.ui.RecordDao;
import app.renrivo.ui.Customer;
import app.renrivo.ui.CameraPermissionClickListener;
import app.renrivo.ui.CustomerEditResultHandler;
import app.renrivo.ui.CustomerEditClickListener;
import app.renrivo.ui.CustomerEditDialogListener;
import app.renrivo.ui.PhotoResultHandler;
import app.renrivo.ui.MoneyFocusListener;
import app.renrivo.ui.Bill;
import app.renrivo.ui.DialogDismissListener;
import app.renrivo.ui.ActivityIdResolver;

import text.StringUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.D_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ads.TaggedWrapper;

import compat.AlertParams;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import kotlin.collections.CollectionsKt;


import format.StringFormatter;

import dialogs.AlertDialogBuilder;

import androidx.core.app.ActivityCompat;

public final class CustomerEditActivity extends AppCompatActivity {
    /**
     * Assigned 0 in the static block below; nothing in this class reads it.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Starts as "0" and is replaced in onCreate by the "id" intent extra. It is later passed to
     * Integer.parseInt, so a missing extra becomes the text "null" and then throws
     * NumberFormatException.
     */
    public String customer_id;
    /**
     * External pictures folder, set in onCreate. getPicturesDirectory and the customer's image
     * path both depend on it.
     */
    public File directory_path;
    /**
     * External documents folder, set in onCreate; package.txt is read from here.
     */
    public File directory_doc;
    /**
     * Built in onCreate as directory_path plus customer.imageName, so it points at a file name stored
     * in the database.
     */
    public File imageFile;
    /**
     * Assigned on every populate_service_labels call, as directory_doc/package.txt.
     */
    public File package_file;

    public ContextWrapper contextWrapper;
    /**
     * Assigned twice in onCreate, both times from the same AppDatabase.getInstance path.
     * getDatabase throws if it is still null.
     */
    public RecordDao db;
    /**
     * Holds an empty Customer until onCreate replaces it with the row loaded by customer_id. The
     * delete menu reads its gender.
     */
    public Customer customer;
    public TextView tv_customer_id;
    public ImageView iv_customer;
    public Button btn_open_camera;
    public Button btn_upload_photo;
    public Button btn_delete_photo;

    /**
     * These seven launchers are all registered in onCreate, each with a CustomerEditResultHandler
     * that carries its own code. write_permission_launcher uses code 1 even though it is
     * registered last.
     */
    public ActivityResultLauncher gallery_launcher;
    public ActivityResultLauncher camera_launcher;
    public ActivityResultLauncher delete_launcher;
    public ActivityResultLauncher permission_launcher;
    public ActivityResultLauncher storage_permission_launcher;
    public ActivityResultLauncher camera_permission_launcher;
    public ActivityResultLauncher write_permission_launcher;

    public TextView tv_status;
    public EditText et_name;
    public Spinner sp_gender;
    public EditText et_cnic;
    public Button btn_dob;
    public ImageView iv_name;
    public ImageView iv_mobile;
    public ImageView iv_phone;
    public ImageView iv_whatsapp;
    public ImageView iv_mobile_call;
    public ImageView iv_phone_call;
    public ImageView iv_whatsapp_call;
    public EditText et_mobile;
    public EditText et_phone;
    public EditText et_whatsapp;
    public EditText et_email;
    public EditText et_address;
    public ImageView iv_location;
    public EditText et_location;
    public ImageButton ib_edit_cbox;
    public CheckBox cb_service1;
    public CheckBox cb_service2;
    public CheckBox cb_service3;
    public CheckBox cb_service4;
    public CheckBox cb_service5;
    public CheckBox cb_package1;
    public CheckBox cb_package2;
    public CheckBox cb_package3;
    public CheckBox cb_package4;
    public CheckBox cb_package5;
    public EditText et_monthly_charges;
    public EditText et_installation_charges;
    public EditText et_advance_amount;
    public EditText et_pending_bills;
    public EditText et_remarks;
    public CheckBox cb_active;
    public Button btn_cancel;
    public Button btn_save;

    /**
     * Sent with requestPermissions, so the permission result comes back tagged with 200.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    public CustomerEditActivity() {
        customer_id = "0";
        customer = new Customer();
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it either explains the
     * denial in a dialog whose positive button goes to a CustomerEditDialogListener with code 2,
     * or asks the system for the permission. It returns false in both of those cases, so the
     * caller must act again once the grant arrives.
     */
    public final boolean requestPermission(String permission) {
        int result = ActivityCompat.checkSelfPermission(CustomerEditActivity.this, permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // When the platform says a rationale is due, the user has already refused once. The
            // code then shows the dialog instead of issuing a fresh request.
            if( ActivityCompat.shouldShowRequestPermissionRationale(this, permission) ){
                // The converted name appears twice in the message built below.
                String permission_name = StringUtils.permissionLabel(permission);

                // permission denied
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(this);
                AlertParams params = alertDialog.params;
                params.title = "Permission Denied";
                params.message = permission_name + "  Permission is denied, Please allow " + permission_name + " permissions from App Settings.";
                alertDialog.setPositiveButton("App Settings", new CustomerEditDialogListener(this, 2));
                alertDialog.setNegativeButton("Cancel", null);
                alertDialog.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSION_REQUEST_CODE);
            }

            return false;
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true tells the action bar that up navigation was handled here.
        finish(); // close this activity and return to preview activity (if there is any)
        return true;
    }

    /**
     * Each line of package.txt is split on "~" into key, state and label; a fourth part is read
     * into value. Example: "cb6~false~Gold~x" gives key cb6, state false and label Gold, so
     * cb_package1 shows Gold and is disabled. Keys cb1 to cb5 map to the service boxes and cb6 to
     * cb10 to the package boxes. Unknown keys are ignored, and if the file is missing, the empty
     * list leaves every checkbox unchanged.
     */
    public final void populate_service_labels() {
        package_file = new File(directory_doc, "package.txt");

        // read services labels
        Object list_data_file_data = CollectionsKt.emptyList();
        // Without the file the loop runs zero times and the layout's own labels stay in place.
        if (package_file.exists()) {
            list_data_file_data = a_2.readLines(package_file);
        }

        String rest;
        for( String line : (Iterable<String>) list_data_file_data ){
            rest = line;

            // service key
            String key = StringUtils.substringBefore(rest, "~");
            rest = StringUtils.substringAfter(rest, "~");

            // service state
            String state = StringUtils.substringBefore(rest, "~");
            rest = StringUtils.substringAfter(rest, "~");

            // service label
            String label = StringUtils.substringBefore(rest, "~");
            String value = StringUtils.substringAfter(rest, "~");

            switch ( key ) {
                case "cb1":
                    cb_service1.setText(label);
                    // Only the exact text "true" enables the box; any other state, including
                    // "True", disables it.
                    cb_service1.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb2":
                    cb_service2.setText(label);
                    cb_service2.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb3":
                    cb_service3.setText(label);
                    cb_service3.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb4":
                    cb_service4.setText(label);
                    cb_service4.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb5":
                    cb_service5.setText(label);
                    cb_service5.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb6":
                    cb_package1.setText(label);
                    cb_package1.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb7":
                    cb_package2.setText(label);
                    cb_package2.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb8":
                    cb_package3.setText(label);
                    cb_package3.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb9":
                    cb_package4.setText(label);
                    cb_package4.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
                case "cb10":
                    cb_package5.setText(label);
                    cb_package5.setEnabled(Intrinsics.areEqual(state, "true"));
                    break;
            }
        }
    }

    /**
     * Returns db or throws the uninitialized-property exception, so it is valid only after
     * onCreate has assigned db. The trailing throw null is never reached; it only gives the method
     * a terminating statement.
     */
    public final RecordDao getDatabase() {
        RecordDao recordDao = this.db;
        if (recordDao != null) {
            return recordDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    /**
     * Same guard as getDatabase, for directory_path. It must not be called before onCreate
     * resolves the pictures folder.
     */
    public final File getPicturesDirectory() {
        File file = this.directory_path;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("directory_path");
        throw null;
    }

    /**
     * Same guard, for image_file. That field is set only after the customer row has loaded.
     */
    public final File getImageFile() {
        File file = this.imageFile;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("image_file");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Context applicationContext;
        AppDatabase appDatabase;

        super.onCreate(bundle);
        setContentView(R.layout.activity_customer_edit);

        ActionBar supportActionBar2 = getSupportActionBar();
        // Throws if this activity has no action bar, so the theme must supply one.
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setDisplayHomeAsUpEnabled(true);

        ActionBar supportActionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        supportActionBar3.show();
        setTitle( "Edit Customer" );

        // get intent data
        customer_id = String.valueOf(getIntent().getStringExtra( "id" ));

        // database
        applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The DAO must exist before anything below runs; checkNotNull on the next lines throws
        // rather than continuing with a null database.
        appDatabase = AppDatabase.getInstance(applicationContext);
        db = appDatabase != null ? appDatabase.getCableDao() : null;
        Intrinsics.checkNotNull(db);

        // getExternalFilesDir can return null when external storage is unavailable. The checks
        // after each call then throw inside onCreate.
        File externalFilesDir = (contextWrapper = new ContextWrapper(getApplicationContext())).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(externalFilesDir);
        directory_path = externalFilesDir;

        File externalFilesDir2 = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        Intrinsics.checkNotNull(externalFilesDir2);
        directory_doc = externalFilesDir2;

        // VIEWS
        View findViewById = findViewById(R.id.tv_customer_id);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_customer_id)");
        tv_customer_id = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_status);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_status)");
        tv_status = (TextView) findViewById2;

        View findViewById3 = findViewById(R.id.cb_active);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.cb_active)");
        cb_active = (CheckBox) findViewById3;
        View findViewById4 = findViewById(R.id.iv_customer);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iv_customer)");
        iv_customer = (ImageView) findViewById4;

        // open camera
        View findViewById5 = findViewById(R.id.btn_open_camera);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.btn_open_camera)");
        btn_open_camera = (Button) findViewById5;

        // upload photo
        View findViewById6 = findViewById(R.id.btn_upload_photo);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.btn_upload_photo)");
        btn_upload_photo = (Button) findViewById6;

        // delete photo
        View findViewById7 = findViewById(R.id.btn_delete_photo);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.btn_delete_photo)");
        btn_delete_photo = (Button) findViewById7;

        View findViewById8 = findViewById(R.id.et_name);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.et_name)");
        et_name = (EditText) findViewById8;
        View findViewById9 = findViewById(R.id.sp_gender);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.sp_gender)");
        sp_gender = (Spinner) findViewById9;

        View findViewById10 = findViewById(R.id.et_cnic);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.et_cnic)");
        et_cnic = (EditText) findViewById10;
        View findViewById11 = findViewById(R.id.btn_dob);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.btn_dob)");
        btn_dob = (Button) findViewById11;
        View findViewById12 = findViewById(R.id.iv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.iv_name)");
        iv_name = (ImageView) findViewById12;
        View findViewById13 = findViewById(R.id.iv_mobile);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.iv_mobile)");
        iv_mobile = (ImageView) findViewById13;
        View findViewById14 = findViewById(R.id.iv_phone);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.iv_phone)");
        iv_phone = (ImageView) findViewById14;
        View findViewById15 = findViewById(R.id.iv_whatsapp);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.iv_whatsapp)");
        iv_whatsapp = (ImageView) findViewById15;

        View findViewById16 = findViewById(R.id.iv_mobile_call);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.iv_mobile_call)");
        iv_mobile_call = (ImageView) findViewById16;
        View findViewById17 = findViewById(R.id.iv_phone_call);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(R.id.iv_phone_call)");
        iv_phone_call = (ImageView) findViewById17;
        View findViewById18 = findViewById(R.id.iv_whatsapp_call);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(R.id.iv_whatsapp_call)");
        iv_whatsapp_call = (ImageView) findViewById18;

        View findViewById19 = findViewById(R.id.et_mobile);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(R.id.et_mobile)");
        et_mobile = (EditText) findViewById19;
        View findViewById20 = findViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(R.id.et_phone)");
        et_phone = (EditText) findViewById20;
        View findViewById21 = findViewById(R.id.et_whatsapp);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(R.id.et_whatsapp)");
        et_whatsapp = (EditText) findViewById21;
        View findViewById22 = findViewById(R.id.et_email);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(R.id.et_email)");
        et_email = (EditText) findViewById22;

        View findViewById23 = findViewById(R.id.et_address);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(R.id.et_address)");
        et_address = (EditText) findViewById23;
        View findViewById24 = findViewById(R.id.iv_location);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(R.id.iv_location)");
        iv_location = (ImageView) findViewById24;
        View findViewById25 = findViewById(R.id.et_location);
        Intrinsics.checkNotNullExpressionValue(findViewById25, "findViewById(R.id.et_location)");
        et_location = (EditText) findViewById25;

        View findViewById26 = findViewById(R.id.ib_edit_cbox);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(R.id.ib_edit_cbox)");
        ib_edit_cbox = (ImageButton) findViewById26;

        View findViewById27 = findViewById(R.id.cb_service1);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "findViewById(R.id.cb_service1)");
        cb_service1 = (CheckBox) findViewById27;
        View findViewById28 = findViewById(R.id.cb_service2);
        Intrinsics.checkNotNullExpressionValue(findViewById28, "findViewById(R.id.cb_service2)");
        cb_service2 = (CheckBox) findViewById28;
        View findViewById29 = findViewById(R.id.cb_service3);
        Intrinsics.checkNotNullExpressionValue(findViewById29, "findViewById(R.id.cb_service3)");
        cb_service3 = (CheckBox) findViewById29;
        View findViewById30 = findViewById(R.id.cb_service4);
        Intrinsics.checkNotNullExpressionValue(findViewById30, "findViewById(R.id.cb_service4)");
        cb_service4 = (CheckBox) findViewById30;
        View findViewById31 = findViewById(R.id.cb_service5);
        Intrinsics.checkNotNullExpressionValue(findViewById31, "findViewById(R.id.cb_service5)");
        cb_service5 = (CheckBox) findViewById31;

        View findViewById32 = findViewById(R.id.cb_package1);
        Intrinsics.checkNotNullExpressionValue(findViewById32, "findViewById(R.id.cb_package1)");
        cb_package1 = (CheckBox) findViewById32;
        View findViewById33 = findViewById(R.id.cb_package2);
        Intrinsics.checkNotNullExpressionValue(findViewById33, "findViewById(R.id.cb_package2)");
        cb_package2 = (CheckBox) findViewById33;
        View findViewById34 = findViewById(R.id.cb_package3);
        Intrinsics.checkNotNullExpressionValue(findViewById34, "findViewById(R.id.cb_package3)");
        cb_package3 = (CheckBox) findViewById34;
        View findViewById35 = findViewById(R.id.cb_package4);
        Intrinsics.checkNotNullExpressionValue(findViewById35, "findViewById(R.id.cb_package4)");
        cb_package4 = (CheckBox) findViewById35;
        View findViewById36 = findViewById(R.id.cb_package5);
        Intrinsics.checkNotNullExpressionValue(findViewById36, "findViewById(R.id.cb_package5)");
        cb_package5 = (CheckBox) findViewById36;

        View findViewById37 = findViewById(R.id.et_monthly_charges);
        Intrinsics.checkNotNullExpressionValue(findViewById37, "findViewById(R.id.et_monthly_charges)");
        et_monthly_charges = (EditText) findViewById37;
        View findViewById38 = findViewById(R.id.et_installation_charges);
        Intrinsics.checkNotNullExpressionValue(findViewById38, "findViewById(R.id.et_installation_charges)");
        et_installation_charges = (EditText) findViewById38;
        View findViewById39 = findViewById(R.id.et_advance_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById39, "findViewById(R.id.et_advance_amount)");
        et_advance_amount = (EditText) findViewById39;

        View findViewById40 = findViewById(R.id.et_pending_bills);
        Intrinsics.checkNotNullExpressionValue(findViewById40, "findViewById(R.id.et_pending_bills)");
        et_pending_bills = (EditText) findViewById40;

        View findViewById41 = findViewById(R.id.et_remarks);
        Intrinsics.checkNotNullExpressionValue(findViewById41, "findViewById(R.id.et_remarks)");
        et_remarks = (EditText) findViewById41;

        View findViewById42 = findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById42, "findViewById(R.id.btn_cancel)");
        btn_cancel = (Button) findViewById42;
        View findViewById43 = findViewById(R.id.btn_save);
        Intrinsics.checkNotNullExpressionValue(findViewById43, "findViewById(R.id.btn_save)");
        btn_save = (Button) findViewById43;

        // EVENT LISTENERS
        iv_location.setOnClickListener( new CustomerEditClickListener(this, 3) );

        // select gender
        List<String> genders = CollectionsKt.arrayListOf( new String[] { "Male", "Female", "Other" } );

        ArrayAdapter<String> spinner_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, genders);
        sp_gender.setAdapter(spinner_adapter);

        // dob dialog
        btn_dob.setOnClickListener( new CustomerEditClickListener(this, 7) );

        // edit services
        ib_edit_cbox.setOnClickListener( new CustomerEditClickListener(this, 8) );

        iv_mobile_call.setOnClickListener( new CustomerEditClickListener(this, 9) );

        iv_phone_call.setOnClickListener( new CustomerEditClickListener(this, 10) );

        iv_whatsapp_call.setOnClickListener( new CustomerEditClickListener(this, 11) );

        // active changed
        cb_active.setOnClickListener( new CustomerEditClickListener(this, 12) );

        // read customer
        AppDatabase appDatabase2 = AppDatabase.getInstance(getApplicationContext());
        db = appDatabase2 != null ? appDatabase2.getCableDao() : null;
        Intrinsics.checkNotNull(db);

        // Takes the first row of the lookup. An id with no matching customer gives an empty list
        // and get(0) throws.
        customer = (Customer) getDatabase().getCustomerById( Integer.parseInt(customer_id) ).get(0);

        // check for pending bills
        ArrayList<Bill> bills = (ArrayList<Bill>) getDatabase().getUnpaidBills(Integer.parseInt(customer_id));
        // Clears the field first so it shows only the text built here.
        et_pending_bills.getText().clear();
        String bills_str = "", mn = "", amt = "";
        Double amount_pending;
        // Each unpaid bill becomes one line. Example: month 2 with amount 1500.0 gives "Mar. "
        // followed by the year and ", amount: 1,500.00". Months outside 0 to 11 hit continue and
        // are left out entirely.
        for( Bill b : bills ){
            mn = ""; amount_pending = b.amount;
            // The %,.2f pattern adds grouping separators from the default locale and always shows
            // two decimals.
            amt = String.format("%,.2f", amount_pending);

            switch ( b.month ) { // 0 = jan, 1 = feb, 2 = mar, 3 = apr, 4 = may, 5 = jun, 6 = jul, 7 = aug, 8 = sep, 9 = oct, 10 = nov, 11 = dec
                case 0:  mn = "Jan."; break;
                case 1:  mn = "Feb."; break;
                case 2:  mn = "Mar."; break;
                case 3:  mn = "Apr."; break;
                case 4:  mn = "May."; break;
                case 5:  mn = "Jun."; break;
                case 6:  mn = "Jul."; break;
                case 7:  mn = "Aug."; break;
                case 8:  mn = "Sep."; break;
                case 9:  mn = "Oct."; break;
                case 10: mn = "Nov."; break;
                case 11: mn = "Dec."; break;
                default: continue;
            }
            bills_str += mn + " " + b.year + ", amount: " + amt + "\n";
        }
        et_pending_bills.setText(bills_str);

        tv_customer_id.setText("ID = " + customer.cid);

        // When the file is absent, the image view keeps whatever the layout gave it.
        imageFile = new File(getPicturesDirectory(), customer.imageName);
        if( getImageFile().exists() ){ iv_customer.setImageURI(Uri.fromFile(getImageFile())); }

        cb_active.setChecked(customer.active);
        // For an inactive customer, the editable fields and the camera and upload buttons are
        // disabled. Delete photo, cancel, save, the edit-services button and the call icons stay
        // enabled.
        if( cb_active.isChecked() ){ tv_status.setText("Active"); } else {
            tv_status.setText("Inactive");
            // others are disabled
            iv_customer.setEnabled(false);
            btn_open_camera.setEnabled(false);
            btn_upload_photo.setEnabled(false);
            et_name.setEnabled(false);
            sp_gender.setEnabled(false);
            et_cnic.setEnabled(false);
            btn_dob.setEnabled(false);

            et_mobile.setEnabled(false);
            et_phone.setEnabled(false);
            et_whatsapp.setEnabled(false);
            et_email.setEnabled(false);
            et_address.setEnabled(false);
            iv_location.setEnabled(false);
            et_location.setEnabled(false);
            cb_service1.setEnabled(false);
            cb_service2.setEnabled(false);
            cb_service3.setEnabled(false);
            cb_service4.setEnabled(false);
            cb_service5.setEnabled(false);
            cb_package1.setEnabled(false);
            cb_package2.setEnabled(false);
            cb_package3.setEnabled(false);
            cb_package4.setEnabled(false);
            cb_package5.setEnabled(false);

            et_monthly_charges.setEnabled(false);
            et_installation_charges.setEnabled(false);
            et_advance_amount.setEnabled(false);

            et_remarks.setEnabled(false);
        }

        et_name.setText(customer.name);

        // Any gender other than exactly "Male" or "Female" falls through to Other at index 2.
        if( Intrinsics.areEqual(customer.gender, "Male") ) { sp_gender.setSelection(0); }
        else if( Intrinsics.areEqual(customer.gender, "Female") ) { sp_gender.setSelection(1); }
        else { sp_gender.setSelection(2); }

        et_cnic.setText(customer.cnic);
        btn_dob.setText(customer.dob);
        et_mobile.setText(customer.mobile);
        et_phone.setText(customer.phone);
        et_whatsapp.setText(customer.whatsapp);
        et_email.setText(customer.email);
        et_address.setText(customer.address);
        et_location.setText(customer.location);

        // These icon listeners are attached only after the contact fields are filled, with codes
        // 13, 14, 15 and 4.
        iv_name.setOnClickListener( new CustomerEditClickListener(this, 13) );

        iv_mobile.setOnClickListener( new CustomerEditClickListener(this, 14) );

        iv_phone.setOnClickListener( new CustomerEditClickListener(this, 15) );

        iv_whatsapp.setOnClickListener( new CustomerEditClickListener(this, 4) );

        cb_service1.setChecked(customer.service1);
        cb_service2.setChecked(customer.service2);
        cb_service3.setChecked(customer.service3);
        cb_service4.setChecked(customer.service4);
        cb_service5.setChecked(customer.service5);

        cb_package1.setChecked(customer.package1);
        cb_package2.setChecked(customer.package2);
        cb_package3.setChecked(customer.package3);
        cb_package4.setChecked(customer.package4);
        cb_package5.setChecked(customer.package5);

        // Each amount is rendered with the %,.2f pattern, so 1500.0 reads as 1,500.00.
        // MoneyFocusListener is attached to these same fields further down.
        double amount = customer.monthlyCharges;
        StringFormatter.setFormattedText(new Object[]{amount}, 1, "%,.2f", et_monthly_charges);

        amount = customer.installationCharges;
        StringFormatter.setFormattedText(new Object[]{amount}, 1, "%,.2f", et_installation_charges);

        amount = customer.advanceAmount;
        StringFormatter.setFormattedText(new Object[]{amount}, 1, "%,.2f", et_advance_amount);
        et_remarks.setText(customer.remarks);

        btn_cancel.setOnClickListener( new CustomerEditClickListener(this, 5) );
        btn_save.setOnClickListener( new CustomerEditClickListener(this, 6) );

        // This runs after the inactive branch above, so its setEnabled calls decide the final
        // enabled state of the ten checkboxes that package.txt names.
        populate_service_labels();

        // camera launcher
        File location = new File(getApplicationContext().getFilesDir(), getString(R.string.photo_path));
        location.mkdir();
        File tempImage = new File(location, getString(R.string.photo_file));

        // FileProvider only hands out a content URI when the authority matches a declared provider
        // whose paths cover tempImage. Otherwise getUriForFile throws during onCreate.
        Uri photoURI = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
                                                            "site.business.chishti_innovatives.renrivo.provider", tempImage);

        // This launcher is kept only in a local variable, so the camera button's listener is the
        // only holder that can start it.
        ActivityResultLauncher cameraLauncher = this.registerForActivityResult(new D_2(3), new PhotoResultHandler(this, photoURI, 0));

        // open camera
        btn_open_camera.setOnClickListener( new CameraPermissionClickListener( this, cameraLauncher, photoURI, 1 ) );

        // These registrations all happen inside onCreate, before any button that might start one
        // of the launchers can be clicked.
        gallery_launcher = this.registerForActivityResult(new D_2(2), new CustomerEditResultHandler(this, 0));
        camera_launcher = this.registerForActivityResult(new D_2(2), new CustomerEditResultHandler(this, 2));
        delete_launcher = this.registerForActivityResult(new D_2(2), new CustomerEditResultHandler(this, 3));
        permission_launcher = this.registerForActivityResult(new D_2(2), new CustomerEditResultHandler(this, 4));
        storage_permission_launcher = this.registerForActivityResult(new D_2(2), new CustomerEditResultHandler(this, 5));
        camera_permission_launcher = this.registerForActivityResult(new D_2(2), new CustomerEditResultHandler(this, 6));
        write_permission_launcher = this.registerForActivityResult(new D_2(2), new CustomerEditResultHandler(this, 1));

        // Upload, delete and image-tap listeners use codes 0, 1 and 2. They are attached after the
        // launchers, which are stored in fields they can reach.
        btn_upload_photo.setOnClickListener( new CustomerEditClickListener(this, 0) );

        // delete image
        btn_delete_photo.setOnClickListener( new CustomerEditClickListener(this, 1) );

        iv_customer.setOnClickListener( new CustomerEditClickListener(this, 2) );

        // monthly charges
        et_monthly_charges.setOnFocusChangeListener( new MoneyFocusListener(this, 0) );

        // installation charges
        et_installation_charges.setOnFocusChangeListener( new MoneyFocusListener(this, 1) );

        // advance amount
        et_advance_amount.setOnFocusChangeListener( new MoneyFocusListener(this, 2) );

        // ADS
        MobileAds.initialize(this, new ActivityIdResolver(12));

        View findViewById44 = findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById44, "findViewById(R.id.adView)");
        AdView adView = (AdView) findViewById44;
        helpers.StringFormatter.loadAd(new TaggedWrapper(12), adView);
        }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) { getMenuInflater().inflate( R.menu.activity_employee_edit, menu ); return true; }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) { Intrinsics.checkNotNullParameter(item, "item");
        // Only the delete item is handled. It opens a confirmation dialog built from an inflated
        // layout, whose YES button goes to a CustomerEditDialogListener with code 0.
        if( item.getItemId() == R.id.action_delete ){
            AlertDialogBuilder alertDialog = new AlertDialogBuilder(CustomerEditActivity.this);
            LayoutInflater inflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
            AlertParams params = alertDialog.params;
            params.title = "Delete Customer";

            // The layout is inflated with no parent because the dialog becomes its container once
            // it is set as params.view.
            View delete_view = inflater.inflate( R.layout.dialog_warning, null );
            TextView tv_message = (TextView) delete_view.findViewById(R.id.tv_message);

            // The pronoun in the message follows customer.gender; every value other than "Female"
            // uses "his".
            if( Intrinsics.areEqual(customer.gender, "Female") ){ tv_message.setText("Delete this Customer and her all Bills ?"); }
            else { tv_message.setText("Delete this Customer and his all Bills ?"); }

            params.view = delete_view;
            alertDialog.setPositiveButton("YES", new CustomerEditDialogListener(this, 0));
            // NO is handled by a DialogDismissListener built with 7.
            alertDialog.setNegativeButton("NO", new DialogDismissListener(7));
            alertDialog.show();
        }
        // Runs even after the delete dialog has been shown, so the method returns the superclass
        // result for every item.
        return super.onOptionsItemSelected(item);
        }
}
