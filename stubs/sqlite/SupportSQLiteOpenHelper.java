// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (framework implementation): opens the file with android.database.sqlite.SQLiteOpenHelper and hands create/upgrade/open to the callback.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import openhelper.OpenDelegate;
import room.OpenHelperConfiguration;

public class SupportSQLiteOpenHelper {
    public static class Factory {
        public SupportSQLiteOpenHelper create(OpenHelperConfiguration configuration) {
            return new SupportSQLiteOpenHelper(configuration);
        }
    }

    private final SQLiteOpenHelper helper;
    private DatabaseConnection connection;

    public SupportSQLiteOpenHelper(OpenHelperConfiguration configuration) {
        final OpenDelegate callback = configuration.callback;
        // useNoBackupDirectory is ignored and the file opens under the given name, while the
        // framework helper would place it in the no-backup directory when it is set.
        this.helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized DatabaseConnection wrap(SQLiteDatabase db) {
        if (connection == null || connection.database != db) {
            connection = new DatabaseConnection(db);
        }
        return connection;
    }

    public DatabaseConnection getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
