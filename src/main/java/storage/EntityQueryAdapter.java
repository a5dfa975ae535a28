/*
 * Supplies a DELETE statement, chosen by kind, that has no WHERE clause and so removes every row
 * of one table.
 */
package storage;

import room.SharedStatement;
import room.SqliteDatabase;

// Empties customer (11), employee (12), expense (13) or bill (14) before a restore.
public final class EntityQueryAdapter extends SharedStatement {

    public final int kind;

    public EntityQueryAdapter(SqliteDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 14 and any unlisted kind clear bill.
        switch (this.kind) {
            case 11:
                return "DELETE FROM customer";
            case 12:
                return "DELETE FROM employee";
            case 13:
                return "DELETE FROM expense";
            default:
                return "DELETE FROM bill";
        }
    }
}
