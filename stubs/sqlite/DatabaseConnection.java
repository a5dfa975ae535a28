// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase on android.database.sqlite.SQLiteDatabase: statements, queries with typed binds, transactions.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import persistence.SqlQuery;

/**
 * Has fewer members than the library's database: no cancellable query, no inTransaction and no
 * close.
 */
public class DatabaseConnection {
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public void execute(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    public Cursor query(final SqlQuery query) {
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public CompiledStatement compileStatement(String sql) {
        return new CompiledStatement(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
