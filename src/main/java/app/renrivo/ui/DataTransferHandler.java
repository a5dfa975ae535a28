/*
 * Handles the results MainPanelActivity gets back from launched activities and from the consent
 * listeners, and picks the work by the kind number fixed at construction. Kind 0 restores data
 * from a chosen workbook. It checks that all five expected sheets exist, empties the customer,
 * employee, expense and bill tables, inserts each data row, rewrites the package label file and
 * refreshes the activity's summaries. Kind 1 builds a five-sheet workbook from the database and
 * the label file, writes it to the chosen Uri and offers it for sharing. Kinds 3, 5 and 6, and any
 * other value, refresh one summary after an OK result. The consent callbacks load the form and,
 * when the stored status is 2, show it in a full-screen dialog on the main thread.
 */
package app.renrivo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import compat.AlertParams;
import kotlin.jvm.internal.Intrinsics;
import consent.ConsentDialogForm;
import consent.ConsentError;
import consent.ConsentFormView;
import consent.ConsentInfo;
import consent.ConsentThreading;
import consent.FormController;
import consent.FormControllerTask;
import consent.FormLifecycleCallbacks;
import consentapi.ConsentFormLoadListener;
import consentapi.ConsentInfoUpdateListener;
import dialogs.AlertDialogBuilder;
import excel.ExcelCell;
import excel.ExcelRow;
import excel.ExcelSheet;
import excel.ExcelWorkbook;
import D1.a_2;
import room.SqliteDatabase;
import persistence.SqlQuery;
import room.SharedStatement;
import dbutil.CursorColumns;
import site.business.chishti_innovatives.renrivo.MainPanelActivity;
import sqlite.CompiledStatement;
import text.StringUtils;

/**
 * One class serves three callback interfaces. Only onActivityResult reads kind, so the two consent
 * callbacks behave the same whatever kind an instance carries.
 */
public final class DataTransferHandler implements ActivityResultCallback, ConsentFormLoadListener, ConsentInfoUpdateListener {

    /**
     * Selects the branch in onActivityResult: 0 restores, 1 exports, 3 refreshes customers, 5
     * bills, 6 employees, and anything else refreshes expenses. It is final, so an instance keeps
     * one role for its whole life.
     */
    public final int kind;
    /**
     * The activity whose database, consent fields, package file path and summary views every
     * callback reads and writes.
     */
    public final MainPanelActivity activity;

    /**
     * No checks run here. A null activity is caught later, by the not-null check at the start of
     * each callback branch.
     */
    public DataTransferHandler(MainPanelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Only starts the next step. When the consent information has been updated, the activity is
     * asked to load the form, and this class does nothing else at this point.
     */
    @Override
    public void onConsentInfoUpdated() {
        this.activity.loadConsentForm();
    }

    /**
     * Stores the loaded form on the activity. When the persisted consent status reads 2, it shows
     * the form once in a non-cancelable, transparent, full-screen dialog. Each early exit after
     * the status check reports a ConsentError and calls checkConsent on a fresh ConsentChecker, so
     * the activity's follow-up still runs when the form cannot be shown.
     */
    @Override
    public void onConsentFormLoaded(ConsentDialogForm consentForm) {

        int defaultCount = MainPanelActivity.defaultCount;
        MainPanelActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConsentDialogForm currentForm = consentForm;
        // A null form stops here with an uninitialized-property error, so null is never stored on
        // the activity.
        if (currentForm == null) {
            Intrinsics.throwUninitializedProperty("consentForm");
            throw null;
        }
        // The form is stored before the status check, so it stays on the activity even when the
        // status means it is not shown now.
        activity.consentForm = currentForm;
        ConsentInfo consentInformation = activity.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedProperty("consentInformation");
            throw null;
        }
        boolean initialized;
        // The initialized flag is read inside a block synchronized on consentInformation.lock, so
        // the read sees any value written under that same lock.
        synchronized (consentInformation.lock) {
            initialized = consentInformation.initialized;
        }
        // Before initialization the status counts as 0 and the preferences are not read at all.
        // Only a stored consent_status of exactly 2 goes on to showing the form; any other value
        // leaves the form stored but not displayed.
        if ((!initialized ? 0 : consentInformation.store.preferences.getInt("consent_status", 0)) == 2) {
            ConsentDialogForm form = activity.consentForm;
            if (form == null) {
                Intrinsics.throwUninitializedProperty("consentForm");
                throw null;
            }
            // The checker has two jobs: it is the dismiss listener when the dialog shows, and the
            // fallback called on each failed show attempt below.
            ConsentChecker consentChecker = new ConsentChecker(activity);
            Handler handler = ConsentThreading.mainHandler;
            // Showing builds a dialog and touches views, so a call from any other thread throws
            // here, before showCalled or any other form state changes.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet makes showing one-shot. The first caller flips showCalled from false
            // to true and continues. Any later caller reports an error, whose text depends on
            // privacyOptionsLoading, and falls back to checkConsent.
            if (!form.showCalled.compareAndSet(false, true)) {
                (form.privacyOptionsLoading
                        ? new ConsentError("Privacy options form is being loading. Please try again later.", 3)
                        : new ConsentError("ConsentForm#show can only be invoked once.", 3)).report();
                consentChecker.checkConsent();
                return;
            }
            ConsentFormView formView = form.formView;
            FormController controller = formView.controller;
            Objects.requireNonNull(controller);
            // The controller task is posted to the form view's handler rather than run inline, so
            // it runs later on that handler's looper instead of inside this call.
            formView.handler.post(new FormControllerTask(controller, 0));
            // The lifecycle callbacks are registered on the application and also kept in
            // form.lifecycleCallbacks, so the registered instance can be reached again through the
            // form.
            FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, activity);
            form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            form.lifecycleCallbacks.set(lifecycleCallbacks);
            // The hosting activity is recorded on the form's holder before the dialog that depends
            // on it is built.
            form.activityHolder.activity = activity;
            // The translucent no-title theme, together with the match-parent layout and
            // transparent background set below, makes the dialog cover the screen with only the
            // form view visible. setCancelable(false) stops the back key from dismissing it.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.formView);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // getWindow can return null. In that case nothing is shown, but showCalled is already
            // true, so a later call with this same form takes the error path above.
            if (window == null) {
                new ConsentError("Activity with null windows is passed in.", 3).report();
                consentChecker.checkConsent();
                return;
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Hardware acceleration is switched on for the window hosting the form view.
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // The dismiss listener is set before show, so any dismissal after the dialog appears
            // reaches the checker.
            form.dismissListener.set(consentChecker);
            dialog.show();
            // The dialog is kept on the form only after show has been called. The presented event
            // is sent last, once the dialog is up.
            form.dialog = dialog;
            form.formView.sendEvent("UMP_messagePresented", "");
        }
    }

    @Override
    public void onActivityResult(final Object value) {
        try {
            if (kind == 0) {
                ActivityResult result = (ActivityResult) value;
                int defaultCount = MainPanelActivity.defaultCount;
                MainPanelActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent resultIntent = result.getData();
                    // An OK result with no Intent throws here. A null Uri inside the Intent is
                    // instead skipped without any message.
                    Intrinsics.checkNotNull(resultIntent);
                    Uri uri = resultIntent.getData();
                    if (uri != null) {
                        // The file is read before anything is deleted, so a file that is not a
                        // backup leaves the data as it was.
                        ExcelWorkbook book;
                        try {
                            InputStream fis = activity.getContentResolver().openInputStream(uri);
                            book = new ExcelWorkbook(fis);
                        } catch (Exception e) {
                            // A file that cannot be read as a workbook counts as one with no sheets.
                            System.out.println(e.toString());
                            book = new ExcelWorkbook();
                        }
                        // Sheets are looked up by exact name. These are the names createSheet uses
                        // in exportData, so a workbook written by the export passes the check
                        // below.
                        ExcelSheet sheet = book.getSheet("Customers");
                        ExcelSheet sheetbills = book.getSheet("Bills");
                        ExcelSheet sheetemployees = book.getSheet("Employees");
                        ExcelSheet sheetexpenses = book.getSheet("Expenses");
                        ExcelSheet sheetpackages = book.getSheet("Packages");
                        // All five sheets are required, even though the Packages sheet only feeds
                        // package.txt and touches no table.
                        if (sheet == null || sheetbills == null || sheetemployees == null || sheetexpenses == null || sheetpackages == null) {
                            AlertDialogBuilder failed = new AlertDialogBuilder(activity);
                            ((AlertParams) failed.params).title = "Data Not Restored";
                            ((AlertParams) failed.params).message = "The file is not a backup of this app. Nothing was deleted.";
                            // DialogDismissListener(13) is the same OK handler the success dialog
                            // below uses.
                            failed.setPositiveButton("OK", new DialogDismissListener(13));
                            failed.show();
                            return;
                        }
                        // Each clear follows the same pattern: assert the database is open, borrow
                        // the shared compiled statement, run it inside a transaction, and hand it
                        // back in the outer finally. The statement is returned even if beginning
                        // or ending the transaction throws.
                        RecordDao roomDAO = activity.getDatabase();
                        SqliteDatabase roomDatabase = (SqliteDatabase) roomDAO.database;
                        roomDatabase.assertOpen();
                        SharedStatement customerClearer = (SharedStatement) roomDAO.customerClearer;
                        CompiledStatement statement = customerClearer.acquire();
                        try {
                            roomDatabase.beginTransaction();
                            try {
                                // setTransactionSuccessful is reached only if executeUpdateDelete
                                // did not throw. endTransaction in the finally then commits, or
                                // rolls back when that mark is missing.
                                statement.executeUpdateDelete();
                                roomDatabase.setTransactionSuccessful();
                            } finally {
                                roomDatabase.endTransaction();
                            }
                        } finally {
                            customerClearer.release(statement);
                        }

                        // Employees are cleared in a separate transaction from customers. The four
                        // clears commit one by one, so an exception partway leaves the earlier
                        // tables already empty.
                        RecordDao roomDAO2 = activity.getDatabase();
                        SqliteDatabase roomDatabase2 = (SqliteDatabase) roomDAO2.database;
                        roomDatabase2.assertOpen();
                        SharedStatement employeeClearer = (SharedStatement) roomDAO2.employeeClearer;
                        CompiledStatement statement2 = employeeClearer.acquire();
                        try {
                            roomDatabase2.beginTransaction();
                            try {
                                statement2.executeUpdateDelete();
                                roomDatabase2.setTransactionSuccessful();
                            } finally {
                                roomDatabase2.endTransaction();
                            }
                        } finally {
                            employeeClearer.release(statement2);
                        }

                        RecordDao roomDAO3 = activity.getDatabase();
                        SqliteDatabase roomDatabase3 = (SqliteDatabase) roomDAO3.database;
                        roomDatabase3.assertOpen();
                        SharedStatement expenseClearer = (SharedStatement) roomDAO3.expenseClearer;
                        CompiledStatement statement3 = expenseClearer.acquire();
                        try {
                            roomDatabase3.beginTransaction();
                            try {
                                statement3.executeUpdateDelete();
                                roomDatabase3.setTransactionSuccessful();
                            } finally {
                                roomDatabase3.endTransaction();
                            }
                        } finally {
                            expenseClearer.release(statement3);
                        }

                        // Bills are the last of the four cleared tables. Packages have no table
                        // here and are restored only into package.txt.
                        RecordDao roomDAO4 = activity.getDatabase();
                        SqliteDatabase roomDatabase4 = (SqliteDatabase) roomDAO4.database;
                        roomDatabase4.assertOpen();
                        SharedStatement billClearer = (SharedStatement) roomDAO4.billClearer;
                        CompiledStatement statement4 = billClearer.acquire();
                        try {
                            roomDatabase4.beginTransaction();
                            try {
                                statement4.executeUpdateDelete();
                                roomDatabase4.setTransactionSuccessful();
                            } finally {
                                roomDatabase4.endTransaction();
                            }
                        } finally {
                            billClearer.release(statement4);
                        }

                        // col_no walks the columns left to right. Its order must match the column
                        // order exportData writes for the same sheet, because the header labels
                        // are never read.
                        int col_no;
                        // One Customer object is reused for every row. A row that succeeds sets
                        // all 23 fields read here before insertCustomer runs. A row that throws
                        // partway never reaches the insert.
                        Customer record = new Customer();
                        // Row 0 holds the headers, so the loop starts at 1 and runs through r == n
                        // inclusive. With n = 3, rows 1, 2 and 3 are requested.
                        int n = sheet.rows.size();
                        // These counters go up only after an insert call returns. They feed the
                        // final dialog, so skipped rows are not counted.
                        int s_customers = 0,s_employees = 0,s_expenses = 0,s_bills = 0,s_packages = 0;
                        // With no rows, n is 0 and the loop body never runs.
                        if (1 <= n) {
                            int r = 1;
                            while (true) {
                                ExcelRow row = sheet.getRow(r);

                                try {
                                    col_no = 0;
                                    // getCell, Integer.parseInt and Double.parseDouble failures
                                    // throw and skip the whole row. Boolean.parseBoolean never
                                    // throws: it turns anything but a case-insensitive "true" into
                                    // false, so TRUE gives true and yes gives false.
                                    record.cid = Integer.parseInt(row.getCell(col_no++).toString());
                                    record.active = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    record.name = row.getCell(col_no++).toString();
                                    record.gender = row.getCell(col_no++).toString();
                                    record.cnic = row.getCell(col_no++).toString();
                                    record.dob = row.getCell(col_no++).toString();
                                    record.mobile = row.getCell(col_no++).toString();
                                    record.phone = row.getCell(col_no++).toString();
                                    record.whatsapp = row.getCell(col_no++).toString();
                                    record.address = row.getCell(col_no++).toString();
                                    record.location = row.getCell(col_no++).toString();
                                    record.service1 = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    record.service2 = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    record.service3 = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    record.package1 = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    record.package2 = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    record.package3 = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    record.monthlyCharges = Double.parseDouble(row.getCell(col_no++).toString());
                                    record.installationCharges = Double.parseDouble(row.getCell(col_no++).toString());
                                    record.advanceAmount = Double.parseDouble(row.getCell(col_no++).toString());
                                    record.remarks = row.getCell(col_no++).toString();
                                    record.imageName = row.getCell(col_no++).toString();
                                    record.bid = Integer.parseInt(row.getCell(col_no++).toString());
                                    activity.getDatabase().insertCustomer(record);
                                    s_customers++;
                                } catch (Exception e) {
                                    String e_ = e.toString();
                                    System.out.println(e_);
                                }
                                // The exit test sits after the body, so row n is processed before
                                // the loop breaks.
                                if (r == n) break;
                                r++;
                            }
                        }
                        // Bills are read by position in the export's order: bid, cid, month, year,
                        // amount, due_date, payed, p_year, p_month, p_day, p_time. The record
                        // object is shared across rows, as with customers.
                        Bill rec_bill = new Bill();
                        n = sheetbills.rows.size();
                        if (1 <= n) {
                            int r = 1;
                            while (true) {
                                ExcelRow row = sheetbills.getRow(r);
                                try {
                                    col_no = 0;
                                    rec_bill.billId = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_bill.customerId = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_bill.month = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_bill.year = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_bill.amount = Double.parseDouble(row.getCell(col_no++).toString());
                                    rec_bill.dueDate = row.getCell(col_no++).toString();
                                    rec_bill.paid = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    rec_bill.paidYear = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_bill.paidMonth = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_bill.paidDay = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_bill.paidTime = row.getCell(col_no++).toString();
                                    activity.getDatabase().insertBill(rec_bill);
                                    s_bills++;
                                    System.out.println(rec_bill);
                                } catch (Exception e) {
                                    String e_ = e.toString();
                                    System.out.println(e_);
                                }
                                if (r == n) break;
                                r++;
                            }
                        }
                        // Employees use thirteen columns, in the same order as the export header:
                        // eid, active, name, gender, cnic, dob, mobile, phone, whatsapp, address,
                        // location, monthly_salary, remarks.
                        EmployeeRecord rec_employee = new EmployeeRecord();
                        n = sheetemployees.rows.size();
                        if (1 <= n) {
                            int r = 1;
                            while (true) {
                                ExcelRow row = sheetemployees.getRow(r);
                                try {
                                    col_no = 0;
                                    rec_employee.eid = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_employee.active = Boolean.parseBoolean(row.getCell(col_no++).toString());
                                    rec_employee.name = row.getCell(col_no++).toString();
                                    rec_employee.gender = row.getCell(col_no++).toString();
                                    rec_employee.cnic = row.getCell(col_no++).toString();
                                    rec_employee.dob = row.getCell(col_no++).toString();
                                    rec_employee.mobile = row.getCell(col_no++).toString();
                                    rec_employee.phone = row.getCell(col_no++).toString();
                                    rec_employee.whatsapp = row.getCell(col_no++).toString();
                                    rec_employee.address = row.getCell(col_no++).toString();
                                    rec_employee.location = row.getCell(col_no++).toString();
                                    rec_employee.monthlySalary = Double.parseDouble(row.getCell(col_no++).toString());
                                    rec_employee.remarks = row.getCell(col_no++).toString();
                                    activity.getDatabase().insertEmployee(rec_employee);
                                    s_employees++;
                                    System.out.println(rec_employee);
                                } catch (Exception e) {
                                    String e_ = e.toString();
                                    System.out.println(e_);
                                }
                                if (r == n) break;
                                r++;
                            }
                        }
                        // After xid the export writes type, date, day, time, exp, inc, ballance,
                        // receipt_name and description. This loop reads them in that same order.
                        Expense rec_expense = new Expense();
                        n = sheetexpenses.rows.size();
                        if (1 <= n) {
                            int r = 1;
                            while (true) {
                                ExcelRow row = sheetexpenses.getRow(r);
                                try {
                                    col_no = 0;
                                    rec_expense.expenseId = Integer.parseInt(row.getCell(col_no++).toString());
                                    rec_expense.type = row.getCell(col_no++).toString();
                                    rec_expense.date = row.getCell(col_no++).toString();
                                    rec_expense.day = row.getCell(col_no++).toString();
                                    rec_expense.time = row.getCell(col_no++).toString();
                                    rec_expense.expense = Double.parseDouble(row.getCell(col_no++).toString());
                                    rec_expense.income = Double.parseDouble(row.getCell(col_no++).toString());
                                    rec_expense.balance = Double.parseDouble(row.getCell(col_no++).toString());
                                    rec_expense.receiptName = row.getCell(col_no++).toString();
                                    rec_expense.description = row.getCell(col_no++).toString();
                                    activity.getDatabase().insertExpense(rec_expense);
                                    s_expenses++;
                                    System.out.println(rec_employee);
                                } catch (Exception e) {
                                    String e_ = e.toString();
                                    System.out.println(e_);
                                }
                                if (r == n) break;
                                r++;
                            }
                        }
                        // If getExternalFilesDir returns null, checkNotNull throws before the
                        // label file is built. The file itself comes from activity.directory_path,
                        // not from that directory.
                        Context context2 = activity.getApplicationContext();
                        ContextWrapper cw2 = new ContextWrapper(context2);
                        Intrinsics.checkNotNull(cw2.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS));
                        // directory_path must already be set on the activity. Otherwise an
                        // uninitialized-property error is thrown here, after the tables have been
                        // cleared and refilled.
                        if (activity.directory_path == null) {
                            Intrinsics.throwUninitializedProperty("directory_path");
                            throw null;
                        }
                        // Reassigning packageFile keeps the activity's field pointing at
                        // directory_path/package.txt, the same path exportData reads labels from.
                        activity.packageFile = new File(activity.directory_path, "package.txt");
                        n = sheetpackages.rows.size();
                        // msg1 starts empty, so when no package row succeeds an empty string is
                        // passed to writeText.
                        String msg1 = "";
                        if (1 <= n) {
                            int r = 1;
                            while (true) {
                                ExcelRow row = sheetpackages.getRow(r);
                                try {
                                    // Column 0 holds pid, which is skipped. pno, enable and name
                                    // come from columns 1 to 3.
                                    col_no = 1;
                                    ExcelCell no = row.getCell(col_no++);
                                    ExcelCell status = row.getCell(col_no++);
                                    ExcelCell name = row.getCell(col_no++);
                                    // Each row becomes one label line, cb<pno>~<enable>~<name>,
                                    // followed by a newline and a carriage return. For example,
                                    // pno 2, enable TRUE and name Fiber give cb2~true~Fiber. The
                                    // pno and name cells are appended in their string form, while
                                    // enable is reparsed, so any text other than true becomes
                                    // false.
                                    msg1 += "cb" + no + "~" + Boolean.parseBoolean(status.toString()) + "~" + name + "\n" + "\r";
                                    s_packages++;
                                } catch (Exception e) {
                                    String e_ = e.toString();
                                    System.out.println(e_);
                                }
                                if (r == n) break;
                                r++;
                            }
                        }
                        // The label text is written once, after every package row has been built.
                        a_2.writeText(activity.packageFile, msg1);

                        // %,d groups digits by the default locale, so 1234 shows as 1,234 in an
                        // English locale. Package rows are reported as Labels.
                        AlertDialogBuilder builder1 = new AlertDialogBuilder(activity);
                        ((AlertParams) builder1.params).title = "Data Restored";
                        ((AlertParams) builder1.params).message = String.format("%,d", Integer.valueOf(s_customers)) + " Customers\n" +
                                String.format("%,d", Integer.valueOf(s_bills)) + " Bills\n" +
                                String.format("%,d", Integer.valueOf(s_employees)) + " Employees\n" +
                                String.format("%,d", Integer.valueOf(s_expenses)) + " Expenses\n" +
                                String.format("%,d", Integer.valueOf(s_packages)) + " Labels";
                        builder1.setPositiveButton("OK", new DialogDismissListener(13));
                        builder1.show();
                        // All four summaries are refreshed so the panel reflects the tables just
                        // restored.
                        activity.showCustomerSummary();
                        activity.showBillSummary();
                        activity.showEmployeeSummary();
                        activity.showExpenseSummary();
                    }
                }
            }
            else if (kind == 1) exportData(value);
            else if (kind == 3) {
                // Kinds 3, 5 and 6 only refresh one summary after RESULT_OK. Any other result code
                // does nothing.
                ActivityResult result = (ActivityResult) value;
                int defaultCount = MainPanelActivity.defaultCount;
                MainPanelActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.showCustomerSummary();
                }
            }
            else if (kind == 5) {
                ActivityResult result = (ActivityResult) value;
                int defaultCount = MainPanelActivity.defaultCount;
                MainPanelActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.showBillSummary();
                }
            }
            else if (kind == 6) {
                ActivityResult result = (ActivityResult) value;
                int defaultCount = MainPanelActivity.defaultCount;
                MainPanelActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.showEmployeeSummary();
                }
            }
            else {
                // Any kind not matched above, such as 2 or 4, lands here and refreshes the expense
                // summary.
                ActivityResult result = (ActivityResult) value;
                int defaultCount = MainPanelActivity.defaultCount;
                MainPanelActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.showExpenseSummary();
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws. Writing throw in front lets this catch end without a return,
            // and the original Throwable reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Export gathers customers, employees, bills and expenses from the database, plus labels from
     * package.txt. It writes one sheet per kind, with headers in row 0 and data from row 1, saves
     * the workbook to the picked Uri and then opens a share chooser. Nothing happens unless the
     * result is OK and carries a non-null Uri.
     */
    private void exportData(Object value) {
        try {
            ActivityResult result = (ActivityResult) value;
            int defaultCount = MainPanelActivity.defaultCount;
            MainPanelActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent resultIntent = result.getData();
                Intrinsics.checkNotNull(resultIntent);
                Uri uri = resultIntent.getData();
                if (uri != null) {
                    List<Customer> customers = activity.getDatabase().getAllCustomers();
                    List<EmployeeRecord> employees = activity.getDatabase().getAllEmployees();
                    List<Bill> bills = activity.getDatabase().getAllBills();
                    RecordDao expenseDao = activity.getDatabase();
                    // Expenses come from a direct query rather than a list method, ordered with
                    // the newest date first and, within a date, the latest time first. The
                    // exported sheet keeps that order.
                    SqlQuery expenseQuery = SqlQuery.acquire("Select * from expense ORDER BY date DESC, time DESC", 0);
                    SqliteDatabase expenseDatabase = (SqliteDatabase) expenseDao.database;
                    expenseDatabase.assertOpen();
                    Cursor cursor = expenseDatabase.query(expenseQuery, null);
                    List<Expense> expenses;
                    try {
                        // Column positions are looked up by name through CursorColumns.indexOf,
                        // once before the loop. The loop then reads each row by those indexes
                        // whatever the table's column order.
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
                        // The list is presized to the cursor's row count.
                        expenses = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Nullable text columns become null rather than an empty string. xid
                            // and the three amounts are read straight as numbers.
                            expenses.add(new Expense(
                                    cursor.getInt(xidIndex),
                                    cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex),
                                    cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex),
                                    cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex),
                                    cursor.isNull(dayIndex) ? null : cursor.getString(dayIndex),
                                    cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex),
                                    cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex),
                                    cursor.getDouble(expIndex),
                                    cursor.getDouble(incIndex),
                                    cursor.getDouble(ballanceIndex),
                                    cursor.isNull(receiptNameIndex) ? null : cursor.getString(receiptNameIndex)));
                        }
                    } finally {
                        // The cursor is closed and the query released even if building an Expense
                        // throws.
                        cursor.close();
                        expenseQuery.release();
                    }
                    Context context = activity.getApplicationContext();
                    ContextWrapper contextWrapper = new ContextWrapper(context);
                    Intrinsics.checkNotNull(contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS));
                    if (activity.directory_path == null) {
                        Intrinsics.throwUninitializedProperty("directory_path");
                        throw null;
                    }
                    activity.packageFile = new File(activity.directory_path, "package.txt");
                    // Filled from package.txt. It stays empty when the file does not exist, and
                    // then the Packages sheet gets only its header row.
                    final List packages = new ArrayList();
                    if (activity.packageFile.exists()) {
                        Iterable<String> buffer = (Iterable<String>) a_2.readLines(activity.packageFile);
                        for (String line : buffer) {
                            String tag, rest, checked, label;
                            // Each line is cut at ~ marks into a tag, a flag and a label, and
                            // anything after a third ~ is dropped. For example, cb3~true~Fiber
                            // gives the tag cb3, the flag true and the label Fiber.
                            tag = StringUtils.substringBefore(line, "~");
                            rest = StringUtils.substringAfter(line, "~");
                            checked = StringUtils.substringBefore(rest, "~");
                            label = StringUtils.substringAfter(rest, "~");
                            label = StringUtils.substringBefore(label, "~");
                            // Only the exact lowercase text true enables a label; TRUE or True
                            // give false here. This differs from Boolean.parseBoolean on the
                            // restore path.
                            final boolean v_value = checked.equals("true");
                            // Tags cb1 to cb10 map to a Package whose first two constructor
                            // arguments are both that number. Any other tag, including one with
                            // extra characters, is skipped.
                            switch (tag) {
                                case "cb1":
                                    packages.add(new Package(1, 1, v_value, label));
                                    break;
                                case "cb2":
                                    packages.add(new Package(2, 2, v_value, label));
                                    break;
                                case "cb3":
                                    packages.add(new Package(3, 3, v_value, label));
                                    break;
                                case "cb4":
                                    packages.add(new Package(4, 4, v_value, label));
                                    break;
                                case "cb5":
                                    packages.add(new Package(5, 5, v_value, label));
                                    break;
                                case "cb6":
                                    packages.add(new Package(6, 6, v_value, label));
                                    break;
                                case "cb7":
                                    packages.add(new Package(7, 7, v_value, label));
                                    break;
                                case "cb8":
                                    packages.add(new Package(8, 8, v_value, label));
                                    break;
                                case "cb9":
                                    packages.add(new Package(9, 9, v_value, label));
                                    break;
                                case "cb10":
                                    packages.add(new Package(10, 10, v_value, label));
                                    break;
                            }

                        }
                    }
                    ArrayList<Package> packages1;
                    packages1 = (ArrayList<Package>) packages;
                    System.out.println(customers);
                    // The sheet names must stay as written here. The restore path looks them up by
                    // these exact names and rejects a file that lacks any of them.
                    ExcelWorkbook workbook = new ExcelWorkbook();
                    ExcelSheet sheetcustomers = workbook.createSheet("Customers");
                    ExcelSheet sheetbills = workbook.createSheet("Bills");
                    ExcelSheet sheetemployees = workbook.createSheet("Employees");
                    ExcelSheet sheetexpenses = workbook.createSheet("Expenses");
                    ExcelSheet sheetpackages = workbook.createSheet("Packages");
                    // Header row 0 names the columns. Restore skips row 0 and depends on the
                    // column order below, not on these labels.
                    ExcelRow row = sheetcustomers.createRow(0);
                    // no is the column cursor and i the next data row. Both are reset before each
                    // following sheet.
                    int no = 0, i = 1;
                    row.createCell(no++).setCellValue("cid");
                    row.createCell(no++).setCellValue("active");
                    row.createCell(no++).setCellValue("name");
                    row.createCell(no++).setCellValue("gender");
                    row.createCell(no++).setCellValue("cnic");
                    row.createCell(no++).setCellValue("dob");
                    row.createCell(no++).setCellValue("mobile");
                    row.createCell(no++).setCellValue("phone");
                    row.createCell(no++).setCellValue("whatsapp");
                    row.createCell(no++).setCellValue("address");
                    row.createCell(no++).setCellValue("location");

                    row.createCell(no++).setCellValue("sr1");
                    row.createCell(no++).setCellValue("sr2");
                    row.createCell(no++).setCellValue("sr3");
                    row.createCell(no++).setCellValue("pkg1");
                    row.createCell(no++).setCellValue("pkg2");
                    row.createCell(no++).setCellValue("pkg3");
                    row.createCell(no++).setCellValue("monthly_charges");
                    row.createCell(no++).setCellValue("installation_charges");
                    row.createCell(no++).setCellValue("advance_amount");
                    row.createCell(no++).setCellValue("remarks");
                    row.createCell(no++).setCellValue("image_name");
                    row.createCell(no++).setCellValue("bid");
                    int s_customers = 0, s_employees = 0, s_expenses = 0,s_bills = 0,s_packages = 0;
                    // Ids, counts and flags are written as text through String.valueOf, while the
                    // service, package and charge fields are passed straight to setCellValue.
                    // Restore reads every cell back through toString.
                    for (Customer data : customers) {
                        row = sheetcustomers.createRow(i++);
                        no = 0;
                        row.createCell(no++).setCellValue(String.valueOf(data.cid));
                        row.createCell(no++).setCellValue(String.valueOf(data.active));
                        row.createCell(no++).setCellValue(data.name);
                        row.createCell(no++).setCellValue(data.gender);
                        row.createCell(no++).setCellValue(data.cnic);
                        row.createCell(no++).setCellValue(data.dob);
                        row.createCell(no++).setCellValue(data.mobile);
                        row.createCell(no++).setCellValue(data.phone);
                        row.createCell(no++).setCellValue(data.whatsapp);
                        row.createCell(no++).setCellValue(data.address);
                        row.createCell(no++).setCellValue(data.location);
                        row.createCell(no++).setCellValue(data.service1);
                        row.createCell(no++).setCellValue(data.service2);
                        row.createCell(no++).setCellValue(data.service3);
                        row.createCell(no++).setCellValue(data.package1);
                        row.createCell(no++).setCellValue(data.package2);
                        row.createCell(no++).setCellValue(data.package3);
                        row.createCell(no++).setCellValue(data.monthlyCharges);
                        row.createCell(no++).setCellValue(data.installationCharges);
                        row.createCell(no++).setCellValue(data.advanceAmount);
                        row.createCell(no++).setCellValue(data.remarks);
                        row.createCell(no++).setCellValue(data.imageName);
                        row.createCell(no++).setCellValue(String.valueOf(data.bid));
                        s_customers++;
                    }
                    i = 1;
                    row = sheetbills.createRow(0);
                    no = 0;
                    row.createCell(no++).setCellValue("bid");
                    row.createCell(no++).setCellValue("cid");
                    row.createCell(no++).setCellValue("month");
                    row.createCell(no++).setCellValue("year");
                    row.createCell(no++).setCellValue("amount");
                    row.createCell(no++).setCellValue("due_date");
                    // The header reads payed. Restore reads by position, so only the column order
                    // matters.
                    row.createCell(no++).setCellValue("payed");
                    row.createCell(no++).setCellValue("p_year");
                    row.createCell(no++).setCellValue("p_month");
                    row.createCell(no++).setCellValue("p_day");
                    row.createCell(no++).setCellValue("p_time");
                    for (Bill data : bills) {
                        row = sheetbills.createRow(i++);
                        no = 0;
                        row.createCell(no++).setCellValue(String.valueOf(data.billId));
                        row.createCell(no++).setCellValue(String.valueOf(data.customerId));
                        row.createCell(no++).setCellValue(String.valueOf(data.month));
                        row.createCell(no++).setCellValue(String.valueOf(data.year));
                        row.createCell(no++).setCellValue(String.valueOf(data.amount));
                        row.createCell(no++).setCellValue(data.dueDate);
                        row.createCell(no++).setCellValue(String.valueOf(data.paid));
                        row.createCell(no++).setCellValue(String.valueOf(data.paidYear));
                        row.createCell(no++).setCellValue(String.valueOf(data.paidMonth));
                        row.createCell(no++).setCellValue(String.valueOf(data.paidDay));
                        row.createCell(no++).setCellValue(data.paidTime);
                        s_bills++;
                    }
                    i = 1;

                    row = sheetemployees.createRow(0);
                    no = 0;
                    row.createCell(no++).setCellValue("eid");
                    row.createCell(no++).setCellValue("active");
                    row.createCell(no++).setCellValue("name");
                    row.createCell(no++).setCellValue("gender");
                    row.createCell(no++).setCellValue("cnic");
                    row.createCell(no++).setCellValue("dob");
                    row.createCell(no++).setCellValue("mobile");
                    row.createCell(no++).setCellValue("phone");
                    row.createCell(no++).setCellValue("whatsapp");
                    row.createCell(no++).setCellValue("address");
                    row.createCell(no++).setCellValue("location");
                    row.createCell(no++).setCellValue("monthly_salary");
                    row.createCell(no++).setCellValue("remarks");
                    for (EmployeeRecord data : employees) {
                        row = sheetemployees.createRow(i++);
                        no = 0;
                        row.createCell(no++).setCellValue(String.valueOf(data.eid));
                        row.createCell(no++).setCellValue(String.valueOf(data.active));
                        row.createCell(no++).setCellValue(data.name);
                        row.createCell(no++).setCellValue(data.gender);
                        row.createCell(no++).setCellValue(data.cnic);
                        row.createCell(no++).setCellValue(data.dob);
                        row.createCell(no++).setCellValue(data.mobile);
                        row.createCell(no++).setCellValue(data.phone);
                        row.createCell(no++).setCellValue(data.whatsapp);
                        row.createCell(no++).setCellValue(data.address);
                        row.createCell(no++).setCellValue(data.location);
                        row.createCell(no++).setCellValue(String.valueOf(data.monthlySalary));
                        row.createCell(no++).setCellValue(data.remarks);
                        s_employees++;
                    }
                    i = 1;

                    row = sheetexpenses.createRow(0);
                    no = 0;
                    row.createCell(no++).setCellValue("xid");
                    row.createCell(no++).setCellValue("type");
                    row.createCell(no++).setCellValue("date");
                    row.createCell(no++).setCellValue("day");
                    row.createCell(no++).setCellValue("time");
                    row.createCell(no++).setCellValue("exp");
                    row.createCell(no++).setCellValue("inc");
                    row.createCell(no++).setCellValue("ballance");
                    row.createCell(no++).setCellValue("receipt_name");
                    row.createCell(no++).setCellValue("description");
                    for (Expense data : expenses) {
                        row = sheetexpenses.createRow(i++);
                        no = 0;
                        row.createCell(no++).setCellValue(String.valueOf(data.expenseId));
                        row.createCell(no++).setCellValue(data.type);
                        row.createCell(no++).setCellValue(data.date);
                        row.createCell(no++).setCellValue(data.day);
                        row.createCell(no++).setCellValue(data.time);
                        // Expense, income and balance are passed to setCellValue directly, not
                        // first turned into text.
                        row.createCell(no++).setCellValue(data.expense);
                        row.createCell(no++).setCellValue(data.income);
                        row.createCell(no++).setCellValue(data.balance);
                        row.createCell(no++).setCellValue(data.receiptName);
                        row.createCell(no++).setCellValue(data.description);
                        s_expenses++;
                    }

                    i = 1;
                    row = sheetpackages.createRow(0);
                    no = 0;
                    row.createCell(no++).setCellValue("pid");
                    row.createCell(no++).setCellValue("pno");
                    row.createCell(no++).setCellValue("enable");
                    row.createCell(no++).setCellValue("name");
                    // Each Package fills pid, pno, enable and name. Restore later skips pid and
                    // rebuilds the label line from the other three.
                    for (Package pkg : packages1) {
                        row = sheetpackages.createRow(i++);
                        no = 0;
                        row.createCell(no++).setCellValue(String.valueOf(pkg.pid));
                        row.createCell(no++).setCellValue(String.valueOf(pkg.pno));
                        row.createCell(no++).setCellValue(pkg.enable);
                        row.createCell(no++).setCellValue(pkg.name);
                        s_packages ++;
                    }
                    // The summary dialog is prepared now but shown only after the write below
                    // finishes.
                    AlertDialogBuilder builder1 = new AlertDialogBuilder(activity);
                    ((AlertParams) builder1.params).title = "Data Backup";
                    ((AlertParams) builder1.params).message = String.format("%,d", Integer.valueOf(s_customers)) + " Customers\n" +
                            String.format("%,d", Integer.valueOf(s_bills)) + " Bills\n" +
                            String.format("%,d", Integer.valueOf(s_employees)) + " Employees\n" +
                            String.format("%,d", Integer.valueOf(s_expenses)) + " Expenses\n" +
                            String.format("%,d", Integer.valueOf(s_packages)) + " Labels";
                    ContentResolver contentResolver = activity.getContentResolver();
                    // openOutputStream may return null. Then nothing is written, and neither the
                    // dialog nor the share chooser appears.
                    OutputStream outputStream = contentResolver.openOutputStream(uri);
                    if (outputStream != null) {
                        // The stream is closed even when writing fails, and the counts are shown
                        // only once the file is written.
                        try {
                            workbook.write(outputStream);
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }
                        builder1.setPositiveButton("OK", new DialogDismissListener(13));
                        builder1.show();
                        // The share intent sends the same Uri the workbook was written to, tagged
                        // with the application/vnd.ms-excel type, through a chooser titled Share
                        // File.
                        Intent intentShare = new Intent();
                        intentShare.setAction(Intent.ACTION_SEND);
                        intentShare.putExtra(Intent.EXTRA_STREAM, uri);
                        intentShare.setType("application/vnd.ms-excel");
                        activity.startActivity(Intent.createChooser(intentShare, "Share File"));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable pass the throws T clause without a
        // wrapper. The RuntimeException return type is never produced; it lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
