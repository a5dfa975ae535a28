// Stand-in for androidx.room.RoomDatabase.Builder: finds the generated <Database>_Impl class and opens it on the named file.
package persistence;

import android.content.Context;

import room.DatabaseConfiguration;
import room.SqliteDatabase;
import sqlite.SupportSQLiteOpenHelper;

public class DatabaseBuilder {
    // Set by every caller; queries run on the calling thread either way.
    public boolean allowMainThreadQueries;
    private final Context context;
    private final Class klass;
    private final String name;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public SqliteDatabase build() {
        SqliteDatabase database;
        try {
            database = (SqliteDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("no generated " + klass.getSimpleName() + "_Impl class", e);
        }
        database.init(new DatabaseConfiguration(context, name, new SupportSQLiteOpenHelper.Factory()));
        return database;
    }
}
