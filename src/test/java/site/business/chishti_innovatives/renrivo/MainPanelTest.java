/*
 * Robolectric tests of MainPanelActivity and the screens it opens. seed() fills a fresh database
 * through RecordDao with customers, bills, employees, a salary row and expenses, so the panel's
 * dashboard texts can be checked against sums worked out by hand. Other tests click the four
 * tables, the options menu, the back-press dialog and the Settings and About screens, then check
 * the intents started, whether the screen is finishing and the preferences written.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.EmployeeRecord;
import app.renrivo.ui.Expense;
import app.renrivo.ui.RecordDao;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPanelTest {

    @Before
    public void setUp() {
        // Dropping the cached database instance gives each test an empty database; seed() must run
        // after this and before the panel is built, because the panel shows what the database
        // holds when it is set up.
        AppDatabase.instance = null;
    }

    /**
     * Builds an unsaved Customer with only the fields the dashboard counts and sums.
     */
    static Customer customer(String name, boolean active, double monthly, double install, double advance) {
        Customer c = new Customer();
        c.name = name;
        c.active = active;
        c.monthlyCharges = monthly;
        c.installationCharges = install;
        c.advanceAmount = advance;
        return c;
    }

    static EmployeeRecord employee(String name, boolean active) {
        EmployeeRecord e = new EmployeeRecord();
        e.name = name;
        e.active = active;
        e.monthlySalary = 15000;
        return e;
    }

    /** Two active customers and one inactive, three bills, two employees with salary, two expense lines. */
    static RecordDao seed() {
        RecordDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCableDao();
        // Only the two active customers count in the money figures: monthly 500 + 700 = 1,200,
        // install 1,000 + 0 = 1,000, advance 100 + 0 = 100; Chand adds only to Total and Inactive.
        dao.insertCustomer(customer("Ali", true, 500, 1000, 100));
        dao.insertCustomer(customer("Babar", true, 700, 0, 0));
        dao.insertCustomer(customer("Chand", false, 300, 50, 5));
        // Only the first of the three bills is marked paid: total 500 + 700 + 500 = 1,700, paid
        // 500, unpaid 1,200.
        dao.insertBill(new Bill(0, 1, 0, 2024, 500, "10-01-2024", true, 2024, 1, 12, "10:00:00"));
        dao.insertBill(new Bill(0, 2, 0, 2024, 700, "10-01-2024", false, 0, 0, 0, ""));
        dao.insertBill(new Bill(0, 1, 1, 2024, 500, "10-02-2024", false, 0, 0, 0, ""));
        dao.insertEmployee(employee("Danish", true));
        dao.insertEmployee(employee("Ehsan", false));
        // The salary row is written with SQL straight into the Salary table; the dashboard shows
        // its debit 10,000 as Total, its credit 6,000 as Payed and the difference 4,000 as Unpaid.
        AppDatabase.instance.db.database.execSQL("INSERT INTO Salary (eid, credit, debit, month, year, date_time, remarks) VALUES (1, 6000, 10000, 1, '2024', '', '')");
        // The two expense lines give income 5,000 + 0 = 5,000 and spending 1,200 + 300 = 1,500, so
        // the net figure is 5,000 − 1,500 = 3,500, which also equals their last amounts 3,800 +
        // (−300).
        dao.insertExpense(new Expense(0, "Cable", "", "2024-01-05", "Friday", "10:00:00", "wire", 1200, 5000, 3800, "r.jpg"));
        dao.insertExpense(new Expense(0, "Tea", "", "2024-01-06", "Saturday", "11:00:00", "", 300, 0, -300, "r.jpg"));
        return dao;
    }

    /**
     * Reads a TextView's text by id, so figures are compared exactly as shown, labels and
     * thousands separators included.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginReachesThePanelWhoseDashboardsComeFromTheDatabase() throws Exception {
        RecordDao dao = seed();
        File docs = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // The login screen accepts a plain two-line login file, so the test can log in through
        // MainActivity and build the panel from the exact intent it started.
        Files.write(new File(docs, "login").toPath(), "ali\n123".getBytes());
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(login, "ali", "123", false);
        Intent toPanel = shadowOf(login).getNextStartedActivity();
        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class, toPanel).setup().get();

        assertEquals("Total: 3", text(panel, R.id.mp_TxvCntTotalC));
        assertEquals("Active: 2", text(panel, R.id.mp_TxvCntActiveC));
        assertEquals("Inctive: 1", text(panel, R.id.mp_TxvCntInactiveC));
        assertEquals("Monthly: 1,200.00", text(panel, R.id.mp_TxvAmtMonthly));
        assertEquals("Install: 1,000.00", text(panel, R.id.mp_TxvAmtInstall));
        assertEquals("Advance: 100.00", text(panel, R.id.mp_TxvAmtAdvance));
        assertEquals("Total: 3", text(panel, R.id.mp_TxvCntTot));
        assertEquals("Payed: 1", text(panel, R.id.mp_TxvCntPyd));
        assertEquals("Unpaid: 2", text(panel, R.id.mp_TxvCntUnpd));
        assertEquals("Total: 1,700.00", text(panel, R.id.mp_TxvAmtFull));
        assertEquals("Payed: 500.00", text(panel, R.id.mp_TxvAmtPayed));
        assertEquals("Unpaid: 1,200.00", text(panel, R.id.mp_TxvAmtUnpaid));
        assertEquals("Total: 2", text(panel, R.id.mp_TxvCntEmpl));
        assertEquals("Active: 1", text(panel, R.id.mp_TxvCntEmplAct));
        assertEquals("Inactive: 1", text(panel, R.id.mp_TxvCntEmplIna));
        assertEquals("Total: 10,000.00", text(panel, R.id.mp_TxvEmpSum));
        assertEquals("Payed: 6,000.00", text(panel, R.id.mp_TxvEmpPyd));
        assertEquals("Unpaid: 4,000.00", text(panel, R.id.mp_TxvEmpUnp));
        assertEquals("5,000.00", text(panel, R.id.mp_TxvIncAll));
        assertEquals("1,500.00", text(panel, R.id.mp_TxvEspAll));
        assertEquals("3,500.00", text(panel, R.id.mp_TxvIe));
        // The consent check ran to its "not required" end: no consent form was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * For each table, a click must start its screen for a result, and a record added in the
     * meantime shows on the panel only after a RESULT_OK return, not after RESULT_CANCELED.
     */
    @Test
    public void eachTableOpensItsScreenAndAnOkReturnRefreshesItsDashboard() {
        RecordDao dao = seed();
        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(panel);
        int[] tables = {R.id.table0, R.id.table1, R.id.table2, R.id.table3};
        Class<?>[] screens = {CustomerActivity.class, BillsActivity.class, EmployeeActivity.class, ExpenseActivity.class};
        int[] figures = {R.id.mp_TxvCntTotalC, R.id.mp_TxvCntTot, R.id.mp_TxvCntEmpl, R.id.mp_TxvIncAll};
        String[] before = {"Total: 3", "Total: 3", "Total: 2", "5,000.00"};
        // Each figure rises by one added record: a fourth customer and a fourth bill, a third
        // employee, and income 5,000 + 250 = 5,250 from the Fee line.
        String[] after = {"Total: 4", "Total: 4", "Total: 3", "5,250.00"};
        for (int i = 0; i < 4; i++) {
            panel.findViewById(tables[i]).performClick();
            // getNextStartedActivityForResult takes the request off Robolectric's queue, so the
            // second click below is read as a new request.
            Intent opened = shadow.getNextStartedActivityForResult().intent;
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            switch (i) {
                case 0: dao.insertCustomer(customer("Farhan", true, 400, 0, 0)); break;
                case 1: dao.insertBill(new Bill(0, 2, 1, 2024, 700, "10-02-2024", false, 0, 0, 0, "")); break;
                case 2: dao.insertEmployee(employee("Ghani", true)); break;
                default: dao.insertExpense(new Expense(0, "Fee", "", "2024-01-07", "Sunday", "09:00:00", "", 0, 250, 250, "r.jpg"));
            }
            // After a canceled return the figure must still show the seeded value, even though the
            // database already holds the new record.
            shadow.receiveResult(opened, Activity.RESULT_CANCELED, null);
            assertEquals(before[i], text(panel, figures[i]));
            panel.findViewById(tables[i]).performClick();
            // The reopened screen returns RESULT_OK with an empty intent, which must make the
            // panel show the new figure.
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            assertEquals(after[i], text(panel, figures[i]));
        }
    }

    @Test
    public void menuOpensAboutAndSettingsAndBackAsksBeforeClosing() {
        seed();
        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(panel);
        // About and Settings each start one activity, and each getNextStartedActivity call takes
        // that intent off the queue.
        shadow.clickMenuItem(R.id.menu_about);
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.menu_settings);
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Back shows a three-button dialog instead of finishing: neutral opens the store page for
        // this package, negative stays, and only positive finishes the panel.
        panel.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close this app ?", shadowOf(dialog).getMessage().toString());
        LoginTest.press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("market://details?id=site.business.chishti_innovatives.renrivo", shadow.getNextStartedActivity().getDataString());
        assertFalse(panel.isFinishing());
        panel.onBackPressed();
        LoginTest.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(panel.isFinishing());
        panel.onBackPressed();
        LoginTest.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(panel.isFinishing());
    }

    @Test
    public void settingsRoundTripThroughThePreferences() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cable_billing_app", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the values are stored before SettingsActivity reads
        // them during setup.
        prefs.edit().putString("company_name", "Star Cable").putString("whatsapp_type", "gb").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Star Cable", text(settings, R.id.tv_company_name));
        RadioButton business = settings.findViewById(R.id.rb_business);
        RadioButton gb = settings.findViewById(R.id.rb_gb);
        assertTrue(gb.isChecked());

        // Tapping a radio button recolours the choices at once, the chosen one blue and the other
        // black, but the stored type stays "gb" until Save.
        business.performClick();
        assertEquals(0xFF0000FF, business.getCurrentTextColor());
        assertEquals(0xFF000000, gb.getCurrentTextColor());
        assertEquals("gb", prefs.getString("whatsapp_type", ""));
        ((EditText) settings.findViewById(R.id.tv_company_name)).setText("Moon Cable");
        settings.findViewById(R.id.btn_save).performClick();
        // Save stores both the company name and the type, shows the chosen type's label as a toast
        // and closes the screen.
        assertEquals("Business", ShadowToast.getTextOfLatestToast());
        assertEquals("business", prefs.getString("whatsapp_type", ""));
        assertEquals("Moon Cable", prefs.getString("company_name", ""));
        assertTrue(settings.isFinishing());

        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((RadioButton) settings.findViewById(R.id.rb_business)).isChecked());
        ((RadioButton) settings.findViewById(R.id.rb_whatsapp)).performClick();
        settings.findViewById(R.id.btn_cancel).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("business", prefs.getString("whatsapp_type", ""));

        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The action bar's Up item, android.R.id.home, also closes the screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutStartsItsThreeIntentsAndUpCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The first child of the About content holds the buttons; children 1 to 3 start the store
        // page, a share intent and the developer page, and child 0 is not clicked.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        ShadowActivity shadow = shadowOf(about);
        buttons.getChildAt(1).performClick();
        assertEquals("market://details?id=site.business.chishti_innovatives.renrivo", shadow.getNextStartedActivity().getDataString());
        buttons.getChildAt(2).performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text only has to end with the store details path, whatever comes before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=site.business.chishti_innovatives.renrivo"));
        buttons.getChildAt(3).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", shadow.getNextStartedActivity().getDataString());
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
