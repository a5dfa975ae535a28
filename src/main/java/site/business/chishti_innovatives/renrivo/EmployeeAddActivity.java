/*
 * Presents a form for entering a new employee: photo, name, gender, cnic, a date button preset to
 * today, mobile, phone, whatsapp, email, address, location, monthly salary, remarks and an active
 * flag. onCreate takes the DAO from the shared AppDatabase singleton, creating it on first use. It
 * points imageFile at the new record's image name in the app's external Pictures directory, binds
 * every form view, and fills the gender spinner. Clicks go to EmployeeAddClickListener and six
 * launcher results go to ActivityResultHandler, each created with this activity and a distinct
 * integer tag. A separate camera path targets a FileProvider URI and reports through
 * ImagePickResultHandler.
 */
package site.business.chishti_innovatives.renrivo;

import B2.j_2;
import kotlin.jvm.internal.Intrinsics;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.ActivityResultHandler;
import app.renrivo.ui.AmountFocusListener2;
import app.renrivo.ui.CameraPermissionClickListener;
import app.renrivo.ui.EmployeeAddClickListener;
import app.renrivo.ui.EmployeeRecord;
import app.renrivo.ui.ImagePickResultHandler;
import app.renrivo.ui.RecordDao;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.D_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

import helpers.StringFormatter;

public final class EmployeeAddActivity extends AppCompatActivity {
    /**
     * The record being entered, created once per activity instance; its imageName fixes the photo
     * file path in onCreate.
     */
    public final EmployeeRecord employee = new EmployeeRecord();
    public RecordDao database;
    /**
     * App-specific external Pictures directory, resolved in onCreate.
     */
    public File directory;
    public File imageFile;
    public ImageView employeeImage;
    public Button uploadPhotoButton;
    public Button deletePhotoButton;
    public EditText nameEditText;
    public Spinner genderSpinner;
    public EditText cnicEditText;
    public Button dobButton;
    public EditText mobileEditText;
    public EditText phoneEditText;
    public EditText whatsappEditText;
    public EditText emailEditText;
    public EditText addressEditText;
    public EditText locationEditText;
    public EditText monthlySalaryEditText;
    public EditText remarksEditText;
    public CheckBox activeCheckBox;
    public Button cancelButton;
    public Button okButton;
    public TextView statusText;
    /**
     * Each launcher is registered in onCreate with an ActivityResultHandler tag: photo 0, phone 1,
     * whatsapp 2, location 3, contact 4, mobile 5.
     */
    public ActivityResultLauncher resultLauncherForLocation;
    public ActivityResultLauncher resultLauncherForPickPhoto;
    public ActivityResultLauncher resultLauncherForPickMobile;
    public ActivityResultLauncher resultLauncherForPickContact;
    public ActivityResultLauncher resultLauncherForPickPhone;
    public ActivityResultLauncher resultLauncherForPickWhatsapp;
    public ImageView nameImage;
    public ImageView mobileImage;
    public ImageView phoneImage;
    public ImageView whatsappImage;
    public ImageView locationImage;
    public static final int REQUEST_CODE = 0;

    /**
     * Throws UninitializedPropertyAccessException with the shown message if onCreate has not yet
     * set imageFile.
     */
    public final File getImageFile() {
        File file = this.imageFile;
        if (this.imageFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image_file");
        }

        return file;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up only finishes; unless a result was set earlier, the caller gets the default
        // RESULT_CANCELED.
        this.finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_employee_add);
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar shownActionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(shownActionBar);
        shownActionBar.show();
        this.setTitle("Add Employee");
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Create the shared database on first use.
        if (AppDatabase.instance == null) {
            synchronized (j_2.a(AppDatabase.class)) {
                Context appContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                DatabaseBuilder builder = CursorColumns.databaseBuilder(appContext, AppDatabase.class, "cable.db");
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        RecordDao dao;
        if (appDatabase != null) {
            dao = appDatabase.getCableDao();
        } else {
            dao = null;
        }
        // A null instance leaves dao null, so this throws and aborts onCreate.
        Intrinsics.checkNotNull(dao);
        database = dao;
        // getExternalFilesDir returns null when shared storage is unavailable, in which case the
        // next check throws.
        this.directory = (new ContextWrapper(this.getApplicationContext())).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(this.directory);
        // java.io.File throws NullPointerException for a null child name, so employee.imageName
        // must be set when EmployeeRecord is constructed.
        this.imageFile = new File(
                this.directory,
        this.employee.imageName);
        // Each view is looked up and null-checked at once, so an ID missing from the layout fails
        // here rather than at first use.
        View view = findViewById(R.id.tv_status);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_status)");
        this.statusText = (TextView)view;

        view = findViewById(R.id.cb_active);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_active)");
        this.activeCheckBox = (CheckBox)view;

        view = findViewById(R.id.iv_employee);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_employee)");
        employeeImage = (ImageView)view;

        view = findViewById(R.id.btn_upload_photo);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_upload_photo)");
        this.uploadPhotoButton = (Button)view;

        view = findViewById(R.id.btn_delete_photo);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_delete_photo)");
        this.deletePhotoButton = (Button)view;

        view = findViewById(R.id.et_name);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_name)");
        this.nameEditText = (EditText)view;
        // Puts the cursor in the name field when the form opens.
        nameEditText.requestFocus();

        view = findViewById(R.id.sp_gender);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.sp_gender)");
        this.genderSpinner = (Spinner)view;

        view = findViewById(R.id.et_cnic);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_cnic)");
        this.cnicEditText = (EditText)view;

        view = findViewById(R.id.btn_dob);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_dob)");
        this.dobButton = (Button)view;

        view = findViewById(R.id.iv_name);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_name)");
        this.nameImage = (ImageView)view;

        view = findViewById(R.id.iv_mobile);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_mobile)");
        this.mobileImage = (ImageView)view;

        view = findViewById(R.id.iv_phone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_phone)");
        this.phoneImage = (ImageView)view;

        view = findViewById(R.id.iv_whatsapp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_whatsapp)");
        this.whatsappImage = (ImageView)view;

        view = findViewById(R.id.et_mobile);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_mobile)");
        this.mobileEditText = (EditText)view;

        view = findViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_phone)");
        this.phoneEditText = (EditText)view;

        view = findViewById(R.id.et_whatsapp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_whatsapp)");
        this.whatsappEditText = (EditText)view;

        view = findViewById(R.id.et_email);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_email)");
        this.emailEditText = (EditText)view;

        view = findViewById(R.id.et_address);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_address)");
        this.addressEditText = (EditText)view;

        view = findViewById(R.id.iv_location);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_location)");
        this.locationImage = (ImageView)view;

        view = findViewById(R.id.et_location);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_location)");
        this.locationEditText = (EditText)view;

        view = findViewById(R.id.et_monthly_salary);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_monthly_salary)");
        this.monthlySalaryEditText = (EditText)view;

        view = findViewById(R.id.et_remarks);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_remarks)");
        this.remarksEditText = (EditText)view;

        view = findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_cancel)");
        this.cancelButton = (Button)view;

        view = findViewById(R.id.btn_ok);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_ok)");
        this.okButton = (Button)view;

        // Calendar.MONTH is zero-based, which the switch below relies on.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String monthName = "";
        // Turns the month index into an English name. For example, month 2 and day 5 make the
        // button read "March 5, " followed by the year. An index outside 0–11 would leave the name
        // empty.
        switch (month) {
            case 0:
                monthName = "January";
                break;
            case 1:
                monthName = "February";
                break;
           case 2:
               monthName = "March";
               break;
            case 3:
                monthName = "April";
                break;
            case 4:
                monthName = "May";
                break;
            case 5:
                monthName = "June";
                break;
            case 6:
                monthName =  "July";
                break;
            case 7:
                monthName = "August";
                break;
            case 8:
                monthName = "September";
                break;
            case 9:
                monthName = "October";
                break;
            case 10:
                monthName = "November";
                break;
            case 11:
                monthName = "December";
                break;
        }
        this.dobButton.setText((monthName + " " + day + ", " + year));

        // Focus changes on the salary field are handled by AmountFocusListener2 with tag 0.
        this.monthlySalaryEditText.setOnFocusChangeListener(new AmountFocusListener2(0, this));

        (this.employeeImage).setImageResource(R.drawable.info);
        // The three entries occupy spinner positions 0, 1 and 2 in this order.
        ArrayList genders = CollectionsKt.arrayListOf(new String[]{"Male", "Female", "Other"});
        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, genders);

        Spinner spinner = this.genderSpinner;
        // The spinner was assigned above, so this check passes in normal flow.
        if (this.genderSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp_gender");
        }

        spinner.setAdapter(dataAdapter);

        // Every view listener gets this activity and its own tag: 0 upload, 1 delete, 2 photo
        // view, 3 name icon, 4 mobile icon, 5 active box, 6 date button, 7 location icon, 8 phone
        // icon, 9 whatsapp icon, 10 cancel, 11 OK.
        this.activeCheckBox.setOnClickListener(new EmployeeAddClickListener(this,5));
        this.dobButton.setOnClickListener(new EmployeeAddClickListener(this,6));
        this.locationImage.setOnClickListener(new EmployeeAddClickListener(this,7));
        // Launchers are registered during onCreate, before the activity starts. Listeners attached
        // just above can only fire after onCreate returns, so the launchers they may use already
        // exist by then.
        this.resultLauncherForPickPhoto = this.registerForActivityResult(new D_2(2), new ActivityResultHandler(this,0));
        this.resultLauncherForLocation = this.registerForActivityResult(new D_2(2), new ActivityResultHandler(this,3));
        this.resultLauncherForPickContact = this.registerForActivityResult(new D_2(2), new ActivityResultHandler(this,4));
        this.resultLauncherForPickMobile = this.registerForActivityResult(new D_2(2), new ActivityResultHandler(this,5));
        this.resultLauncherForPickPhone = this.registerForActivityResult(new D_2(2), new ActivityResultHandler(this,1));
        this.resultLauncherForPickWhatsapp = this.registerForActivityResult(new D_2(2), new ActivityResultHandler(this,2));
        this.uploadPhotoButton.setOnClickListener(new EmployeeAddClickListener(this,0));
        this.deletePhotoButton.setOnClickListener(new EmployeeAddClickListener(this,1));
        this.employeeImage.setOnClickListener(new EmployeeAddClickListener(this,2));
        this.nameImage.setOnClickListener(new EmployeeAddClickListener(this,3));
        this.mobileImage.setOnClickListener(new EmployeeAddClickListener(this,4));
        this.phoneImage.setOnClickListener(new EmployeeAddClickListener(this,8));
        this.whatsappImage.setOnClickListener(new EmployeeAddClickListener(this,9));
        this.cancelButton.setOnClickListener(new EmployeeAddClickListener(this,10));
        this.okButton.setOnClickListener(new EmployeeAddClickListener(this,11));

        // Take Photo button.
        File imagePath = new File(this.getApplicationContext().getFilesDir(), this.getString(R.string.directory));
        imagePath.mkdir();
        // The file name is a fixed resource string, so every capture targets the same file.
        File tempImage = new File(imagePath, this.getString(R.string.image_name));
        // getUriForFile throws IllegalArgumentException unless the authority matches a
        // FileProvider declared for the app and the folder is covered by its configured paths.
        Uri tempImageUri = FileProvider.getUriForFile(this.getApplicationContext(), this.getString(R.string.authorities), tempImage);
        Intrinsics.checkNotNullExpressionValue(tempImageUri, "getUriForFile(applicatio….authorities), tempImage)");
        Button takePhotoButton = findViewById(R.id.btn_take_image);
        // Same view as employeeImage, looked up again for the camera path.
        ImageView image = findViewById(R.id.iv_employee);
        // ImagePickResultHandler receives the form's image view, the same URI the camera is given,
        // this activity and tag 1.
        ActivityResultLauncher<Uri> mGetContent = this.registerForActivityResult(new D_2(3), new ImagePickResultHandler(image, tempImageUri, this, 1));
        // The take-photo click goes to CameraPermissionClickListener with the camera launcher, the
        // target URI and tag 2.
        takePhotoButton.setOnClickListener(new CameraPermissionClickListener(this, mGetContent, tempImageUri,2));

        // ActivityIdResolver(14) serves as the MobileAds initialization-complete listener.
        MobileAds.initialize(this, new ActivityIdResolver(14));

        View findViewById = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.adView)");
        AdView mAdView = (AdView)findViewById;

        // Loads the banner the same way as the employee list screen, using TaggedWrapper(12).
        StringFormatter.loadAd(new TaggedWrapper(12), mAdView);
    }

    public EmployeeAddActivity() {
    }
}
