// Stand-in for androidx.room.SharedSQLiteStatement: a statement of fixed SQL compiled on the database.
package room;

import sqlite.CompiledStatement;

public abstract class SharedStatement {
    public final SqliteDatabase database;

    public SharedStatement(SqliteDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public CompiledStatement acquire() {
        return database.compileStatement(createQuery());
    }

    public void release(CompiledStatement statement) {
        statement.close();
    }
}
