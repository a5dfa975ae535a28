/*
 * Keeps one process-wide database, opened from the file "cable.db", in a static field and exposes
 * its record DAO. getInstance builds it on the first call and returns the same object after that.
 * Being synchronized on the class, concurrent first calls produce a single instance.
 */
package site.business.chishti_innovatives.renrivo;

import app.renrivo.ui.RecordDao;

import android.content.Context;

import dbutil.CursorColumns;

import persistence.DatabaseBuilder;

import room.SqliteDatabase;

public abstract class AppDatabase extends SqliteDatabase {
    // Shared instance, created lazily by the activities
    public static AppDatabase instance;

    public abstract RecordDao getCableDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            DatabaseBuilder builder = CursorColumns.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "cable.db");
            // Lets callers issue queries from the main thread, as the activities do from onCreate.
            builder.allowMainThreadQueries = true;
            instance = (AppDatabase) builder.build();
        }
        return instance;
    }
}
