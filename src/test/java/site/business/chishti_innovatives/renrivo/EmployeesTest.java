/*
 * Drives the employee screens end to end under Robolectric: the main panel starts the employee
 * list, which starts add and edit screens for a result. Each started screen is built from the
 * intent the test captured, and its result is handed back to the screen that started it by hand. A
 * fake contacts provider answers every contact pick with one phone row, and the camera permission
 * is granted up front. Each test starts from a fresh database instance and checks both what the
 * screens show and what the DAO or raw SQL reads back. Photos are small JPEGs written into the
 * file built from the photo_path and photo_file string resources.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import app.renrivo.ui.EmployeeRecord;
import app.renrivo.ui.RecordDao;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoder.class)
public class EmployeesTest {

    // The phone's contacts: every picked row is "Ali Khan", 0300 1234567.
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The query ignores the uri, projection, selection and order it is given, so every
            // lookup, for a name or a number, gets this single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1", "mimetype"});
            cursor.addRow(new Object[]{1, "Ali Khan", "0300 1234567", "vnd.android.cursor.item/phone_v2"});
            return cursor;
        }
        /**
         * The other provider methods do nothing and return null or zero.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Handed back as the data of a pick result; resolving it reaches Contacts, which is registered
     * under the com.android.contacts authority in setUp.
     */
    static final Uri CONTACT = Uri.parse("content://com.android.contacts/data/1");
    RecordDao dao;

    @Before
    public void setUp() {
        // Cleared before every test so getInstance builds a new instance and each test sees its
        // own empty tables.
        AppDatabase.instance = null;
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Granted so the camera buttons run as they would with the permission given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCableDao();
    }

    static void idle() {
        // Runs the main looper's queued tasks so posted work such as dialogs, list updates and
        // result handling is done before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    // Answers the activity's last request for a result, as the started screen would.
    static void answer(Activity activity, int resultCode, Intent data) {
        // getNext removes the request from the shadow's queue, so each answer uses up one started
        // request; with none pending it returns null and started.intent throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        idle();
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        // peek leaves the request queued, so close can answer it later once the screen finishes.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the new screen the extras its caller set, such
        // as eid; setup runs it through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Closes a screen started for a result and hands its result back to the screen that started it.
    static void close(Activity from, Activity screen) {
        // A finishing screen has already set the result code and intent read below.
        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        // Answers the request that open left queued, so the caller handles the result and
        // refreshes.
        answer(from, shadow.getResultCode(), shadow.getResultIntent());
    }

    static List<String> rows(Activity list) {
        List<String> names = new ArrayList<>();
        // Names come out in view order, as the list shows them, for example "1- Ali Khan" then "2-
        // Sara".
        collect(list.findViewById(R.id.rv_employees), names);
        return names;
    }

    static void collect(View view, List<String> names) {
        // Depth-first walk; a matching view is taken as a name and not searched further, any other
        // ViewGroup is descended into.
        if (view.getId() == R.id.tv_employee_name) {
            names.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    static View row(Activity list, int index, int id) {
        // The list's first child holds the row views, so index counts rows from the top as shown.
        ViewGroup items = (ViewGroup) ((ViewGroup) list.findViewById(R.id.rv_employees)).getChildAt(0);
        return items.getChildAt(index).findViewById(id);
    }

    static EmployeeRecord employee(RecordDao dao, int eid) {
        // Linear scan over every stored employee; returns null when no record has that eid, which
        // the delete check relies on.
        for (Object o : dao.getAllEmployees()) {
            if (((EmployeeRecord) o).eid == eid) {
                return (EmployeeRecord) o;
            }
        }
        return null;
    }

    // A picture as the camera would leave it in the file it was given.
    static void jpeg(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap compressed at quality 90 is enough to be a decodable JPEG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    static File cameraFile() {
        Context app = RuntimeEnvironment.getApplication();
        // The directory is not created here; jpeg writes into the file as the path stands.
        return new File(new File(app.getFilesDir(), app.getString(R.string.photo_path)), app.getString(R.string.photo_file));
    }

    static SQLiteDatabase sql(RecordDao dao) {
        // Reaches the SQLiteDatabase under the DAO through its fields, so the test can insert and
        // count Salary rows directly.
        return ((room.SqliteDatabase) dao.database).db.database;
    }

    @Test
    public void employeesAreAddedFoundEditedAndDeletedFromTheMainPanel() throws Exception {
        MainPanelActivity panel = Robolectric.buildActivity(MainPanelActivity.class).setup().get();
        // table2 on the main panel starts the employee list for a result; open asserts that target
        // class.
        click(panel, R.id.table2);
        EmployeeActivity list = open(panel, EmployeeActivity.class);
        // A fresh database gives an empty list.
        assertEquals(0, rows(list).size());

        // First employee: the name icon picks a contact into the name and the blank numbers.
        shadowOf(list).clickMenuItem(R.id.menu_add);
        EmployeeAddActivity add = open(list, EmployeeAddActivity.class);
        click(add, R.id.iv_name);
        answer(add, Activity.RESULT_OK, new Intent().setData(CONTACT));
        assertEquals("Ali Khan", text(add, R.id.et_name));
        assertEquals("0300 1234567", text(add, R.id.et_mobile));
        assertEquals("0300 1234567", text(add, R.id.et_whatsapp));
        // Typed with a grouping comma; it is stored as 25000 and shown back as "25,000.00" on the
        // edit screen.
        type(add, R.id.et_monthly_salary, "25,000");
        click(add, R.id.btn_ok);
        // Returns the add screen's result to the list so it reloads and shows the new row.
        close(list, add);

        // Second employee: typed fields, date of birth and location from their pickers.
        shadowOf(list).clickMenuItem(R.id.menu_add);
        add = open(list, EmployeeAddActivity.class);
        type(add, R.id.et_name, "Sara");
        ((Spinner) add.findViewById(R.id.sp_gender)).setSelection(1);
        type(add, R.id.et_mobile, "0321 7654321");
        click(add, R.id.btn_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 2 is March and the button shows "March 7, 1990".
        picker.updateDate(1990, 2, 7);
        ok(picker);
        assertEquals("March 7, 1990", text(add, R.id.btn_dob));
        click(add, R.id.iv_location);
        // With the location field still blank, the picker is started with an empty "location"
        // extra.
        assertEquals("", shadowOf(add).peekNextStartedActivityForResult().intent.getStringExtra("location"));
        // The lat and lon extras are joined with a comma, 31.5 and 74.3 giving "31.5,74.3".
        answer(add, Activity.RESULT_OK, new Intent().putExtra("lat", "31.5").putExtra("lon", "74.3"));
        assertEquals("31.5,74.3", text(add, R.id.et_location));
        type(add, R.id.et_monthly_salary, "18000");
        click(add, R.id.btn_ok);
        close(list, add);

        // Ids follow insert order, 1 then 2, and each row reads "id- name".
        assertEquals(List.of("1- Ali Khan", "2- Sara"), rows(list));
        EmployeeRecord sara = employee(dao, 2);
        assertEquals("Female", sara.gender);
        assertTrue(sara.active); // the add screen starts checked "Active"
        assertEquals("March 7, 1990", sara.dob);
        // "18000" with no comma parses to 18000.0.
        assertEquals(18000.0, sara.monthlySalary, 0);

        SearchView search = list.findViewById(R.id.sv_employee);
        search.setQuery("Sara", true);
        assertEquals(List.of("2- Sara"), rows(list));
        // A number matches too: "1234567" is part of the first employee's mobile.
        search.setQuery("1234567", true);
        assertEquals(List.of("1- Ali Khan"), rows(list));
        // Clearing the query without submitting it brings back both rows.
        search.setQuery("", false);
        assertEquals(2, rows(list).size());

        // Edit the first: new fields and a photo from the camera, stored at once as e1.jpg.
        row(list, 0, R.id.ll_data).performClick();
        // The row click passes the employee id as a String extra, "1" for the first row.
        assertEquals("1", shadowOf(list).peekNextStartedActivityForResult().intent.getStringExtra("eid"));
        EmployeeEditActivity edit = open(list, EmployeeEditActivity.class);
        assertEquals("ID = 1", text(edit, R.id.tv_employee_id));
        assertEquals("25,000.00", text(edit, R.id.et_monthly_salary));
        click(edit, R.id.btn_open_camera);
        // The picture is written after the camera is started and the OK result carries no data, so
        // the edit screen takes the photo from that file.
        jpeg(cameraFile());
        answer(edit, Activity.RESULT_OK, null);
        // The photo is stored at once, before Save: for employee 1 it is e1.jpg in the external
        // Pictures directory.
        assertEquals("e1.jpg", employee(dao, 1).imageName);
        assertTrue(new File(edit.getExternalFilesDir("Pictures"), "e1.jpg").exists());
        // A cancelled capture, with nothing from the camera, leaves the stored photo as it was.
        click(edit, R.id.btn_open_camera);
        cameraFile().delete();
        answer(edit, Activity.RESULT_CANCELED, null);
        assertTrue(new File(edit.getExternalFilesDir("Pictures"), "e1.jpg").exists());
        type(edit, R.id.et_name, "Ali Raza");
        // "30,000.00" parses back to 30000.0.
        type(edit, R.id.et_monthly_salary, "30,000.00");
        click(edit, R.id.btn_save);
        close(list, edit);
        EmployeeRecord ali = employee(dao, 1);
        assertEquals("Ali Raza", ali.name);
        assertEquals(30000.0, ali.monthlySalary, 0);
        // Saving the edited fields keeps the photo name stored earlier.
        assertEquals("e1.jpg", ali.imageName);
        assertEquals(List.of("1- Ali Raza", "2- Sara"), rows(list));

        // Delete the second through the menu, with her salary rows.
        sql(dao).execSQL("INSERT INTO Salary (eid, credit, debit, month, year, date_time, remarks) VALUES (?,?,?,?,?,?,?)",
                new Object[]{2, 0, 18000, 1, "2024", "", ""});
        row(list, 1, R.id.ll_data).performClick();
        edit = open(list, EmployeeEditActivity.class);
        shadowOf(edit).clickMenuItem(R.id.action_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Employee and her Salary Record ?", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        ok(dialog);
        close(list, edit);
        assertEquals(null, employee(dao, 2));
        // No Salary rows remain, so the employee's salary rows went with the employee.
        assertEquals(0, DatabaseUtils.longForQuery(sql(dao), "SELECT COUNT(*) FROM Salary", null));
        assertEquals(List.of("1- Ali Raza"), rows(list));
    }

    @Test
    public void addScreenFillsEachNumberFromItsOwnIconAndCancelDropsTheUnsavedPhoto() throws Exception {
        // Built on its own, with no caller, to test the add screen in isolation.
        EmployeeAddActivity add = Robolectric.buildActivity(EmployeeAddActivity.class).setup().get();
        click(add, R.id.iv_phone);
        answer(add, Activity.RESULT_OK, new Intent().setData(CONTACT));
        click(add, R.id.iv_whatsapp);
        answer(add, Activity.RESULT_OK, new Intent().setData(CONTACT));
        // The phone and WhatsApp icons each fill only their own field; name and mobile stay blank.
        assertEquals("", text(add, R.id.et_name));
        assertEquals("", text(add, R.id.et_mobile));
        assertEquals("0300 1234567", text(add, R.id.et_phone));
        assertEquals("0300 1234567", text(add, R.id.et_whatsapp));
        click(add, R.id.btn_take_image);
        answer(add, Activity.RESULT_CANCELED, null);
        // A cancel before any photo was taken leaves imageName at "temp.jpg".
        assertEquals("temp.jpg", add.employee.imageName);
        click(add, R.id.btn_take_image);
        jpeg(cameraFile());
        answer(add, Activity.RESULT_OK, null);
        // Kept to check the photo is removed when the screen is cancelled.
        File photo = add.imageFile;
        assertTrue(photo.exists());
        type(add, R.id.et_monthly_salary, "");
        click(add, R.id.btn_ok);
        // A blank salary stops the save with a toast and the screen stays open.
        assertEquals("Please write monthly salary", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        click(add, R.id.btn_cancel);
        // Cancel deletes the photo taken on this screen, and no employee is stored.
        assertFalse(photo.exists());
        assertEquals(0, dao.getAllEmployees().size());
    }

    @Test
    public void editScreenLocksAnInactiveEmployeeStoresAGalleryPhotoAndDeletesItOnOneTap() throws Exception {
        EmployeeRecord record = new EmployeeRecord();
        record.name = "Zara";
        record.active = false;
        record.dob = "June 5, 1985";
        // The first insert into the fresh table gets eid 1, which the intent below asks for.
        dao.insertEmployee(record);
        EmployeeEditActivity edit = Robolectric.buildActivity(EmployeeEditActivity.class,
                new Intent().putExtra("eid", "1")).setup().get();
        assertEquals("Inactive", text(edit, R.id.tv_status));
        // An inactive employee opens with its fields disabled; ticking Active enables them.
        assertFalse(edit.findViewById(R.id.et_name).isEnabled());
        click(edit, R.id.cb_active);
        assertEquals("Active", text(edit, R.id.tv_status));
        assertTrue(edit.findViewById(R.id.et_name).isEnabled());

        click(edit, R.id.btn_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(1985, picker.getDatePicker().getYear());
        // The picker opens on the stored date of birth; month 5 is June, as months count from 0.
        assertEquals(5, picker.getDatePicker().getMonth());
        picker.updateDate(1986, 0, 2);
        ok(picker);
        // Month 0 is January, so (1986, 0, 2) shows "January 2, 1986".
        assertEquals("January 2, 1986", text(edit, R.id.btn_dob));

        click(edit, R.id.iv_whatsapp_call);
        assertEquals("no WhatsApp number, no call", null, shadowOf(edit).getNextStartedActivity());
        click(edit, R.id.iv_whatsapp);
        answer(edit, Activity.RESULT_OK, new Intent().setData(CONTACT));
        assertEquals("0300 1234567", text(edit, R.id.et_whatsapp));
        // Picking a WhatsApp number leaves the location field untouched.
        assertEquals("", text(edit, R.id.et_location));

        // Written first so the FileProvider URI given as the gallery answer points at an existing
        // image.
        jpeg(cameraFile());
        click(edit, R.id.btn_upload_photo);
        // The gallery request is aimed at the external MediaStore images URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(edit).peekNextStartedActivityForResult().intent.getData());
        answer(edit, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(edit, edit.getString(R.string.authorities), cameraFile())));
        File photo = new File(edit.getExternalFilesDir("Pictures"), "e1.jpg");
        assertTrue(photo.exists());
        // A gallery photo is stored at once under the same e1.jpg name as a camera photo.
        assertEquals("e1.jpg", employee(dao, 1).imageName);
        click(edit, R.id.btn_delete_photo);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The delete button asks first, in a dialog titled "Delete Photo"; the file goes only
        // after OK.
        assertEquals("Delete Photo", shadowOf(dialog).getTitle().toString());
        ok(dialog);
        assertFalse(photo.exists());
    }
}
