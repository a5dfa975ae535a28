// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration: file name and open callback of one database.
package room;

import android.content.Context;

import openhelper.OpenDelegate;

public class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final OpenDelegate callback;
    public final boolean useNoBackupDirectory;

    public OpenHelperConfiguration(Context context, String name, OpenDelegate callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
