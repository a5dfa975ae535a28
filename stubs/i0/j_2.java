// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (shrunk name): compiles k(), binds an entity with p(...), runs it.
package i0;

import room.SqliteDatabase;
import sqlite.CompiledStatement;

public abstract class j_2 {
    public final SqliteDatabase database;

    public j_2(SqliteDatabase database) {
        this.database = database;
    }

    public abstract String k();

    public abstract void p(CompiledStatement statement, Object entity);

    public final int execute(Object entity) {
        CompiledStatement statement = database.compileStatement(k());
        try {
            p(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
