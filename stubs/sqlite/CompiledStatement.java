// Stand-in for androidx.sqlite.db.SupportSQLiteStatement on android.database.sqlite.SQLiteStatement (bind names as the shrunk callers use them).
package sqlite;

import android.database.sqlite.SQLiteStatement;

public class CompiledStatement {
    private final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void m(int index, long value) {
        statement.bindLong(index, value);
    }

    public void f(int index) {
        statement.bindNull(index);
    }

    public void p(String value, int index) {
        statement.bindString(index, value);
    }

    public void h(int index, double value) {
        statement.bindDouble(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void close() {
        statement.close();
    }
}
