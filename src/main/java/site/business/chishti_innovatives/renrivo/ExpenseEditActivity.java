/*
 * Shows one stored expense or income record for editing and wires the screen's controls to
 * handlers passed this activity. onCreate takes the record id from the launching intent and opens
 * or creates the shared Room database. It then loads the matching row and fills the date, weekday,
 * time, amount, description, category and receipt-photo views from it. Field values set here are
 * read later by the listener objects, so those listeners depend on onCreate having finished. The
 * options menu adds a delete confirmation, and the spinner callbacks copy the chosen category into
 * the category text field.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dialogs.AlertDialogBuilder;

import app.renrivo.ui.RecordDao;
import app.renrivo.ui.CameraPermissionClickListener;
import app.renrivo.ui.PhotoResultHandler;
import app.renrivo.ui.AmountFocusListener2;
import app.renrivo.ui.Expense;
import common.ExpenseClickListener;
import common.ExpenseLauncher;
import app.renrivo.ui.ExpenseEditSettingsListener;
import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.ExpenseEditResultCallback;
import app.renrivo.ui.DialogDismissListener;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import compat.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import persistence.DatabaseBuilder;
import room.SqliteDatabase;
import persistence.SqlQuery;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

import helpers.StringFormatter;

import text.StringUtils;

import kotlin.LazyKt;

/**
 * The activity is its own spinner item listener, so onItemSelected below runs for the category
 * spinner that onCreate fills from the database.
 */
public final class ExpenseEditActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public static final int UNSET_VALUE = 0;
    /**
     * View references are looked up in onCreate and stay null until then; each use checks for null
     * and throws an UninitializedPropertyAccessException.
     */
    public TextView xidText , incomeText,expenseText,dateText,weekdayText,timeText ;
    /**
     * Record id kept as the string it arrived as; onCreate overwrites the "0" default before
     * parsing it with Integer.parseInt.
     */
    public String xid="0";
    /**
     * Set in onCreate to true when the loaded record has a positive income and false otherwise, so
     * other code can tell which amount the amount field shows.
     */
    public boolean isIncome;
    /**
     * Replaced in onCreate by the record's day value, whose first three characters become the
     * weekday label.
     */
    public String weekday = "";
    public Spinner categorySpinner;

    public EditText categoryEdit,amountEdit,descriptionEdit ;

    public Button cancelButton,saveButton,openCameraButton,uploadPhotoButton,deletePhotoButton;

    public ImageView receiptImage;

    /**
     * Receipt file for the loaded record, built from the pictures directory and the record's
     * receipt name; read through getImageFile so an unset value fails loudly.
     */
    public File  imageFile;
    public File directory_path;

    /**
     * Gallery launcher registered in onCreate and kept in a field, unlike the camera launcher,
     * which is handed directly to the camera button's listener.
     */
    public ActivityResultLauncher galleryLauncher;


    /**
     * Placeholder record replaced by the row loaded in onCreate; after that it holds the values
     * shown on screen.
     */
    public Expense expense = new Expense();

    /**
     * DAO for the shared database, assigned in onCreate and read through getDatabase.
     */
    public RecordDao mDb;

    /**
     * Returns imageFile, or throws UninitializedPropertyAccessException if onCreate has not yet
     * assigned it; the following throw null is never reached because the call before it throws.
     */
    public File getImageFile() {
        File file = this.imageFile;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("image_file");
        throw null;
    }

    /**
     * Returns the app's external pictures directory set in onCreate, or throws
     * UninitializedPropertyAccessException if that has not happened yet.
     */
    public File getDirectory() {
        File file = this.directory_path;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("directory_path");
        throw null;
    }

    /**
     * Runs before onCreate, which is the point where an activity may still call
     * registerForActivityResult; the callback is given this activity so it can read and change its
     * fields.
     */
    public ExpenseEditActivity() {
        super();
        ExpenseLauncher launcher = new ExpenseLauncher(0, this);
        LazyKt.lazy(launcher);
        registerForActivityResult(new D_2(3), new ExpenseEditResultCallback(this, 0));
    }

    /**
     * Loads one record and fills the form, and every step after loading assumes the record exists
     * and is well formed. A missing row, a date or time piece that is not numeric, a day shorter
     * than three characters or a null receipt name each throws out of onCreate. Only the fully
     * successful path reaches the return near the end; every other branch ends in a throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_edit);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.show();
        // The screen title is set from a literal here, not from a string resource.
        setTitle("Edit Expense");

        // String.valueOf turns a missing extra into the text "null", which makes the later
        // Integer.parseInt throw NumberFormatException, so the caller must pass "xid".
        this.xid =  String.valueOf(getIntent().getStringExtra("xid"));
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Create the shared database instance on first use
        if (AppDatabase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                Context context = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
                // Builds the database file "cable.db" from the application context, so the
                // instance is not tied to this activity's lifetime.
                DatabaseBuilder builder = CursorColumns.databaseBuilder(context, AppDatabase.class, "cable.db");
                // Needed because onCreate runs its record and expense-type queries on the main
                // thread; without it the builder's normal main-thread check would reject them.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase companion = AppDatabase.instance;
        // The DAO is taken from the shared instance and then asserted non-null, so a failed build
        // stops here and not at the first query.
        RecordDao recordDao = companion != null ? companion.getCableDao() : null;
        Intrinsics.checkNotNull(recordDao);
        this.mDb = recordDao;
        // The app-specific external pictures directory holds the receipt images;
        // getExternalFilesDir can return null when external storage is unavailable, and the check
        // below then throws.
        File fileDir = new ContextWrapper(getApplicationContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(fileDir);
        this.directory_path = fileDir;

        // All views come from activity_expense_edit, so these ids must exist in that layout or the
        // null checks that follow throw.
        this.xidText = (TextView) findViewById(R.id.tv_xid);
        this.incomeText = (TextView) findViewById(R.id.tv_income);
        this.expenseText = (TextView) findViewById(R.id.tv_expense);
        this.dateText = (TextView) findViewById(R.id.tv_date);
        this.weekdayText = (TextView) findViewById(R.id.tv_weekday);
        this.timeText = (TextView) findViewById(R.id.tv_time);

        this.receiptImage = (ImageView) findViewById(R.id.iv_receipt);

        this.openCameraButton = (Button) findViewById(R.id.btn_open_camera);
        this.uploadPhotoButton = (Button) findViewById(R.id.btn_upload_photo);
        this.deletePhotoButton = (Button) findViewById(R.id.btn_delete_photo);
        this.categoryEdit = (EditText) findViewById(R.id.et_category);
        this.categorySpinner = (Spinner) findViewById(R.id.sp_category);
        this.amountEdit = (EditText) findViewById(R.id.et_amount);
        this.descriptionEdit = (EditText) findViewById(R.id.et_decription);
        this.cancelButton = (Button) findViewById(R.id.btn_cancel);
        this.saveButton = (Button) findViewById(R.id.btn_save);
        // The nested null checks follow a fixed order: amount field, id label, expense label,
        // income label, date label, time label. The else branches at the bottom of the method
        // match these checks in reverse order, so each failure names the view it checked.
        EditText editText = this.amountEdit;
        if (editText != null) {
            editText.requestFocus();
            TextView textView = this.xidText;
            if (textView != null) {
                // Shows the id as " ID = " followed by the raw xid string, for example " ID = 42".
                textView.setText(Intrinsics.stringPlus(" ID = ", this.xid));
                EditText editText2 = this.amountEdit;
                if (editText2 != null) {
                    // The amount field gets its focus handler before any values are filled in, and
                    // it already has focus from requestFocus above.
                    editText2.setOnFocusChangeListener(new AmountFocusListener2(3, this));

                    TextView textView2 = this.expenseText;
                    if (textView2 != null) {
                        textView2.setOnClickListener(new ExpenseClickListener(this, 10));
                        TextView textView3 = this.incomeText;
                        if (textView3 != null) {
                            textView3.setOnClickListener(new ExpenseClickListener(this, 0));
                            TextView textView4 = this.dateText;
                            if (textView4 != null) {
                                textView4.setOnClickListener(new ExpenseClickListener(this, 1));
                                TextView textView5 = this.timeText;
                                if (textView5 != null) {
                                    textView5.setOnClickListener(new ExpenseClickListener(this, 2));

                                    String message =  ">>>>>>>>>>>>>>>>>>>>>>> getting record by id ====== " +this.xid;
                                    System.out.println(message);

                                    // Load the record being edited
                                    RecordDao dao = getDatabase();
                                    // Throws NumberFormatException if the intent's id was absent
                                    // or not an integer.
                                    int recordIdArg = Integer.parseInt(this.xid);
                                    // The single parameter slot is bound below to the numeric id;
                                    // SQLite's IS compares like = but also treats NULL as equal to
                                    // NULL.
                                    SqlQuery query = SqlQuery.acquire("Select * from expense WHERE [xid] IS ? ", 1);
                                    query.bindLong(1, recordIdArg);
                                    // The query runs directly against the database that backs the
                                    // DAO, and assertOpen checks it is open before the cursor is
                                    // requested.
                                    SqliteDatabase roomDatabase = (SqliteDatabase) dao.database;
                                    roomDatabase.assertOpen();
                                    Cursor cursor = roomDatabase.query(query, null);
                                    ArrayList<Expense> records;
                                    // Column indexes are found by name once, before the loop, so
                                    // the order of columns in "Select *" does not matter.
                                    try {
                                        int xidIndex = CursorColumns.indexOf(cursor, "xid");
                                        int typeIndex = CursorColumns.indexOf(cursor, "type");
                                        int iconIndex = CursorColumns.indexOf(cursor, "icon");
                                        int dateIndex = CursorColumns.indexOf(cursor, "date");
                                        int dayIndex = CursorColumns.indexOf(cursor, "day");
                                        int timeIndex = CursorColumns.indexOf(cursor, "time");
                                        int descriptionIndex = CursorColumns.indexOf(cursor, "description");
                                        int expIndex = CursorColumns.indexOf(cursor, "exp");
                                        int incIndex = CursorColumns.indexOf(cursor, "inc");
                                        int ballanceIndex = CursorColumns.indexOf(cursor, "ballance");
                                        int receiptNameIndex = CursorColumns.indexOf(cursor, "receipt_name");
                                        // The list is sized from the row count; the xid filter
                                        // means it normally holds one row.
                                        records = new ArrayList<>(cursor.getCount());
                                        while (cursor.moveToNext()) {
                                            int recordId = cursor.getInt(xidIndex);
                                            // Text columns keep SQL NULL as a Java null, while
                                            // xid, exp, inc and ballance are read directly as
                                            // numbers.
                                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                            String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                                            String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                                            String day = cursor.isNull(dayIndex) ? null : cursor.getString(dayIndex);
                                            String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                            double exp = cursor.getDouble(expIndex);
                                            double inc = cursor.getDouble(incIndex);
                                            double ballance = cursor.getDouble(ballanceIndex);
                                            String receiptName = cursor.isNull(receiptNameIndex) ? null : cursor.getString(receiptNameIndex);
                                            // The values are passed in the order this Expense
                                            // constructor expects them, so a change to that
                                            // constructor's parameters must be mirrored here.
                                            records.add(new Expense(recordId, type, icon, date, day, time, description, exp, inc, ballance, receiptName));
                                        }
                                    } finally {
                                        // Cursor and query are released in finally, so they are
                                        // freed even when a column read throws.
                                        cursor.close();
                                        query.release();
                                    }
                                    // Throws IndexOutOfBoundsException if no row has this id; if
                                    // there are several, only the first one is edited.
                                    this.expense = records.get(0);
                                    System.out.println(this.expense);
                                    // The weekday comes from the record's stored day, not from the
                                    // date, so the two are shown as saved even if they disagree.
                                    this.weekday = this.expense.day;
                                    String date = this.expense.date;
                                    System.out.println(Intrinsics.stringPlus(">>>>>>>>>>>>>>>>>>>> str date = >>>>>>>>>>   = ", date));
                                    // The date is split on "-" into year, month and day pieces.
                                    // For a value "A-07-B", year is "A", monthAndDay is "07-B",
                                    // month is "07" and day is "B".
                                    String year = StringUtils.substringBefore(date, "-");
                                    String monthAndDay = StringUtils.substringAfter(date, "-");
                                    String month = StringUtils.substringBefore(monthAndDay, "-");
                                    String day = StringUtils.substringAfter(monthAndDay, "-");
                                    System.out.println(Intrinsics.stringPlus(">>>>>>>>>>>>>>>>>>>> str month = >>>>>>>>>>   = ", month));

                                    // Integer.parseInt accepts a leading zero, so "07" becomes 7
                                    // and selects July; the day keeps its text as stored, so the
                                    // label reads "July B, A". Numbers outside 1 to 12 match no
                                    // branch and leave the date label's existing text unchanged.
                                    int monthNumber = Integer.parseInt(month);
                                    if (monthNumber == 1) {
                                        TextView textView6 = this.dateText;
                                        if (textView6 != null) {
                                            textView6.setText("January " + day + ", " + year);
                                        } else {
                                            // Unreachable while the label exists, because the null
                                            // check near the top of onCreate already passed; it
                                            // throws if the field were cleared in between.
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 2) {
                                        TextView textView7 = this.dateText;
                                        if (textView7 != null) {
                                            textView7.setText("February " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 3) {
                                        TextView textView8 = this.dateText;
                                        if (textView8 != null) {
                                            textView8.setText("March " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 4) {
                                        TextView textView9 = this.dateText;
                                        if (textView9 != null) {
                                            textView9.setText("April " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 5) {
                                        TextView textView10 = this.dateText;
                                        if (textView10 != null) {
                                            textView10.setText("May " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 6) {
                                        TextView textView11 = this.dateText;
                                        if (textView11 != null) {
                                            textView11.setText("June " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 7) {
                                        TextView textView12 = this.dateText;
                                        if (textView12 != null) {
                                            textView12.setText("July " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 8) {
                                        TextView textView13 = this.dateText;
                                        if (textView13 != null) {
                                            textView13.setText("August " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 9) {
                                        TextView textView14 = this.dateText;
                                        if (textView14 != null) {
                                            textView14.setText("September " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 10) {
                                        TextView textView15 = this.dateText;
                                        if (textView15 != null) {
                                            textView15.setText("October " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 11) {
                                        TextView textView16 = this.dateText;
                                        if (textView16 != null) {
                                            textView16.setText("November " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    } else if (monthNumber == 12) {
                                        TextView textView17 = this.dateText;
                                        if (textView17 != null) {
                                            textView17.setText("December " + day + ", " + year);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                                            throw null;
                                        }
                                    }


                                    // From here the method fills the weekday, receipt image,
                                    // amount mode, time, description, buttons, category spinner,
                                    // photo launchers and ad, in that order.
                                    TextView textView18 = this.weekdayText;
                                    if (textView18 != null) {
                                        // Takes the first three characters, so "Wednesday" becomes
                                        // "Wed" and is shown followed by two spaces; a day shorter
                                        // than three characters throws
                                        // StringIndexOutOfBoundsException, and a null day throws
                                        // NullPointerException.
                                        String weekdayShort = this.weekday.substring(0, 3);
                                        Intrinsics.checkNotNullExpressionValue(weekdayShort, "this as java.lang.String…ing(startIndex, endIndex)");
                                        textView18.setText(Intrinsics.stringPlus(weekdayShort, "  "));
                                        // java.io.File throws NullPointerException for a null
                                        // child name, so a record without a receipt name stops
                                        // onCreate here.
                                        this.imageFile = new File(getDirectory(), this.expense.receiptName);
                                        // The image view is set only when the file is on disk;
                                        // otherwise it keeps whatever the layout gives it.
                                        if (getImageFile().exists()) {
                                            ImageView imageView = this.receiptImage;
                                            if (imageView != null) {
                                                imageView.setImageURI(Uri.fromFile(getImageFile()));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                                                throw null;
                                            }
                                        }
                                        // Any positive income selects income mode, so a record
                                        // with income 0.0 and a non-zero expense, or with both at
                                        // zero, opens in expense mode.
                                        if (this.expense.income > 0.0d) {
                                            // In income mode the income label gets the accent
                                            // background and the expense label the alternate one;
                                            // the else branch uses the blue and plain backgrounds
                                            // the other way round.
                                            Drawable drawable = getResources().getDrawable(R.drawable.rectangular_alt);
                                            Drawable drawable2 = getResources().getDrawable(R.drawable.rectangular_accent);
                                            TextView textView19 = this.incomeText;
                                            if (textView19 != null) {
                                                textView19.setBackground(drawable2);
                                                TextView textView20 = this.expenseText;
                                                if (textView20 != null) {
                                                    textView20.setBackground(drawable);
                                                    TextView textView21 = this.incomeText;
                                                    if (textView21 != null) {
                                                        // Android text colours are packed ARGB ints: -256 is
                                                        // 0xFFFFFF00 (opaque yellow) and -1 is 0xFFFFFFFF
                                                        // (opaque white), so the selected label is yellow
                                                        // and the other white.
                                                        textView21.setTextColor(-256);
                                                        TextView textView22 = this.expenseText;
                                                        if (textView22 != null) {
                                                            textView22.setTextColor(-1);
                                                            EditText editText3 = this.amountEdit;
                                                            if (editText3 != null) {
                                                                // The income value is shown with the pattern
                                                                // "%,.2f", so 1234.5 appears as "1,234.50" with
                                                                // grouping and two decimals.
                                                                format.StringFormatter.setFormattedText(new Object[]{Double.valueOf(this.expense.income)}, 1, "%,.2f", (TextView) editText3);
                                                                // The flag is set only after the amount is written,
                                                                // and it matches which value the field now shows.
                                                                this.isIncome = true;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("et_amount");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("tv_expense");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tv_expense");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                                                throw null;
                                            }
                                        } else {
                                            // Expense mode uses the same layout as income mode
                                            // with the roles reversed: the expense label gets the
                                            // blue background and yellow text, and the amount
                                            // field shows the expense value.
                                            Drawable drawable3 = getResources().getDrawable(R.drawable.rectangular);
                                            Drawable drawable4 = getResources().getDrawable(R.drawable.rectangular_blue);
                                            TextView textView23 = this.incomeText;
                                            if (textView23 != null) {
                                                textView23.setBackground(drawable3);
                                                TextView textView24 = this.expenseText;
                                                if (textView24 != null) {
                                                    textView24.setBackground(drawable4);
                                                    TextView textView25 = this.expenseText;
                                                    if (textView25 != null) {
                                                        textView25.setTextColor(-256);
                                                        TextView textView26 = this.incomeText;
                                                        if (textView26 != null) {
                                                            textView26.setTextColor(-1);
                                                            EditText editText4 = this.amountEdit;
                                                            if (editText4 != null) {
                                                                // The expense value uses the same "%,.2f" pattern,
                                                                // so 50 is shown as "50.00".
                                                                format.StringFormatter.setFormattedText(new Object[]{Double.valueOf(this.expense.expense)}, 1, "%,.2f", (TextView) editText4);
                                                                this.isIncome = false;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("et_amount");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("tv_expense");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tv_expense");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                                                throw null;
                                            }
                                        }
                                        // The stored time is split on ":" into hour, minute and
                                        // second pieces, for example "14:05:09" gives "14", "05"
                                        // and "09"; a piece that is not numeric makes parseInt
                                        // throw.
                                        String time = this.expense.time;
                                        String hour = StringUtils.substringBefore(time, ":");
                                        String minuteAndSecond = StringUtils.substringAfter(time, ":");
                                        String minute = StringUtils.substringBefore(minuteAndSecond, ":");
                                        String second = StringUtils.substringAfter(minuteAndSecond, ":");
                                        // Calendar.getInstance starts from the current moment, and
                                        // only the hour, minute and second are replaced; its date
                                        // part is never shown because the format below prints only
                                        // the time.
                                        Calendar instance = Calendar.getInstance();
                                        instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                                        instance.set(Calendar.MINUTE, Integer.parseInt(minute));
                                        instance.set(Calendar.SECOND, Integer.parseInt(second));


                                        // A 12-hour format with an AM/PM marker in the US locale,
                                        // so the fields 14, 5 and 9 are shown as "02:05:09 PM".
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss aaa", Locale.US);
                                        TextView textView27 = this.timeText;
                                        if (textView27 != null) {
                                            textView27.setText(simpleDateFormat.format(instance.getTime()));
                                            TextView textView28 = this.descriptionEdit;
                                            if (textView28 != null) {
                                                // The description field is declared as an EditText,
                                                // so it is editable and starts with the stored
                                                // description, which may be null.
                                                textView28.setText(this.expense.description);
                                                Button button = this.cancelButton;
                                                if (button != null) {
                                                    // The cancel and save buttons are wired only after
                                                    // every field has been filled, so their handlers see
                                                    // the loaded values.
                                                    button.setOnClickListener(new ExpenseClickListener(this, 3));
                                                    Button button2 = this.saveButton;
                                                    if (button2 != null) {
                                                        button2.setOnClickListener(new ExpenseClickListener(this, 4));
                                                        // A second query on the main thread, relying on the
                                                        // same allowMainThreadQueries setting as the record
                                                        // lookup.
                                                        ArrayList<String> expenseTypes = getDatabase().getExpenseTypes();
                                                        System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                                                        System.out.println(expenseTypes);
                                                        // The spinner lists exactly the types returned by
                                                        // the DAO, in the order they are returned.
                                                        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, expenseTypes);
                                                        Spinner spinner = this.categorySpinner;
                                                        if (spinner != null) {
                                                            spinner.setAdapter(arrayAdapter);
                                                            Spinner spinner2 = this.categorySpinner;
                                                            if (spinner2 != null) {
                                                                spinner2.setOnItemSelectedListener(this);
                                                                // ArrayAdapter.getPosition returns -1 when the
                                                                // record's type is not among the listed types, and
                                                                // that value goes straight to setSelection.
                                                                int position = arrayAdapter.getPosition(this.expense.type);
                                                                Spinner spinner3 = this.categorySpinner;
                                                                if (spinner3 != null) {
                                                                    // The listener is attached before this selection is
                                                                    // set, so onItemSelected can copy the record's type
                                                                    // into the category field.
                                                                    spinner3.setSelection(position);
                                                                    // The camera photo goes to a fixed file inside
                                                                    // internal app storage, with the folder and file
                                                                    // names read from string resources.
                                                                    File photoDir = new File(getApplicationContext().getFilesDir(), getString(R.string.photo_path));
                                                                    // mkdir creates only the last folder level and does
                                                                    // nothing if the folder already exists, so repeated
                                                                    // visits are harmless.
                                                                    photoDir.mkdir();
                                                                    File tempImage = new File(photoDir, getString(R.string.photo_file));
                                                                    // FileProvider needs the authority from the
                                                                    // authorities resource to match a provider declared
                                                                    // in the manifest, and the photo path must be one
                                                                    // that provider exposes, or getUriForFile throws.
                                                                    Uri uriForFile = FileProvider.getUriForFile(getApplicationContext(), getString(R.string.authorities), tempImage);
                                                                    Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(applicatio\u2026.authorities), tempImage)");
                                                                    // Registered during onCreate, while registration is
                                                                    // still permitted; the result handler gets the same
                                                                    // URI the camera will write to.
                                                                    ActivityResultLauncher cameraLauncher = registerForActivityResult(new D_2(3), new PhotoResultHandler(this, uriForFile, 2));
                                                                    Button button3 = this.openCameraButton;
                                                                    if (button3 != null) {
                                                                        // The camera button's listener gets both the
                                                                        // launcher and the target URI, so the launch and its
                                                                        // result refer to the same file.
                                                                        button3.setOnClickListener(new CameraPermissionClickListener(this, cameraLauncher, uriForFile, 5));
                                                                        // This gallery launcher uses a different contract
                                                                        // argument and callback from the one registered in
                                                                        // the constructor.
                                                                        this.galleryLauncher = registerForActivityResult(new D_2(2), new ExpenseEditResultCallback(this, 1));
                                                                        Button button4 = this.uploadPhotoButton;
                                                                        if (button4 != null) {
                                                                            // The upload, delete and image-tap handlers all get
                                                                            // this activity, so they can use galleryLauncher,
                                                                            // imageFile and the image view set above.
                                                                            button4.setOnClickListener(new ExpenseClickListener(this, 7));
                                                                            Button button5 = this.deletePhotoButton;
                                                                            if (button5 != null) {
                                                                                button5.setOnClickListener(new ExpenseClickListener(this, 8));
                                                                                ImageView imageView2 = this.receiptImage;
                                                                                if (imageView2 != null) {
                                                                                    imageView2.setOnClickListener(new ExpenseClickListener(this, 9));
                                                                                    // The Mobile Ads SDK is initialized before the
                                                                                    // banner load request is made below.
                                                                                    MobileAds.initialize(this, new ActivityIdResolver(18));
                                                                                    View foundView = findViewById(R.id.adView);
                                                                                    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.adView)");
                                                                                    AdView adView = (AdView) foundView;
                                                                                    // The ad view is looked up without a field and
                                                                                    // handed straight to the load helper.
                                                                                    helpers.StringFormatter.loadAd(new TaggedWrapper(12), adView);
                                                                                    // The only normal exit from onCreate; every path
                                                                                    // below this return throws.
                                                                                    return;
                                                                                }
                                                                                // Each of these trailing pairs belongs to one of the
                                                                                // nested null checks above, and the string gives the
                                                                                // name of the view field that was null.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("btn_delete_photo");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("btn_upload_photo");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("btn_open_camera");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("sp_category");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("sp_category");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("sp_category");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("btn_save");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("btn_cancel");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("et_decription");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tv_time");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_weekday");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tv_time");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tv_date");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tv_expense");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("et_amount");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tv_xid");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("et_amount");
        throw null;
    }

    /**
     * Returns the DAO assigned in onCreate; calling it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    public RecordDao getDatabase() {
        RecordDao recordDao = this.mDb;
        if (recordDao != null) {
            return recordDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    /**
     * The action bar's up arrow, enabled in onCreate, closes this screen without saving anything.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Inflates the delete menu from the catagoryitemmenu resource; returning true makes the menu
     * visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.catagoryitemmenu, menu);
        return true;
    }

    /**
     * The delete item only opens a confirmation dialog. The YES handler gets this activity and
     * does the follow-up work, while NO only dismisses the dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Other items, including the home arrow, skip the dialog and go straight to the superclass
        // call below.
        if (item.getItemId() == R.id.delete_catagory) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            AlertParams params = builder.params;
            params.title = "Delete This Record";
            View customView = layoutInflater.inflate(R.layout.delete_alert_dialog, null);
            ((TextView) customView.findViewById(R.id.delete_dialog_description)).setText("Delete this amount ?");
            params.view = customView;
            // The positive button's handler is built with this activity, so it can reach the
            // loaded record and the DAO.
            builder.setPositiveButton("YES", new ExpenseEditSettingsListener(this, 0));
            builder.setNegativeButton("NO", new DialogDismissListener(11));
            builder.show();
        }
        // The superclass result is returned even after the dialog is shown, so the delete item is
        // not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Copies the chosen category's text into the category field, so the field always matches the
     * spinner's last selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView textView = this.categoryEdit;
        if (textView != null) {
            Intrinsics.checkNotNull(parent);
            // parent is asserted non-null, and toString on the selected item gives the type name
            // from the list the adapter was built with.
            textView.setText(parent.getItemAtPosition(position).toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("et_category");
            throw null;
        }
    }

    /**
     * Clearing the spinner selection leaves the category field unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
