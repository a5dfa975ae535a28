// Stand-in for androidx.work.impl.WorkDatabase_Impl: WorkManager's database; only named by code merged into SchemaCallback, nothing builds it here.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends room.SqliteDatabase {
}
