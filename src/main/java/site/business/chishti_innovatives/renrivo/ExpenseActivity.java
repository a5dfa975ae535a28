/*
 * Shows one month's income and expense entries in a list with a running balance, and lets the user
 * change month, search, open a report, add entries and edit them. onCreate does all the setup. It
 * binds the views and labels the current month, opens the AppDatabase singleton it shares with
 * ExpenseAddActivity, and queries entries whose date contains the month's "year-MM-" prefix. It
 * then rewrites their balance fields and hands the list plus the edit launcher to ExpenseAdapter.
 * Results from the add and edit launchers return to ExpenseResultCallback with tags 0 and 1, and
 * leaving by up-navigation or back reports RESULT_OK.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import B2.j_2;

import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.BillTextWatcher;
import app.renrivo.ui.Expense;
import app.renrivo.ui.ExpenseAdapter;
import app.renrivo.ui.ExpenseClickHandler;
import app.renrivo.ui.ExpenseResultCallback;
import app.renrivo.ui.ExpenseStateHolder;
import app.renrivo.ui.RecordDao;
import app.renrivo.ui.SearchQueryListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.ItemTouchHelper;

import persistence.DatabaseBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

/**
 * Fields are filled in onCreate; until then the getters below throw
 * UninitializedPropertyAccessException instead of returning null.
 */
public final class ExpenseActivity extends AppCompatActivity {

    public static final /* synthetic */ int DEFAULT_REQUEST_CODE = 0;
    /**
     * Indexed directly by Calendar.MONTH, which runs 0 to 11, so January must stay first; index 2
     * yields "March".
     */
    public final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Placeholders only: onCreate overwrites month and year from the month label before the first
     * query runs.
     */
    public String selectedMonth = "January";
    public String selectedYear = "2022";

    public RecordDao expense_dao;
    public ActivityResultLauncher<Intent> resultLauncherForAddExpense;
    public ActivityResultLauncher<Intent> resultLauncherForEditExpense;
    public ExpenseAdapter adapter;
    /**
     * Starts as an empty list so it is never null; onCreate replaces it with the DAO result for
     * the selected month.
     */
    public List<Expense> expenseList = CollectionsKt.emptyList();
    public SearchView sv_expenses;
    public Button btn_report;
    public RecyclerView rv_expenses;
    public TextView tv_next_month;
    public TextView tv_previous_month;
    public TextView tv_this_month;
    public TextView tv_income;
    public TextView tv_ballance;

    /**
     * Sets RESULT_OK with an empty Intent so the launching screen always sees success, then closes
     * this screen.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        return true;
    }

    /**
     * Returns the adapter, or throws UninitializedPropertyAccessException if onCreate has not
     * built it yet; the other getters follow the same pattern.
     */
    public final ExpenseAdapter getAdapter() {
        ExpenseAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * The exception names "db" rather than the field expense_dao, so a stack trace will mention
     * db.
     */
    public final RecordDao getDb() {
        RecordDao recordDao = this.expense_dao;
        if (recordDao != null) {
            return recordDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    public final RecyclerView getExpenseList() {
        RecyclerView recyclerView = this.rv_expenses;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rv_expenses");
        throw null;
    }

    public final TextView getThisMonthView() {
        TextView textView = this.tv_this_month;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv_this_month");
        throw null;
    }

    /**
     * Maps an English month name to "year-MM-": ("March", "2024") gives "2024-03-". Any name not
     * matched falls to the default, so "December" and any unrecognised name both yield "-12-".
     * month must be non-null for the switch.
     */
    public final String buildMonthPrefix(String month, String year) {

        switch (month) {
            case "February":
                return year.concat("-02-");
            case "January":
                return year.concat("-01-");
            case "September":
                return year.concat("-09-");
            case "May":
                return year.concat("-05-");
            case "July":
                return year.concat("-07-");
            case "June":
                return year.concat("-06-");
            case "October":
                return year.concat("-10-");
            case "April":
                return year.concat("-04-");
            case "March":
                return year.concat("-03-");
            case "November":
                return year.concat("-11-");
            case "August":
                return year.concat("-08-");
            default:
                return year.concat("-12-");
        }
    }

    /**
     * Same outcome as up-navigation: RESULT_OK with an empty Intent, then finish, without calling
     * super.
     */
    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_expense);
        View expLayoutView = findViewById(R.id.exp_layout);

        ConstraintLayout constraintLayout = (ConstraintLayout) expLayoutView;
        ActionBar actionBar = getSupportActionBar();

        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar2 = getSupportActionBar();

        Intrinsics.checkNotNull(actionBar2);
        actionBar2.show();
        setTitle("Expenses");
        // Both launchers are registered inside onCreate because AndroidX accepts
        // registerForActivityResult only before the activity is started. The two callback
        // instances differ only by their integer: 0 for the add launcher and 1 for the edit
        // launcher.
        D_2 contract = new D_2(2);
        this.resultLauncherForAddExpense = registerForActivityResult(contract, new ExpenseResultCallback(this, 0));
        D_2 contract2 = new D_2(2);
        this.resultLauncherForEditExpense = registerForActivityResult(contract2, new ExpenseResultCallback(this, 1));
        View foundSearchView = findViewById(R.id.sv_expenses);
        this.sv_expenses = (SearchView) foundSearchView;
        final View foundReportButton = findViewById(R.id.btn_report);
        this.btn_report = (Button) foundReportButton;
        final View foundExpenseList = findViewById(R.id.rv_expenses);
        this.rv_expenses = (RecyclerView) foundExpenseList;
        View foundNextMonth = findViewById(R.id.tv_next_month);
        this.tv_next_month = (TextView) foundNextMonth;
        View foundPreviousMonth = findViewById(R.id.tv_previous_month);
        this.tv_previous_month = (TextView) foundPreviousMonth;
        View foundThisMonth = findViewById(R.id.tv_this_month);
        this.tv_this_month = (TextView) foundThisMonth;
        View foundIncome = findViewById(R.id.tv_income);
        this.tv_income = (TextView) foundIncome;
        View foundBallance = findViewById(R.id.tv_ballance);
        this.tv_ballance = (TextView) foundBallance;
        Calendar instance = Calendar.getInstance();

        // Calendar.MONTH is zero-based, which matches monthNames. In March 2024 the label becomes
        // "March, 2024", the same format that is parsed again further down.
        String monthName = this.monthNames[instance.get(Calendar.MONTH)];
        getThisMonthView().setText(monthName + ", " + instance.get(Calendar.YEAR));
        View reportView = this.btn_report;
        if (reportView != null) {
            // The report button gets handler tag 5; the month and total views get tags 0 to 4
            // further down.
            reportView.setOnClickListener(new ExpenseClickHandler(this, 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btn_report");
            throw null;
        }
        getApplicationContext();
        getExpenseList().setLayoutManager(new LinearLayoutManager(1));

        getExpenseList().setHasFixedSize(true);
        SearchView searchView = this.sv_expenses;
        if (searchView != null) {
            // Search query events go to SearchQueryListener with tag 2 and this activity.
            searchView.setOnQueryTextListener(new SearchQueryListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sv_expenses");
            throw null;
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");

        // Builds the shared "cable.db" database only when the static instance is still null;
        // ExpenseAddActivity reads and fills the same static. The application context is used, so
        // the database does not hold on to this activity.
        if (AppDatabase.instance == null) {
            synchronized (j_2.a(AppDatabase.class)) {
                Context appContext = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                DatabaseBuilder builder = CursorColumns.databaseBuilder(appContext, AppDatabase.class, "cable.db");
                // Set before build() so the DAO query later in onCreate can run on the main thread
                // that calls it.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        RecordDao recordDao = null;
        if (appDatabase != null) {
          recordDao = appDatabase.getCableDao();
        }
        // Fails fast with NullPointerException if the database or its DAO could not be obtained.
        Intrinsics.checkNotNull(recordDao);

        this.expense_dao = recordDao;
        // Reads month and year back out of the label. For "March, 2024", the text before the comma
        // gives "March" and the text after the first space gives "2024". If a delimiter is
        // missing, the whole text is used.
        String monthText = getThisMonthView().getText().toString();
        this.selectedMonth = StringsKt.substringBefore(monthText, ",", monthText);
        String yearText = StringsKt.substringAfter(monthText, " ", monthText);
        this.selectedYear = yearText;
        // The DAO receives the prefix wrapped in '%' on both sides, e.g. "%2024-03-%", so the
        // pattern covers any date text containing that year and month.
        this.expenseList = getDb().getExpensesByDate('%' + buildMonthPrefix(this.selectedMonth, yearText) + '%');
        // Walks from the last entry to the first, adding income minus expense to a carried balance
        // and copying that value into the previous entry. Only the last entry's stored balance
        // seeds the sum; the others are overwritten. With all balances 0 and (income, expense) of
        // [0,10], [50,0], [100,20], the results are 80 at index 2, 130 at index 1 and 120 at index
        // 0. An empty list gives -1 and skips the loop.
        int lastIndex = this.expenseList.size() - 1;
        if (lastIndex >= 0) {
            int i = lastIndex;
            while (true) {
                double balance = this.expenseList.get(i).balance;
                this.expenseList.get(i).balance = (this.expenseList.get(i).income - this.expenseList.get(i).expense) + balance;
                if (i > 0) {
                    this.expenseList.get(i - 1).balance = this.expenseList.get(i).balance;
                }
                if (i == 0) {
                    break;
                }
                i--;
            }
        }
        // Printed after the balances are rewritten, so the output shows the running values.
        System.out.println("<<<<<<<<<<<<<<<<<<< All Expenses <<<<<<<<<<<<<<<<");
        for (Expense expense : this.expenseList) {
            System.out.println(expense);
        }
        List<Expense> list = this.expenseList;
        ActivityResultLauncher<Intent> activityResultLauncher = this.resultLauncherForEditExpense;
        // The edit launcher must exist before the adapter is built. The adapter receives it, and
        // anything launched through it reports back to ExpenseResultCallback tag 1.
        if (activityResultLauncher != null) {
            this.adapter = new ExpenseAdapter(list, activityResultLauncher);
            getExpenseList().setAdapter(getAdapter());
            RecyclerView expList = getExpenseList();
            // ExpenseStateHolder, given this activity, is the callback the ItemTouchHelper uses
            // for row gestures.
            ExpenseStateHolder touchCallback = new ExpenseStateHolder(this);

            ItemTouchHelper item_touch_helper = new ItemTouchHelper(touchCallback);
            // Attach the touch helper to the expense list, detaching it from any previous list first
            if (item_touch_helper.r != expList) {
                RecyclerView.OnItemTouchListener touchListener = item_touch_helper.z;
                RecyclerView oldRecyclerView = item_touch_helper.r;
                // Teardown runs only when the helper was already attached to another list. It
                // removes the helper as item decoration and touch listener, clears the views of
                // pending recover animations, recycles any VelocityTracker and drops the gesture
                // listener and detector.
                if (oldRecyclerView != null) {
                    oldRecyclerView.removeItemDecoration(item_touch_helper);
                    RecyclerView currentRecyclerView = item_touch_helper.r;
                    currentRecyclerView.y.remove(touchListener);
                    if (currentRecyclerView.z == touchListener) {
                        currentRecyclerView.z = null;
                    }
                    ArrayList attachListeners = item_touch_helper.r.J_3;
                    if (attachListeners != null) {
                        attachListeners.remove(item_touch_helper);
                    }
                    int animationCount = item_touch_helper.p.size();
                    for (int index = animationCount - 1; index >= 0; index--) {
                        ItemTouchHelper.RecoverAnimation animation = (ItemTouchHelper.RecoverAnimation) item_touch_helper.p.get(0);
                        item_touch_helper.m.getClass();
                        ItemTouchHelper.Callback.clearView(animation.e);
                    }
                    item_touch_helper.p.clear();
                    item_touch_helper.w = null;
                    VelocityTracker velocityTracker = item_touch_helper.t;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        item_touch_helper.t = null;
                    }
                    ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = item_touch_helper.y;
                    if (gestureListener != null) {
                        gestureListener.a = false;
                        item_touch_helper.y = null;
                    }
                    if (item_touch_helper.x != null) {
                        item_touch_helper.x = null;
                    }
                }
                // Swipe escape velocities come from dimension resources and touch slop from
                // ViewConfiguration. Both are read through the new list's resources and context,
                // so they follow its display density.
                item_touch_helper.r = expList;
                Resources resources = expList.getResources();
                item_touch_helper.f_2 = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                item_touch_helper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                item_touch_helper.q = ViewConfiguration.get(item_touch_helper.r.getContext()).getScaledTouchSlop();
                // Registers the helper as item decoration and touch listener and adds it to a
                // listener list created on demand. It then builds a GestureDetector on the list's
                // context.
                item_touch_helper.r.addItemDecoration(item_touch_helper);
                item_touch_helper.r.y.add(touchListener);
                RecyclerView attachedRecyclerView = item_touch_helper.r;
                if (attachedRecyclerView.J_3 == null) {
                    attachedRecyclerView.J_3 = new ArrayList();
                }
                attachedRecyclerView.J_3.add(item_touch_helper);
                item_touch_helper.y = new ItemTouchHelper.ItemTouchHelperGestureListener(item_touch_helper);
                Context context = item_touch_helper.r.getContext();
                android.view.GestureDetector gestureDetector = new android.view.GestureDetector(context, item_touch_helper.y);
                item_touch_helper.x = gestureDetector;
            }
            // Handler tags per view: 0 for the month label, 1 for previous month, 2 for next
            // month, 3 for income and 4 for balance; every handler receives this activity.
            getThisMonthView().setOnClickListener(new ExpenseClickHandler(this, 0));

            // Watches text changes on the month label, the same text selectedMonth and
            // selectedYear were parsed from above.
            getThisMonthView().addTextChangedListener(new BillTextWatcher(this, 2));

            View previousMonthView = this.tv_previous_month;
            if (previousMonthView != null) {
                previousMonthView.setOnClickListener(new ExpenseClickHandler(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tv_previous_month");
                throw null;
            }
            View nextMonthView = this.tv_next_month;
            if (nextMonthView != null) {
                nextMonthView.setOnClickListener(new ExpenseClickHandler(this, 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tv_next_month");
                throw null;
            }
            View incomeView = this.tv_income;
            if (incomeView != null) {
                incomeView.setOnClickListener(new ExpenseClickHandler(this, 3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                throw null;
            }
            View ballanceView = this.tv_ballance;
            if (ballanceView != null) {
                ballanceView.setOnClickListener(new ExpenseClickHandler(this, 4));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tv_ballance");
                throw null;
            }

            // The ads SDK is initialized before the banner in R.id.adView is asked to load.
            MobileAds.initialize(this, new ActivityIdResolver(16));

            View adViewRef = findViewById(R.id.adView);


            helpers.StringFormatter.loadAd(new TaggedWrapper(12), (AdView) adViewRef);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditExpense");
            throw null;
        }
    }

    /**
     * Inflates the menu that contains menu_add; returning true makes it visible.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.expense_main, menu);
        return true;
    }

    /**
     * Only menu_add is acted on, by launching ExpenseAddActivity through the add launcher. Every
     * item, that one included, still goes to super, and super's return value is what this method
     * returns.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == R.id.menu_add) {
            Intent intent = new Intent(this, ExpenseAddActivity.class);
            ActivityResultLauncher<Intent> activityResultLauncher = this.resultLauncherForAddExpense;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForAddExpense");
                throw null;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
