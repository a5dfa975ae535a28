/*
 * Supplies the create, drop, open, pre-migrate and schema-check steps for two SQLite databases:
 * one with customer, Bill, employee, Salary and expense tables, and one with WorkSpec and the
 * tables that point at it. The final variant field is fixed by whichever constructor ran, and it
 * picks the branch in every method. The database field holds the owning database object: onOpen
 * hands it the live connection, and the hooks walk its callbacks list. createAllTables builds
 * tables and indexes and writes an identity row. onValidateSchema rebuilds the same shape in
 * memory and compares it table by table with what TableSchema.read finds, so the two must always
 * be changed together.
 */
package app.renrivo.ui;

import androidx.work.impl.WorkDatabase_Impl;

import callback.DatabaseCallback;

import com.google.android.gms.internal.ads.mc;

import room.SqliteDatabase;

import dbutil.MigrationUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import openhelper.OpenHelperDelegate;

import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.IndexInfo;
import schema.TableSchema;

import site.business.chishti_innovatives.renrivo.AppDatabase_Impl;

import sqlite.DatabaseConnection;

/**
 * Open-helper delegate shared by the app database (variant 0) and the WorkManager database (variant 1).
 */
public final class SchemaCallback extends OpenHelperDelegate {
    /**
     * Picks the branch in every switch below: 0 for the app tables and 1 for the work tables. It
     * is final and set only by the two constructors, so it never changes after construction.
     * Because of this, each branch's cast of database to AppDatabase_Impl or WorkDatabase_Impl
     * always matches the object actually stored.
     */
    public final int variant;
    /**
     * Owning database object, kept as the shared SqliteDatabase type and cast back to its real
     * type in each branch. onOpen writes the live connection into its db field, and the hooks read
     * its callbacks list, which may be null.
     */
    public final SqliteDatabase database;


    /**
     * Builds the app-table variant around the given AppDatabase_Impl. Pairing variant 0 with this
     * type is what keeps the casts in every case 0 branch valid.
     */
    public SchemaCallback( final site.business.chishti_innovatives.renrivo.AppDatabase_Impl db_Impl)  {
        super(1, 3);
        this.variant = 0;
        this.database = db_Impl;
    }

    /**
     * Builds the work-table variant around the given WorkDatabase_Impl; every default branch below
     * casts database back to this type.
     */
    public SchemaCallback(final WorkDatabase_Impl workDatabase_Impl) {
        super(12, 3);
        this.variant = 1;
        this.database = workDatabase_Impl;
    }

    /**
     * Runs the DDL for the chosen variant, one statement per execute call. Every CREATE uses IF
     * NOT EXISTS, so on a database that already has some of these tables, the existing ones are
     * left untouched and only the missing ones are added. Each index is created right after its
     * table, because CREATE INDEX needs the table to exist.
     */
    @Override
    public final void createAllTables(final DatabaseConnection db) {

        switch (this.variant) {
            case 0: {
                // customer declares no foreign keys; its cid is the key that Bill.cid points at.
                // Column names and types here must match, exactly as spelled, the 33 entries that
                // onValidateSchema expects for customer.
                db.execute("CREATE TABLE IF NOT EXISTS `customer` (`cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bid` INTEGER NOT NULL, `active` INTEGER NOT NULL, `image_name` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `cnic` TEXT NOT NULL, `dob` TEXT NOT NULL, `mobile` TEXT NOT NULL, `phone` TEXT NOT NULL, `whatsapp` TEXT NOT NULL, `email` TEXT NOT NULL, `address` TEXT NOT NULL, `location` TEXT NOT NULL, `service1` INTEGER NOT NULL, `service2` INTEGER NOT NULL, `service3` INTEGER NOT NULL, `service4` INTEGER NOT NULL, `service5` INTEGER NOT NULL, `package1` INTEGER NOT NULL, `package2` INTEGER NOT NULL, `package3` INTEGER NOT NULL, `package4` INTEGER NOT NULL, `package5` INTEGER NOT NULL, `package6` INTEGER NOT NULL, `monthly_charges` REAL NOT NULL, `installation_charges` REAL NOT NULL, `advance_amount` REAL NOT NULL, `amount_payed` REAL NOT NULL, `last_payent` REAL NOT NULL, `last_time` TEXT NOT NULL, `amount_pending` REAL NOT NULL, `remarks` TEXT NOT NULL)");
                // Bill references customer. Deleting a customer row deletes its bills through ON
                // DELETE CASCADE, but only on connections where onOpen has turned foreign keys on.
                // Changing a referenced cid has NO ACTION.
                db.execute("CREATE TABLE IF NOT EXISTS `Bill` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `amount` REAL NOT NULL, `due_date` TEXT NOT NULL, `payed` INTEGER NOT NULL, `p_year` INTEGER NOT NULL, `p_month` INTEGER NOT NULL, `p_day` INTEGER NOT NULL, `p_time` TEXT NOT NULL, FOREIGN KEY(`cid`) REFERENCES `customer`(`cid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on the foreign-key column, so cascading deletes and per-customer bill
                // lookups need not scan all of Bill. onValidateSchema expects it under exactly
                // this name.
                db.execute("CREATE INDEX IF NOT EXISTS `index_Bill_cid` ON `Bill` (`cid`)");
                // employee has no foreign keys, like customer; Salary.eid points at its eid. Its
                // 19 columns match the employee map in onValidateSchema.
                db.execute("CREATE TABLE IF NOT EXISTS `employee` (`eid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `active` INTEGER NOT NULL, `image_name` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `cnic` TEXT NOT NULL, `dob` TEXT NOT NULL, `mobile` TEXT NOT NULL, `phone` TEXT NOT NULL, `whatsapp` TEXT NOT NULL, `email` TEXT NOT NULL, `address` TEXT NOT NULL, `location` TEXT NOT NULL, `monthly_salary` REAL NOT NULL, `last_payent` REAL NOT NULL, `last_time` TEXT NOT NULL, `ballance` REAL NOT NULL, `remarks` TEXT NOT NULL)");
                // Salary rows are deleted along with their employee by ON DELETE CASCADE when
                // foreign keys are on. Its year column is TEXT, while Bill.year is INTEGER. The
                // validator expects TEXT here, so changing only one side makes validation fail.
                db.execute("CREATE TABLE IF NOT EXISTS `Salary` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eid` INTEGER NOT NULL, `credit` REAL NOT NULL, `debit` REAL NOT NULL, `month` INTEGER NOT NULL, `year` TEXT NOT NULL, `date_time` TEXT NOT NULL, `remarks` TEXT NOT NULL, FOREIGN KEY(`eid`) REFERENCES `employee`(`eid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_Salary_eid` ON `Salary` (`eid`)");
                // Stand-alone table with no references to other tables; xid is its own
                // autoincrement key.
                db.execute("CREATE TABLE IF NOT EXISTS `expense` (`xid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `date` TEXT NOT NULL, `day` TEXT NOT NULL, `time` TEXT NOT NULL, `description` TEXT NOT NULL, `exp` REAL NOT NULL, `inc` REAL NOT NULL, `ballance` REAL NOT NULL, `receipt_name` TEXT NOT NULL)");
                // Bookkeeping table, created alongside the data tables but never listed in
                // dropAllTables and never checked by onValidateSchema.
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash under a fixed id. INSERT OR REPLACE keeps at most one
                // row for that id, so running createAllTables again overwrites the row rather than
                // duplicating it. The hash string is opaque here and differs between the two
                // variants.
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '848c82f71435deb86c5650c2352f58f4')");
                return;
            }
            default: {
                // Dependency links two WorkSpec ids under a composite primary key. Both columns
                // reference WorkSpec.id with ON UPDATE and ON DELETE CASCADE, so once foreign keys
                // are on, removing or changing a WorkSpec id removes or rewrites the matching
                // rows. It is created before WorkSpec; SQLite accepts a reference to a table that
                // does not exist yet and only checks it when rows change.
                db.execute("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Separate indexes on each referencing column; onValidateSchema expects both names
                // verbatim.
                db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec is the parent of every other work table, and its id is a TEXT primary
                // key rather than an autoincrement integer. Only input_merger_class_name,
                // required_network_type and content_uri_triggers lack NOT NULL, and the validator
                // marks exactly those three as nullable.
                db.execute("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Indexes on the two time columns; like every index here, they are compared by
                // name and column in onValidateSchema.
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress all point at WorkSpec.id with
                // cascading update and delete, so their rows follow the WorkSpec row they
                // reference.
                db.execute("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo and WorkProgress use work_spec_id alone as their primary key, so
                // each WorkSpec has at most one row in each of them, and neither gets an extra
                // index.
                db.execute("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execute("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is a key/value table with no references; long_value may be null.
                db.execute("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Same bookkeeping table and single fixed-id row as the app variant, carrying this
                // variant's own hash.
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            }
        }
    }

    /**
     * Drops the data tables of the chosen variant, each with IF EXISTS so a table that is already
     * missing is not an error. room_master_table is left in place, so its identity row survives.
     * The callback list is then walked, and a null list is skipped.
     */
    @Override
    public final void dropAllTables(final DatabaseConnection db) {
        switch (this.variant) {
            case 0: {
                db.execute("DROP TABLE IF EXISTS `customer`");
                db.execute("DROP TABLE IF EXISTS `Bill`");
                db.execute("DROP TABLE IF EXISTS `employee`");
                db.execute("DROP TABLE IF EXISTS `Salary`");
                db.execute("DROP TABLE IF EXISTS `expense`");
                final List callbacks = ((AppDatabase_Impl) this.database).callbacks;
                if (callbacks != null) {
                    for (final DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
            default: {
                // Drops the same seven work tables that createAllTables builds, the child tables
                // and WorkSpec alike.
                db.execute("DROP TABLE IF EXISTS `Dependency`");
                db.execute("DROP TABLE IF EXISTS `WorkSpec`");
                db.execute("DROP TABLE IF EXISTS `WorkTag`");
                db.execute("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execute("DROP TABLE IF EXISTS `WorkName`");
                db.execute("DROP TABLE IF EXISTS `WorkProgress`");
                db.execute("DROP TABLE IF EXISTS `Preference`");
                final SqliteDatabase workDatabase = (WorkDatabase_Impl) this.database;
                final List callbacks = workDatabase.callbacks;
                if (callbacks != null) {
                    for (int size = callbacks.size(), i = 0; i < size; ++i) {
                        ((DatabaseCallback) workDatabase.callbacks.get(i)).getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs no SQL itself and leaves table creation to createAllTables. It only walks the owning
     * database's callback list, skipping it when the list is null.
     */
    @Override
    public final void onCreate(final DatabaseConnection db) {
        switch (this.variant) {
            case 0: {
                final List callbacks = ((AppDatabase_Impl) this.database).callbacks;
                if (callbacks != null) {
                    for (final DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
            default: {
                final SqliteDatabase workDatabase = (WorkDatabase_Impl) this.database;
                final List callbacks = workDatabase.callbacks;
                if (callbacks != null) {
                    for (int size = callbacks.size(), i = 0; i < size; ++i) {
                        ((DatabaseCallback) workDatabase.callbacks.get(i)).getClass();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onOpen(final DatabaseConnection db) {
        switch (this.variant) {
            case 0: {
                ((AppDatabase_Impl) this.database).db = db;
                // Runs before prepareDatabase and the callbacks, so any writes they make on db are
                // already subject to foreign-key checks.
                db.execute("PRAGMA foreign_keys = ON");
                ((AppDatabase_Impl) this.database).prepareDatabase(db);
                // A null list skips dispatch entirely, and an empty list dispatches nothing.
                final List callbacks = ((AppDatabase_Impl) this.database).callbacks;
                if (callbacks != null) {
                    for (final DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                        DatabaseCallback.dispatchOpen(db);
                    }
                }
                return;
            }
            default: {
                final SqliteDatabase workDatabase = (WorkDatabase_Impl) this.database;
                // Same order as the app branch: store the connection, enable foreign keys,
                // prepare, then dispatch.
                workDatabase.db = db;
                db.execute("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).prepareDatabase(db);
                final List callbacks = ((WorkDatabase_Impl) this.database).callbacks;
                if (callbacks != null) {
                    for (int size = callbacks.size(), i = 0; i < size; ++i) {
                        ((DatabaseCallback) ((WorkDatabase_Impl) this.database).callbacks.get(i)).getClass();
                        DatabaseCallback.dispatchOpen(db);
                    }
                }
                return;
            }
        }
    }

    /**
     * Both branches make the same MigrationUtils.prepareForMigration call on the connection, so
     * both databases get identical treatment before migration. A step specific to one variant
     * would need the branches to diverge.
     */
    @Override
    public final void onPreMigrate(final DatabaseConnection db) {
        switch (this.variant) {
            case 0: {
                MigrationUtils.prepareForMigration(db);
                return;
            }
            default: {
                MigrationUtils.prepareForMigration(db);
                return;
            }
        }
    }

    /**
     * Builds the expected schema of each table in memory, reads the actual one with
     * TableSchema.read, and compares the two with equals, one table at a time in a fixed order.
     * The first mismatch returns an mc made from false and a message naming the table, its entity
     * class and both schemas, and later tables are not checked. Only when every table matches is
     * an mc made from true and null returned. room_master_table is never checked.
     */
    @Override
    public final mc onValidateSchema(final DatabaseConnection db) {
        switch (this.variant) {
            case 0: {
                // Initial capacity 33 equals the number of customer columns in the DDL. The
                // capacity only affects resizing, never the comparison.
                final HashMap customerColumns = new HashMap(33);
                // The first ColumnInfo argument is 1 for cid, the column declared PRIMARY KEY, and
                // 0 for every other column. The last argument is true for NOT NULL columns. The
                // name and type strings must match the DDL exactly.
                customerColumns.put("cid", new ColumnInfo(1, 1, "cid", "INTEGER", null, true));
                customerColumns.put("bid", new ColumnInfo(0, 1, "bid", "INTEGER", null, true));
                customerColumns.put("active", new ColumnInfo(0, 1, "active", "INTEGER", null, true));
                customerColumns.put("image_name", new ColumnInfo(0, 1, "image_name", "TEXT", null, true));
                customerColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                customerColumns.put("gender", new ColumnInfo(0, 1, "gender", "TEXT", null, true));
                customerColumns.put("cnic", new ColumnInfo(0, 1, "cnic", "TEXT", null, true));
                customerColumns.put("dob", new ColumnInfo(0, 1, "dob", "TEXT", null, true));
                customerColumns.put("mobile", new ColumnInfo(0, 1, "mobile", "TEXT", null, true));
                customerColumns.put("phone", new ColumnInfo(0, 1, "phone", "TEXT", null, true));
                customerColumns.put("whatsapp", new ColumnInfo(0, 1, "whatsapp", "TEXT", null, true));
                customerColumns.put("email", new ColumnInfo(0, 1, "email", "TEXT", null, true));
                customerColumns.put("address", new ColumnInfo(0, 1, "address", "TEXT", null, true));
                customerColumns.put("location", new ColumnInfo(0, 1, "location", "TEXT", null, true));
                customerColumns.put("service1", new ColumnInfo(0, 1, "service1", "INTEGER", null, true));
                customerColumns.put("service2", new ColumnInfo(0, 1, "service2", "INTEGER", null, true));
                customerColumns.put("service3", new ColumnInfo(0, 1, "service3", "INTEGER", null, true));
                customerColumns.put("service4", new ColumnInfo(0, 1, "service4", "INTEGER", null, true));
                customerColumns.put("service5", new ColumnInfo(0, 1, "service5", "INTEGER", null, true));
                customerColumns.put("package1", new ColumnInfo(0, 1, "package1", "INTEGER", null, true));
                customerColumns.put("package2", new ColumnInfo(0, 1, "package2", "INTEGER", null, true));
                customerColumns.put("package3", new ColumnInfo(0, 1, "package3", "INTEGER", null, true));
                customerColumns.put("package4", new ColumnInfo(0, 1, "package4", "INTEGER", null, true));
                customerColumns.put("package5", new ColumnInfo(0, 1, "package5", "INTEGER", null, true));
                customerColumns.put("package6", new ColumnInfo(0, 1, "package6", "INTEGER", null, true));
                customerColumns.put("monthly_charges", new ColumnInfo(0, 1, "monthly_charges", "REAL", null, true));
                customerColumns.put("installation_charges", new ColumnInfo(0, 1, "installation_charges", "REAL", null, true));
                customerColumns.put("advance_amount", new ColumnInfo(0, 1, "advance_amount", "REAL", null, true));
                customerColumns.put("amount_payed", new ColumnInfo(0, 1, "amount_payed", "REAL", null, true));
                customerColumns.put("last_payent", new ColumnInfo(0, 1, "last_payent", "REAL", null, true));
                customerColumns.put("last_time", new ColumnInfo(0, 1, "last_time", "TEXT", null, true));
                customerColumns.put("amount_pending", new ColumnInfo(0, 1, "amount_pending", "REAL", null, true));
                customerColumns.put("remarks", new ColumnInfo(0, 1, "remarks", "TEXT", null, true));
                // customer declares no foreign keys or indexes, so both sets are empty. An index
                // added to customer in createAllTables would also have to appear here.
                final TableSchema customerExpected = new TableSchema("customer", customerColumns, new HashSet(0), new HashSet(0));
                final TableSchema customerFound = TableSchema.read(db, "customer");
                // Expected is on the left of equals, so any difference in columns, keys or indexes
                // between the two schemas leads to the failure below.
                if (!customerExpected.equals(customerFound)) {
                    // The message puts the expected schema before the found one, each after its
                    // own label and line break, so they can be read side by side.
                    return new mc(false, "customer(site.business.chishti_innovatives.renrivo.Customer).\n Expected:\n" + customerExpected + "\n Found:\n" + customerFound);
                }
                // 11 Bill columns, the same count as in the Bill DDL.
                final HashMap billColumns = new HashMap(11);
                billColumns.put("bid", new ColumnInfo(1, 1, "bid", "INTEGER", null, true));
                billColumns.put("cid", new ColumnInfo(0, 1, "cid", "INTEGER", null, true));
                billColumns.put("month", new ColumnInfo(0, 1, "month", "INTEGER", null, true));
                billColumns.put("year", new ColumnInfo(0, 1, "year", "INTEGER", null, true));
                billColumns.put("amount", new ColumnInfo(0, 1, "amount", "REAL", null, true));
                billColumns.put("due_date", new ColumnInfo(0, 1, "due_date", "TEXT", null, true));
                billColumns.put("payed", new ColumnInfo(0, 1, "payed", "INTEGER", null, true));
                billColumns.put("p_year", new ColumnInfo(0, 1, "p_year", "INTEGER", null, true));
                billColumns.put("p_month", new ColumnInfo(0, 1, "p_month", "INTEGER", null, true));
                billColumns.put("p_day", new ColumnInfo(0, 1, "p_day", "INTEGER", null, true));
                billColumns.put("p_time", new ColumnInfo(0, 1, "p_time", "TEXT", null, true));
                final HashSet billForeignKeys = new HashSet(1);
                // The two action strings come as CASCADE then NO ACTION, matching the DDL's ON
                // DELETE CASCADE and ON UPDATE NO ACTION. The two column lists pair Bill.cid with
                // customer.cid by position.
                billForeignKeys.add(new ForeignKeyInfo("customer", "CASCADE", "NO ACTION", Arrays.asList(new String[] { "cid" }), Arrays.asList(new String[] { "cid" })));
                final HashSet billIndices = new HashSet(1);
                // false lines up with the plain, non-UNIQUE CREATE INDEX, and the single ASC entry
                // goes with the single indexed column cid.
                billIndices.add(new IndexInfo("index_Bill_cid", false, Arrays.asList(new String[] { "cid" }), Arrays.asList(new String[] { "ASC" })));
                final TableSchema billExpected = new TableSchema("Bill", billColumns, billForeignKeys, billIndices);
                final TableSchema billFound = TableSchema.read(db, "Bill");
                // Reached only after customer matched; a Bill mismatch stops the check before
                // employee is examined.
                if (!billExpected.equals(billFound)) {
                    return new mc(false, "Bill(site.business.chishti_innovatives.renrivo.Bill).\n Expected:\n" + billExpected + "\n Found:\n" + billFound);
                }
                final HashMap employeeColumns = new HashMap(19);
                employeeColumns.put("eid", new ColumnInfo(1, 1, "eid", "INTEGER", null, true));
                employeeColumns.put("sid", new ColumnInfo(0, 1, "sid", "INTEGER", null, true));
                employeeColumns.put("active", new ColumnInfo(0, 1, "active", "INTEGER", null, true));
                employeeColumns.put("image_name", new ColumnInfo(0, 1, "image_name", "TEXT", null, true));
                employeeColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                employeeColumns.put("gender", new ColumnInfo(0, 1, "gender", "TEXT", null, true));
                employeeColumns.put("cnic", new ColumnInfo(0, 1, "cnic", "TEXT", null, true));
                employeeColumns.put("dob", new ColumnInfo(0, 1, "dob", "TEXT", null, true));
                employeeColumns.put("mobile", new ColumnInfo(0, 1, "mobile", "TEXT", null, true));
                employeeColumns.put("phone", new ColumnInfo(0, 1, "phone", "TEXT", null, true));
                employeeColumns.put("whatsapp", new ColumnInfo(0, 1, "whatsapp", "TEXT", null, true));
                employeeColumns.put("email", new ColumnInfo(0, 1, "email", "TEXT", null, true));
                employeeColumns.put("address", new ColumnInfo(0, 1, "address", "TEXT", null, true));
                employeeColumns.put("location", new ColumnInfo(0, 1, "location", "TEXT", null, true));
                employeeColumns.put("monthly_salary", new ColumnInfo(0, 1, "monthly_salary", "REAL", null, true));
                employeeColumns.put("last_payent", new ColumnInfo(0, 1, "last_payent", "REAL", null, true));
                employeeColumns.put("last_time", new ColumnInfo(0, 1, "last_time", "TEXT", null, true));
                employeeColumns.put("ballance", new ColumnInfo(0, 1, "ballance", "REAL", null, true));
                employeeColumns.put("remarks", new ColumnInfo(0, 1, "remarks", "TEXT", null, true));
                // employee, like customer, has no foreign keys or indexes to compare.
                final TableSchema employeeExpected = new TableSchema("employee", employeeColumns, new HashSet(0), new HashSet(0));
                final TableSchema employeeFound = TableSchema.read(db, "employee");
                if (!employeeExpected.equals(employeeFound)) {
                    return new mc(false, "employee(site.business.chishti_innovatives.renrivo.Employee).\n Expected:\n" + employeeExpected + "\n Found:\n" + employeeFound);
                }
                // 8 Salary columns; year is typed TEXT here to match the Salary DDL.
                final HashMap salaryColumns = new HashMap(8);
                salaryColumns.put("sid", new ColumnInfo(1, 1, "sid", "INTEGER", null, true));
                salaryColumns.put("eid", new ColumnInfo(0, 1, "eid", "INTEGER", null, true));
                salaryColumns.put("credit", new ColumnInfo(0, 1, "credit", "REAL", null, true));
                salaryColumns.put("debit", new ColumnInfo(0, 1, "debit", "REAL", null, true));
                salaryColumns.put("month", new ColumnInfo(0, 1, "month", "INTEGER", null, true));
                salaryColumns.put("year", new ColumnInfo(0, 1, "year", "TEXT", null, true));
                salaryColumns.put("date_time", new ColumnInfo(0, 1, "date_time", "TEXT", null, true));
                salaryColumns.put("remarks", new ColumnInfo(0, 1, "remarks", "TEXT", null, true));
                final HashSet salaryForeignKeys = new HashSet(1);
                // Mirrors the Salary DDL: CASCADE on delete, NO ACTION on update, with Salary.eid
                // paired with employee.eid.
                salaryForeignKeys.add(new ForeignKeyInfo("employee", "CASCADE", "NO ACTION", Arrays.asList(new String[] { "eid" }), Arrays.asList(new String[] { "eid" })));
                final HashSet salaryIndices = new HashSet(1);
                salaryIndices.add(new IndexInfo("index_Salary_eid", false, Arrays.asList(new String[] { "eid" }), Arrays.asList(new String[] { "ASC" })));
                final TableSchema salaryExpected = new TableSchema("Salary", salaryColumns, salaryForeignKeys, salaryIndices);
                final TableSchema salaryFound = TableSchema.read(db, "Salary");
                if (!salaryExpected.equals(salaryFound)) {
                    return new mc(false, "Salary(site.business.chishti_innovatives.renrivo.Salary).\n Expected:\n" + salaryExpected + "\n Found:\n" + salaryFound);
                }
                // 11 expense columns, with xid the only one flagged as primary key.
                final HashMap expenseColumns = new HashMap(11);
                expenseColumns.put("xid", new ColumnInfo(1, 1, "xid", "INTEGER", null, true));
                expenseColumns.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
                expenseColumns.put("icon", new ColumnInfo(0, 1, "icon", "TEXT", null, true));
                expenseColumns.put("date", new ColumnInfo(0, 1, "date", "TEXT", null, true));
                expenseColumns.put("day", new ColumnInfo(0, 1, "day", "TEXT", null, true));
                expenseColumns.put("time", new ColumnInfo(0, 1, "time", "TEXT", null, true));
                expenseColumns.put("description", new ColumnInfo(0, 1, "description", "TEXT", null, true));
                expenseColumns.put("exp", new ColumnInfo(0, 1, "exp", "REAL", null, true));
                expenseColumns.put("inc", new ColumnInfo(0, 1, "inc", "REAL", null, true));
                expenseColumns.put("ballance", new ColumnInfo(0, 1, "ballance", "REAL", null, true));
                expenseColumns.put("receipt_name", new ColumnInfo(0, 1, "receipt_name", "TEXT", null, true));
                // Last table of the app variant; expense has no foreign keys or indexes to
                // compare.
                final TableSchema expenseExpected = new TableSchema("expense", expenseColumns, new HashSet(0), new HashSet(0));
                final TableSchema expenseFound = TableSchema.read(db, "expense");
                if (!expenseExpected.equals(expenseFound)) {
                    return new mc(false, "expense(site.business.chishti_innovatives.renrivo.Expense).\n Expected:\n" + expenseExpected + "\n Found:\n" + expenseFound);
                }
                // All five app tables matched.
                return new mc(true, null);
            }
            default: {
                // Dependency has two columns, both part of its composite primary key.
                final HashMap dependencyColumns = new HashMap(2);
                // The key positions 1 and 2 follow the column order in PRIMARY KEY(work_spec_id,
                // prerequisite_id). Reordering the key in the DDL would require swapping these
                // values.
                dependencyColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                dependencyColumns.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
                final HashSet dependencyForeignKeys = new HashSet(2);
                // Two separate foreign keys to WorkSpec, one per column, each with CASCADE for
                // both actions. Held in a HashSet, they are compared without regard to order.
                dependencyForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{ "work_spec_id" }), Arrays.asList(new String[]{ "id" })));
                dependencyForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{ "prerequisite_id" }), Arrays.asList(new String[]{ "id" })));
                final HashSet dependencyIndices = new HashSet(2);
                // Every work index uses this two-argument IndexInfo form, whereas the app branch
                // passes the non-unique flag and sort orders explicitly.
                dependencyIndices.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList(new String[]{ "work_spec_id" })));
                dependencyIndices.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList(new String[]{ "prerequisite_id" })));
                final TableSchema dependencyExpected = new TableSchema("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                final TableSchema dependencyFound = TableSchema.read(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    return new mc(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // Capacity 25 matches the 25 WorkSpec columns in the DDL.
                final HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                workSpecColumns.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
                workSpecColumns.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
                // false marks this column as nullable, matching the missing NOT NULL in the DDL;
                // required_network_type and content_uri_triggers below are the other two such
                // columns.
                workSpecColumns.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
                workSpecColumns.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
                workSpecColumns.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
                workSpecColumns.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
                workSpecColumns.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
                workSpecColumns.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
                workSpecColumns.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
                workSpecColumns.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
                workSpecColumns.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                workSpecColumns.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
                workSpecColumns.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                workSpecColumns.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
                workSpecColumns.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
                workSpecColumns.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                workSpecColumns.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
                workSpecColumns.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
                workSpecColumns.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
                workSpecColumns.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                workSpecColumns.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                workSpecColumns.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                workSpecColumns.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                workSpecColumns.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec references no other table, so its foreign-key set is empty, though it
                // still carries two indexes.
                final HashSet workSpecForeignKeys = new HashSet(0);
                final HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList(new String[] { "schedule_requested_at" })));
                workSpecIndices.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList(new String[] { "period_start_time" })));
                final TableSchema workSpecExpected = new TableSchema("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                final TableSchema workSpecFound = TableSchema.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new mc(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                // WorkTag's composite key is (tag, work_spec_id), so tag takes position 1 and
                // work_spec_id position 2.
                final HashMap workTagColumns = new HashMap(2);
                workTagColumns.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
                workTagColumns.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{ "work_spec_id" }), Arrays.asList(new String[]{ "id" })));
                final HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList(new String[] { "work_spec_id" })));
                final TableSchema workTagExpected = new TableSchema("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                final TableSchema workTagFound = TableSchema.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new mc(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                // SystemIdInfo keys on work_spec_id alone and has no extra index, so its index set
                // is empty.
                final HashMap systemIdInfoColumns = new HashMap(2);
                systemIdInfoColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                systemIdInfoColumns.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
                final HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{ "work_spec_id" }), Arrays.asList(new String[]{ "id" })));
                final TableSchema systemIdInfoExpected = new TableSchema("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, new HashSet(0));
                final TableSchema systemIdInfoFound = TableSchema.read(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new mc(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                // WorkName has the same shape as WorkTag, with name in the first key position.
                final HashMap workNameColumns = new HashMap(2);
                workNameColumns.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
                workNameColumns.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{ "work_spec_id" }), Arrays.asList(new String[]{ "id" })));
                final HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList(new String[] { "work_spec_id" })));
                final TableSchema workNameExpected = new TableSchema("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                final TableSchema workNameFound = TableSchema.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new mc(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                // WorkProgress keys on work_spec_id alone, and progress is a required BLOB.
                final HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                workProgressColumns.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
                final HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{ "work_spec_id" }), Arrays.asList(new String[]{ "id" })));
                final TableSchema workProgressExpected = new TableSchema("WorkProgress", workProgressColumns, workProgressForeignKeys, new HashSet(0));
                final TableSchema workProgressFound = TableSchema.read(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new mc(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                // Preference is the last work table checked and has no references.
                final HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
                // long_value is the only nullable column in Preference, matching its DDL.
                preferenceColumns.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
                final TableSchema preferenceExpected = new TableSchema("Preference", preferenceColumns, new HashSet(0), new HashSet(0));
                final TableSchema preferenceFound = TableSchema.read(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new mc(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                }
                // All seven work tables matched.
                return new mc(true, null);
            }
        }
    }
}
