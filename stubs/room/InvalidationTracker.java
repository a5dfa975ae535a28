// Stand-in for androidx.room.InvalidationTracker: the tables of a database; nothing here observes them.
package room;

import java.util.Map;

public class InvalidationTracker {
    public final SqliteDatabase database;
    public final String[] tableNames;

    public InvalidationTracker(SqliteDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
