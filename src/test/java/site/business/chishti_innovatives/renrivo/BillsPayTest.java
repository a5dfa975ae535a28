/*
 * Covers the bill payment screen and the screens it links to, with two customers and three unpaid
 * bills stored in setUp: Ali's March and April bills and Babar's March bill, ids 1 to 3. Typing a
 * bill id loads its amount, month, the customer's pending bills, packages and a thank-you message;
 * paying stores the picked or current date and time, after which the message can go by SMS or
 * WhatsApp and the bill can be unpaid again. Other tests cover deleting by id, ids too long for an
 * int, the search screen returning a tapped bill id, row reuse in the search list, and sorting and
 * deleting in the view-all table.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static site.business.chishti_innovatives.renrivo.BillsTest.YEAR;
import static site.business.chishti_innovatives.renrivo.BillsTest.addCustomer;
import static site.business.chishti_innovatives.renrivo.BillsTest.ok;
import static site.business.chishti_innovatives.renrivo.BillsTest.pickDate;
import static site.business.chishti_innovatives.renrivo.BillsTest.pickMonth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.RecordDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

@RunWith(RobolectricTestRunner.class)
public class BillsPayTest {
    RecordDao dao;

    @Before
    public void setUp() {
        AppDatabase.instance = null;
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCableDao();
        addCustomer(dao, "Ali", true, 1500);
        addCustomer(dao, "Babar", true, 900);
        dao.insertBill(new Bill(0, 1, 2, YEAR, 1500, "March 10, " + YEAR, false, 0, 0, 0, ""));
        dao.insertBill(new Bill(0, 1, 3, YEAR, 1500, "April 10, " + YEAR, false, 0, 0, 0, ""));
        dao.insertBill(new Bill(0, 2, 2, YEAR, 900, "March 10, " + YEAR, false, 0, 0, 0, ""));
        // The company name is appended to the message, and the business WhatsApp type selects the
        // com.whatsapp.w4b package checked below.
        RuntimeEnvironment.getApplication().getSharedPreferences("cable_billing_app", 0).edit()
                .putString("company_name", "Star Cable").putString("whatsapp_type", "business").commit();
    }

    /**
     * Reads a TextView's current text as a plain string.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void paysABillSendsItsMessageShowsItAndUnpaysIt() {
        BillsPayActivity pay = Robolectric.buildActivity(BillsPayActivity.class).setup().get();
        ((EditText) pay.findViewById(R.id.et_bill_id)).setText("1");
        // The amount is shown with grouping and two decimals, and bill month 2 is shown as March.
        assertEquals("1,500.00", text(pay, R.id.et_bill_amount));
        assertEquals("March, " + YEAR, text(pay, R.id.et_bill_month));
        // Pending bills of the same customer are listed latest month first, bill 2 before bill 1.
        assertEquals("2 - Apr. " + YEAR + ", amount: 1,500.00\n1 - Mar. " + YEAR + ", amount: 1,500.00\n",
                text(pay, R.id.tv_pending_bills));
        assertEquals("[ Analog Cable, ]", text(pay, R.id.tv_packages));
        // Loading the bill leaves a package.txt in the Documents folder, though this class never
        // writes one itself.
        assertTrue(new File(pay.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "package.txt").exists());
        String message = text(pay, R.id.et_message);
        // In the message the amount appears as a raw double, 1500.0, not in the formatted form;
        // the message ends with the package list and the company name from preferences.
        assertTrue(message, message.startsWith("Thank You Ali. We have received an amount of 1500.0 for the month of March, " + YEAR));
        assertTrue(message, message.endsWith("[ Analog Cable, ]\nStar Cable"));

        pay.findViewById(R.id.tv_date).performClick();
        // Picker month 4 is stored below as paid month 5, so the picker counts from 0 and the bill
        // from 1.
        pickDate(YEAR, 4, 15);
        pay.findViewById(R.id.tv_time).performClick();
        AlertDialog timeDialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup pickers = (ViewGroup) shadowOf(timeDialog).getView();
        // The time dialog's four pickers are set in child order; these values must display as
        // 09:05:30 PM.
        int[] values = {8, 5, 30, 1};
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) pickers.getChildAt(i)).setValue(values[i]);
        }
        ok(timeDialog);
        assertEquals("09:05:30 PM", text(pay, R.id.tv_time));
        pay.findViewById(R.id.btn_pay_bill).performClick();
        // Paying writes the picked date and time into the bill and disables the pay button.
        Bill paid = (Bill) dao.getBillsById(1).get(0);
        assertTrue(paid.paid);
        assertEquals(YEAR, paid.paidYear);
        assertEquals(5, paid.paidMonth);
        assertEquals(15, paid.paidDay);
        assertEquals("09:05:30 PM", paid.paidTime);
        assertFalse(pay.findViewById(R.id.btn_pay_bill).isEnabled());
        // Bill 1 leaves the pending list, leaving only bill 2.
        assertEquals("2 - Apr. " + YEAR + ", amount: 1,500.00\n", text(pay, R.id.tv_pending_bills));

        // SMS and WhatsApp both carry the message built before paying, each to the number the
        // customer record holds for that channel.
        pay.findViewById(R.id.btn_send_sms).performClick();
        Intent sms = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:03003", sms.getDataString());
        assertEquals(message, sms.getStringExtra("sms_body"));
        pay.findViewById(R.id.btn_send_whatsapp).performClick();
        Intent whatsapp = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", whatsapp.getPackage());
        assertEquals("03013", whatsapp.getData().getQueryParameter("phone"));
        assertEquals(message, whatsapp.getData().getQueryParameter("text"));

        pay.findViewById(R.id.btn_bill_details).performClick();
        Intent detailsIntent = shadowOf(pay).getNextStartedActivity();
        assertEquals("1", detailsIntent.getStringExtra("bill_id"));
        BillDetailsActivity details = Robolectric.buildActivity(BillDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("March, " + YEAR, text(details, R.id.et_bill_month_year));
        // The paid date is shown with the month unpadded, as year-5-15.
        assertEquals("YES, " + YEAR + "-5-15, 09:05:30 PM", text(details, R.id.et_bill_payed));
        assertEquals("Ali", text(details, R.id.et_customer_name));
        details.findViewById(R.id.iv_customer_location).performClick();
        assertEquals(LocationActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // Unpaying after confirmation clears the paid flag and paid month and enables the pay
        // button again.
        shadowOf(pay).clickMenuItem(R.id.menu_unpay);
        ok(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("This Bill is Unpayed Now", ShadowToast.getTextOfLatestToast());
        paid = (Bill) dao.getBillsById(1).get(0);
        assertFalse(paid.paid);
        assertEquals(0, paid.paidMonth);
        assertTrue(pay.findViewById(R.id.btn_pay_bill).isEnabled());
    }

    /**
     * Without a picked date the payment takes today's date, with Calendar's zero-based month plus
     * one, and the time shown on the screen.
     */
    @Test
    public void payingWithoutPickingADateRecordsTodayWithTheMonthFromOne() {
        BillsPayActivity pay = Robolectric.buildActivity(BillsPayActivity.class).setup().get();
        ((EditText) pay.findViewById(R.id.et_bill_id)).setText("3");
        pay.findViewById(R.id.btn_pay_bill).performClick();
        Calendar today = Calendar.getInstance();
        Bill paid = (Bill) dao.getBillsById(3).get(0);
        assertTrue(paid.paid);
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
                paid.paidYear + "-" + paid.paidMonth + "-" + paid.paidDay);
        assertEquals(text(pay, R.id.tv_time), paid.paidTime);
    }

    @Test
    public void deletesABillByIdAndToastsAnUnknownId() {
        BillsPayActivity pay = Robolectric.buildActivity(BillsPayActivity.class).setup().get();
        // An unknown id only toasts; a known id is removed, leaving two of the three bills.
        deleteFromPay(pay, "99");
        assertEquals("This Bill ID does not exist", ShadowToast.getTextOfLatestToast());
        deleteFromPay(pay, "3");
        assertEquals("This Bill is Deleted Now", ShadowToast.getTextOfLatestToast());
        assertTrue(dao.getBillsById(3).isEmpty());
        assertEquals(2, dao.getAllBills().size());
    }

    @Test
    public void anIdTooLongForAnIntIsAnUnknownBill() {
        BillsPayActivity pay = Robolectric.buildActivity(BillsPayActivity.class).setup().get();
        ((EditText) pay.findViewById(R.id.et_bill_id)).setText("1");
        ((EditText) pay.findViewById(R.id.et_bill_id)).setText("12345678901");
        assertEquals("", text(pay, R.id.et_bill_amount));
        assertFalse(pay.findViewById(R.id.btn_pay_bill).isEnabled());
        // Unpay, delete and the view-all delete dialog all treat that id as unknown, and no bill
        // is removed.
        shadowOf(pay).clickMenuItem(R.id.menu_unpay);
        ok(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("This Bill ID does not exist", ShadowToast.getTextOfLatestToast());
        deleteFromPay(pay, "12345678901");
        assertEquals("This Bill ID does not exist", ShadowToast.getTextOfLatestToast());

        BillsViewAllActivity all = Robolectric.buildActivity(BillsViewAllActivity.class).setup().get();
        shadowOf(all).clickMenuItem(R.id.menu_action_sort);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.amount_bv)).setText("12345678901");
        // The dialog shows no customer for that id.
        assertEquals("", ((TextView) dialog.findViewById(R.id.customer_bv)).getText().toString());
        ok(dialog);
        assertEquals("This Bill ID does not exist", ShadowToast.getTextOfLatestToast());
        assertEquals(3, dao.getAllBills().size());
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void aReusedSearchRowShowsItsOwnColourAndPicture() throws Exception {
        // Ali gets a picture file and Babar's bill 3 is marked paid, so the two March rows differ
        // in both colour and image.
        Customer ali = (Customer) dao.getCustomerById(1).get(0);
        ali.imageName = "c1.jpg";
        dao.updateCustomer(ali);
        try (FileOutputStream out = new FileOutputStream(new File(
                RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "c1.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bill paid = (Bill) dao.getBillsById(3).get(0);
        paid.paid = true;
        dao.updateBill(paid);
        BillsSearchActivity search = Robolectric.buildActivity(BillsSearchActivity.class).setup().get();
        search.findViewById(R.id.btn_select_month).performClick();
        pickMonth(2, YEAR);
        search.findViewById(R.id.btn_search).performClick();

        // A scrolling list reuses the row of Ali's unpaid bill (with a photo) for Babar's paid one (without).
        RecyclerView list = search.findViewById(R.id.rv_customers);
        // The adapter is read from RecyclerView's private field so rows can be created and bound
        // by hand.
        ItemAdapter adapter = ReflectionHelpers.getField(list, "adapter");
        // One holder is bound to position 0 and then rebound to position 1, as a scrolling list
        // would do.
        ItemViewHolder row = adapter.onCreateViewHolder(list);
        adapter.onBindViewHolder(row, 0);
        TextView amount = row.itemView.findViewById(R.id.tv_customer_monthly_payment);
        // Ali's unpaid bill shows its amount in 0xFFFF4500.
        assertEquals(0xFFFF4500, amount.getCurrentTextColor());
        adapter.onBindViewHolder(row, 1);
        assertEquals("Bill Amount: 900.00", amount.getText().toString());
        // After rebinding, the paid bill must show 0xFF424242 and the info drawable, so each bind
        // has to set both colour and picture rather than keep those of the earlier row.
        assertEquals(0xFF424242, amount.getCurrentTextColor());
        ImageView picture = row.itemView.findViewById(R.id.iv_customer_picture);
        assertEquals(R.drawable.info, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /**
     * Opens the delete dialog from the menu, enters the id and confirms.
     */
    private static void deleteFromPay(BillsPayActivity pay, String id) {
        shadowOf(pay).clickMenuItem(R.id.menu_delete_bill);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_bill_id)).setText(id);
        ok(dialog);
    }

    @Test
    public void searchReturnsTheTappedBillIdToThePayScreen() {
        BillsSearchActivity search = Robolectric.buildActivity(BillsSearchActivity.class).setup().get();
        search.findViewById(R.id.btn_select_month).performClick();
        pickMonth(2, YEAR);
        search.findViewById(R.id.btn_search).performClick();
        // The March search shows bills 1 and 3, one row each; bill 2 belongs to April.
        ViewGroup rows = (ViewGroup) ((ViewGroup) search.findViewById(R.id.rv_customers)).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("bill id = 3", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_customer_address)).getText().toString());
        // Tapping a row returns its bill id as bid with RESULT_OK and closes the search screen.
        rows.getChildAt(1).findViewById(R.id.ll_data).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("3", shadowOf(search).getResultIntent().getStringExtra("bid"));
        assertTrue(search.isFinishing());

        BillsPayActivity pay = Robolectric.buildActivity(BillsPayActivity.class).setup().get();
        pay.findViewById(R.id.btn_search_bill).performClick();
        // The pay screen opens search for a result; feeding back the captured result fills in bill
        // 3 and its 900.00 amount.
        Intent launched = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(BillsSearchActivity.class.getName(), launched.getComponent().getClassName());
        shadowOf(pay).receiveResult(launched, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("3", text(pay, R.id.et_bill_id));
        assertEquals("900.00", text(pay, R.id.et_bill_amount));
    }

    @Test
    public void viewAllSortsBothWaysAndItsDialogDeletesABill() {
        BillsViewAllActivity all = Robolectric.buildActivity(BillsViewAllActivity.class).setup().get();
        // Descending and then ascending again must give back the first listing.
        assertEquals("[1, 3]", firstColumn(all));
        shadowOf(all).clickMenuItem(R.id.menu_action_descending);
        assertEquals("[3, 2]", firstColumn(all));
        shadowOf(all).clickMenuItem(R.id.menu_action_ascending);
        assertEquals("[1, 3]", firstColumn(all));

        // The sort menu opens a dialog that deletes the bill whose id is typed into amount_bv; the
        // table then drops it.
        shadowOf(all).clickMenuItem(R.id.menu_action_sort);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.amount_bv)).setText("1");
        ok(dialog);
        assertTrue(dao.getBillsById(1).isEmpty());
        assertEquals("[2, 3]", firstColumn(all));
    }

    private static String firstColumn(BillsViewAllActivity activity) {
        // Collects the first cell of every row after the header, in display order.
        TableLayout table = activity.findViewById(R.id.bills_table);
        StringBuilder ids = new StringBuilder("[");
        for (int i = 1; i < table.getChildCount(); i++) {
            ids.append(i > 1 ? ", " : "").append(((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText());
        }
        return ids.append("]").toString();
    }
}
