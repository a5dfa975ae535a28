// Stand-in for androidx.room.Room.databaseBuilder and androidx.room.util.CursorUtil.getColumnIndexOrThrow (merged into one class by the shrinker).
package dbutil;

import android.content.Context;
import android.database.Cursor;

import persistence.DatabaseBuilder;

public final class CursorColumns {
    /**
     * Room rejects a blank database name here; this stub passes it on unchecked.
     */
    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }

    public static int indexOf(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        return index >= 0 ? index : cursor.getColumnIndexOrThrow(name);
    }
}
