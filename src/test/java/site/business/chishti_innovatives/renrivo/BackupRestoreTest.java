/*
 * Drives the main panel's backup and restore menu items end to end under Robolectric. Backup
 * writes the records and the label file into an .xls chosen through a chooser, reports counts and
 * offers the file for sharing; restore, after a warning, replaces the database and label file with
 * what the workbook holds. The tests compare a sorted text snapshot of all records before and
 * after, showing that a restore brings back the backed-up state and that cancelling, or picking a
 * file that is not a full backup, changes nothing.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.EmployeeRecord;
import app.renrivo.ui.Expense;
import app.renrivo.ui.RecordDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * Label file the backup carries along with the database; setUp gives it two known lines before
     * every test.
     */
    private File packages;

    @Before
    public void setUp() throws Exception {
        // Resets the shared AppDatabase.instance before each test so records seeded by another
        // test are not carried in.
        AppDatabase.instance = null;
        File docs = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        packages = new File(docs, "package.txt");
        // Each label line holds three fields separated by ~.
        Files.write(packages.toPath(), "cb1~true~Sports\ncb2~false~News\n".getBytes(StandardCharsets.UTF_8));
    }

    /** Everything the backup carries, as text, to compare before and after. */
    private static List<String> snapshot(RecordDao dao) {
        // Customers and employees are written field by field, bills and expenses through toString.
        List<String> all = new ArrayList<>();
        for (Object o : dao.getAllCustomers()) {
            Customer c = (Customer) o;
            all.add(c.cid + " " + c.name + " " + c.active + " " + c.service1 + " " + c.package2 + " " + c.monthlyCharges + " " + c.installationCharges + " " + c.advanceAmount);
        }
        for (Object o : dao.getAllBills()) {
            all.add(o.toString());
        }
        for (Object o : dao.getAllEmployees()) {
            EmployeeRecord e = (EmployeeRecord) o;
            all.add(e.eid + " " + e.name + " " + e.active + " " + e.monthlySalary);
        }
        for (Object o : dao.searchExpenses("%", "%")) {
            all.add(o.toString());
        }
        // Sorting the lines makes the comparison ignore the order each query returns rows in.
        all.sort(null);
        return all;
    }

    private static void choose(ShadowActivity shadow, int resultCode, Uri uri) {
        // The activity must have asked for a result through a chooser; the result is delivered
        // with the URI as data, or with no intent when uri is null, which is how the cancel cases
        // are sent.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadow.receiveResult(chooser, resultCode, uri == null ? null : new Intent().setData(uri));
    }

    @Test
    public void backupThenRestoreBringsBackTheFirstData() throws Exception {
        // The seeded data plus this customer give the four customers the backup dialog reports.
        RecordDao dao = MainPanelTest.seed();
        Customer extra = MainPanelTest.customer("Hamid", true, 900, 0, 0);
        extra.service1 = true;
        extra.package2 = true;
        dao.insertCustomer(extra);
        List<String> first = snapshot(dao);
        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(panel);
        File xls = new File(RuntimeEnvironment.getApplication().getCacheDir(), "CB.xls");

        shadow.clickMenuItem(R.id.menu_backup);
        choose(shadow, Activity.RESULT_OK, Uri.fromFile(xls));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Data Backup", shadowOf(done).getTitle().toString());
        assertEquals("4 Customers\n3 Bills\n2 Employees\n2 Expenses\n2 Labels", shadowOf(done).getMessage().toString());
        // The backup writes a non-empty file and then starts a share chooser whose wrapped intent
        // streams that same file.
        assertTrue(xls.length() > 0);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Uri.fromFile(xls), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // A customer is renamed, an expense added and the label file overwritten after the backup,
        // so a correct restore has to undo all three.
        Customer changed = (Customer) dao.getCustomerById(1).get(0);
        changed.name = "Changed";
        dao.updateCustomer(changed);
        dao.insertExpense(new Expense(0, "Later", "", "2024-02-01", "Thursday", "08:00:00", "", 5, 0, -5, "r.jpg"));
        Files.write(packages.toPath(), "cb1~false~Gone\n".getBytes(StandardCharsets.UTF_8));

        shadow.clickMenuItem(R.id.menu_restore);
        // Restore asks for confirmation first; only the positive button leads on to the file
        // chooser.
        LoginTest.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        choose(shadow, Activity.RESULT_OK, Uri.fromFile(xls));
        done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Data Restored", shadowOf(done).getTitle().toString());
        assertEquals("4 Customers\n3 Bills\n2 Employees\n2 Expenses\n2 Labels", shadowOf(done).getMessage().toString());
        // The records match the first snapshot again, so the renamed customer and the later
        // expense are gone.
        assertEquals(first, snapshot(dao));
        List<String> labels = new ArrayList<>(Files.readAllLines(packages.toPath()));
        // Blank lines are dropped before comparing, leaving only the two backed-up labels.
        labels.removeIf(String::isEmpty);
        assertEquals(List.of("cb1~true~Sports", "cb2~false~News"), labels);
        // The panel's totals show the restored data on the same activity instance, without
        // reopening it.
        assertEquals("Total: 4", MainPanelTest.text(panel, R.id.mp_TxvCntTotalC));
        assertEquals("5,000.00", MainPanelTest.text(panel, R.id.mp_TxvIncAll));
    }

    @Test
    public void cancellingTheFilePickerChangesNothing() throws Exception {
        RecordDao dao = MainPanelTest.seed();
        List<String> first = snapshot(dao);
        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(panel);
        File xls = new File(RuntimeEnvironment.getApplication().getCacheDir(), "CB.xls");

        shadow.clickMenuItem(R.id.menu_backup);
        choose(shadow, Activity.RESULT_CANCELED, null);
        // A cancelled backup chooser creates no file.
        assertFalse(xls.exists());

        shadow.clickMenuItem(R.id.menu_restore);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete all data and fetch new data from a file ?", shadowOf(warning).getMessage().toString());
        LoginTest.press(warning, AlertDialog.BUTTON_POSITIVE);
        choose(shadow, Activity.RESULT_CANCELED, null);
        assertEquals(first, snapshot(dao));
        // Both cancels leave the label file byte for byte as setUp wrote it.
        assertEquals("cb1~true~Sports\ncb2~false~News\n", new String(Files.readAllBytes(packages.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void restoringFromAFileThatIsNoBackupDeletesNothing() throws Exception {
        RecordDao dao = MainPanelTest.seed();
        List<String> first = snapshot(dao);
        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(panel);
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "not a workbook".getBytes(StandardCharsets.UTF_8));
        File customersOnly = new File(RuntimeEnvironment.getApplication().getCacheDir(), "customers.xls");
        // A real workbook holding only a Customers sheet: a valid .xls that still lacks the other
        // backup sheets.
        try (HSSFWorkbook book = new HSSFWorkbook(); OutputStream out = new FileOutputStream(customersOnly)) {
            book.createSheet("Customers");
            book.write(out);
        }

        for (File file : new File[] {text, customersOnly}) {
            shadow.clickMenuItem(R.id.menu_restore);
            LoginTest.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
            choose(shadow, Activity.RESULT_OK, Uri.fromFile(file));
            // Each file is refused after the delete warning was accepted, and the unchanged
            // snapshot shows the refusal came before any data was removed.
            assertEquals("Data Not Restored", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            assertEquals(first, snapshot(dao));
        }
        assertEquals("cb1~true~Sports\ncb2~false~News\n", new String(Files.readAllBytes(packages.toPath()), StandardCharsets.UTF_8));
    }
}
