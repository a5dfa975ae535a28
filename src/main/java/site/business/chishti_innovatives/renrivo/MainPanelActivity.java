/*
 * Shows a dashboard of counts and money totals for customers, bills, employees and income/expense
 * records. Each figure comes from its own single-value SQL query against the shared app database
 * and is written into a TextView. onCreate opens the database and stores its DAO in db, wires the
 * four summary tables to navigation listeners, registers the result launchers and fills every
 * summary. It then starts ads, schedules a consent-information update on a background executor and
 * loads a banner ad. The summary methods and menu actions read fields assigned in onCreate, so
 * they fail if called before it; the back key and menu items open confirmation dialogs, other
 * screens or the system document picker.
 */
package site.business.chishti_innovatives.renrivo;

import B2.j_2;
import kotlin.jvm.internal.Intrinsics;

import tasks.ConsentUpdateTask;

import callbacks.ResultCallback;

import suppliers.FormSupplier;

import app.renrivo.ui.DataTransferHandler;
import app.renrivo.ui.ActivityIdResolver;
import app.renrivo.ui.MainPanelDialogListener;
import app.renrivo.ui.MainPanelNavigationListener;
import app.renrivo.ui.RecordDao;

import helpers.StringFormatter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.D_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.x0_2;

import androidx.appcompat.app.AppCompatActivity;
import compat.AlertParams;

import dialogs.AlertDialogBuilder;

import persistence.DatabaseBuilder;
import persistence.SqlQuery;
import room.SqliteDatabase;

import dbutil.CursorColumns;

import app.ads.TaggedWrapper;

import forms.ConsentFormTask;

import consent.ConsentComponent;
import consent.ConsentDialogForm;
import consent.ConsentFormBuilderTask;
import consent.ConsentFormComponent;
import consent.ConsentError;
import consent.ConsentFormFactory;
import consent.ConsentFormHandle;
import consent.ConsentFormLoaderTask;
import consent.ConsentFormRequester;
import consent.ConsentHolder;
import consent.ConsentInfo;
import consent.ConsentProvider;
import consent.ConsentThreading;
import consent.ConsentSettings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Fields set in onCreate are read through explicit null checks that throw
 * UninitializedPropertyAccessException naming the field, so any access before onCreate fails with
 * a clear message instead of a bare NullPointerException.
 */
public final class MainPanelActivity extends AppCompatActivity {
    /**
     * The four dashboard panels; onCreate gives panels 0 to 3 a MainPanelNavigationListener
     * carrying the same index, so keep panel and index in step if the layout is reordered.
     */
    public TableLayout table0;
    public TableLayout table1;
    public TableLayout table2;
    public TableLayout table3;
    /**
     * Launchers for the four detail screens, each registered with its own DataTransferHandler mode
     * value: customer 3, bill 5, employee 6, expense 7.
     */
    public ActivityResultLauncher resultLauncherForCustomer;
    public ActivityResultLauncher resultLauncherForBill;
    public ActivityResultLauncher resultLauncherForEmployee;
    public ActivityResultLauncher resultLauncherForExpense;
    /**
     * Restore and backup launchers, registered with handler modes 0 and 1; the backup menu item
     * launches resultBackupDB.
     */
    public ActivityResultLauncher resultRestoreDB;
    public ActivityResultLauncher resultBackupDB;
    /**
     * DAO taken from the AppDatabase singleton in onCreate; read it through getDatabase so an
     * access before onCreate throws instead of yielding null.
     */
    public RecordDao db;
    /**
     * Set in onCreate to the app-specific Documents folder on external storage.
     */
    public File directory_path;
    public File login_path;
    public File packageFile;
    /**
     * Consent state from the consent component; onCreate marks it initialized under its lock
     * before scheduling the update.
     */
    public ConsentInfo consentInformation;
    public ConsentDialogForm consentForm;
    public static final int defaultCount = 0;

    /**
     * Fills six bill figures with six independent queries, each following the same acquire,
     * assertOpen, query, read first column, then close-and-release steps. Counts come from the
     * bill table alone, while the three amount sums inner-join customer on cid, so a bill whose
     * cid matches no customer is counted but its amount is left out: three bills of 100 with one
     * orphaned show a count Total of 3 but an amount Total of 200.00.
     */
    public final void showBillSummary() {
        TextView textView_BillCount_Total = findViewById(R.id.mp_TxvCntTot);
        TextView textView_BillCount_Payed = findViewById(R.id.mp_TxvCntPyd);
        TextView textView_BillCount_Unpaid = findViewById(R.id.mp_TxvCntUnpd);
        TextView textView_BillAmount_Total = findViewById(R.id.mp_TxvAmtFull);
        TextView textView_BillAmount_Payed = findViewById(R.id.mp_TxvAmtPayed);
        TextView textView_BillAmount_Unpaid = findViewById(R.id.mp_TxvAmtUnpaid);

        // These zeros are what gets shown when a query returns no row, because each value is read
        // only when moveToFirst succeeds.
        int total = 0;
        int payed = 0;
        int unpaid = 0;
        double full = 0.0;
        double payedAmount = 0.0;
        double unpaidAmount = 0.0;

        // getDatabase throws if onCreate has not stored the DAO yet. The query runs synchronously
        // on the calling thread, which is the main thread when called from onCreate.
        RecordDao totalDao =getDatabase();
        SqlQuery totalQuery = SqlQuery.acquire("Select count(*) from bill", 0);
        SqliteDatabase totalDb = (SqliteDatabase)totalDao.database;
        totalDb.assertOpen();
        Cursor totalCursor = totalDb.query(totalQuery,null);

        try {
            if (totalCursor.moveToFirst()) {
                total =totalCursor.getInt(0);
            }
        } finally {
            totalCursor.close();
            totalQuery.release();
        }
        // The one-element array is just the varargs argument for the single %,d placeholder; %,d
        // adds default-locale grouping, so in an English locale 12345 prints as "12,345".
        String totalText = String.format("%,d", Arrays.copyOf(new Object[]{total}, 1));
        textView_BillCount_Total.setText("Total: " + totalText);

        RecordDao payedDao =getDatabase();
        // Paid and unpaid split on [payed] = 1 and [payed] = 0; a row holding NULL or any other
        // value counts toward Total but toward neither Payed nor Unpaid.
        SqlQuery payedQuery = SqlQuery.acquire("Select count(*) from bill WHERE [payed] = 1", 0);
        SqliteDatabase payedDb = (SqliteDatabase)payedDao.database;
        payedDb.assertOpen();
        Cursor payedCursor = payedDb.query(payedQuery,null);
        try {
            if (payedCursor.moveToFirst()) {
                payed =payedCursor.getInt(0);
            }
        } finally {
            payedCursor.close();
            payedQuery.release();
        }
        String payedText = String.format("%,d", Arrays.copyOf(new Object[]{payed}, 1));
        textView_BillCount_Payed.setText("Payed: " + payedText);

        RecordDao unpaidDao =getDatabase();
        SqlQuery unpaidQuery = SqlQuery.acquire("Select count(*) from bill WHERE [payed] = 0", 0);
        SqliteDatabase unpaidDb = (SqliteDatabase)unpaidDao.database;
        unpaidDb.assertOpen();
        Cursor unpaidCursor = unpaidDb.query(unpaidQuery,null);
        try {
            if (unpaidCursor.moveToFirst()) {
                unpaid = unpaidCursor.getInt(0);
            }
        } finally {
            unpaidCursor.close();
            unpaidQuery.release();
        }
        String unpaidText = String.format("%,d", Arrays.copyOf(new Object[]{unpaid}, 1));
        textView_BillCount_Unpaid.setText("Unpaid: " + unpaidText);

        RecordDao fullDao =getDatabase();
        SqlQuery fullQuery = SqlQuery.acquire("Select SUM(amount) FROM bill INNER JOIN customer ON customer.cid = bill.cid ", 0);
        SqliteDatabase fullDb = (SqliteDatabase)fullDao.database;
        fullDb.assertOpen();
        Cursor fullCursor = fullDb.query(fullQuery,null);
        try {
            if (fullCursor.moveToFirst()) {
                full = fullCursor.getDouble(0);
            }
        } finally {
            fullCursor.close();
            fullQuery.release();
        }
        // %,.2f rounds to two decimals with grouping, so a sum of 1234.5 prints as "1,234.50".
        String fullText = String.format("%,.2f", Arrays.copyOf(new Object[]{full}, 1));
        textView_BillAmount_Total.setText("Total: " + fullText);

        RecordDao payedAmountDao =getDatabase();
        SqlQuery payedAmountQuery = SqlQuery.acquire("Select SUM(amount) FROM bill INNER JOIN customer ON customer.cid = bill.cid WHERE bill.payed = 1", 0);
        SqliteDatabase payedAmountDb = (SqliteDatabase)payedAmountDao.database;
        payedAmountDb.assertOpen();
        Cursor payedAmountCursor = payedAmountDb.query(payedAmountQuery,null);
        try {
            if (payedAmountCursor.moveToFirst()) {
                payedAmount = payedAmountCursor.getDouble(0);
            }
        } finally {
            payedAmountCursor.close();
            payedAmountQuery.release();
        }
        String payedAmountText = String.format("%,.2f", Arrays.copyOf(new Object[]{payedAmount}, 1));
        textView_BillAmount_Payed.setText("Payed: " + payedAmountText);

        RecordDao unpaidAmountDao =getDatabase();
        // Same join as the full amount, restricted to unpaid bills, so Payed plus Unpaid can fall
        // short of Total only for rows whose payed value is neither 0 nor 1.
        SqlQuery unpaidAmountQuery = SqlQuery.acquire("Select SUM(amount) FROM bill INNER JOIN customer ON customer.cid = bill.cid WHERE bill.payed = 0", 0);
        SqliteDatabase unpaidAmountDb = (SqliteDatabase)unpaidAmountDao.database;
        unpaidAmountDb.assertOpen();
        Cursor unpaidAmountCursor = unpaidAmountDb.query(unpaidAmountQuery,null);
        try {
            if (unpaidAmountCursor.moveToFirst()) {
                unpaidAmount = unpaidAmountCursor.getDouble(0);
            }
        } finally {
            unpaidAmountCursor.close();
            unpaidAmountQuery.release();
        }
        String unpaidAmountText = String.format("%,.2f", Arrays.copyOf(new Object[]{unpaidAmount}, 1));
        textView_BillAmount_Unpaid.setText("Unpaid: " + unpaidAmountText);
    }

    /**
     * Counts all, active and inactive customers, then sums monthly, installation and advance
     * charges over active customers only, so deactivating a customer lowers the money figures but
     * not Total. Ends by calling showBillSummary, so a single call refreshes both the customer and
     * the bill panels.
     */
    public final void showCustomerSummary() {
        TextView textView_CustomerCount_Total = findViewById(R.id.mp_TxvCntTotalC);
        TextView textView_CustomerCount_Active = findViewById(R.id.mp_TxvCntActiveC);
        TextView textView_CustomerCount_Inactive = findViewById(R.id.mp_TxvCntInactiveC);
        TextView textView_CustomerAmount_Monthly = findViewById(R.id.mp_TxvAmtMonthly);
        TextView textView_CustomerAmount_Installation = findViewById(R.id.mp_TxvAmtInstall);
        TextView textView_CustomerAmount_Advance = findViewById(R.id.mp_TxvAmtAdvance);

        int total = 0;
        int active = 0;
        int inactive = 0;
        double monthly = 0.0;
        double installation = 0.0;
        double advance = 0.0;

        RecordDao totalDao = getDatabase();
        SqlQuery totalQuery = SqlQuery.acquire("Select count(*) from customer", 0);
        SqliteDatabase totalDb = (SqliteDatabase)totalDao.database;
        totalDb.assertOpen();
        Cursor totalCursor = totalDb.query(totalQuery,null);
        try {
            if (totalCursor.moveToFirst()) {
                total = totalCursor.getInt(0);
            }
        } finally {
            totalCursor.close();
            totalQuery.release();
        }
        String totalText = String.format("%,d", Arrays.copyOf(new Object[]{total}, 1));
        textView_CustomerCount_Total.setText("Total: " + totalText);

        RecordDao activeDao = getDatabase();
        // Active and inactive split on [active] = 1 and 0; a customer with any other active value
        // appears only in Total.
        SqlQuery activeQuery = SqlQuery.acquire("Select count(*) from customer WHERE [active] = 1", 0);
        SqliteDatabase activeDb= (SqliteDatabase)activeDao.database;
        activeDb.assertOpen();
        Cursor activeCursor = activeDb.query(activeQuery,null);
        try {
            if (activeCursor.moveToFirst()) {
                active = activeCursor.getInt(0);
            }
        } finally {
            activeCursor.close();
            activeQuery.release();
        }
        String activeText = String.format("%,d", Arrays.copyOf(new Object[]{active}, 1));
        textView_CustomerCount_Active.setText("Active: " + activeText);

        RecordDao inactiveDao = getDatabase();
        SqlQuery inactiveQuery = SqlQuery.acquire("Select count(*) from customer WHERE [active] = 0", 0);
        SqliteDatabase inactiveDb= (SqliteDatabase)inactiveDao.database;
        inactiveDb.assertOpen();
        Cursor inactiveCursor = inactiveDb.query(inactiveQuery,null);
        try {
            if (inactiveCursor.moveToFirst()) {
                inactive = inactiveCursor.getInt(0);
            }
        } finally {
            inactiveCursor.close();
            inactiveQuery.release();
        }

        String inactiveText = String.format("%,d", Arrays.copyOf(new Object[]{inactive}, 1));
        textView_CustomerCount_Inactive.setText("Inctive: " + inactiveText);

        RecordDao monthlyDao = getDatabase();
        // Only active customers are summed: two active customers charged 500 and 700 plus an
        // inactive one at 300 show Monthly: 1,200.00.
        SqlQuery monthlyQuery = SqlQuery.acquire("Select SUM(monthly_charges) from customer WHERE [active] = 1", 0);
        SqliteDatabase monthlyDb= (SqliteDatabase)monthlyDao.database;
        monthlyDb.assertOpen();
        Cursor monthlyCursor = monthlyDb.query(monthlyQuery,null);
        try {
            if (monthlyCursor.moveToFirst()) {
                monthly = monthlyCursor.getDouble(0);
            }
        } finally {
            monthlyCursor.close();
            monthlyQuery.release();
        }
        String monthlyText = String.format("%,.2f", Arrays.copyOf(new Object[]{monthly}, 1));
        textView_CustomerAmount_Monthly.setText("Monthly: " + monthlyText);

        RecordDao installationDao = getDatabase();
        SqlQuery installationQuery = SqlQuery.acquire("Select SUM(installation_charges) from customer WHERE [active] = 1", 0);
        SqliteDatabase installationDb= (SqliteDatabase)installationDao.database;
        installationDb.assertOpen();
        Cursor installationCursor = installationDb.query(installationQuery,null);
        try {
            if (installationCursor.moveToFirst()) {
                installation = installationCursor.getDouble(0);
            }
        } finally {
            installationCursor.close();
            installationQuery.release();
        }
        String installText = String.format("%,.2f", Arrays.copyOf(new Object[]{installation}, 1));
        textView_CustomerAmount_Installation.setText("Install: " + installText);

        RecordDao advanceDao = getDatabase();
        SqlQuery advanceQuery = SqlQuery.acquire("Select SUM(advance_amount) from customer WHERE [active] = 1", 0);
        SqliteDatabase advanceDb= (SqliteDatabase)advanceDao.database;
        advanceDb.assertOpen();
        Cursor advanceCursor = advanceDb.query(advanceQuery,null);
        try {
            if (advanceCursor.moveToFirst()) {
                advance = advanceCursor.getDouble(0);
            }
        } finally {
            advanceCursor.close();
            advanceQuery.release();
        }
        String advanceText = String.format("%,.2f", Arrays.copyOf(new Object[]{advance}, 1));
        textView_CustomerAmount_Advance.setText("Advance: " + advanceText);
        // Bill amounts depend on customer rows through the cid join, so they are recomputed here
        // along with the customer figures.
        showBillSummary();
    }

    /**
     * Reads employee counts the same way, then sums salary debit and credit joined to employee on
     * eid, and derives Unpaid in Java as debit minus credit rather than with a third query. With
     * debits totalling 5000 and credits 3500, Payed shows 3,500.00 and Unpaid 1,500.00; if credits
     * exceed debits, Unpaid prints a negative figure. Salary rows whose eid matches no employee
     * are left out of both sums.
     */
    public final void showEmployeeSummary() {
        TextView textView_EmployeeCount_Total = findViewById(R.id.mp_TxvCntEmpl);
        TextView textView_EmployeeCount_Active = findViewById(R.id.mp_TxvCntEmplAct);
        TextView textView_EmployeeCount_Inactive = findViewById(R.id.mp_TxvCntEmplIna);
        TextView textView_SalaryAmount_Total = findViewById(R.id.mp_TxvEmpSum);
        TextView textView_SalaryAmount_Payed = findViewById(R.id.mp_TxvEmpPyd);
        TextView textView_SalaryAmount_Unpaid = findViewById(R.id.mp_TxvEmpUnp);

        int total = 0;
        int active = 0;
        int inactive = 0;
        // debit is kept past its own block because the unpaid figure at the end needs it together
        // with credit.
        double debit = 0.0;
        double credit = 0.0;

        RecordDao totalDao = getDatabase();
        SqlQuery totalQuery = SqlQuery.acquire("Select count(*) from employee", 0);
        SqliteDatabase totalDb = (SqliteDatabase)totalDao.database;
        totalDb.assertOpen();
        Cursor totalCursor = totalDb.query(totalQuery,null);
        try {
            if (totalCursor.moveToFirst()) {
                total =totalCursor.getInt(0);
            }
        } finally {
            totalCursor.close();
            totalQuery.release();
        }
        String totalText = String.format("%,d", Arrays.copyOf(new Object[]{total}, 1));
        textView_EmployeeCount_Total.setText("Total: " + totalText);

        RecordDao activeDao = getDatabase();
        SqlQuery activeQuery = SqlQuery.acquire("Select count(*) from employee WHERE [active] = 1", 0);
        SqliteDatabase activeDb = (SqliteDatabase)activeDao.database;
        activeDb.assertOpen();
        Cursor activeCursor = activeDb.query(activeQuery,null);
        try {
            if (activeCursor.moveToFirst()) {
                active = activeCursor.getInt(0);
            }
        } finally {
            activeCursor.close();
            activeQuery.release();
        }
        String activeText = String.format("%,d", Arrays.copyOf(new Object[]{active}, 1));
        textView_EmployeeCount_Active.setText("Active: " + activeText);

        RecordDao inactiveDao = getDatabase();
        SqlQuery inactiveQuery = SqlQuery.acquire("Select count(*) from employee WHERE [active] = 0", 0);
        SqliteDatabase inactiveDb = (SqliteDatabase)inactiveDao.database;
        inactiveDb.assertOpen();
        Cursor inactiveCursor = inactiveDb.query(inactiveQuery,null);
        try {
            if (inactiveCursor.moveToFirst()) {
                inactive = inactiveCursor.getInt(0);
            }
        } finally {
            inactiveCursor.close();
            inactiveQuery.release();
        }
        String inactiveText = String.format("%,d", Arrays.copyOf(new Object[]{inactive}, 1));
        textView_EmployeeCount_Inactive.setText("Inactive: " + inactiveText);

        RecordDao debitDao = getDatabase();
        SqlQuery debitQuery = SqlQuery.acquire("Select SUM(debit) FROM salary INNER JOIN employee ON employee.eid = salary.eid ", 0);
        SqliteDatabase debitDb = (SqliteDatabase)debitDao.database;
        debitDb.assertOpen();
        Cursor debitCursor = debitDb.query(debitQuery,null);
        try {
            if (debitCursor.moveToFirst()) {
                debit = debitCursor.getDouble(0);
            }
        } finally {
            debitCursor.close();
            debitQuery.release();
        }
        String debitText = String.format("%,.2f", Arrays.copyOf(new Object[]{debit}, 1));
        textView_SalaryAmount_Total.setText("Total: " + debitText);

        RecordDao creditDao = getDatabase();
        SqlQuery creditQuery = SqlQuery.acquire("Select SUM(credit) FROM salary INNER JOIN employee ON employee.eid = salary.eid ", 0);
        SqliteDatabase creditDb = (SqliteDatabase)creditDao.database;
        creditDb.assertOpen();
        Cursor creditCursor = creditDb.query(creditQuery,null);
        try {
            if (creditCursor.moveToFirst()) {
                credit = creditCursor.getDouble(0);
            }
        } finally {
            creditCursor.close();
            creditQuery.release();
        }
        String creditText = String.format("%,.2f", Arrays.copyOf(new Object[]{credit}, 1));
        textView_SalaryAmount_Payed.setText("Payed: " + creditText);
        // Any small binary error from subtracting the two doubles is rounded away by the
        // two-decimal format.
        String unpaidText = String.format("%,.2f", Arrays.copyOf(new Object[]{debit - credit}, 1));
        textView_SalaryAmount_Unpaid.setText("Unpaid: " + unpaidText);
    }

    /**
     * Shows income, expense and balance from the expense table as bare numbers with no label
     * prefix. Balance is its own SUM(inc - exp) query, not income minus expense, and in SQL a row
     * where either column is NULL drops out of that sum: rows (100, 40) and (50, NULL) show income
     * 150.00, expense 40.00 but balance 60.00.
     */
    public final void showExpenseSummary() {
        TextView textView_Expense_Income = findViewById(R.id.mp_TxvIncAll);
        TextView textView_Expense_Expense = findViewById(R.id.mp_TxvEspAll);

        TextView textView_Expense_Balance = findViewById(R.id.mp_TxvIe);
        double balance = 0.0;
        double income = 0.0;
        double expense = 0.0;

        RecordDao incomeDao = getDatabase();
        SqlQuery incomeQuery = SqlQuery.acquire("Select SUM(inc) from expense", 0);
        SqliteDatabase incomeDb = (SqliteDatabase)incomeDao.database;
        incomeDb.assertOpen();
        Cursor incomeCursor = incomeDb.query(incomeQuery,null);
        try {
            if (incomeCursor.moveToFirst()) {
                income = incomeCursor.getDouble(0);
            }
        } finally {
            incomeCursor.close();
            incomeQuery.release();
        }
        String incomeText = String.format("%,.2f", Arrays.copyOf(new Object[]{income}, 1));
        textView_Expense_Income.setText(incomeText);

        RecordDao expenseDao = getDatabase();
        SqlQuery expenseQuery = SqlQuery.acquire("Select SUM(exp) from expense", 0);
        SqliteDatabase expenseDb = (SqliteDatabase)expenseDao.database;
        expenseDb.assertOpen();
        Cursor expenseCursor = expenseDb.query(expenseQuery,null);
        try {
            if (expenseCursor.moveToFirst()) {
                expense = expenseCursor.getDouble(0);
            }
        } finally {
            expenseCursor.close();
            expenseQuery.release();
        }
        String expenseText = String.format("%,.2f", Arrays.copyOf(new Object[]{expense}, 1));
        textView_Expense_Expense.setText(expenseText);

        RecordDao balanceDao = getDatabase();
        SqlQuery balanceQuery = SqlQuery.acquire("Select SUM(inc - exp) from expense", 0);
        SqliteDatabase balanceDb = (SqliteDatabase)balanceDao.database;
        balanceDb.assertOpen();
        Cursor balanceCursor = balanceDb.query(balanceQuery,null);
        try {
            if (balanceCursor.moveToFirst()) {
                balance = balanceCursor.getDouble(0);
            }
        } finally {
            balanceCursor.close();
            balanceQuery.release();
        }
        String balanceText = String.format("%,.2f", Arrays.copyOf(new Object[]{balance}, 1));
        textView_Expense_Balance.setText(balanceText);
    }

    /**
     * Returns db, or throws UninitializedPropertyAccessException naming "db" when onCreate has not
     * assigned it; that call always throws, so the throw null after it is never reached and only
     * marks the branch as ending. Every summary block calls this, so all blocks share one DAO.
     */
    public final RecordDao getDatabase() {
        RecordDao dao = this.db;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        return dao;
    }

    /**
     * Builds a consent-form requester from the app's ConsentComponent and asks it for a form,
     * reporting success to a DataTransferHandler in mode 2 and failure to a ResultCallback. It
     * must run on the main thread, or it throws IllegalStateException before touching the
     * factory's form. When the factory holds no form, it reports a ConsentError and builds
     * nothing.
     */
    public final void loadConsentForm() {
        DataTransferHandler onFormLoaded = new DataTransferHandler(this, 2);
        ResultCallback onFormFailed = new ResultCallback(3);
        // The getClass call that follows only forces a NullPointerException if the factory is
        // null.
        ConsentFormFactory factory = (ConsentFormFactory)((ConsentProvider)ConsentComponent.of(this).formFactoryProvider).get();
        factory.getClass();
        Handler handler = ConsentThreading.mainHandler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // formRef may be empty; this check is the only thing deciding between reporting an error
        // and building the request chain.
        ConsentFormHandle form = (ConsentFormHandle)factory.formRef.get();
        if (form == null) {
            ConsentError error = new ConsentError("No available form can be built.", 3);
            error.report();
        } else {
            // The app supplier, builder provider, settings and executor all come from one shared
            // component, so the builder task and the request task below work from the same
            // instances.
            ConsentFormComponent formComponent = (ConsentFormComponent)factory.formComponentProvider.get();
            formComponent.getClass();
            ConsentComponent component = formComponent.component;
            FormSupplier appSupplier = (FormSupplier)component.appSupplier;
            // loaderProvider wraps the app supplier and is passed to both the builder task and the
            // request task, so both use the same provider.
            ConsentProvider loaderProvider = ConsentProvider.of(new ConsentHolder(appSupplier, 2));
            FormSupplier formSupplier = new FormSupplier(form);
            // Starts empty on purpose: the builder task receives this holder now, but the
            // requester it will reach can only be created afterwards, because the loader task
            // wraps the builder task. Filling the holder later closes that loop.
            ConsentHolder requesterHolder = new ConsentHolder();
            FormSupplier taskSupplier;
            ConsentProvider executorProvider;
            // taskSupplier and executorProvider are assigned inside the argument list so that the
            // ConsentFormTask below reuses exactly these references.
            ConsentFormBuilderTask builderTask = new ConsentFormBuilderTask(
                    taskSupplier = (FormSupplier)component.appSupplier, loaderProvider,
                    (ConsentProvider)component.builderProvider, (ConsentSettings)component.settings,
                    requesterHolder, executorProvider = (ConsentProvider)component.executor);
            ConsentFormLoaderTask loaderTask = new ConsentFormLoaderTask(loaderProvider, builderTask);
            ConsentProvider requesterProvider = ConsentProvider.of(new ConsentFormTask(taskSupplier,
                    (ConsentProvider)component.taskProvider, loaderProvider, executorProvider, formSupplier, loaderTask));
            // The holder may only be filled once
            if (requesterHolder.instance != null) {
                throw new IllegalStateException();
            }
            // Must be filled before get is called on the next line, because the requester is read
            // back through the holder.
            requesterHolder.instance = requesterProvider;
            ((ConsentFormRequester)requesterHolder.get()).request(onFormLoaded, onFormFailed);
        }
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default back behaviour with a confirmation dialog: YES goes to
        // MainPanelDialogListener mode 0, NO has a null listener so it only dismisses, and the
        // neutral Rate button uses mode 1. super.onBackPressed is never called, so pressing back
        // alone never finishes the activity.
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        AlertParams params = builder.params;
        params.title = "Warning";
        params.message = "Do you want to close this app ?";
        builder.setPositiveButton("YES", new MainPanelDialogListener(this, 0));
        builder.setNegativeButton("NO", null);
        String neutralButtonText = "Rate";

        MainPanelDialogListener neutralButtonListener = new MainPanelDialogListener(this, 1);
        // The neutral button's text and listener are written straight into the params, and both
        // are set before show.
        params.neutralButtonText = neutralButtonText;
        params.neutralButtonListener = neutralButtonListener;
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is set first so findViewById works, db is assigned before any
        // summary runs, and the launchers are registered here because AndroidX requires
        // registerForActivityResult to be called before the activity is started.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_panel);

        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Builds the shared database file cable.db when no instance exists yet, locking on the
        // AppDatabase class while building.
        if (AppDatabase.instance == null) {
            synchronized(j_2.a(AppDatabase.class)) {
                Context appContext = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                String fileName = "cable.db";
                DatabaseBuilder builder = CursorColumns.databaseBuilder(appContext, AppDatabase.class, fileName);
                // Enables queries on the main thread, which every summary method here performs
                // synchronously.
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase)builder.build();
            }
        }

        AppDatabase database = AppDatabase.instance;
        RecordDao dao = database != null ? database.getCableDao() : null;
        // If the instance is still null, dao is null and checkNotNull throws here rather than at
        // the first query.
        Intrinsics.checkNotNull(dao);
        this.db = dao;
        // Each lookup is checked for null and cast to TableLayout, so a layout missing one of
        // these ids stops onCreate with an exception.
        View found = this.findViewById(R.id.table0);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.table0)");
        this.table0 = (TableLayout)found;
        found = this.findViewById(R.id.table1);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.table1)");
        this.table1 = (TableLayout)found;
        found = this.findViewById(R.id.table2);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.table2)");
        this.table2 = (TableLayout)found;
        found = this.findViewById(R.id.table3);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.table3)");
        this.table3 = (TableLayout)found;
        // Each of the six launchers gets its own DataTransferHandler mode value; the mapping in
        // the field comments must stay in step with these numbers.
        this.resultLauncherForCustomer = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 3));
        this.resultLauncherForBill = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 5));
        this.resultLauncherForEmployee = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 6));
        this.resultLauncherForExpense = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 7));
        this.resultRestoreDB = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 0));
        this.resultBackupDB = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 1));
        Context context = this.getApplicationContext();
        // getExternalFilesDir returns null when shared storage is unavailable; checkNotNull then
        // stops onCreate with an exception.
        File externalFilesDir = new ContextWrapper(context).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        Intrinsics.checkNotNull(externalFilesDir);
        this.directory_path = externalFilesDir;
        File directory = this.directory_path;
        if (directory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directory_path");
            throw null;
        }
        new File(directory, "login");
        directory = this.directory_path;
        if (directory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directory_path");
            throw null;
        }
        new File(directory, "data.xls");
        TableLayout table = this.table0;
        if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("table0");
            throw null;
        }

        // Panel listeners carry indices 0 to 3 matching table0 to table3.
        table.setOnClickListener(new MainPanelNavigationListener(this, 0));
        table = this.table1;
        if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("table1");
            throw null;
        }

        table.setOnClickListener(new MainPanelNavigationListener(this, 1));
        table = this.table2;
        if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("table2");
            throw null;
        }

        table.setOnClickListener(new MainPanelNavigationListener(this, 2));
        table = this.table3;
        if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("table3");
            throw null;
        }

        table.setOnClickListener(new MainPanelNavigationListener(this, 3));
        // All summaries are filled synchronously here, before any ad or consent work is started.
        this.showCustomerSummary();
        this.showBillSummary();
        this.showEmployeeSummary();
        this.showExpenseSummary();
        // Starts the Mobile Ads SDK, reporting completion to an ActivityIdResolver listener.
        MobileAds.initialize(this, new ActivityIdResolver(21));
        // A parameter object is built from a builder whose m flag is set to false, and is passed
        // to the consent update task.
        x0_2 paramsBuilder = new x0_2(5);
        paramsBuilder.m = false;
        x0_2 params = new x0_2(paramsBuilder);
        // checkNotNullExpressionValue throws if the provider returns null; the result is kept in
        // consentInformation.
        ConsentInfo info = (ConsentInfo)((ConsentProvider)ConsentComponent.of(this).consentInfoProvider).get();
        Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(this)");
        this.consentInformation = info;
        DataTransferHandler onInfoUpdated = new DataTransferHandler(this, 4);
        ResultCallback onInfoFailed = new ResultCallback(0);
        // initialized is set under info.lock, so code on other threads that reads it under the
        // same lock sees the change.
        synchronized(info.lock) {
            info.initialized = true;
        }

        // Run the consent information update on the component's executor
        ConsentComponent component = info.component;
        component.getClass();
        // The update task receives the activity, the params and two callbacks: DataTransferHandler
        // mode 4 on success and a ResultCallback on failure.
        ConsentUpdateTask updateTask = new ConsentUpdateTask(component, this, params, onInfoUpdated, onInfoFailed, 4, false);
        ((Executor)component.executor).execute(updateTask);
        // The ad request is made last; at this point the consent update has only been scheduled,
        // not finished.
        found = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.adView)");
        AdView adView = (AdView)found;
        StringFormatter.loadAd(new TaggedWrapper(12), adView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the panel menu; returning true makes it show.
        this.getMenuInflater().inflate(R.menu.activity_main_panel, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handles the about, backup, settings and restore items; every path, including unknown
        // items, returns super's result after acting.
        Intrinsics.checkNotNullParameter(item, "item");
        Intent intent;
        switch(item.getItemId()) {
            case R.id.menu_about:
                intent = new Intent(this, AboutActivity.class);
                this.startActivity(intent);
                break;
            case R.id.menu_backup:
                // The backup file name is "CB", then a timestamp made of a two-digit year, month
                // and day, a dot, and 24-hour hour, minute and second, then ".xls".
                SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd.HHmmss", Locale.getDefault());
                String date = sdf.format(new Date());
                Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(\"yyMMdd\u2026Default()).format(Date())");
                // ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE asks the system picker for a new
                // writable document; the type string joins two spreadsheet MIME types with a comma
                // as a single value. The chosen location comes back through the handler registered
                // for resultBackupDB.
                intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/vnd.ms-excel,application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                intent.putExtra("android.intent.extra.TITLE", "CB" + date + ".xls");
                ActivityResultLauncher launcher = this.resultBackupDB;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultBackupDB");
                    throw null;
                }
                // The picker is wrapped in a chooser titled "Select Excel File"; the null check
                // above throws if onCreate never registered the launcher.
                launcher.launch(Intent.createChooser(intent, "Select Excel File"));
                break;
            case R.id.menu_settings:
                intent = new Intent(this, SettingsActivity.class);
                this.startActivity(intent);
                break;
            case R.id.menu_restore:
                // Restore only asks for confirmation here: YES hands off to
                // MainPanelDialogListener mode 2, and NO just dismisses.
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                AlertParams params = builder.params;
                params.title = "Warning";
                params.message = "Do you want to delete all data and fetch new data from a file ?";
                builder.setPositiveButton("YES", new MainPanelDialogListener(this, 2));
                builder.setNegativeButton("NO", null);
                builder.show();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
