package site.business.chishti_innovatives.renrivo;

import app.renrivo.ui.RecordDao;

import room.SqliteDatabase;

public abstract class AppDatabase extends SqliteDatabase {
    // Shared instance, created lazily by the activities
    public static AppDatabase instance;

    public abstract RecordDao getCableDao();
}
