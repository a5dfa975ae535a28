/*
 * A concrete database that supplies the hooks its base class needs: an invalidation tracker naming
 * five tables, an open helper made from the configuration, empty auto-migration sets, and a lazily
 * created DAO. The schema callback gets this database.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;

import app.renrivo.ui.RecordDao;
import app.renrivo.ui.SchemaCallback;

import openhelper.OpenDelegate;

import android.content.Context;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.OpenHelperConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile RecordDao _cableDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker is given the tables customer, Bill, employee, Salary and expense, plus two
        // empty maps.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "customer", "Bill", "employee", "Salary", "expense");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        OpenDelegate openDelegate = new OpenDelegate(databaseConfiguration, new SchemaCallback(this), "848c82f71435deb86c5650c2352f58f4", "b786a0b2dc860a1b6865cac3fb07d981");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The helper comes from the configuration's own factory and uses its database name, so the
        // file name set in the builder reaches it here.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new OpenHelperConfiguration(context, databaseConfiguration.name, openDelegate, false));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // RecordDao is registered with an empty list of type converters.
        hashMap.put(RecordDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final RecordDao getCableDao() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside synchronized stops two threads that both saw null from each creating a DAO.
        if (this._cableDao != null) {
            return this._cableDao;
        }
        RecordDao recordDao;
        synchronized (this) {
            if (this._cableDao == null) {
                this._cableDao = new RecordDao(this);
            }
            recordDao = this._cableDao;
        }
        return recordDao;
    }
}
