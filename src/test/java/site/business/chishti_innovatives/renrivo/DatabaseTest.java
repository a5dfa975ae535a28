/*
 * Checks under Robolectric that the first open of the app database creates cable.db on disk with
 * the customer, Bill, employee, expense, Salary and room_master_table tables, and that a second
 * open of the now existing file still serves queries. AppDatabase.instance is cleared before each
 * getInstance call so each call goes through opening the file again.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void theFirstOpenCreatesCableDbWithItsTablesAndTheNextOneKeepsThem() {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("cable.db");
        // The file must not exist yet, so the getInstance call below is the one that creates it.
        assertFalse(file.exists());
        AppDatabase.instance = null;
        assertTrue(AppDatabase.getInstance(app).getCableDao().getAllCustomers().isEmpty());

        List<String> tables = new ArrayList<>();
        // Reads sqlite_master straight from the file in read-only mode, apart from the app's DAO,
        // so the check sees what was actually written.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // containsAll rather than equals, so any extra tables in the file do not fail the test;
        // the message shows the names found.
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("customer", "Bill", "employee", "expense", "Salary", "room_master_table")));

        // A second open checks the stored schema hash and finds the same tables.
        AppDatabase.instance = null;
        assertTrue(AppDatabase.getInstance(app).getCableDao().getAllEmployees().isEmpty());
    }
}
