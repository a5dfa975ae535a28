/*
 * Runs the screen for adding a customer; most of the work happens in onCreate. onCreate opens the
 * shared database to get a record DAO and resolves the app's external pictures and documents
 * folders. It then binds every view to a public field and sets the date button to today's date. It
 * labels and enables the ten service and package checkboxes from package.txt in the documents
 * folder, then registers result launchers and listeners built with this activity. The order
 * matters: loadPackageFile needs documentsDirectory and all checkbox fields set first, so onCreate
 * calls it only after the folders are resolved and the views are bound.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.text.StringsKt;
import D1.a_2;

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
import android.widget.ImageButton;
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
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import app.ads.TaggedWrapper;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.AmountFocusListener;
import app.renrivo.ui.CameraPermissionClickListener;
import app.renrivo.ui.Customer;
import app.renrivo.ui.CustomerAddClickListener;
import app.renrivo.ui.CustomerAddResultHandler;
import app.renrivo.ui.ImagePickResultHandler;
import app.renrivo.ui.RecordDao;

import helpers.StringFormatter;

/**
 * Every field starts null and is filled in onCreate or loadPackageFile. Code that reads a field
 * before then takes one of the throwUninitializedPropertyAccessException paths below, which throw
 * Kotlin's UninitializedPropertyAccessException with the field's layout-style name.
 */
public final class CustomerAddActivity extends AppCompatActivity {
    public CheckBox packageCheckBox5;
    public CheckBox packageCheckBox3;
    public CheckBox packageCheckBox1;
    public CheckBox packageCheckBox2;
    public CheckBox packageCheckBox4;
    public TextView statusText;
    public CheckBox serviceCheckBox5;
    public CheckBox serviceCheckBox4;
    public CheckBox serviceCheckBox3;
    public CheckBox serviceCheckBox2;
    public CheckBox serviceCheckBox1;
    public CheckBox activeCheckBox;
    public ImageView customerImage;
    /**
     * Set in onCreate to a file named by customer.imageName inside pictureDirectory; read it
     * through getImageFile, which throws rather than returning null.
     */
    public File imageFile;
    public Button cancelButton;
    public Button okButton;
    public Button dobButton;
    public ActivityResultLauncher packageLauncher;
    public EditText addressEdit;
    public EditText nameEdit;
    public Spinner genderSpinner;
    public ImageView whatsappIcon;
    public EditText emailEdit;
    public EditText mobileEdit;
    public EditText locationEdit;
    public EditText monthlyChargesEdit;
    public EditText whatsappEdit;
    public EditText advanceAmountEdit;
    public EditText cnicEdit;
    public ImageView locationIcon;
    public EditText remarksEdit;
    public EditText installationChargesEdit;
    /**
     * Wraps the application context and is used only to resolve the app-specific external folders
     * below.
     */
    public ContextWrapper contextWrapper;
    public ImageButton editCboxButton;
    public ImageView phoneIcon;
    /**
     * External pictures folder; onCreate throws if Android reports none, so it is non-null once
     * onCreate passes that check.
     */
    public File pictureDirectory;
    /**
     * External documents folder that holds package.txt; loadPackageFile depends on it.
     */
    public File documentsDirectory;
    public ActivityResultLauncher contactLauncher;
    public EditText phoneEdit;
    public ActivityResultLauncher whatsappLauncher;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher mobileLauncher;
    public ActivityResultLauncher phoneLauncher;
    public Button uploadPhotoButton;
    public Button deletePhotoButton;
    public ActivityResultLauncher locationLauncher;
    /**
     * Points at documentsDirectory/package.txt once loadPackageFile has run, whether or not the
     * file exists.
     */
    public File packageFile;
    /**
     * DAO taken from the shared AppDatabase in onCreate; the builder there allows main-thread
     * queries, so it can be called on the UI thread.
     */
    public RecordDao customerDao;
    public ImageView mobileIcon;
    public ImageView nameIcon;
    /**
     * Created along with the activity, so its imageName can already be read when onCreate builds
     * imageFile.
     */
    public final Customer customer = new Customer();
    public static final int DEFAULT_FLAG = 0;

    /**
     * Returns imageFile, or throws UninitializedPropertyAccessException naming image_file if
     * onCreate has not yet set it.
     */
    public final File getImageFile() {
        File file = this.imageFile;
        if (file != null) {
            return file;
        }

        Intrinsics.throwUninitializedPropertyAccessException("image_file");
        throw null;
    }

    /**
     * Relabels and enables or disables the five service and five package checkboxes from
     * documentsDirectory/package.txt, one line per checkbox. With no file, the list stays empty,
     * so the checkboxes keep whatever text and enabled state the layout gave them. A line whose
     * key matches no case is skipped. If two lines share a key, the later one wins because each
     * line simply overwrites the same checkbox.
     */
    public final void loadPackageFile() {
        File docsDir = this.documentsDirectory;
        if (docsDir != null) {
            // The file object is kept in packageFile even when the file does not exist, so later
            // code always sees the same path.
            File file = new File(docsDir, "package.txt");
            this.packageFile = file;
            Object lines = CollectionsKt.emptyList();
            if (file.exists()) {
                File existingFile = this.packageFile;
                if (existingFile != null) {
                    // The result is iterated as strings below, one per line of the file.
                    lines = a_2.readLines(existingFile);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("package_file");
                    throw null;
                }
            }

            // Each line reads key~enabled~label~...
            for (String line : (Iterable<String>) lines) {
                // Each substring call falls back to its whole input when no "~" is present. So
                // "cb7~true~Gold~x" gives key "cb7", enabled "true" and label "Gold", but a bare
                // "cb3" gives key, enabled and label all equal to "cb3". That box is then labeled
                // "cb3" and disabled.
                String key = StringsKt.substringBefore(line, "~", line);
                String rest = StringsKt.substringAfter(line, "~", line);
                String enabled = StringsKt.substringBefore(rest, "~", rest);
                rest = StringsKt.substringAfter(rest, "~", rest);
                String label = StringsKt.substringBefore(rest, "~", rest);
                // Only the first three fields are used; anything after the third "~" does not
                // change the result.
                StringsKt.substringAfter(rest, "~", rest);

                // A string switch, so each case first matches the hash and then confirms the key
                // with equals. A key whose hash matches but whose text differs hits continue and
                // goes to the next line without touching any checkbox.
                switch (key.hashCode()) {
                    case 3045054:
                        if (!key.equals("cb10")) {
                            continue;
                        }

                        // Key "cb10" sets the fifth package checkbox, the last of the package
                        // group cb6 to cb10.
                        TextView textView = this.packageCheckBox5;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.packageCheckBox5;
                            if (textView != null) {
                                // Only the exact, case-sensitive text "true" enables the box.
                                // "True", "1" or a missing field disables it while its label still
                                // changes.
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_package5");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_package5");

                        }
                        break;
                    case 98226:
                        if (!key.equals("cb1")) {
                            continue;
                        }

                        // Keys cb1 to cb5 map in order to serviceCheckBox1 to serviceCheckBox5.
                        textView = this.serviceCheckBox1;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.serviceCheckBox1;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_service1");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_service1");

                        }
                        break;
                    case 98227:
                        if (!key.equals("cb2")) {
                            continue;
                        }

                        textView = this.serviceCheckBox2;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.serviceCheckBox2;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_service2");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_service2");

                        }
                        break;
                    case 98228:
                        if (!key.equals("cb3")) {
                            continue;
                        }

                        textView = this.serviceCheckBox3;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.serviceCheckBox3;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_service3");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_service3");

                        }
                        break;
                    case 98229:
                        if (!key.equals("cb4")) {
                            continue;
                        }

                        textView = this.serviceCheckBox4;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.serviceCheckBox4;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_service4");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_service4");

                        }
                        break;
                    case 98230:
                        if (!key.equals("cb5")) {
                            continue;
                        }

                        textView = this.serviceCheckBox5;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.serviceCheckBox5;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_service5");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_service5");

                        }
                        break;
                    case 98231:
                        if (!key.equals("cb6")) {
                            continue;
                        }

                        // Keys cb6 to cb9 map in order to packageCheckBox1 to packageCheckBox4,
                        // and cb10 handles packageCheckBox5 above.
                        textView = this.packageCheckBox1;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.packageCheckBox1;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_package1");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_package1");

                        }
                        break;
                    case 98232:
                        if (!key.equals("cb7")) {
                            continue;
                        }

                        textView = this.packageCheckBox2;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.packageCheckBox2;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_package2");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_package2");

                        }
                        break;
                    case 98233:
                        if (!key.equals("cb8")) {
                            continue;
                        }

                        textView = this.packageCheckBox3;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.packageCheckBox3;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_package3");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_package3");

                        }
                        break;
                    case 98234:
                        if (!key.equals("cb9")) {
                            continue;
                        }

                        textView = this.packageCheckBox4;
                        if (textView != null) {
                            textView.setText(label);
                            textView = this.packageCheckBox4;
                            if (textView != null) {
                                textView.setEnabled(Intrinsics.areEqual(enabled, "true"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cb_package4");

                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_package4");

                        }
                        break;
                }

            }

        } else {
            // Reached when this runs before onCreate has set documentsDirectory, and it throws.
            Intrinsics.throwUninitializedPropertyAccessException("directory_doc");

        }

    }

    /**
     * Builds the whole screen in one pass, in this order: action bar, database, folders, views,
     * default date, spinner, checkbox labels, camera file URI, result launchers, listeners, ad.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_customer_add);
        // checkNotNull throws if the activity's theme gives no support action bar, so this screen
        // needs a theme that provides one.
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.show();
        this.setTitle("Add Customer");
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Builds the shared AppDatabase for "cable.db" from the application context only while
        // AppDatabase.instance is still null, holding a lock on the class's Kotlin class object
        // while it does so.
        if (AppDatabase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                Context context = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
                DatabaseBuilder builder = dbutil.CursorColumns.databaseBuilder(context, AppDatabase.class, "cable.db");
                // Allows queries on the main thread, so DAO calls made from click handlers on this
                // screen do not have to move to a background thread.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }

        // If the database could not be set up, dao stays null and checkNotNull throws here, before
        // any view is bound.
        AppDatabase database = AppDatabase.instance;
        RecordDao dao;
        if (database != null) {
            dao = database.getCableDao();
        } else {
            dao = null;
        }
        Intrinsics.checkNotNull(dao);
        this.customerDao = dao;
        Context baseContext = this.getApplicationContext();
        // getExternalFilesDir returns null when shared storage is unavailable, so the check below
        // throws in that case instead of storing a null folder.
        File picturesDir = (this.contextWrapper = new ContextWrapper(baseContext))
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(picturesDir);
        this.pictureDirectory = picturesDir;
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextWrapper");
            throw null;
        }
        // Documents folder resolved the same way; it must be set before loadPackageFile runs
        // further down.
        File documentsDir = wrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        Intrinsics.checkNotNull(documentsDir);
        this.documentsDirectory = documentsDir;
        File pictures = this.pictureDirectory;
        if (pictures == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directory_path");
            throw null;
        }
        // Built only after pictureDirectory is known; the customer's imageName is read here, so a
        // later change to that name does not move this file.
        this.imageFile = new File(pictures, this.customer.imageName);

        // Each lookup is checked by checkNotNullExpressionValue, which throws with the quoted call
        // text if the layout lacks that id. Every field is assigned before any listener that
        // receives this activity is attached.
        View view = this.findViewById(R.id.tv_status);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_status)");
        this.statusText = (TextView) view;
        view = this.findViewById(R.id.cb_active);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_active)");
        this.activeCheckBox = (CheckBox) view;
        view = this.findViewById(R.id.iv_customer);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_customer)");
        this.customerImage = (ImageView) view;
        view = this.findViewById(R.id.btn_upload_photo);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_upload_photo)");
        this.uploadPhotoButton = (Button) view;
        view = this.findViewById(R.id.btn_delete_photo);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_delete_photo)");
        this.deletePhotoButton = (Button) view;
        view = this.findViewById(R.id.et_name);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_name)");
        (this.nameEdit = (EditText) view).requestFocus();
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
        view = this.findViewById(R.id.ib_edit_cbox);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.ib_edit_cbox)");
        this.editCboxButton = (ImageButton) view;
        view = this.findViewById(R.id.cb_service1);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_service1)");
        this.serviceCheckBox1 = (CheckBox) view;
        view = this.findViewById(R.id.cb_service2);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_service2)");
        this.serviceCheckBox2 = (CheckBox) view;
        view = this.findViewById(R.id.cb_service3);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_service3)");
        this.serviceCheckBox3 = (CheckBox) view;
        view = this.findViewById(R.id.cb_service4);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_service4)");
        this.serviceCheckBox4 = (CheckBox) view;
        view = this.findViewById(R.id.cb_service5);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_service5)");
        this.serviceCheckBox5 = (CheckBox) view;
        view = this.findViewById(R.id.cb_package1);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_package1)");
        this.packageCheckBox1 = (CheckBox) view;
        view = this.findViewById(R.id.cb_package2);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_package2)");
        this.packageCheckBox2 = (CheckBox) view;
        view = this.findViewById(R.id.cb_package3);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_package3)");
        this.packageCheckBox3 = (CheckBox) view;
        view = this.findViewById(R.id.cb_package4);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_package4)");
        this.packageCheckBox4 = (CheckBox) view;
        view = this.findViewById(R.id.cb_package5);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cb_package5)");
        this.packageCheckBox5 = (CheckBox) view;
        view = this.findViewById(R.id.et_monthly_charges);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_monthly_charges)");
        this.monthlyChargesEdit = (EditText) view;
        view = this.findViewById(R.id.et_installation_charges);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_installation_charges)");
        this.installationChargesEdit = (EditText) view;
        view = this.findViewById(R.id.et_advance_amount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_advance_amount)");
        this.advanceAmountEdit = (EditText) view;
        view = this.findViewById(R.id.et_remarks);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_remarks)");
        this.remarksEdit = (EditText) view;
        view = this.findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_cancel)");
        this.cancelButton = (Button) view;
        view = this.findViewById(R.id.btn_ok);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_ok)");
        this.okButton = (Button) view;

        // Default date of birth shows today's date
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which is why the switch below maps 0 to January and 11 to
        // December.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String monthName;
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
                monthName = "July";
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
            default:
                monthName = "";
        }

        // Month index 4 with day 9 gives text starting "May 9, ", followed by the four-digit year;
        // this is the text the date button shows before the user picks a date.
        String dobText = monthName + " " + day + ", " + year;
        Button dob = this.dobButton;
        if (dob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_dob");
            throw null;
        }
        dob.setText(dobText);
        ImageView image = this.customerImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_customer");
            throw null;
        }
        // The customer picture starts with the info drawable until a photo is taken or chosen.
        image.setImageResource(R.drawable.info);
        // The three entries appear in the spinner in this order, so a selection at position 0 is
        // "Male" and position 2 is "Other".
        ArrayList genders = CollectionsKt.arrayListOf(new String[]{"Male", "Female", "Other"});
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genders);
        Spinner spinner = this.genderSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp_gender");
            throw null;
        }
        spinner.setAdapter(adapter);
        View active = this.activeCheckBox;
        if (active == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cb_active");
            throw null;
        }
        // Each listener gets this activity plus an integer; the date button, location icon and
        // active checkbox each pass their own value.
        active.setOnClickListener(new CustomerAddClickListener(this, 5));
        View dobView = this.dobButton;
        if (dobView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_dob");
            throw null;
        }
        dobView.setOnClickListener(new CustomerAddClickListener(this, 6));
        View location = this.locationIcon;
        if (location == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_location");
            throw null;
        }
        location.setOnClickListener(new CustomerAddClickListener(this, 7));
        // Safe only at this point: documentsDirectory and all ten checkbox fields have just been
        // assigned, and any one of them missing makes loadPackageFile throw.
        this.loadPackageFile();

        // mkdir creates only this one level under the internal files folder; if it already exists
        // the call just returns false and the code carries on.
        File tempDir = new File(this.getApplicationContext().getFilesDir(), this.getString(R.string.photo_path));
        tempDir.mkdir();
        File tempImage = new File(tempDir, this.getString(R.string.photo_file));
        Context providerContext = this.getApplicationContext();
        Objects.requireNonNull(providerContext);
        // getUriForFile needs this authority to match a FileProvider declared for the app and the
        // file to lie in one of its configured paths; otherwise it throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(providerContext, "site.business.chishti_innovatives.renrivo.provider", tempImage);
        Intrinsics.checkNotNullExpressionValue(contentUri, "getUriForFile(Objects.re\u2026+ \".provider\", tempImage)");
        View takePhotoButton = (Button) this.findViewById(R.id.btn_take_photo);
        ImageView customerImageView = (ImageView) this.findViewById(R.id.iv_customer);
        // The result handler gets the image view, the same content URI the camera button is given
        // and this activity, so the capture target and the display use one file.
        ActivityResultLauncher photoLauncher = this.registerForActivityResult(new D_2(3), new ImagePickResultHandler(customerImageView, contentUri, this, 0));
        takePhotoButton.setOnClickListener(new CameraPermissionClickListener(this, photoLauncher, contentUri, 0));
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so all
        // launchers are registered here in onCreate. Each handler gets a different integer
        // alongside this activity.
        this.galleryLauncher = this.registerForActivityResult(new D_2(2), new CustomerAddResultHandler(this, 0));
        this.packageLauncher = this.registerForActivityResult(new D_2(2), new CustomerAddResultHandler(this, 6));
        this.locationLauncher = this.registerForActivityResult(new D_2(2), new CustomerAddResultHandler(this, 1));
        this.contactLauncher = this.registerForActivityResult(new D_2(2), new CustomerAddResultHandler(this, 2));
        this.mobileLauncher = this.registerForActivityResult(new D_2(2), new CustomerAddResultHandler(this, 3));
        this.phoneLauncher = this.registerForActivityResult(new D_2(2), new CustomerAddResultHandler(this, 4));
        this.whatsappLauncher = this.registerForActivityResult(new D_2(2), new CustomerAddResultHandler(this, 5));

        // The upload, delete, picture, name, checkbox-edit, mobile, phone and WhatsApp views each
        // get a listener with its own integer, covering the values from 2 to 12 that the earlier
        // listeners left unused.
        View upload = this.uploadPhotoButton;
        if (upload == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_upload_photo");
            throw null;
        }
        upload.setOnClickListener(new CustomerAddClickListener(this, 2));
        View delete = this.deletePhotoButton;
        if (delete == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_delete_photo");
            throw null;
        }
        delete.setOnClickListener(new CustomerAddClickListener(this, 3));
        View photoView = this.customerImage;
        if (photoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_customer");
            throw null;
        }
        photoView.setOnClickListener(new CustomerAddClickListener(this, 4));
        View name = this.nameIcon;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_name");
            throw null;
        }
        name.setOnClickListener(new CustomerAddClickListener(this, 8));
        View editCbox = this.editCboxButton;
        if (editCbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib_edit_cbox");
            throw null;
        }
        editCbox.setOnClickListener(new CustomerAddClickListener(this, 9));
        View mobile = this.mobileIcon;
        if (mobile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_mobile");
            throw null;
        }
        mobile.setOnClickListener(new CustomerAddClickListener(this, 10));
        View phone = this.phoneIcon;
        if (phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_phone");
            throw null;
        }
        phone.setOnClickListener(new CustomerAddClickListener(this, 11));
        View whatsapp = this.whatsappIcon;
        if (whatsapp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_whatsapp");
            throw null;
        }
        whatsapp.setOnClickListener(new CustomerAddClickListener(this, 12));
        View monthlyCharges = this.monthlyChargesEdit;
        if (monthlyCharges == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_monthly_charges");
            throw null;
        }
        // The three amount fields share AmountFocusListener with values 0, 1 and 2, so each focus
        // change is reported with its field's own value.
        monthlyCharges.setOnFocusChangeListener(new AmountFocusListener(this, 0));
        View installationCharges = this.installationChargesEdit;
        if (installationCharges == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_installation_charges");
            throw null;
        }
        installationCharges.setOnFocusChangeListener(new AmountFocusListener(this, 1));
        View advanceAmount = this.advanceAmountEdit;
        if (advanceAmount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_advance_amount");
            throw null;
        }
        advanceAmount.setOnFocusChangeListener(new AmountFocusListener(this, 2));
        View cancel = this.cancelButton;
        if (cancel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_cancel");
            throw null;
        }
        // Cancel gets value 0 and OK gets value 1, the last click listeners attached before the ad
        // setup.
        cancel.setOnClickListener(new CustomerAddClickListener(this, 0));
        View ok = this.okButton;
        if (ok == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_ok");
            throw null;
        }
        ok.setOnClickListener(new CustomerAddClickListener(this, 1));
        // The ads SDK is initialized before the banner view is handed to the loader on the next
        // lines.
        MobileAds.initialize(this, new ActivityIdResolver(11));
        View adViewRaw = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(adViewRaw, "findViewById(R.id.adView)");
        AdView adView = (AdView) adViewRaw;
        // The adView id must exist in the layout, or the check above throws before any ad is
        // requested.
        StringFormatter.loadAd(new TaggedWrapper(12), adView);
    }

    /**
     * Pairs with setDisplayHomeAsUpEnabled in onCreate: the Up arrow closes this screen without
     * saving anything, and returning true marks the navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }


}
