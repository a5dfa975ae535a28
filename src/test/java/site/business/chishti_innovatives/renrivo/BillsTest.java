/*
 * Robolectric tests drive the bill screens against a fresh database seeded with two active
 * customers and one inactive one. Each test clears AppDatabase.instance before taking the DAO, so
 * the tests can rely on the seeded customers being ids 1 to 3 in insert order. The helpers operate
 * the month and date pickers by grabbing the latest dialog, setting its values and pressing OK,
 * then idling the main looper so the posted callbacks finish before anything is asserted. Outcomes
 * are read from the latest alert dialog's message and from the DAO.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.RecordDao;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    /**
     * Taken from the current calendar so the picked dates and the expected strings agree in
     * whatever year the tests run; it is fixed when the class loads.
     */
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    RecordDao dao;

    @Before
    public void setUp() {
        // Dropping the singleton makes getInstance build a new database, so counts and ids do not
        // carry over between tests.
        AppDatabase.instance = null;
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCableDao();
        // Insert order matters: the single-bill test types "1" expecting Ali and "3" expecting
        // Sana, the only inactive customer.
        addCustomer(dao, "Ali", true, 1500);
        addCustomer(dao, "Babar", true, 900);
        addCustomer(dao, "Sana", false, 700);
    }

    static void addCustomer(RecordDao dao, String name, boolean active, double charges) {
        Customer customer = new Customer();
        customer.name = name;
        customer.active = active;
        customer.monthlyCharges = charges;
        // The number suffix is the name length, so "Ali" gives mobile "03003" and WhatsApp
        // "03013".
        customer.mobile = "0300" + name.length();
        customer.whatsapp = "0301" + name.length();
        customer.service1 = true;
        dao.insertCustomer(customer);
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so click and dialog handlers posted after a
        // click have finished before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Months are zero-based, as the check after picking 2 shows "March". It reads the latest alert
     * dialog, so it must run right after the month button has opened one.
     */
    static void pickMonth(int month, int year) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_month)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(year);
        ok(dialog);
    }

    static void pickDate(int year, int month, int day) {
        // DatePickerDialog months are zero-based as well; updateDate followed by OK fires the
        // screen's date-set listener.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        ok(dialog);
    }

    /**
     * The bill screens report each outcome in an alert dialog, and this returns the text of the
     * newest one.
     */
    static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String started(Activity activity) {
        // Each call takes the next started activity off the queue, so the hub loop must check
        // buttons in the order they were clicked.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hubOpensTheBillScreensAndReturnsOk() {
        BillsActivity hub = Robolectric.buildActivity(BillsActivity.class).setup().get();
        int[] buttons = {R.id.btn_add_monthly_amount, R.id.btn_generate_single_bill, R.id.btn_view_all_bills, R.id.btn_pay_bill};
        Class<?>[] screens = {BillsGenerateActivity.class, BillsGenerateSingleActivity.class, BillsViewAllActivity.class, BillsPayActivity.class};
        // buttons[i] must open screens[i]; the two arrays are kept in the same order.
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(hub));
        }
        shadowOf(hub).clickMenuItem(R.id.print_bill_daily);
        assertEquals(BillsReportDailySummaryActivity.class.getName(), started(hub));
        shadowOf(hub).clickMenuItem(R.id.print_month_report);
        assertEquals(BillsReportMonthlyActivity.class.getName(), started(hub));
        // Leaving the hub must finish it with RESULT_OK.
        hub.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void generatesOneBillPerActiveCustomerOnlyOncePerMonth() {
        BillsGenerateActivity screen = Robolectric.buildActivity(BillsGenerateActivity.class).setup().get();
        Button generate = screen.findViewById(R.id.btn_bills_generate);
        // Generate stays disabled until both a month and a due date are chosen; the month alone is
        // not enough.
        assertFalse(generate.isEnabled());
        screen.findViewById(R.id.btn_select_month).performClick();
        pickMonth(2, YEAR);
        assertEquals("March, " + YEAR, ((TextView) screen.findViewById(R.id.btn_select_month)).getText().toString());
        assertFalse(generate.isEnabled());
        screen.findViewById(R.id.btn_select_due_date).performClick();
        // Month 2 with day 30 becomes the due date "March 30, YEAR" stored on every bill.
        pickDate(YEAR, 2, 30);
        assertTrue(generate.isEnabled());

        // Only the two active customers are billed, at their monthly charges 1500 and 900, so the
        // message counts 2 and Sana gets nothing.
        generate.performClick();
        assertEquals("2 bills have been generated for March, " + YEAR, message());
        // The DAO takes the year as a string and the month zero-based.
        ArrayList<Bill> bills = dao.getBillsByMonth(String.valueOf(YEAR), 2);
        assertEquals(2, bills.size());
        assertEquals(1500, bills.get(0).amount, 0);
        assertEquals(900, bills.get(1).amount, 0);
        for (Bill bill : bills) {
            assertEquals(YEAR, bill.year);
            assertEquals("March 30, " + YEAR, bill.dueDate);
            assertFalse(bill.paid);
        }

        // A second run for the same month is refused with a different message, and the bill count
        // stays at 2.
        generate.performClick();
        assertEquals("Because you have previously generated 2 bills of March, " + YEAR, message());
        assertEquals(2, dao.getAllBills().size());
    }

    @Test
    public void singleBillIsRefusedForInactiveOrExistingAndMadeOtherwise() {
        // A March bill for customer 1 placed in advance, which the duplicate check finds later.
        dao.insertBill(new Bill(0, 1, 2, YEAR, 1500, "March 30, " + YEAR, false, 0, 0, 0, ""));
        BillsGenerateSingleActivity screen = Robolectric.buildActivity(BillsGenerateSingleActivity.class).setup().get();
        EditText customerId = screen.findViewById(R.id.et_customer_id);

        customerId.setText("12345678901"); // too long for an int: no such customer
        // With an id that matches nothing, the name stays empty and the month button stays
        // disabled, so no bill can be started.
        assertEquals("", screen.getEtCustomerName().getText().toString());
        assertFalse(screen.getBtnSelectMonth().isEnabled());

        customerId.setText("3");
        // Looking up id 3 fills Sana's name and her charges formatted to two decimals.
        assertEquals("Sana", screen.getEtCustomerName().getText().toString());
        assertEquals("700.00", screen.getEtCustomerAmount().getText().toString());
        generateFor(screen, 3);
        // Sana is inactive, so generation is refused before any bill is written.
        assertEquals("Please First make this customer Active", message());

        customerId.setText("1");
        generateFor(screen, 2);
        // Month 2 for customer 1 collides with the seeded bill.
        assertEquals("1 Bill of this month is already present for this customer", message());

        // Month 4 is May, with no bill yet, so a new bill is made with due date "May 10, YEAR".
        generateFor(screen, 4);
        assertEquals("New bill is generated", message());
        Bill made = (Bill) dao.getBillsByMonth(String.valueOf(YEAR), 4).get(0);
        assertEquals(1, made.customerId);
        assertEquals(1500, made.amount, 0);
        assertEquals("May 10, " + YEAR, made.dueDate);
        // Two bills in total, the seeded one plus the new one, and generate is disabled after
        // success.
        assertEquals(2, dao.getAllBills().size());
        assertFalse(screen.getBtnGenerateBill().isEnabled());
    }

    /**
     * Picks the month and then a due date on day 10 of that same month before clicking generate;
     * the caller reads the result with message().
     */
    private static void generateFor(BillsGenerateSingleActivity screen, int month) {
        screen.getBtnSelectMonth().performClick();
        pickMonth(month, YEAR);
        screen.getBtnSelectDueDate().performClick();
        pickDate(YEAR, month, 10);
        screen.getBtnGenerateBill().performClick();
    }
}
