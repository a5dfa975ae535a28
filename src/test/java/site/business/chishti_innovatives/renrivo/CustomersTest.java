/*
 * Robolectric tests walk the customer screens: adding customers from the main panel, rejecting
 * unreadable amounts, taking, uploading and deleting photos, editing and deleting a customer with
 * its bills, and package labels. A stub content provider, registered under two authorities,
 * answers every query with one contact row, and setUp grants camera and contacts permissions.
 * Screens started for a result are caught with started(), built with start() and answered through
 * returnTo(), so each test plays the request and result round trip by hand. A camera is mimicked
 * by writing a JPEG to files/camera/camera_photo.jpg before the capture result is delivered.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.RecordDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoder.class)
public class CustomersTest {
    /**
     * The test application supplies the files directories, the granted permissions and the
     * database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The picked contact (and the phone's contact data): one row with the columns the contact pickers read. */
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Uri, projection and selection are all ignored, so the name picker and the phone picker
         * both get "Sara Bibi" with "03119876543", marked as a phone row by its mimetype.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1", "mimetype"});
            cursor.addRow(new Object[]{1, "Sara Bibi", "03119876543", "vnd.android.cursor.item/phone_v2"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * The write methods change nothing and report nothing changed.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // A new database for each test, so the first inserted customer is id 1.
        AppDatabase.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        // Registered under test.contacts, the authority of the picked-contact URIs the tests
        // build, and under com.android.contacts, so lookups against the platform contacts
        // authority get the same row.
        Robolectric.setupContentProvider(Contacts.class, "test.contacts");
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
    }

    private Intent started(Activity caller) {
        // Takes the next activity started for a result off the queue and returns its intent; each
        // launch can be read only once.
        return shadowOf(caller).getNextStartedActivityForResult().intent;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails if the intent targets a different screen, then builds that screen from the intent
        // so its extras are seen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished activity's result to the launcher that started it. */
    private void returnTo(Activity caller, Intent started, Activity done) {
        assertTrue(done.isFinishing());
        // The finished screen's code and data go to the caller's result handler, as the system
        // would hand them over.
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static ViewGroup rows(CustomerActivity list) {
        // Rows are read from the first child of rv_customers, so its child count is the number of
        // customers shown.
        return (ViewGroup) ((ViewGroup) list.findViewById(R.id.rv_customers)).getChildAt(0);
    }

    private static String rowName(CustomerActivity list, int i) {
        // Row titles have the form "<id>- <name>", for example "1- Ali Khan".
        return ((TextView) rows(list).getChildAt(i).findViewById(R.id.tv_customer_name)).getText().toString();
    }

    private File pictures() {
        // The app's external pictures directory, where the tests expect saved customer photos.
        return app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /** What the camera app writes into the FileProvider file it was given. */
    private void cameraWritesPhoto() throws Exception {
        // Capture results carry no image data here, so the photo must already be in this file; an
        // 8x8 JPEG at quality 90 is enough to decode.
        File dir = new File(app.getFilesDir(), "camera");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "camera_photo.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private RecordDao dao() {
        return AppDatabase.getInstance(app).getCableDao();
    }

    /**
     * Opens the date of birth picker; the month is zero-based, so 4 gives May.
     */
    private void pickDate(Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.btn_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsTwoCustomersFromThePanelThenListsAndSearchesThem() throws Exception {
        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class).setup().get();
        // table0 opens the customer list, which is empty on the new database.
        panel.findViewById(R.id.table0).performClick();
        CustomerActivity list = start(CustomerActivity.class, started(panel));
        assertEquals(0, rows(list).getChildCount());

        // First customer: typed in, with a date of birth, a location and a photo from the camera.
        shadowOf(list).clickMenuItem(R.id.menu_action_customer_add);
        Intent toAdd = started(list);
        CustomerAddActivity add = start(CustomerAddActivity.class, toAdd);
        type(add, R.id.et_name, "Ali Khan");
        type(add, R.id.et_mobile, "03001234567");
        pickDate(add, 1990, 4, 7);
        assertEquals("May 7, 1990", text(add, R.id.btn_dob));
        add.findViewById(R.id.iv_location).performClick();
        Intent toMap = started(add);
        assertEquals(LocationActivity.class.getName(), toMap.getComponent().getClassName());
        // The map screen returns lat and lon as strings, which the field joins as "31.52,74.35".
        shadowOf(add).receiveResult(toMap, Activity.RESULT_OK, new Intent().putExtra("lat", "31.52").putExtra("lon", "74.35"));
        assertEquals("31.52,74.35", text(add, R.id.et_location));
        cameraWritesPhoto();
        add.findViewById(R.id.btn_take_photo).performClick();
        Intent camera = started(add);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Null data is enough, since the photo is read from the camera file; the assertion checks
        // only the name's shape: "c", four digits, five two-digit groups, ".jpg".
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        String photo = add.customer.imageName;
        assertTrue(photo, photo.matches("c\\d{4}(_\\d\\d){5}\\.jpg") && new File(pictures(), photo).exists());
        EditText monthly = add.findViewById(R.id.et_monthly_charges);
        monthly.setText("1500");
        // Calling the focus listener directly mimics leaving the field, which reformats 1500 as
        // "1,500.00".
        monthly.getOnFocusChangeListener().onFocusChange(monthly, false);
        assertEquals("1,500.00", monthly.getText().toString());
        type(add, R.id.et_installation_charges, "500");
        type(add, R.id.et_advance_amount, "0");
        add.findViewById(R.id.btn_ok).performClick();
        // Returning the add screen's result makes the list show one row.
        returnTo(list, toAdd, add);
        assertEquals(1, rows(list).getChildCount());

        // Second customer: name and numbers from a picked contact.
        shadowOf(list).clickMenuItem(R.id.menu_action_customer_add);
        toAdd = started(list);
        add = start(CustomerAddActivity.class, toAdd);
        Intent contact = new Intent().setData(Uri.parse("content://test.contacts/1"));
        // Phone is typed before the name pick: picking a contact fills the name and WhatsApp but
        // leaves the phone as "042".
        type(add, R.id.et_phone, "042");
        add.findViewById(R.id.iv_name).performClick();
        shadowOf(add).receiveResult(started(add), Activity.RESULT_OK, contact);
        assertEquals("Sara Bibi 03119876543 042", text(add, R.id.et_name) + " " + text(add, R.id.et_whatsapp) + " " + text(add, R.id.et_phone));
        // The phone picker, given the same contact, overwrites the phone.
        add.findViewById(R.id.iv_phone).performClick();
        shadowOf(add).receiveResult(started(add), Activity.RESULT_OK, contact);
        assertEquals("03119876543", text(add, R.id.et_phone));
        ((Spinner) add.findViewById(R.id.sp_gender)).setSelection(1);
        // "2,000" with a grouping comma is accepted and stored as 2000.
        type(add, R.id.et_monthly_charges, "2,000");
        type(add, R.id.et_installation_charges, "0");
        type(add, R.id.et_advance_amount, "100");
        add.findViewById(R.id.btn_ok).performClick();
        returnTo(list, toAdd, add);

        assertEquals("1- Ali Khan", rowName(list, 0));
        assertEquals("2- Sara Bibi", rowName(list, 1));
        SearchView search = list.findViewById(R.id.sv_customers);
        // "0311" matches only Sara's numbers; an empty query brings back both rows.
        search.setQuery("0311", false);
        assertEquals(1, rows(list).getChildCount());
        assertEquals("2- Sara Bibi", rowName(list, 0));
        search.setQuery("", false);
        assertEquals(2, rows(list).getChildCount());
        // Tapping a row picture opens a viewer with the stored photo name in "image_name".
        rows(list).getChildAt(0).findViewById(R.id.iv_customer_picture).performClick();
        assertEquals(photo, started(list).getStringExtra("image_name"));
        // Leaving the list must set RESULT_OK.
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // Customers come back in insert order, Ali first.
        List<Customer> saved = dao().getAllCustomers();
        Customer ali = saved.get(0);
        Customer sara = saved.get(1);
        assertEquals("03001234567 May 7, 1990 31.52,74.35 " + photo, ali.mobile + " " + ali.dob + " " + ali.location + " " + ali.imageName);
        assertEquals(1500.0, ali.monthlyCharges, 0);
        // Neither add touched the active box, so both saved as active.
        assertTrue("the add screen starts on Active", ali.active && sara.active);
        assertEquals("Female 03119876543 03119876543", sara.gender + " " + sara.mobile + " " + sara.phone);
        // Sara's 2000 monthly plus 0 installation.
        assertEquals(2000.0, sara.monthlyCharges + sara.installationCharges, 0);
        assertEquals(100.0, sara.advanceAmount, 0);
    }

    @Test
    public void okWithoutAReadableAmountToastsAndSavesNothing() {
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        type(add, R.id.et_name, "Nobody");
        // OK with no monthly charges toasts first.
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals("Please write monthly charges", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_monthly_charges, "100");
        // "1O0" has a capital letter O, so it does not parse and the installation charges toast
        // appears.
        type(add, R.id.et_installation_charges, "1O0");
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals("Please write installation charges", ShadowToast.getTextOfLatestToast());
        // The screen stays open and nothing reaches the database.
        assertFalse(add.isFinishing());
        assertTrue(dao().getAllCustomers().isEmpty());
    }

    @Test
    public void photosComeFromTheCameraOrGalleryAndGoOnDeleteOrCancel() throws Exception {
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        add.findViewById(R.id.btn_take_photo).performClick();
        // A cancelled capture with no camera file leaves the placeholder name "temp.jpg".
        shadowOf(add).receiveResult(started(add), Activity.RESULT_CANCELED, null);
        assertEquals("temp.jpg", add.customer.imageName);
        cameraWritesPhoto();
        add.findViewById(R.id.btn_upload_photo).performClick();
        Intent gallery = started(add);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery result points at the camera file, which gets copied into the pictures
        // directory under a new name.
        Uri picked = Uri.fromFile(new File(new File(app.getFilesDir(), "camera"), "camera_photo.jpg"));
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        File uploaded = new File(pictures(), add.customer.imageName);
        assertTrue(uploaded.exists());
        add.findViewById(R.id.btn_delete_photo).performClick();
        // Deleting asks for confirmation; after OK and an idle the copied file is gone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(uploaded.exists());
        add.findViewById(R.id.btn_take_photo).performClick();
        shadowOf(add).receiveResult(started(add), Activity.RESULT_OK, null);
        File photo = new File(pictures(), add.customer.imageName);
        assertTrue(photo.exists());
        // Cancel removes the unsaved captured photo and closes the screen.
        add.findViewById(R.id.btn_cancel).performClick();
        assertFalse(photo.exists());
        assertTrue(add.isFinishing());
    }

    @Test
    public void editsACustomerFromTheListThenDeletesItWithItsBills() throws Exception {
        Customer customer = new Customer();
        customer.name = "Amina";
        customer.gender = "Female";
        customer.dob = "March 3, 1985";
        customer.mobile = "0300";
        customer.monthlyCharges = 800;
        // On the new database Amina is id 1; the two bills are for months 0 and 1 of 2024.
        dao().insertCustomer(customer);
        dao().insertBill(new Bill(0, 1, 0, 2024, 800.0, "10-01-2024", false, 0, 0, 0, ""));
        dao().insertBill(new Bill(0, 1, 1, 2024, 800.0, "10-02-2024", false, 0, 0, 0, ""));
        CustomerActivity list = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        rows(list).getChildAt(0).findViewById(R.id.ll_data).performClick();
        Intent toEdit = started(list);
        // The list passes the customer id as a string extra.
        assertEquals("1", toEdit.getStringExtra("id"));
        CustomerEditActivity edit = start(CustomerEditActivity.class, toEdit);
        assertEquals("ID = 1", text(edit, R.id.tv_customer_id));
        // Pending bills are listed newest first, each amount to two decimals.
        assertEquals("Feb. 2024, amount: 800.00\nJan. 2024, amount: 800.00\n", text(edit, R.id.et_pending_bills));
        assertEquals("800.00", text(edit, R.id.et_monthly_charges));

        edit.findViewById(R.id.btn_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The stored birth date "March 3, 1985" opens the picker at 1985, zero-based month 2, day
        // 3.
        assertEquals("1985 2 3", picker.getDatePicker().getYear() + " " + picker.getDatePicker().getMonth() + " " + picker.getDatePicker().getDayOfMonth());
        pickDate(edit, 1985, 3, 4);
        CheckBox active = edit.findViewById(R.id.cb_active);
        // Unchecking Active changes the status text and disables editing; checking it again
        // enables the name field.
        active.performClick();
        assertFalse(text(edit, R.id.tv_status).equals("Active") || edit.findViewById(R.id.et_name).isEnabled());
        active.performClick();
        assertTrue(edit.findViewById(R.id.et_name).isEnabled());
        edit.findViewById(R.id.iv_location).performClick();
        shadowOf(edit).receiveResult(started(edit), Activity.RESULT_OK, new Intent().putExtra("lat", "1.5").putExtra("lon", "2.5"));
        // Clears leftover launches, so the next check sees only what the WhatsApp call starts.
        shadowOf(edit).clearNextStartedActivities();
        edit.findViewById(R.id.iv_whatsapp_call).performClick();
        // Amina has no WhatsApp number yet, so the call starts nothing.
        assertEquals("no WhatsApp number, no call", null, shadowOf(edit).getNextStartedActivity());
        edit.findViewById(R.id.iv_whatsapp).performClick();
        shadowOf(edit).receiveResult(started(edit), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.contacts/1")));
        assertEquals("03119876543", text(edit, R.id.et_whatsapp));
        edit.findViewById(R.id.iv_mobile_call).performClick();
        // The mobile call dials the stored number as a tel: URI.
        assertEquals("tel:0300", shadowOf(edit).getNextStartedActivity().getDataString());

        // A new photo is saved as c<cid>.jpg and written to the database at once.
        cameraWritesPhoto();
        edit.findViewById(R.id.btn_open_camera).performClick();
        shadowOf(edit).receiveResult(started(edit), Activity.RESULT_OK, null);
        assertEquals("c1.jpg", ((Customer) dao().getCustomerById(1).get(0)).imageName);
        assertTrue(new File(pictures(), "c1.jpg").exists());
        // A cancelled capture, with nothing from the camera, leaves the saved photo as it was.
        new File(new File(app.getFilesDir(), "camera"), "camera_photo.jpg").delete();
        // With the camera file deleted, the cancelled capture has nothing to save, and c1.jpg must
        // survive.
        edit.findViewById(R.id.btn_open_camera).performClick();
        shadowOf(edit).receiveResult(started(edit), Activity.RESULT_CANCELED, null);
        assertTrue(new File(pictures(), "c1.jpg").exists());

        type(edit, R.id.et_name, "Amina Raza");
        // Saving sends the edit back to the list, which shows the new name.
        edit.findViewById(R.id.btn_save).performClick();
        returnTo(list, toEdit, edit);
        assertEquals("1- Amina Raza", rowName(list, 0));
        Customer saved = (Customer) dao().getCustomerById(1).get(0);
        assertEquals("Amina Raza April 4, 1985 1.5,2.5 03119876543", saved.name + " " + saved.dob + " " + saved.location + " " + saved.whatsapp);

        rows(list).getChildAt(0).findViewById(R.id.ll_data).performClick();
        toEdit = started(list);
        edit = start(CustomerEditActivity.class, toEdit);
        // The delete menu opens a dialog with a custom message view; confirming removes the
        // customer, both bills and c1.jpg, and closes the editor.
        shadowOf(edit).clickMenuItem(R.id.action_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete this Customer and her all Bills ?", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        returnTo(list, toEdit, edit);
        assertEquals(0, rows(list).getChildCount());
        assertTrue(dao().getAllCustomers().isEmpty());
        assertTrue(dao().getAllBills().isEmpty());
        assertFalse(new File(pictures(), "c1.jpg").exists());
    }

    @Test
    public void packageLabelsSavedInTheEditorAppearOnTheAddAndEditScreens() {
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        // This button opens the package editor; slot 1 gets a label and is checked, and slot 6 is
        // unchecked.
        add.findViewById(R.id.ib_edit_cbox).performClick();
        Intent toPackages = started(add);
        PackageActivity packages = start(PackageActivity.class, toPackages);
        type(packages, R.id.et_1, "Fiber 20 Mb");
        ((CheckBox) packages.findViewById(R.id.cb_1)).setChecked(true);
        ((CheckBox) packages.findViewById(R.id.cb_6)).setChecked(false);
        packages.findViewById(R.id.btn_save).performClick();
        returnTo(add, toPackages, packages);
        // Back on the add screen, cb_service1 carries the label and is enabled, while cb_package1
        // is disabled.
        assertEquals("Fiber 20 Mb", text(add, R.id.cb_service1));
        assertTrue(add.findViewById(R.id.cb_service1).isEnabled());
        assertFalse(add.findViewById(R.id.cb_package1).isEnabled());

        // A newly built editor shows the same values, so they are stored rather than held by one
        // screen.
        packages = Robolectric.buildActivity(PackageActivity.class).setup().get();
        assertEquals("Fiber 20 Mb", text(packages, R.id.et_1));
        assertFalse(((CheckBox) packages.findViewById(R.id.cb_6)).isChecked());
        // A blank customer on the new database is id 1, so the edit screen opened with id "1"
        // shows the labels too.
        dao().insertCustomer(new Customer());
        CustomerEditActivity edit = Robolectric.buildActivity(CustomerEditActivity.class,
                new Intent(app, CustomerEditActivity.class).putExtra("id", "1")).setup().get();
        assertEquals("Fiber 20 Mb", text(edit, R.id.cb_service1));
        assertFalse(edit.findViewById(R.id.cb_package1).isEnabled());
    }
}
