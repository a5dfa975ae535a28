/*
 * Shows one employee record in an editable form and confirms its deletion from the options menu.
 * onCreate binds every view from the layout and reads the employee row whose eid arrives in the
 * "eid" intent extra. It then fills the form from that row and shows the stored photo if the file
 * exists in the app's external pictures directory. When the record is inactive, most input fields
 * are disabled. The click, focus and activity-result listeners are separate classes, each
 * constructed with this activity, and they are all attached in onCreate, so that method must run
 * before any of them fires and before getEmployeeDao or getImageFile is called.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;

import dialogs.AlertDialogBuilder;

import app.renrivo.ui.CameraPermissionClickListener;
import app.renrivo.ui.DialogDismissListener;
import app.renrivo.ui.EmployeeActivityResultListener;
import app.renrivo.ui.EmployeeEditClickListener;
import app.renrivo.ui.EmployeeEditDialogListener;
import app.renrivo.ui.EmployeeRecord;
import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.AmountFocusListener2;
import app.renrivo.ui.PhotoResultHandler;
import app.renrivo.ui.RecordDao;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.D_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import compat.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import helpers.StringFormatter;

import persistence.SqlQuery;
import room.SqliteDatabase;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

/**
 * Views, launchers and the loaded record are public fields, and every listener below receives this
 * activity in its constructor. The view fields stay null until onCreate assigns them from the
 * layout.
 */
public final class EmployeeEditActivity extends AppCompatActivity {

    /**
     * Six launchers, assigned near the end of onCreate, each paired with an
     * EmployeeActivityResultListener whose index runs 0 through 5 in the order these fields are
     * declared.
     */
    public ActivityResultLauncher nameLauncher;
    public ActivityResultLauncher mobileLauncher;
    public ActivityResultLauncher phoneLauncher;
    public ActivityResultLauncher whatsappLauncher;
    public ActivityResultLauncher addressLauncher;
    public ActivityResultLauncher locationLauncher;
    public TextView employeeIdText;
    public TextView statusText;
    public CheckBox activeCheckBox;
    public ImageView employeeImage;
    public Button openCameraButton;
    public Button uploadPhotoButton;
    public Button deletePhotoButton;
    public EditText nameEdit;
    public Spinner genderSpinner;
    public EditText cnicEdit;
    public Button dobButton;
    public ImageView nameIcon;
    public ImageView mobileIcon;
    public ImageView phoneIcon;
    public ImageView whatsappIcon;
    public ImageView mobileCallIcon;
    public ImageView phoneCallIcon;
    public ImageView whatsappCallIcon;
    public EditText mobileEdit;
    public EditText phoneEdit;
    public EditText whatsappEdit;
    public EditText emailEdit;
    public EditText addressEdit;
    public ImageView locationIcon;
    public EditText locationEdit;
    public EditText salaryEdit;
    public EditText remarksEdit;
    public Button cancelButton;
    public Button saveButton;
    /**
     * Assigned in onCreate from AppDatabase.getInstance and read back through getEmployeeDao,
     * which throws while it is still null.
     */
    public RecordDao employeeDao;
    /**
     * App-specific external directory for DIRECTORY_PICTURES. getExternalFilesDir returns null
     * when external storage is unavailable, and onCreate then fails at checkNotNull.
     */
    public File pictureDirectory;
    /**
     * Photo for this employee: pictureDirectory joined with imageName. It is set only after the
     * record loads and is read through getImageFile.
     */
    public File imageFile;
    /**
     * Copied from the loaded record. A null value makes onCreate throw before the photo file is
     * built.
     */
    public String imageName;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Text of the "eid" extra, later parsed with Integer.parseInt. A missing extra becomes the
     * text "null" through String.valueOf, and parsing it throws NumberFormatException.
     */
    public String employeeId = "0";
    /**
     * Empty record that onCreate replaces with the first loaded row. The delete dialog reads its
     * gender.
     */
    public EmployeeRecord employee = new EmployeeRecord();

    /**
     * The Up arrow simply finishes this screen, and returning true reports the navigation as
     * handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }

    /**
     * Returns the DAO set in onCreate. Before that it throws UninitializedPropertyAccessException
     * naming "db", so the null return is never reached.
     */
    public final RecordDao getEmployeeDao() {
        RecordDao dao = this.employeeDao;
        if (dao != null) {
            return dao;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            return null;
        }
    }

    /**
     * Returns the photo file built in onCreate, or throws UninitializedPropertyAccessException
     * naming "image_file" if it is not built yet. That happens, for example, when onCreate stopped
     * at a null image name.
     */
    public final File getImageFile() {
        File file = this.imageFile;
        if (file != null) {
            return file;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("image_file");
            return null;
        }
    }

    /**
     * Steps run in a fixed order: bind views, attach listeners, load the record, fill the form,
     * then register launchers and load the ad. Any failed null check throws and aborts the rest,
     * leaving later listeners and launchers unset.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_employee_edit);
        ActionBar actionBar = this.getSupportActionBar();
        // Throws NullPointerException if the activity theme provides no support action bar.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.show();
        this.setTitle("Edit Employee");
        this.employeeId = String.valueOf(this.getIntent().getStringExtra("eid"));
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The DAO stays null when getInstance returns null, and the checkNotNull that follows then
        // throws.
        AppDatabase database = AppDatabase.getInstance(applicationContext);
        RecordDao dao;
        if (database != null) {
            dao = database.getCableDao();
        } else {
            dao = null;
        }
        Intrinsics.checkNotNull(dao);
        this.employeeDao = dao;
        // Wraps the application context only to ask for its external pictures directory.
        File externalFilesDir = new ContextWrapper(this.getApplicationContext())
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(externalFilesDir);
        this.pictureDirectory = externalFilesDir;
        // Each lookup is checked with the quoted message, which throws if the id is absent from
        // the layout. A view of another type fails at the cast with ClassCastException.
        View view = this.findViewById(R.id.tv_employee_id);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_employee_id)");
        this.employeeIdText = (TextView) view;
        view = this.findViewById(R.id.tv_status);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_status)");
        this.statusText = (TextView) view;
        view = this.findViewById(R.id.cb_active);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_active)");
        this.activeCheckBox = (CheckBox) view;
        view = this.findViewById(R.id.iv_employee);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_employee)");
        this.employeeImage = (ImageView) view;
        view = this.findViewById(R.id.btn_open_camera);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_open_camera)");
        this.openCameraButton = (Button) view;
        view = this.findViewById(R.id.btn_upload_photo);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_upload_photo)");
        this.uploadPhotoButton = (Button) view;
        view = this.findViewById(R.id.btn_delete_photo);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_delete_photo)");
        this.deletePhotoButton = (Button) view;
        view = this.findViewById(R.id.et_name);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_name)");
        this.nameEdit = (EditText) view;
        view = this.findViewById(R.id.sp_gender);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.sp_gender)");
        this.genderSpinner = (Spinner) view;
        view = this.findViewById(R.id.et_cnic);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_cnic)");
        this.cnicEdit = (EditText) view;
        view = this.findViewById(R.id.btn_dob);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_dob)");
        this.dobButton = (Button) view;
        view = this.findViewById(R.id.iv_name);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_name)");
        this.nameIcon = (ImageView) view;
        view = this.findViewById(R.id.iv_mobile);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_mobile)");
        this.mobileIcon = (ImageView) view;
        view = this.findViewById(R.id.iv_phone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_phone)");
        this.phoneIcon = (ImageView) view;
        view = this.findViewById(R.id.iv_whatsapp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_whatsapp)");
        this.whatsappIcon = (ImageView) view;
        view = this.findViewById(R.id.iv_mobile_call);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_mobile_call)");
        this.mobileCallIcon = (ImageView) view;
        view = this.findViewById(R.id.iv_phone_call);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_phone_call)");
        this.phoneCallIcon = (ImageView) view;
        view = this.findViewById(R.id.iv_whatsapp_call);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_whatsapp_call)");
        this.whatsappCallIcon = (ImageView) view;
        view = this.findViewById(R.id.et_mobile);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_mobile)");
        this.mobileEdit = (EditText) view;
        view = this.findViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_phone)");
        this.phoneEdit = (EditText) view;
        view = this.findViewById(R.id.et_whatsapp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_whatsapp)");
        this.whatsappEdit = (EditText) view;
        view = this.findViewById(R.id.et_email);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_email)");
        this.emailEdit = (EditText) view;
        view = this.findViewById(R.id.et_address);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_address)");
        this.addressEdit = (EditText) view;
        view = this.findViewById(R.id.iv_location);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_location)");
        this.locationIcon = (ImageView) view;
        view = this.findViewById(R.id.et_location);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_location)");
        this.locationEdit = (EditText) view;
        view = this.findViewById(R.id.et_monthly_salary);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_monthly_salary)");
        this.salaryEdit = (EditText) view;
        view = this.findViewById(R.id.et_remarks);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_remarks)");
        this.remarksEdit = (EditText) view;
        view = this.findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_cancel)");
        this.cancelButton = (Button) view;
        view = this.findViewById(R.id.btn_save);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_save)");
        this.saveButton = (Button) view;
        // The fields were assigned just above, so these checks pass. When one does fail it throws
        // UninitializedPropertyAccessException, and the return after it is never reached.
        if (this.salaryEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_monthly_salary");
            return;
        }
        // The salary field gets a focus listener built with mode 1 and this activity.
        this.salaryEdit.setOnFocusChangeListener(new AmountFocusListener2(1, this));
        if (this.locationIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_location");
            return;
        }
        // Every view's click listener is an EmployeeEditClickListener with its own integer. The
        // numbers 0 through 15 are used once each except 12, so the integer is what tells the
        // views apart.
        this.locationIcon.setOnClickListener(new EmployeeEditClickListener(this, 3));
        // The list order fixes the spinner positions used when filling the form: 0 is Male, 1 is
        // Female and 2 is Other.
        ArrayList genders = CollectionsKt.arrayListOf(new String[]{"Male", "Female", "Other"});
        ArrayAdapter gendersAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genders);
        if (this.genderSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp_gender");
            return;
        }
        this.genderSpinner.setAdapter(gendersAdapter);
        if (this.dobButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_dob");
            return;
        }
        this.dobButton.setOnClickListener(new EmployeeEditClickListener(this, 4));
        if (this.mobileCallIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_mobile_call");
            return;
        }
        this.mobileCallIcon.setOnClickListener(new EmployeeEditClickListener(this, 5));
        if (this.phoneCallIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_phone_call");
            return;
        }
        this.phoneCallIcon.setOnClickListener(new EmployeeEditClickListener(this, 6));
        if (this.whatsappCallIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_whatsapp_call");
            return;
        }
        this.whatsappCallIcon.setOnClickListener(new EmployeeEditClickListener(this, 7));
        if (this.activeCheckBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cb_active");
            return;
        }
        this.activeCheckBox.setOnClickListener(new EmployeeEditClickListener(this, 8));
        // Fetches the DAO a second time through the same null-checked path. The query below reads
        // it back through getEmployeeDao.
        applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        database = AppDatabase.getInstance(applicationContext);
        if (database != null) {
            dao = database.getCableDao();
        } else {
            dao = null;
        }
        Intrinsics.checkNotNull(dao);
        this.employeeDao = dao;

        // Load the employee row for the given id
        dao = this.getEmployeeDao();
        // Parses the extra into the id that is bound as the query's single parameter; for example,
        // "7" binds 7.
        int eid = Integer.parseInt(this.employeeId);
        // SQLite's IS compares like = but also matches NULL to NULL. With a bound integer it
        // selects the row or rows whose eid equals it.
        SqlQuery query = SqlQuery.acquire("Select * from employee WHERE [eid] IS ?", 1);
        query.bindLong(1, eid);
        // The query runs directly on the DAO's database after assertOpen confirms that database is
        // usable.
        SqliteDatabase sqliteDatabase = (SqliteDatabase) dao.database;
        sqliteDatabase.assertOpen();
        Cursor cursor = sqliteDatabase.query(query, null);
        ArrayList<EmployeeRecord> employees;
        try {
            // Column positions are resolved once by name before the loop, so each row is read by
            // index.
            int eidIndex = CursorColumns.indexOf(cursor, "eid");
            int sidIndex = CursorColumns.indexOf(cursor, "sid");
            int activeIndex = CursorColumns.indexOf(cursor, "active");
            int imageNameIndex = CursorColumns.indexOf(cursor, "image_name");
            int nameIndex = CursorColumns.indexOf(cursor, "name");
            int genderIndex = CursorColumns.indexOf(cursor, "gender");
            int cnicIndex = CursorColumns.indexOf(cursor, "cnic");
            int dobIndex = CursorColumns.indexOf(cursor, "dob");
            int mobileIndex = CursorColumns.indexOf(cursor, "mobile");
            int phoneIndex = CursorColumns.indexOf(cursor, "phone");
            int whatsappIndex = CursorColumns.indexOf(cursor, "whatsapp");
            int emailIndex = CursorColumns.indexOf(cursor, "email");
            int addressIndex = CursorColumns.indexOf(cursor, "address");
            int locationIndex = CursorColumns.indexOf(cursor, "location");
            int monthlySalaryIndex = CursorColumns.indexOf(cursor, "monthly_salary");
            // The column names "last_payent" and "ballance" are used exactly as spelled here and
            // must match the table's column names.
            int lastPaymentIndex = CursorColumns.indexOf(cursor, "last_payent");
            int lastTimeIndex = CursorColumns.indexOf(cursor, "last_time");
            int balanceIndex = CursorColumns.indexOf(cursor, "ballance");
            int remarksIndex = CursorColumns.indexOf(cursor, "remarks");
            // Sized to the cursor's row count so the list does not grow while rows are read.
            employees = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int rowEid = cursor.getInt(eidIndex);
                int sid = cursor.getInt(sidIndex);
                // The active flag is stored as an integer: any nonzero value, such as 1, gives
                // true, and 0 gives false.
                boolean active = cursor.getInt(activeIndex) != 0;
                // Text columns are checked with isNull first so that SQL NULL becomes a Java null
                // rather than a cursor-dependent value.
                String rowImageName = cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String rowGender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                String cnic = cursor.isNull(cnicIndex) ? null : cursor.getString(cnicIndex);
                String dob = cursor.isNull(dobIndex) ? null : cursor.getString(dobIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String whatsapp = cursor.isNull(whatsappIndex) ? null : cursor.getString(whatsappIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                // Numeric columns are read directly with getDouble and have no null check.
                double rowMonthlySalary = cursor.getDouble(monthlySalaryIndex);
                double lastPayment = cursor.getDouble(lastPaymentIndex);
                String lastTime = cursor.isNull(lastTimeIndex) ? null : cursor.getString(lastTimeIndex);
                double balance = cursor.getDouble(balanceIndex);
                String remarks = cursor.isNull(remarksIndex) ? null : cursor.getString(remarksIndex);
                // The constructor arguments follow the column order of the index lookups above.
                employees.add(new EmployeeRecord(rowEid, sid, active, rowImageName, name, rowGender, cnic, dob, mobile, phone, whatsapp, email, address, location, rowMonthlySalary, lastPayment, lastTime, balance, remarks));
            }
        } finally {
            // The finally block closes the cursor and releases the query even if a column lookup
            // or row read throws.
            cursor.close();
            query.release();
        }

        // Takes the first row only. An id with no matching row leaves the list empty, and get(0)
        // throws IndexOutOfBoundsException.
        this.employee = employees.get(0);
        // Prints the record's toString to standard output.
        System.out.println(this.employee);
        if (this.employeeIdText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_employee_id");
            return;
        }
        // Shows the id as loaded, for example "ID = 7".
        this.employeeIdText.setText("ID = " + this.employee.eid);
        this.imageName = this.employee.imageName;
        if (this.pictureDirectory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directory_path");
            return;
        }
        // A record with no stored image name stops onCreate here, before the form is filled.
        if (this.imageName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image_name");
            return;
        }
        // Resolves the photo inside the pictures directory; for example, name "e7.jpg" gives
        // pictures/e7.jpg.
        this.imageFile = new File(this.pictureDirectory, this.imageName);
        // Only an existing file is loaded into the image view; otherwise the view keeps whatever
        // the layout gives it.
        if (this.getImageFile().exists()) {
            if (this.employeeImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iv_employee");
                return;
            }
            this.employeeImage.setImageURI(Uri.fromFile(this.getImageFile()));
        }

        if (this.activeCheckBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cb_active");
            return;
        }
        // The check box is set from the record, so the isChecked test below always matches
        // employee.active.
        this.activeCheckBox.setChecked(this.employee.active);
        if (this.activeCheckBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cb_active");
            return;
        }
        if (this.activeCheckBox.isChecked()) {
            if (this.statusText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                return;
            }
            this.statusText.setText("Active");
        } else {
            if (this.statusText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                return;
            }
            this.statusText.setText("Inactive");
            if (this.employeeImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iv_employee");
                return;
            }
            this.employeeImage.setEnabled(false);
            if (this.openCameraButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btn_open_camera");
                return;
            }
            this.openCameraButton.setEnabled(false);
            if (this.uploadPhotoButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btn_upload_photo");
                return;
            }
            this.uploadPhotoButton.setEnabled(false);
            if (this.nameEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_name");
                return;
            }
            this.nameEdit.setEnabled(false);
            if (this.genderSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp_gender");
                return;
            }
            this.genderSpinner.setEnabled(false);
            if (this.cnicEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_cnic");
                return;
            }
            this.cnicEdit.setEnabled(false);
            if (this.dobButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btn_dob");
                return;
            }
            this.dobButton.setEnabled(false);
            if (this.mobileEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_mobile");
                return;
            }
            this.mobileEdit.setEnabled(false);
            if (this.phoneEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_phone");
                return;
            }
            this.phoneEdit.setEnabled(false);
            if (this.whatsappEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_whatsapp");
                return;
            }
            this.whatsappEdit.setEnabled(false);
            if (this.emailEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_email");
                return;
            }
            this.emailEdit.setEnabled(false);
            if (this.addressEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_address");
                return;
            }
            this.addressEdit.setEnabled(false);
            if (this.locationIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iv_location");
                return;
            }
            this.locationIcon.setEnabled(false);
            if (this.locationEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_location");
                return;
            }
            this.locationEdit.setEnabled(false);
            if (this.salaryEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_monthly_salary");
                return;
            }
            this.salaryEdit.setEnabled(false);
            if (this.remarksEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("et_remarks");
                return;
            }
            this.remarksEdit.setEnabled(false);
        }

        if (this.nameEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_name");
            return;
        }
        // Passing a null column value to setText shows an empty field.
        this.nameEdit.setText(this.employee.name);
        // Maps the stored gender onto the spinner positions above. Any other value, including
        // null, selects position 2, "Other".
        String gender = this.employee.gender;
        if (Intrinsics.areEqual(gender, "Male")) {
            if (this.genderSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp_gender");
                return;
            }
            this.genderSpinner.setSelection(0);
        } else if (Intrinsics.areEqual(gender, "Female")) {
            if (this.genderSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp_gender");
                return;
            }
            this.genderSpinner.setSelection(1);
        } else {
            if (this.genderSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp_gender");
                return;
            }
            this.genderSpinner.setSelection(2);
        }

        if (this.cnicEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_cnic");
            return;
        }
        this.cnicEdit.setText(this.employee.cnic);
        if (this.dobButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_dob");
            return;
        }
        // The date of birth is shown as the button's label, not in an edit field.
        this.dobButton.setText(this.employee.dob);
        if (this.mobileEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_mobile");
            return;
        }
        this.mobileEdit.setText(this.employee.mobile);
        if (this.phoneEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_phone");
            return;
        }
        this.phoneEdit.setText(this.employee.phone);
        if (this.whatsappEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_whatsapp");
            return;
        }
        this.whatsappEdit.setText(this.employee.whatsapp);
        if (this.emailEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_email");
            return;
        }
        this.emailEdit.setText(this.employee.email);
        if (this.addressEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_address");
            return;
        }
        this.addressEdit.setText(this.employee.address);
        if (this.locationEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_location");
            return;
        }
        this.locationEdit.setText(this.employee.location);
        double monthlySalary = this.employee.monthlySalary;
        if (this.salaryEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_monthly_salary");
            return;
        }
        // Formats the salary with grouping and two decimals, so 25000.0 shows as "25,000.00" in an
        // English locale.
        format.StringFormatter.setFormattedText(new Object[]{monthlySalary}, 1, "%,.2f", this.salaryEdit);
        if (this.remarksEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_remarks");
            return;
        }
        this.remarksEdit.setText(this.employee.remarks);
        // These icon listeners are attached after the fields are filled.
        if (this.nameIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_name");
            return;
        }
        this.nameIcon.setOnClickListener(new EmployeeEditClickListener(this, 9));
        if (this.mobileIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_mobile");
            return;
        }
        this.mobileIcon.setOnClickListener(new EmployeeEditClickListener(this, 10));
        if (this.phoneIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_phone");
            return;
        }
        this.phoneIcon.setOnClickListener(new EmployeeEditClickListener(this, 11));
        if (this.whatsappIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_whatsapp");
            return;
        }
        this.whatsappIcon.setOnClickListener(new EmployeeEditClickListener(this, 0));
        if (this.cancelButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_cancel");
            return;
        }
        this.cancelButton.setOnClickListener(new EmployeeEditClickListener(this, 1));
        if (this.saveButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_save");
            return;
        }
        this.saveButton.setOnClickListener(new EmployeeEditClickListener(this, 2));

        // Temporary file the camera writes the captured photo into
        File filesDir = this.getApplicationContext().getFilesDir();
        File imagesDir = new File(filesDir, this.getString(R.string.photo_path));
        // The return value of mkdir is ignored, so a directory that already exists is fine.
        imagesDir.mkdir();
        File tempImage = new File(imagesDir, this.getString(R.string.photo_file));
        // Exposes the file through a content URI using the authority string resource.
        // getUriForFile throws IllegalArgumentException if the file lies outside the provider's
        // configured paths.
        Uri tempImageUri = FileProvider.getUriForFile(this.getApplicationContext(), this.getString(R.string.authorities), tempImage);
        Intrinsics.checkNotNullExpressionValue(tempImageUri, "getUriForFile(applicatio\u2026.authorities), tempImage)");
        // The camera launcher's result handler and the camera button's listener get the same URI,
        // so both refer to the same temporary file.
        ActivityResultLauncher camera = this.registerForActivityResult(new D_2(3), new PhotoResultHandler(this, tempImageUri, 1));
        if (this.openCameraButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_open_camera");
            return;
        }
        this.openCameraButton.setOnClickListener(new CameraPermissionClickListener(this, camera, tempImageUri, 3));
        // Result launchers must be registered before the activity reaches STARTED, which is why
        // all of them are created here inside onCreate.
        this.nameLauncher = this.registerForActivityResult(new D_2(2), new EmployeeActivityResultListener(this, 0));
        this.mobileLauncher = this.registerForActivityResult(new D_2(2), new EmployeeActivityResultListener(this, 1));
        this.phoneLauncher = this.registerForActivityResult(new D_2(2), new EmployeeActivityResultListener(this, 2));
        this.whatsappLauncher = this.registerForActivityResult(new D_2(2), new EmployeeActivityResultListener(this, 3));
        this.addressLauncher = this.registerForActivityResult(new D_2(2), new EmployeeActivityResultListener(this, 4));
        this.locationLauncher = this.registerForActivityResult(new D_2(2), new EmployeeActivityResultListener(this, 5));
        if (this.uploadPhotoButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_photo");
            return;
        }
        // The upload, delete-photo and image-view clicks use listener numbers 13, 14 and 15.
        this.uploadPhotoButton.setOnClickListener(new EmployeeEditClickListener(this, 13));
        if (this.deletePhotoButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_delete_photo");
            return;
        }
        this.deletePhotoButton.setOnClickListener(new EmployeeEditClickListener(this, 14));
        if (this.employeeImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_employee");
            return;
        }
        this.employeeImage.setOnClickListener(new EmployeeEditClickListener(this, 15));
        // Initializes the mobile ads SDK with an ActivityIdResolver as its completion callback,
        // then loads an ad into the layout's adView.
        MobileAds.initialize(this, new ActivityIdResolver(15));
        View adViewLayout = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(adViewLayout, "findViewById(R.id.adView)");
        AdView adView = (AdView) adViewLayout;
        StringFormatter.loadAd(new TaggedWrapper(12), adView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu from R.menu.activity_employee_edit, and returning true shows it.
        this.getMenuInflater().inflate(R.menu.activity_employee_edit, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the delete item opens the confirmation dialog. Other items go straight to the
        // superclass.
        if (item.getItemId() == R.id.action_delete) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            LayoutInflater inflater = this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
            AlertParams params = builder.params;
            params.title = "Delete Employee";
            View dialogView = inflater.inflate(R.layout.dialog_warning, null);
            TextView messageText = (TextView) dialogView.findViewById(R.id.tv_message);
            // Chooses the pronoun from the loaded gender: "Female" gives "her", and any other
            // value, including null, gives "his".
            if (Intrinsics.areEqual(this.employee.gender, "Female")) {
                messageText.setText("Delete Employee and her Salary Record ?");
            } else {
                messageText.setText("Delete Employee and his Salary Record ?");
            }

            // The inflated warning layout becomes the dialog body, shown under the "Delete
            // Employee" title.
            params.view = dialogView;
            // YES hands the delete to EmployeeEditDialogListener with this activity, while NO uses
            // a DialogDismissListener.
            builder.setPositiveButton("YES", new EmployeeEditDialogListener(this, 0));
            builder.setNegativeButton("NO", new DialogDismissListener(8));
            builder.show();
        }

        // The superclass result is returned for every item, including delete once the dialog is
        // shown.
        return super.onOptionsItemSelected(item);
    }
}
