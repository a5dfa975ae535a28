/*
 * Drives the expense screens under Robolectric: a list showing one month of entries with a running
 * balance, add and edit screens started from it for a result, a summary screen reporting one month
 * by category, and receipts from the gallery or camera. Helpers rebuild each started screen from
 * its captured intent, hand its result back to the list and read rows from the views, so tests
 * compare shown text with what the DAO reads back. Amounts are typed with or without grouping
 * commas and shown with two decimals; times are set through a four-picker dialog and stored as
 * 24-hour text. Each test starts from a fresh database instance.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.renrivo.ui.Expense;
import app.renrivo.ui.RecordDao;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoder.class)
public class ExpensesTest {
    /**
     * English month names indexed by Calendar.MONTH, where 0 is January, used to build the "Month,
     * Year" header text.
     */
    static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};
    RecordDao dao;

    @Before
    public void setUp() {
        AppDatabase.instance = null;
        // Cleared first so each test gets its own empty tables.
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCableDao();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        // peek leaves the request queued for close to answer later.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Idles after setup so work the screen posts while starting is done before any rows are
        // read.
        idle();
        return screen;
    }

    static void close(Activity from, Activity screen) {
        assertTrue(screen.isFinishing());
        // Uses up the request that open left queued and hands it the finished screen's result code
        // and intent.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    // Each shown row as "type description expense|income|balance".
    static List<String> rows(Activity list) {
        List<String> rows = new ArrayList<>();
        // The list's first child holds the row views in shown order.
        ViewGroup items = (ViewGroup) ((ViewGroup) list.findViewById(R.id.rv_expenses)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            // An expense row has an empty income cell and the reverse, so "Rent Shop rent
            // 1,500.00||-1,500.00" has nothing between the first two bars.
            rows.add(text(row, R.id.tv_type) + " " + text(row, R.id.tv_description) + " " + text(row, R.id.tv_expense)
                    + "|" + text(row, R.id.tv_income) + "|" + text(row, R.id.tv_ballance));
        }
        return rows;
    }

    static View row(Activity list, int index) {
        return ((ViewGroup) ((ViewGroup) list.findViewById(R.id.rv_expenses)).getChildAt(0)).getChildAt(index);
    }

    // The time dialog's hour, minute, second and AM/PM pickers.
    static void pickTime(Activity screen, int timeId, int hour, int minute, int pm) {
        click(screen, timeId);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup pickers = (ViewGroup) shadowOf(dialog).getView();
        ((NumberPicker) pickers.getChildAt(0)).setValue(hour - 1);
        ((NumberPicker) pickers.getChildAt(1)).setValue(minute);
        ((NumberPicker) pickers.getChildAt(2)).setValue(0);
        ((NumberPicker) pickers.getChildAt(3)).setValue(pm);
        ok(dialog);
    }

    static void add(ExpenseActivity list, boolean income, String category, String amount, String description,
            Calendar date, int hour) {
        shadowOf(list).clickMenuItem(R.id.menu_add);
        ExpenseAddActivity add = open(list, ExpenseAddActivity.class);
        // The income or expense toggle is set first, before the other fields.
        click(add, income ? R.id.tv_income : R.id.tv_expense);
        // With no date given the screen's own default date is kept; the time is always set, at the
        // hour with zero minutes, in AM.
        if (date != null) {
            click(add, R.id.tv_date);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            ok(picker);
        }
        pickTime(add, R.id.tv_time, hour, 0, 0);
        type(add, R.id.et_category, category);
        type(add, R.id.et_amount, amount);
        type(add, R.id.et_description, description);
        click(add, R.id.btn_ok);
        close(list, add);
    }

    static String month(Calendar c) {
        // Matches the list header's form, for example "March, 1990".
        return MONTHS[c.get(Calendar.MONTH)] + ", " + c.get(Calendar.YEAR);
    }

    @Test
    public void expensesAreAddedListedByMonthSearchedEditedDeletedAndReported() {
        Calendar now = Calendar.getInstance();
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        // Day 15 puts the entry well inside the previous month.
        before.set(Calendar.DAY_OF_MONTH, 15);

        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class).setup().get();
        click(panel, R.id.table3);
        ExpenseActivity list = open(panel, ExpenseActivity.class);
        assertEquals(month(now), text(list.getWindow().getDecorView(), R.id.tv_this_month));

        // Rent and fees fall in the current month at 9 and 10 AM; fuel falls in the previous month
        // at 8 AM.
        add(list, false, "Rent", "1,500", "Shop rent", null, 9);
        add(list, true, "Fees", "5000", "Cable fees", null, 10);
        add(list, false, "Fuel", "700", "Van", before, 8);

        // Stored as the edit screen and the month queries read them.
        Expense rent = (Expense) dao.getExpensesByDate("%").get(1);
        // The date is stored as yyyy-MM-dd, the day as the English weekday name, and the time in
        // 24-hour form; in this query's order the rent is second.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.getTime()), rent.date);
        assertEquals(new SimpleDateFormat("EEEE", Locale.US).format(now.getTime()), rent.day);
        assertEquals("09:00:00", rent.time);
        // Newest first, with the balance running up from the bottom row: rent gives -1,500, then
        // fees add 5,000 for 3,500.
        assertEquals(List.of("Fees Cable fees |5,000.00|3,500.00", "Rent Shop rent 1,500.00||-1,500.00"), rows(list));
        // The date column ends with the entry's time.
        assertTrue(text(row(list, 0), R.id.tv_date).endsWith(" 10:00:00"));

        click(list, R.id.tv_previous_month);
        assertEquals(month(before), text(list.getWindow().getDecorView(), R.id.tv_this_month));
        // The previous month shows only fuel, with a balance of its own of -700.
        assertEquals(List.of("Fuel Van 700.00||-700.00"), rows(list));
        click(list, R.id.tv_next_month);
        assertEquals(2, rows(list).size());
        click(list, R.id.tv_this_month);
        AlertDialog monthDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) monthDialog.findViewById(R.id.month_picker)).setValue(before.get(Calendar.MONTH));
        ((NumberPicker) monthDialog.findViewById(R.id.year_picker)).setValue(before.get(Calendar.YEAR));
        // Picking that month and year in the month dialog gives the same rows as the
        // previous-month arrow.
        ok(monthDialog);
        assertEquals(List.of("Fuel Van 700.00||-700.00"), rows(list));
        click(list, R.id.tv_next_month);

        SearchView search = list.findViewById(R.id.sv_expenses);
        search.setQuery("fees", true);
        // The search keeps only matching rows and the balance is worked over those alone, so fees
        // alone give 5,000.00.
        assertEquals(List.of("Fees Cable fees |5,000.00|5,000.00"), rows(list));
        search.setQuery("", false);
        assertEquals(2, rows(list).size());

        // Edit the rent: it opens in expense mode with its amount, date and time.
        row(list, 1).findViewById(R.id.my_table).performClick();
        ExpenseEditActivity edit = open(list, ExpenseEditActivity.class);
        // The id text has a leading space.
        assertEquals(" ID = 1", text(edit.getWindow().getDecorView(), R.id.tv_xid));
        assertEquals("1,500.00", edit.amountEdit.getText().toString());
        assertEquals("Rent", edit.categoryEdit.getText().toString());
        // The stored "09:00:00" is shown in 12-hour form with AM.
        assertEquals("09:00:00 AM", edit.timeText.getText().toString());
        type(edit, R.id.et_amount, "2,000");
        pickTime(edit, R.id.tv_time, 2, 30, 1);
        assertEquals("02:30:00 PM", edit.timeText.getText().toString());
        click(edit, R.id.btn_save);
        close(list, edit);
        // Moved to 14:30 the rent now sorts first in this query.
        assertEquals("14:30:00", ((Expense) dao.getExpensesByDate("%").get(0)).time);
        // Rent now comes after fees, so it is shown first: fees 5,000, then rent minus 2,000, for
        // 3,000.
        assertEquals(List.of("Rent Shop rent 2,000.00||3,000.00", "Fees Cable fees |5,000.00|5,000.00"), rows(list));

        // The report for the month shown: income and expense per category, with totals.
        click(list, R.id.btn_report);
        Intent report = shadowOf(list).getNextStartedActivity();
        // The report is started with the header's month text as "month_and_year".
        assertEquals(month(now), report.getStringExtra("month_and_year"));
        ExpenseSummaryActivity summary = Robolectric.buildActivity(ExpenseSummaryActivity.class, report).setup().get();
        // Each row joins category, income and expense with spaces; the totals are 5,000 income and
        // 2,000 expense.
        assertEquals(List.of("Category  Income  Expense", "Rent  2,000.00", "Fees 5,000.00 ", "Total 5,000.00 2,000.00"),
                table(summary));
        click(summary, R.id.btn_prev_month);
        // The previous month has only fuel, so the income total is 0.00.
        assertEquals(List.of("Category  Income  Expense", "Fuel  700.00", "Total 0.00 700.00"), table(summary));

        // Delete the fees through the menu.
        row(list, 1).findViewById(R.id.my_table).performClick();
        edit = open(list, ExpenseEditActivity.class);
        assertTrue(edit.isIncome);
        shadowOf(edit).clickMenuItem(R.id.delete_catagory);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete this amount ?", text(dialog.getWindow().getDecorView(), R.id.delete_dialog_description));
        ok(dialog);
        close(list, edit);
        // Only the rent is left in this month, so the balance is -2,000; the fuel entry from the
        // previous month stays in storage.
        assertEquals(List.of("Rent Shop rent 2,000.00||-2,000.00"), rows(list));
        assertEquals(2, dao.getExpensesByDate("%").size());
    }

    static List<String> table(ExpenseSummaryActivity summary) {
        List<String> rows = new ArrayList<>();
        TableLayout table = summary.findViewById(R.id.my_table);
        // Reads the first three cells of each row in the table.
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText() + " "
                    + ((TextView) row.getChildAt(2)).getText());
        }
        return rows;
    }

    static File cameraFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(new File(app.getFilesDir(), app.getString(R.string.photo_path)), app.getString(R.string.photo_file));
        // Creates the directory and rewrites the JPEG on every call, so calling it after a camera
        // is started plays the camera's part.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static void answer(Activity screen, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
    }

    static void cancel(Activity screen) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    @Test
    public void receiptsComeFromTheGalleryOrCameraAndAreViewedAndDeleted() throws Exception {
        ExpenseAddActivity add = Robolectric.buildActivity(ExpenseAddActivity.class).setup().get();
        // A content URI from the app's FileProvider for a file just written; it is reused as the
        // gallery answer on both screens.
        Intent picked = new Intent().setData(FileProvider.getUriForFile(add, add.getString(R.string.authorities), cameraFile()));
        click(add, R.id.btn_upload_photo);
        answer(add, picked);
        File gallery = add.imageFile;
        // Before the expense is saved it has no id, so the receipt name is x followed only by
        // digits and underscores.
        assertTrue(gallery.exists() && add.expense.receiptName.matches("x[0-9_]+\\.jpg"));
        click(add, R.id.iv_receipt);
        // Tapping the receipt starts a viewer with the receipt name as "image_name".
        assertEquals(add.expense.receiptName, shadowOf(add).getNextStartedActivity().getStringExtra("image_name"));
        click(add, R.id.btn_delete_photo);
        ok(ShadowAlertDialog.getLatestAlertDialog());
        // After the confirm dialog's OK the receipt file is gone.
        assertFalse(gallery.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(add, R.id.btn_open_camera);
        // Written after the camera is started, and answered with no data.
        cameraFile();
        answer(add, null);
        assertTrue(add.imageFile.exists());
        // A cancelled capture, with nothing from the camera, leaves the receipt as it was.
        String receipt = add.expense.receiptName;
        click(add, R.id.btn_open_camera);
        cameraFile().delete();
        cancel(add);
        assertEquals(receipt, add.expense.receiptName);
        assertTrue(add.imageFile.exists());
        type(add, R.id.et_category, "Repairs");
        type(add, R.id.et_amount, "250");
        // The receipt taken here is the one the saved expense keeps.
        click(add, R.id.btn_ok);
        Expense saved = (Expense) dao.getExpensesByDate("%").get(0);
        assertEquals(add.imageFile.getName(), saved.receiptName);

        ExpenseEditActivity edit = Robolectric.buildActivity(ExpenseEditActivity.class,
                new Intent().putExtra("xid", "1")).setup().get();
        // Rewrites the file the picked URI points to so the gallery answer finds an image.
        cameraFile();
        click(edit, R.id.btn_upload_photo);
        answer(edit, picked);
        assertTrue(new File(edit.getExternalFilesDir("Pictures"), "x1.jpg").exists());
        // On the edit screen a receipt is stored at once as x1.jpg for expense 1.
        assertEquals("x1.jpg", ((Expense) dao.getExpensesByDate("%").get(0)).receiptName);
        click(edit, R.id.btn_open_camera);
        cameraFile().delete();
        cancel(edit);
        assertTrue(new File(edit.getExternalFilesDir("Pictures"), "x1.jpg").exists());
        click(edit, R.id.btn_delete_photo);
        ok(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(new File(edit.getExternalFilesDir("Pictures"), "x1.jpg").exists());
    }

    @Test
    public void cancelSavesNothingAndABlankAmountIsAskedFor() {
        ExpenseActivity list = Robolectric.buildActivity(ExpenseActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.menu_add);
        ExpenseAddActivity add = open(list, ExpenseAddActivity.class);
        type(add, R.id.et_category, "Rent");
        // A blank amount stops the save with a toast and keeps the screen open.
        click(add, R.id.btn_ok);
        assertEquals("Please write amount", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        type(add, R.id.et_amount, "100");
        click(add, R.id.btn_cancel);
        assertTrue(add.isFinishing());
        // Cancel finishes with RESULT_CANCELED even after an amount was typed, and nothing is
        // stored.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
        assertEquals(0, dao.getExpensesByDate("%").size());
    }
}
