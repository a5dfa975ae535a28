// Stand-in for androidx.room.RoomOpenHelper: creates the tables on a new file, checks the identity hash (or the schema) on open, has no migrations.
package openhelper;

import android.database.Cursor;

import com.google.android.gms.internal.ads.mc;

import room.DatabaseConfiguration;
import sqlite.DatabaseConnection;

public class OpenDelegate {
    public final int version;
    private final OpenHelperDelegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public OpenDelegate(DatabaseConfiguration configuration, OpenHelperDelegate delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        this.version = delegate.version;
    }

    public void onCreate(DatabaseConnection db) {
        boolean empty;
        try (Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'")) {
            empty = cursor.moveToFirst() && cursor.getInt(0) == 0;
        }
        delegate.createAllTables(db);
        if (!empty) {
            validate(db);
        }
        delegate.onCreate(db);
    }

    /**
     * Always throws, while RoomOpenHelper runs the configuration's migrations or, where allowed,
     * drops and recreates the tables; this stub keeps no configuration.
     */
    public void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion) {
        throw new IllegalStateException("no migration from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(DatabaseConnection db) {
        boolean hasMasterTable;
        try (Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE name = 'room_master_table'")) {
            hasMasterTable = cursor.moveToFirst();
        }
        if (hasMasterTable) {
            String found = null;
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("schema hash " + found + " is not this build's " + identityHash);
            }
        } else {
            // RoomOpenHelper calls the delegate's onPostMigrate after this schema check, but this
            // stub does not.
            validate(db);
            db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
        }
        delegate.onOpen(db);
    }

    private void validate(DatabaseConnection db) {
        mc result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("the tables do not match the schema: " + result.expectedFoundMsg);
        }
    }
}
