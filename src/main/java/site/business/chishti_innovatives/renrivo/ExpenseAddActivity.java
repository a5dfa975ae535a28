/*
 * Collects a new income or expense entry. onCreate opens the AppDatabase singleton it shares with
 * ExpenseActivity, fixes a receipt path in the app's external Pictures directory and stamps date,
 * weekday and time labels from one Calendar reading. It also attaches ExpenseAddClickHandler
 * instances, differing only by integer tag, to each control. The category spinner is filled from
 * the DAO's expense types, and picking one copies its text into the category field. The
 * pickImageLauncher and a camera launcher are both registered during onCreate, and each field is
 * null-checked just before use, throwing UninitializedPropertyAccessException with its name if
 * missing.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import app.result.ActivityResultHandler;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.AmountFocusListener2;
import app.renrivo.ui.CameraPermissionClickListener;
import app.renrivo.ui.Expense;
import app.renrivo.ui.ExpenseAddClickHandler;
import app.renrivo.ui.ImagePickResultHandler;
import app.renrivo.ui.RecordDao;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

/**
 * The activity itself is the spinner's listener, so category selections arrive in onItemSelected
 * and onNothingSelected below.
 */
public final class ExpenseAddActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public static final /* synthetic */ int DEFAULT_REQUEST_CODE = 0;
    /**
     * Created together with the activity. Its receiptName is read once in onCreate to build
     * imageFile, so a later change to receiptName does not move that path.
     */
    public final Expense expense = new Expense();
    public boolean isIncome;
    /**
     * Assigned in onCreate as the Pictures directory plus expense.receiptName and read through
     * getImageFile.
     */
    public File imageFile;
    public File directory_path;
    public RecordDao expense_dao;
    public ActivityResultLauncher<Intent> pickImageLauncher;
    public TextView tv_income;
    public TextView tv_expense;
    public TextView tv_date;
    public TextView tv_weekday;
    public TextView tv_time;
    public ImageView iv_receipt;
    public Button btn_upload_photo;
    public Button btn_delete_photo;
    public EditText et_category;
    public Spinner sp_category;
    public EditText et_amount;
    public EditText et_description;
    public Button btn_ok;
    public Button btn_cancel;

    /**
     * Closes without calling setResult, so the caller gets RESULT_CANCELED unless a result was set
     * earlier.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Throws UninitializedPropertyAccessException naming "image_file" if called before onCreate
     * has computed the path.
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
        super.onCreate(bundle);
        setContentView(R.layout.activity_expense_add);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.show();
        setTitle("Add Expense");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        RecordDao cableDao = null;

        // Creates "cable.db" only when no instance exists yet. ExpenseActivity runs the same code,
        // so whichever screen opens first builds the database and the other reuses the static.
        if (AppDatabase.instance == null) {
            synchronized (j_2.a(AppDatabase.class)) {
                Context applicationContext2 = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
                DatabaseBuilder builder = CursorColumns.databaseBuilder(applicationContext2, AppDatabase.class, "cable.db");
                // Set before build() so DAO calls such as getExpenseTypes, which run inside
                // onCreate, can execute on the main thread.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        if (appDatabase != null) {

            cableDao = appDatabase.getCableDao();
        }
        // Fails fast with NullPointerException if the singleton or its DAO is null.
        Intrinsics.checkNotNull(cableDao);
        this.expense_dao = cableDao;

        // The app-specific external Pictures directory. getExternalFilesDir returns null when
        // shared storage is unavailable, and the check then throws rather than building a path on
        // null.
        File externalFilesDir = new ContextWrapper(getApplicationContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(externalFilesDir);
        this.directory_path = externalFilesDir;
        File file = this.directory_path;
        if (file != null) {
            // Receipt path is that directory plus the new entry's receiptName; only the File
            // object is made here, nothing is written to disk.
            this.imageFile = new File(file, this.expense.receiptName);



            // The first six views are checked non-null right after lookup. The buttons, edit texts
            // and spinner are cast unchecked and only tested where they are first used below.
            View foundIncome = findViewById(R.id.tv_income);
            Intrinsics.checkNotNullExpressionValue(foundIncome, "findViewById(R.id.tv_income)");
            this.tv_income = (TextView) foundIncome;
            View foundExpense = findViewById(R.id.tv_expense);
            Intrinsics.checkNotNullExpressionValue(foundExpense, "findViewById(R.id.tv_expense)");
            this.tv_expense = (TextView) foundExpense;
            View foundDate = findViewById(R.id.tv_date);
            Intrinsics.checkNotNullExpressionValue(foundDate, "findViewById(R.id.tv_date)");
            this.tv_date = (TextView) foundDate;
            View foundWeekday = findViewById(R.id.tv_weekday);
            Intrinsics.checkNotNullExpressionValue(foundWeekday, "findViewById(R.id.tv_weekday)");
            this.tv_weekday = (TextView) foundWeekday;
            View foundTime = findViewById(R.id.tv_time);
            Intrinsics.checkNotNullExpressionValue(foundTime, "findViewById(R.id.tv_time)");
            this.tv_time = (TextView) foundTime;
            View foundReceipt = findViewById(R.id.iv_receipt);
            Intrinsics.checkNotNullExpressionValue(foundReceipt, "findViewById(R.id.iv_receipt)");
            this.iv_receipt = (ImageView) foundReceipt;
            this.btn_upload_photo = (Button) findViewById(R.id.btn_upload_photo);
            this.btn_delete_photo = (Button) findViewById(R.id.btn_delete_photo);
            this.et_category = (EditText) findViewById(R.id.et_category);
            this.sp_category = (Spinner) findViewById(R.id.sp_category);
            this.et_amount = (EditText) findViewById(R.id.et_amount);
            this.et_description = (EditText) findViewById(R.id.et_description);
            this.btn_ok = (Button) findViewById(R.id.btn_ok);
            this.btn_cancel = (Button) findViewById(R.id.btn_cancel);
            TextView amountView = this.et_amount;
            if (amountView != null) {
                // Input focus starts on the amount field.
                amountView.requestFocus();
                Calendar instance = Calendar.getInstance();
                // All three labels use the same Calendar reading, so date, weekday and time
                // describe one instant. With Locale.US the text looks like "Tue, March 5, 2024",
                // and everything after the first space, "March 5, 2024", goes to tv_date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE, MMMM d, yyyy", Locale.US);
                TextView dateView = this.tv_date;
                if (dateView != null) {

                    String dateText = simpleDateFormat.format(instance.getTime());
                    Intrinsics.checkNotNullExpressionValue(dateText, "sdf.format(cal.time)");
                    dateView.setText(StringsKt.substringAfter(dateText, " ", dateText));
                    String dateText2 = simpleDateFormat.format(instance.getTime());
                    Intrinsics.checkNotNullExpressionValue(dateText2, "sdf.format(cal.time)");
                    // The part before the comma, "Tue", is the weekday. US abbreviations are three
                    // letters, so substring(0, 3) keeps it whole; a shorter name would throw
                    // StringIndexOutOfBoundsException.
                    String weekdayName = StringsKt.substringBefore(dateText2, ",", dateText2);
                    TextView weekdayView = this.tv_weekday;
                    if (weekdayView != null) {
                        String weekdayShort = weekdayName.substring(0, 3);
                        Intrinsics.checkNotNullExpressionValue(weekdayShort, "this as java.lang.String…ing(startIndex, endIndex)");

                        // Two trailing spaces pad the weekday label, giving "Tue  ".
                        weekdayView.setText(weekdayShort.concat("  "));
                        // 12-hour clock with seconds and AM/PM marker, e.g. "02:07:09 PM".
                        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a", Locale.US);
                        TextView timeView = this.tv_time;
                        if (timeView != null) {
                            timeView.setText(timeFormat.format(instance.getTime()));
                            // Income starts with the rectangular background and expense with
                            // rectangular_blue; the handlers on those two labels get tags 3 and 0
                            // below.
                            Drawable incomeBackground = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.rectangular);
                            Drawable expenseBackground = getResources().getDrawable(R.drawable.rectangular_blue);
                            TextView incomeView = this.tv_income;
                            if (incomeView != null) {
                                incomeView.setBackground(incomeBackground);
                                TextView expenseView = this.tv_expense;
                                if (expenseView != null) {
                                    expenseView.setBackground(expenseBackground);
                                    TextView amountFocusView = this.et_amount;
                                    if (amountFocusView != null) {
                                        amountFocusView.setOnFocusChangeListener(new AmountFocusListener2(2, this));
                                        TextView dateClickView = this.tv_date;
                                        if (dateClickView != null) {
                                            // Handler tags per control: 10 for date, 1 for time, 0
                                            // for expense and 3 for income. The photo controls get
                                            // 5 for upload, 6 for delete and 7 for the receipt
                                            // image, then 8 for cancel and 9 for OK. Every handler
                                            // receives this activity and so has access to its
                                            // public fields.
                                            dateClickView.setOnClickListener(new ExpenseAddClickHandler(this, 10));
                                            TextView timeClickView = this.tv_time;
                                            if (timeClickView != null) {
                                                timeClickView.setOnClickListener(new ExpenseAddClickHandler(this, 1));
                                                D_2 contract = new D_2(2);
                                                // Registered before the activity starts, as AndroidX
                                                // requires, with results going to
                                                // ActivityResultHandler tag 4. Any handler that
                                                // launches through pickImageLauncher depends on this
                                                // assignment having happened.
                                                this.pickImageLauncher = registerForActivityResult(contract, new ActivityResultHandler(4, this));
                                                TextView expenseClickView = this.tv_expense;
                                                if (expenseClickView != null) {
                                                    expenseClickView.setOnClickListener(new ExpenseAddClickHandler(this, 0));
                                                    TextView incomeClickView = this.tv_income;
                                                    if (incomeClickView != null) {
                                                        incomeClickView.setOnClickListener(new ExpenseAddClickHandler(this, 3));
                                                        Button uploadButton = this.btn_upload_photo;
                                                        if (uploadButton != null) {
                                                            uploadButton.setOnClickListener(new ExpenseAddClickHandler(this, 5));
                                                            Button deleteButton = this.btn_delete_photo;
                                                            if (deleteButton != null) {
                                                                deleteButton.setOnClickListener(new ExpenseAddClickHandler(this, 6));
                                                                ImageView receiptView = this.iv_receipt;
                                                                if (receiptView != null) {
                                                                    receiptView.setOnClickListener(new ExpenseAddClickHandler(this, 7));
                                                                    Button cancelButton = this.btn_cancel;
                                                                    if (cancelButton != null) {
                                                                        cancelButton.setOnClickListener(new ExpenseAddClickHandler(this, 8));
                                                                        Button okButton = this.btn_ok;
                                                                        if (okButton != null) {
                                                                            okButton.setOnClickListener(new ExpenseAddClickHandler(this, 9));
                                                                            RecordDao expenseDao = this.expense_dao;
                                                                            if (expenseDao != null) {
                                                                                // A synchronous DAO query on the main thread. Its
                                                                                // result is printed to standard output and then
                                                                                // becomes the spinner's items, shown as simple
                                                                                // dropdown rows.
                                                                                List<String> expenseTypes = expenseDao.getExpenseTypes();
                                                                                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                                                                                System.out.println(expenseTypes);
                                                                                ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, expenseTypes);
                                                                                Spinner spinner = this.sp_category;
                                                                                if (spinner != null) {

                                                                                    spinner.setAdapter(arrayAdapter);
                                                                                    Spinner categorySpinner = this.sp_category;
                                                                                    if (categorySpinner != null) {



                                                                                        // With this activity as listener, each spinner
                                                                                        // selection overwrites et_category, and the user can
                                                                                        // still type over it afterwards.
                                                                                        categorySpinner.setOnItemSelectedListener(this);
                                                                                        // Camera output goes to internal storage, in a
                                                                                        // directory named by the photo_path string under
                                                                                        // filesDir. mkdir's result is not checked, so an
                                                                                        // existing directory is simply reused.
                                                                                        File filesDir = getApplicationContext().getFilesDir();
                                                                                        String string = getString(R.string.photo_path);
                                                                                        File appDir = new File(filesDir, string);

                                                                                        appDir.mkdir();
                                                                                        // The file name comes from the photo_file resource
                                                                                        // and never changes, so every capture targets the
                                                                                        // same file.
                                                                                        final File tempImage = new File(appDir, getString(R.string.photo_file));
                                                                                        // FileProvider throws IllegalArgumentException
                                                                                        // unless the authorities string names a declared
                                                                                        // provider whose configured paths cover tempImage.
                                                                                        final Uri uri = FileProvider.getUriForFile(getApplicationContext(), getString(R.string.authorities), tempImage);

                                                                                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(applicatio….authorities), tempImage)");
                                                                                        // btn_open_camera is looked up only here and not
                                                                                        // kept in a field; iv_receipt is looked up again to
                                                                                        // hand to the result handler.
                                                                                        Button cameraButton = (Button) findViewById(R.id.btn_open_camera);
                                                                                        View receiptImageRef = findViewById(R.id.iv_receipt);

                                                                                        ImageView receiptImage = (ImageView) receiptImageRef;

                                                                                        D_2 contract2 = new D_2(3);

                                                                                        // The same uri goes to the result handler and to
                                                                                        // CameraPermissionClickListener, so the launch and
                                                                                        // its result handling refer to one file.
                                                                                        final ActivityResultLauncher cameraLauncher = registerForActivityResult(contract2, new ImagePickResultHandler(receiptImage, uri, this, 2));
                                                                                        cameraButton.setOnClickListener(new CameraPermissionClickListener(this, cameraLauncher, uri, 4));
                                                                                        // The ads SDK is initialized, then the banner in
                                                                                        // R.id.adView is loaded; the return right after
                                                                                        // skips the chain of throws that follows.
                                                                                        MobileAds.initialize(this, new ActivityIdResolver(17));
                                                                                        View adViewRef = findViewById(R.id.adView);
                                                                                        helpers.StringFormatter.loadAd(new TaggedWrapper(12), (AdView) adViewRef);

                                                                                        return;
                                                                                    }
                                                                                    // Each throw from here down pairs with one null
                                                                                    // check above, innermost first, and names the field
                                                                                    // that was missing.
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("sp_category");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("sp_category");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("db");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("btn_ok");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("btn_cancel");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("btn_delete_photo");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("btn_upload_photo");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_expense");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_time");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("et_amount");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tv_expense");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tv_time");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tv_weekday");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("et_amount");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("directory_path");
        throw null;
    }



    /**
     * Copies the chosen item's text into the category field. The spinner holds the strings from
     * getExpenseTypes, so toString yields the type exactly as listed. adapterView is checked
     * non-null before use.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        EditText editText = this.et_category;
        if (editText != null) {

            Intrinsics.checkNotNull(adapterView);

            editText.setText(adapterView.getItemAtPosition(position).toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_category");
        throw null;
    }

    /**
     * Nothing happens when the selection clears, so et_category keeps its last text.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
