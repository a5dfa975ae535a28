// Stand-in for androidx.room.RoomOpenHelper.Delegate: the schema steps a generated database supplies.
package openhelper;

import com.google.android.gms.internal.ads.mc;

import sqlite.DatabaseConnection;

public abstract class OpenHelperDelegate {
    public final int version;

    public OpenHelperDelegate(int version, int unused) {
        this.version = version;
    }

    public abstract void createAllTables(DatabaseConnection db);

    public abstract void dropAllTables(DatabaseConnection db);

    public abstract void onCreate(DatabaseConnection db);

    public abstract void onOpen(DatabaseConnection db);

    /**
     * RoomOpenHelper.Delegate also declares onPostMigrate, which this stub lacks.
     */
    public abstract void onPreMigrate(DatabaseConnection db);

    public abstract mc onValidateSchema(DatabaseConnection db);
}
