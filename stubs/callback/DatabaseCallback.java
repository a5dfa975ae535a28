// Stand-in for androidx.room.RoomDatabase.Callback: its onOpen does nothing unless overridden, and the shrinker made that call static.
package callback;

import sqlite.DatabaseConnection;

public abstract class DatabaseCallback {
    public static void dispatchOpen(DatabaseConnection db) {
    }
}
