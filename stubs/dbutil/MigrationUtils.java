// Stand-in for androidx.room.util.DBUtil.dropFtsSyncTriggers: drops Room's FTS content sync triggers before a migration.
package dbutil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import sqlite.DatabaseConnection;

public final class MigrationUtils {
    public static void prepareForMigration(DatabaseConnection db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execute("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
