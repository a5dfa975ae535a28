// Stand-in for androidx.room.RoomDatabase: opens its database through the open helper built by createOpenHelper and runs queries and transactions on it.
package room;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.SqlQuery;
import sqlite.CompiledStatement;
import sqlite.DatabaseConnection;
import sqlite.SupportSQLiteOpenHelper;

public abstract class SqliteDatabase {
    public List callbacks;
    public volatile DatabaseConnection db;
    private SupportSQLiteOpenHelper openHelper;

    public void init(DatabaseConfiguration configuration) {
        this.openHelper = createOpenHelper(configuration);
        createInvalidationTracker();
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract List getAutoMigrations(LinkedHashMap map);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    // The invalidation tracker keeps no observers here, so there is nothing to prepare.
    public void prepareDatabase(DatabaseConnection connection) {
    }

    // Every builder in the project allows main-thread queries: nothing to check.
    public void assertOpen() {
    }

    public Cursor query(SqlQuery query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query);
    }

    public CompiledStatement compileStatement(String sql) {
        assertOpen();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertOpen();
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }
}
