// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter: compiles createQuery(), binds an entity with bind(...), runs it.
package androidx.room;

import room.SqliteDatabase;
import sqlite.CompiledStatement;

public abstract class EntityDeletionOrUpdateAdapter {
    public final SqliteDatabase database;

    public EntityDeletionOrUpdateAdapter(SqliteDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(CompiledStatement statement, Object entity);

    public final int execute(Object entity) {
        // Compiles a fresh statement per call; Room's adapter reuses one acquired statement.
        CompiledStatement statement = database.compileStatement(createQuery());
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
