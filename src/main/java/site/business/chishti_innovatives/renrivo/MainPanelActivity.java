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

import e.h_2;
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

public final class MainPanelActivity extends h_2 {
    public TableLayout table0;
    public TableLayout table1;
    public TableLayout table2;
    public TableLayout table3;
    public ActivityResultLauncher resultLauncherForCustomer;
    public ActivityResultLauncher resultLauncherForBill;
    public ActivityResultLauncher resultLauncherForEmployee;
    public ActivityResultLauncher resultLauncherForExpense;
    public ActivityResultLauncher resultRestoreDB;
    public ActivityResultLauncher resultBackupDB;
    public RecordDao db;
    public File directory_path;
    public File login_path;
    public File packageFile;
    public ConsentInfo consentInformation;
    public ConsentDialogForm consentForm;
    public static final int defaultCount = 0;

    public final void showBillSummary() {
        TextView textView_BillCount_Total = findViewById(R.id.mp_TxvCntTot);
        TextView textView_BillCount_Payed = findViewById(R.id.mp_TxvCntPyd);
        TextView textView_BillCount_Unpaid = findViewById(R.id.mp_TxvCntUnpd);
        TextView textView_BillAmount_Total = findViewById(R.id.mp_TxvAmtFull);
        TextView textView_BillAmount_Payed = findViewById(R.id.mp_TxvAmtPayed);
        TextView textView_BillAmount_Unpaid = findViewById(R.id.mp_TxvAmtUnpaid);

        int total = 0;
        int payed = 0;
        int unpaid = 0;
        double full = 0.0;
        double payedt = 0.0;
        double unpaidt = 0.0;

        RecordDao db =getDatabase();
        SqlQuery x = SqlQuery.of("Select count(*) from bill", 0);
        SqliteDatabase dbx = (SqliteDatabase)db.database;
        dbx.ensureOpen();
        Cursor cursor = dbx.rawQuery(x,null);

        try {
            if (cursor.moveToFirst()) {
                total =cursor.getInt(0);
            }
        } finally {
            cursor.close();
            x.release();
        }
        String totalText = String.format("%,d", Arrays.copyOf(new Object[]{total}, 1));
        textView_BillCount_Total.setText("Total: " + totalText);

        RecordDao db1 =getDatabase();
        SqlQuery x1 = SqlQuery.of("Select count(*) from bill WHERE [payed] = 1", 0);
        SqliteDatabase db1x = (SqliteDatabase)db1.database;
        db1x.ensureOpen();
        Cursor cursor1 = db1x.rawQuery(x1,null);
        try {
            if (cursor1.moveToFirst()) {
                payed =cursor1.getInt(0);
            }
        } finally {
            cursor1.close();
            x1.release();
        }
        String payedText = String.format("%,d", Arrays.copyOf(new Object[]{payed}, 1));
        textView_BillCount_Payed.setText("Payed: " + payedText);

        RecordDao db1a =getDatabase();
        SqlQuery x1a = SqlQuery.of("Select count(*) from bill WHERE [payed] = 0", 0);
        SqliteDatabase db1ax = (SqliteDatabase)db1a.database;
        db1ax.ensureOpen();
        Cursor cursor1a = db1ax.rawQuery(x1a,null);
        try {
            if (cursor1a.moveToFirst()) {
                unpaid = cursor1a.getInt(0);
            }
        } finally {
            cursor1a.close();
            x1a.release();
        }
        String unpaidText = String.format("%,d", Arrays.copyOf(new Object[]{unpaid}, 1));
        textView_BillCount_Unpaid.setText("Unpaid: " + unpaidText);

        RecordDao db2 =getDatabase();
        SqlQuery x2 = SqlQuery.of("Select SUM(amount) FROM bill INNER JOIN customer ON customer.cid = bill.cid ", 0);
        SqliteDatabase dbx2 = (SqliteDatabase)db2.database;
        dbx2.ensureOpen();
        Cursor cursor2 = dbx2.rawQuery(x2,null);
        try {
            if (cursor2.moveToFirst()) {
                full = cursor2.getDouble(0);
            }
        } finally {
            cursor2.close();
            x2.release();
        }
        String fullText = String.format("%,.2f", Arrays.copyOf(new Object[]{full}, 1));
        textView_BillAmount_Total.setText("Total: " + fullText);

        RecordDao db3 =getDatabase();
        SqlQuery x3 = SqlQuery.of("Select SUM(amount) FROM bill INNER JOIN customer ON customer.cid = bill.cid WHERE bill.payed = 1", 0);
        SqliteDatabase dbx3 = (SqliteDatabase)db3.database;
        dbx3.ensureOpen();
        Cursor cursor3 = dbx3.rawQuery(x3,null);
        try {
            if (cursor3.moveToFirst()) {
                payedt = cursor3.getDouble(0);
            }
        } finally {
            cursor3.close();
            x3.release();
        }
        String payedAmountText = String.format("%,.2f", Arrays.copyOf(new Object[]{payedt}, 1));
        textView_BillAmount_Payed.setText("Payed: " + payedAmountText);

        RecordDao db4 =getDatabase();
        SqlQuery x4 = SqlQuery.of("Select SUM(amount) FROM bill INNER JOIN customer ON customer.cid = bill.cid WHERE bill.payed = 0", 0);
        SqliteDatabase dbx4 = (SqliteDatabase)db4.database;
        dbx4.ensureOpen();
        Cursor cursor4 = dbx4.rawQuery(x4,null);
        try {
            if (cursor4.moveToFirst()) {
                unpaidt = cursor4.getDouble(0);
            }
        } finally {
            cursor4.close();
            x4.release();
        }
        String unpaidAmountText = String.format("%,.2f", Arrays.copyOf(new Object[]{unpaidt}, 1));
        textView_BillAmount_Unpaid.setText("Unpaid: " + unpaidAmountText);
    }

    public final void showCustomerSummary() {
        TextView textView_CustomerCount_Total = findViewById(R.id.mp_TxvCntTotalC);
        TextView textView_CustomerCount_Active = findViewById(R.id.mp_TxvCntActiveC);
        TextView textView_CustomerCount_Inactive = findViewById(R.id.mp_TxvCntInactiveC);
        TextView textView_CustomerAmount_Monthly = findViewById(R.id.mp_TxvAmtMonthly);
        TextView textView_CustomerAmount_Installation = findViewById(R.id.mp_TxvAmtInstall);
        TextView textView_CustomerAmount_Advance = findViewById(R.id.mp_TxvAmtAdvance);

        int totalc = 0;
        int totala = 0;
        int totali = 0;
        double monthlyc = 0.0;
        double installc = 0.0;
        double advancec = 0.0;

        RecordDao dq = getDatabase();
        SqlQuery q = SqlQuery.of("Select count(*) from customer", 0);
        SqliteDatabase dbq = (SqliteDatabase)dq.database;
        dbq.ensureOpen();
        Cursor cq = dbq.rawQuery(q,null);
        try {
            if (cq.moveToFirst()) {
                totalc = cq.getInt(0);
            }
        } finally {
            cq.close();
            q.release();
        }
        String totalText = String.format("%,d", Arrays.copyOf(new Object[]{totalc}, 1));
        textView_CustomerCount_Total.setText("Total: " + totalText);

        RecordDao dqa = getDatabase();
        SqlQuery qa = SqlQuery.of("Select count(*) from customer WHERE [active] = 1", 0);
        SqliteDatabase dbqa= (SqliteDatabase)dqa.database;
        dbqa.ensureOpen();
        Cursor cqa = dbqa.rawQuery(qa,null);
        try {
            if (cqa.moveToFirst()) {
                totala = cqa.getInt(0);
            }
        } finally {
            cqa.close();
            qa.release();
        }
        String activeText = String.format("%,d", Arrays.copyOf(new Object[]{totala}, 1));
        textView_CustomerCount_Active.setText("Active: " + activeText);

        RecordDao dqi = getDatabase();
        SqlQuery qi = SqlQuery.of("Select count(*) from customer WHERE [active] = 0", 0);
        SqliteDatabase dbqi= (SqliteDatabase)dqi.database;
        dbqi.ensureOpen();
        Cursor cqi = dbqi.rawQuery(qi,null);
        try {
            if (cqi.moveToFirst()) {
                totali = cqi.getInt(0);
            }
        } finally {
            cqi.close();
            qi.release();
        }

        String inactiveText = String.format("%,d", Arrays.copyOf(new Object[]{totali}, 1));
        textView_CustomerCount_Inactive.setText("Inctive: " + inactiveText);

        RecordDao dqc = getDatabase();
        SqlQuery qc = SqlQuery.of("Select SUM(monthly_charges) from customer WHERE [active] = 1", 0);
        SqliteDatabase dbqc= (SqliteDatabase)dqc.database;
        dbqc.ensureOpen();
        Cursor cqc = dbqc.rawQuery(qc,null);
        try {
            if (cqc.moveToFirst()) {
                monthlyc = cqc.getDouble(0);
            }
        } finally {
            cqc.close();
            qc.release();
        }
        String monthlyText = String.format("%,.2f", Arrays.copyOf(new Object[]{monthlyc}, 1));
        textView_CustomerAmount_Monthly.setText("Monthly: " + monthlyText);

        RecordDao dqf = getDatabase();
        SqlQuery qf = SqlQuery.of("Select SUM(installation_charges) from customer WHERE [active] = 1", 0);
        SqliteDatabase dbqf= (SqliteDatabase)dqf.database;
        dbqf.ensureOpen();
        Cursor cqf = dbqf.rawQuery(qf,null);
        try {
            if (cqf.moveToFirst()) {
                installc = cqf.getDouble(0);
            }
        } finally {
            cqf.close();
            qf.release();
        }
        String installText = String.format("%,.2f", Arrays.copyOf(new Object[]{installc}, 1));
        textView_CustomerAmount_Installation.setText("Install: " + installText);

        RecordDao dqe = getDatabase();
        SqlQuery qe = SqlQuery.of("Select SUM(advance_amount) from customer WHERE [active] = 1", 0);
        SqliteDatabase dbqe= (SqliteDatabase)dqe.database;
        dbqe.ensureOpen();
        Cursor cqe = dbqe.rawQuery(qe,null);
        try {
            if (cqe.moveToFirst()) {
                advancec = cqe.getDouble(0);
            }
        } finally {
            cqe.close();
            qe.release();
        }
        String advanceText = String.format("%,.2f", Arrays.copyOf(new Object[]{advancec}, 1));
        textView_CustomerAmount_Advance.setText("Advance: " + advanceText);
        showBillSummary();
    }

    public final void showEmployeeSummary() {
        TextView textView_EmployeeCount_Total = findViewById(R.id.mp_TxvCntEmpl);
        TextView textView_EmployeeCount_Active = findViewById(R.id.mp_TxvCntEmplAct);
        TextView textView_EmployeeCount_Inactive = findViewById(R.id.mp_TxvCntEmplIna);
        TextView textView_SalaryAmount_Total = findViewById(R.id.mp_TxvEmpSum);
        TextView textView_SalaryAmount_Payed = findViewById(R.id.mp_TxvEmpPyd);
        TextView textView_SalaryAmount_Unpaid = findViewById(R.id.mp_TxvEmpUnp);

        int totale = 0;
        int totalea = 0;
        int totalei = 0;
        double debit = 0.0;
        double credit = 0.0;

        RecordDao dd = getDatabase();
        SqlQuery d = SqlQuery.of("Select count(*) from employee", 0);
        SqliteDatabase dbd = (SqliteDatabase)dd.database;
        dbd.ensureOpen();
        Cursor cd = dbd.rawQuery(d,null);
        try {
            if (cd.moveToFirst()) {
                totale =cd.getInt(0);
            }
        } finally {
            cd.close();
            d.release();
        }
        String totalText = String.format("%,d", Arrays.copyOf(new Object[]{totale}, 1));
        textView_EmployeeCount_Total.setText("Total: " + totalText);

        RecordDao dda = getDatabase();
        SqlQuery da = SqlQuery.of("Select count(*) from employee WHERE [active] = 1", 0);
        SqliteDatabase dbda = (SqliteDatabase)dda.database;
        dbda.ensureOpen();
        Cursor cda = dbda.rawQuery(da,null);
        try {
            if (cda.moveToFirst()) {
                totalea = cda.getInt(0);
            }
        } finally {
            cda.close();
            da.release();
        }
        String activeText = String.format("%,d", Arrays.copyOf(new Object[]{totalea}, 1));
        textView_EmployeeCount_Active.setText("Active: " + activeText);

        RecordDao ddia = getDatabase();
        SqlQuery dia = SqlQuery.of("Select count(*) from employee WHERE [active] = 0", 0);
        SqliteDatabase dbdia = (SqliteDatabase)ddia.database;
        dbdia.ensureOpen();
        Cursor cdia = dbdia.rawQuery(dia,null);
        try {
            if (cdia.moveToFirst()) {
                totalei = cdia.getInt(0);
            }
        } finally {
            cdia.close();
            dia.release();
        }
        String inactiveText = String.format("%,d", Arrays.copyOf(new Object[]{totalei}, 1));
        textView_EmployeeCount_Inactive.setText("Inactive: " + inactiveText);

        RecordDao dds = getDatabase();
        SqlQuery ds = SqlQuery.of("Select SUM(debit) FROM salary INNER JOIN employee ON employee.eid = salary.eid ", 0);
        SqliteDatabase dbds = (SqliteDatabase)dds.database;
        dbds.ensureOpen();
        Cursor cds = dbds.rawQuery(ds,null);
        try {
            if (cds.moveToFirst()) {
                debit = cds.getDouble(0);
            }
        } finally {
            cds.close();
            ds.release();
        }
        String debitText = String.format("%,.2f", Arrays.copyOf(new Object[]{debit}, 1));
        textView_SalaryAmount_Total.setText("Total: " + debitText);

        RecordDao ddc = getDatabase();
        SqlQuery dc = SqlQuery.of("Select SUM(credit) FROM salary INNER JOIN employee ON employee.eid = salary.eid ", 0);
        SqliteDatabase dbdc = (SqliteDatabase)ddc.database;
        dbdc.ensureOpen();
        Cursor cdc = dbdc.rawQuery(dc,null);
        try {
            if (cdc.moveToFirst()) {
                credit = cdc.getDouble(0);
            }
        } finally {
            cdc.close();
            dc.release();
        }
        String creditText = String.format("%,.2f", Arrays.copyOf(new Object[]{credit}, 1));
        textView_SalaryAmount_Payed.setText("Payed: " + creditText);
        String unpaidText = String.format("%,.2f", Arrays.copyOf(new Object[]{debit - credit}, 1));
        textView_SalaryAmount_Unpaid.setText("Unpaid: " + unpaidText);
    }

    public final void showExpenseSummary() {
        TextView textView_Expense_Income = findViewById(R.id.mp_TxvIncAll);
        TextView textView_Expense_Expense = findViewById(R.id.mp_TxvEspAll);

        TextView textView_Expense_Balance = findViewById(R.id.mp_TxvIe);
        double balance = 0.0;
        double income = 0.0;
        double expense = 0.0;

        RecordDao din = getDatabase();
        SqlQuery in = SqlQuery.of("Select SUM(inc) from expense", 0);
        SqliteDatabase dbdin = (SqliteDatabase)din.database;
        dbdin.ensureOpen();
        Cursor cin = dbdin.rawQuery(in,null);
        try {
            if (cin.moveToFirst()) {
                income = cin.getDouble(0);
            }
        } finally {
            cin.close();
            in.release();
        }
        String incomeText = String.format("%,.2f", Arrays.copyOf(new Object[]{income}, 1));
        textView_Expense_Income.setText(incomeText);

        RecordDao des = getDatabase();
        SqlQuery es = SqlQuery.of("Select SUM(exp) from expense", 0);
        SqliteDatabase dbdes = (SqliteDatabase)des.database;
        dbdes.ensureOpen();
        Cursor ces = dbdes.rawQuery(es,null);
        try {
            if (ces.moveToFirst()) {
                expense = ces.getDouble(0);
            }
        } finally {
            ces.close();
            es.release();
        }
        String expenseText = String.format("%,.2f", Arrays.copyOf(new Object[]{expense}, 1));
        textView_Expense_Expense.setText(expenseText);

        RecordDao die = getDatabase();
        SqlQuery ie = SqlQuery.of("Select SUM(inc - exp) from expense", 0);
        SqliteDatabase dbdie = (SqliteDatabase)die.database;
        dbdie.ensureOpen();
        Cursor cie = dbdie.rawQuery(ie,null);
        try {
            if (cie.moveToFirst()) {
                balance = cie.getDouble(0);
            }
        } finally {
            cie.close();
            ie.release();
        }
        String balanceText = String.format("%,.2f", Arrays.copyOf(new Object[]{balance}, 1));
        textView_Expense_Balance.setText(balanceText);
    }

    public final RecordDao getDatabase() {
        RecordDao dao = this.db;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        return dao;
    }

    public final void loadConsentForm() {
        DataTransferHandler onFormLoaded = new DataTransferHandler(this, 2);
        ResultCallback onFormFailed = new ResultCallback(3);
        ConsentFormFactory factory = (ConsentFormFactory)((ConsentProvider)ConsentComponent.of(this).formFactoryProvider).get();
        factory.getClass();
        Handler handler = ConsentThreading.mainHandler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormHandle form = (ConsentFormHandle)factory.formRef.get();
        if (form == null) {
            ConsentError error = new ConsentError("No available form can be built.", 3);
            error.report();
        } else {
            ConsentFormComponent formComponent = (ConsentFormComponent)factory.formComponentProvider.get();
            formComponent.getClass();
            ConsentComponent component = formComponent.component;
            FormSupplier appSupplier = (FormSupplier)component.appSupplier;
            ConsentProvider loaderProvider = ConsentProvider.of(new ConsentHolder(appSupplier, 2));
            FormSupplier formSupplier = new FormSupplier(form);
            ConsentHolder requesterHolder = new ConsentHolder();
            FormSupplier taskSupplier;
            ConsentProvider executorProvider;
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
            requesterHolder.instance = requesterProvider;
            ((ConsentFormRequester)requesterHolder.get()).request(onFormLoaded, onFormFailed);
        }
    }

    @Override
    public final void onBackPressed() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        AlertParams ap = (AlertParams)builder.params;
        ap.title = "Warning";
        ap.message = "Do you want to close this app ?";
        builder.setPositiveButton("YES", new MainPanelDialogListener(this, 0));
        builder.setNegativeButton("NO", null);
        String neutralButtonText = "Rate";

        MainPanelDialogListener neutralButtonListener = new MainPanelDialogListener(this, 1);
        ap.neutralButtonText = neutralButtonText;
        ap.neutralButtonListener = neutralButtonListener;
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_panel);

        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        if (AppDatabase.instance == null) {
            synchronized(j_2.a(AppDatabase.class)) {
                Context appContext = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                String fileName = "cable.db";
                DatabaseBuilder builder = CursorColumns.databaseBuilder(appContext, AppDatabase.class, fileName);
                builder.allowMainThreadQueries = true;
                AppDatabase.instance = (AppDatabase)builder.build();
            }
        }

        AppDatabase database = AppDatabase.instance;
        RecordDao dao = database != null ? database.getCableDao() : null;
        Intrinsics.checkNotNull(dao);
        this.db = dao;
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
        this.resultLauncherForCustomer = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 3));
        this.resultLauncherForBill = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 5));
        this.resultLauncherForEmployee = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 6));
        this.resultLauncherForExpense = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 7));
        this.resultRestoreDB = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 0));
        this.resultBackupDB = this.registerForActivityResult(new D_2(2), new DataTransferHandler(this, 1));
        Context context = this.getApplicationContext();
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
        this.showCustomerSummary();
        this.showBillSummary();
        this.showEmployeeSummary();
        this.showExpenseSummary();
        MobileAds.a(this, new ActivityIdResolver(21));
        x0_2 paramsBuilder = new x0_2(5);
        paramsBuilder.m = false;
        x0_2 params = new x0_2(paramsBuilder);
        ConsentInfo info = (ConsentInfo)((ConsentProvider)ConsentComponent.of(this).consentInfoProvider).get();
        Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(this)");
        this.consentInformation = info;
        DataTransferHandler onInfoUpdated = new DataTransferHandler(this, 4);
        ResultCallback onInfoFailed = new ResultCallback(0);
        synchronized(info.lock) {
            info.initialized = true;
        }

        // Run the consent information update on the component's executor
        ConsentComponent component = info.component;
        component.getClass();
        ConsentUpdateTask updateTask = new ConsentUpdateTask(component, this, params, onInfoUpdated, onInfoFailed, 4, false);
        ((Executor)component.executor).execute(updateTask);
        found = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.adView)");
        AdView adView = (AdView)found;
        StringFormatter.loadAd(new TaggedWrapper(12), adView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.activity_main_panel, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intent intent;
        switch(item.getItemId()) {
            case R.id.menu_about:
                intent = new Intent(this, AboutActivity.class);
                this.startActivity(intent);
                break;
            case R.id.menu_backup:
                SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd.HHmmss", Locale.getDefault());
                String date = sdf.format(new Date());
                Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(\"yyMMdd\u2026Default()).format(Date())");
                intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/vnd.ms-excel,application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                intent.putExtra("android.intent.extra.TITLE", "CB" + date + ".xls");
                ActivityResultLauncher launcher = this.resultBackupDB;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultBackupDB");
                    throw null;
                }
                launcher.launch(Intent.createChooser(intent, "Select Excel File"));
                break;
            case R.id.menu_settings:
                intent = new Intent(this, SettingsActivity.class);
                this.startActivity(intent);
                break;
            case R.id.menu_restore:
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                AlertParams ap = (AlertParams)builder.params;
                ap.title = "Warning";
                ap.message = "Do you want to delete all data and fetch new data from a file ?";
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
