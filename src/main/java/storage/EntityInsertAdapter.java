/*
 * Builds and runs one parameterised SQLite INSERT for one of four record types, chosen by the kind
 * fixed at construction. createQuery returns the statement text for that kind. insert borrows a
 * compiled statement from the shared base, binds the entity's fields in column order through bind,
 * executes it and hands the statement back. For each kind the SQL and the binding code must agree
 * on column order and count, since placeholders are matched only by position.
 */
package storage;

import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.EmployeeRecord;
import app.renrivo.ui.Expense;

import room.SharedStatement;
import room.SqliteDatabase;

import sqlite.CompiledStatement;

// Inserts a Bill (7), customer (8), employee (9) or expense (10). An id of 0 makes a new row;
// any other id is kept, as restore needs.
public final class EntityInsertAdapter extends SharedStatement {

    /**
     * Fixed at construction, it selects both the SQL text and the binding branch, so the two
     * switches must stay in step. Any value other than 8, 9 or 10 falls to the Bill case in both.
     */
    public final int kind;

    public EntityInsertAdapter(SqliteDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * The boolean is ignored, so this behaves exactly like the two-argument constructor.
     */
    public EntityInsertAdapter(SqliteDatabase database, int kind, boolean unused) {
        this(database, kind);
    }

    @Override
    public final String createQuery() {
        // Each statement wraps its first column in nullif(?, 0), so a bound id of 0 reaches the
        // table as NULL and any other id is stored unchanged. With INSERT OR ABORT, a row that
        // breaks a constraint, such as a clashing key, makes the statement fail with an error; it
        // is not replaced or ignored.
        switch (this.kind) {
            case 10:
                return "INSERT OR ABORT INTO `expense` (`xid`,`type`,`icon`,`date`,`day`,`time`,`description`,`exp`,`inc`,`ballance`,`receipt_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `employee` (`eid`,`sid`,`active`,`image_name`,`name`,`gender`,`cnic`,`dob`,`mobile`,`phone`,`whatsapp`,`email`,`address`,`location`,`monthly_salary`,`last_payent`,`last_time`,`ballance`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // Customer has 33 columns and 33 placeholders. Adding a column needs a new quoted
                // name, a new ? and a new bind call at the matching index.
                return "INSERT OR ABORT INTO `customer` (`cid`,`bid`,`active`,`image_name`,`name`,`gender`,`cnic`,`dob`,`mobile`,`phone`,`whatsapp`,`email`,`address`,`location`,`service1`,`service2`,`service3`,`service4`,`service5`,`package1`,`package2`,`package3`,`package4`,`package5`,`package6`,`monthly_charges`,`installation_charges`,`advance_amount`,`amount_payed`,`last_payent`,`last_time`,`amount_pending`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `Bill` (`bid`,`cid`,`month`,`year`,`amount`,`due_date`,`payed`,`p_year`,`p_month`,`p_day`,`p_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Returns whatever executeInsert reports for the executed statement. The finally block
     * releases the statement even when bind throws, for example a ClassCastException when the
     * entity's type does not match kind, so a failed call does not keep the shared statement
     * checked out.
     */
    public final long insert(Object entity) {
        CompiledStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /**
     * Binds by 1-based index in the same order as the column list from createQuery. Booleans
     * become 1 or 0, numbers go through bindLong or bindDouble, and strings go through text. The
     * cast runs first, so a wrong entity type fails before any value is bound.
     */
    private void bind(CompiledStatement statement, Object entity) {
        switch (this.kind) {
            case 10: {
                Expense expense = (Expense) entity;
                // An expense with expenseId 0 binds 0 here, which nullif turns into NULL. An
                // expenseId of 42 is bound as 42 and kept.
                statement.bindLong(1, expense.expenseId);
                text(statement, 2, expense.type);
                text(statement, 3, expense.icon);
                text(statement, 4, expense.date);
                text(statement, 5, expense.day);
                text(statement, 6, expense.time);
                text(statement, 7, expense.description);
                statement.bindDouble(8, expense.expense);
                statement.bindDouble(9, expense.income);
                statement.bindDouble(10, expense.balance);
                text(statement, 11, expense.receiptName);
                return;
            }
            case 9: {
                EmployeeRecord employee = (EmployeeRecord) entity;
                statement.bindLong(1, employee.eid);
                statement.bindLong(2, employee.sid);
                // active is stored as 1 for true and 0 for false, the same mapping used for the
                // other boolean fields in bind.
                statement.bindLong(3, employee.active ? 1 : 0);
                text(statement, 4, employee.imageName);
                text(statement, 5, employee.name);
                text(statement, 6, employee.gender);
                text(statement, 7, employee.cnic);
                text(statement, 8, employee.dob);
                text(statement, 9, employee.mobile);
                text(statement, 10, employee.phone);
                text(statement, 11, employee.whatsapp);
                text(statement, 12, employee.email);
                text(statement, 13, employee.address);
                text(statement, 14, employee.location);
                statement.bindDouble(15, employee.monthlySalary);
                statement.bindDouble(16, employee.lastPayment);
                text(statement, 17, employee.lastTime);
                statement.bindDouble(18, employee.balance);
                text(statement, 19, employee.remarks);
                return;
            }
            case 8: {
                Customer customer = (Customer) entity;
                statement.bindLong(1, customer.cid);
                statement.bindLong(2, customer.bid);
                statement.bindLong(3, customer.active ? 1 : 0);
                text(statement, 4, customer.imageName);
                text(statement, 5, customer.name);
                text(statement, 6, customer.gender);
                text(statement, 7, customer.cnic);
                text(statement, 8, customer.dob);
                text(statement, 9, customer.mobile);
                text(statement, 10, customer.phone);
                text(statement, 11, customer.whatsapp);
                text(statement, 12, customer.email);
                text(statement, 13, customer.address);
                text(statement, 14, customer.location);
                // The five service flags and six package flags fill indices 15 to 25 in order,
                // each as 1 or 0.
                statement.bindLong(15, customer.service1 ? 1 : 0);
                statement.bindLong(16, customer.service2 ? 1 : 0);
                statement.bindLong(17, customer.service3 ? 1 : 0);
                statement.bindLong(18, customer.service4 ? 1 : 0);
                statement.bindLong(19, customer.service5 ? 1 : 0);
                statement.bindLong(20, customer.package1 ? 1 : 0);
                statement.bindLong(21, customer.package2 ? 1 : 0);
                statement.bindLong(22, customer.package3 ? 1 : 0);
                statement.bindLong(23, customer.package4 ? 1 : 0);
                statement.bindLong(24, customer.package5 ? 1 : 0);
                statement.bindLong(25, customer.package6 ? 1 : 0);
                statement.bindDouble(26, customer.monthlyCharges);
                statement.bindDouble(27, customer.installationCharges);
                statement.bindDouble(28, customer.advanceAmount);
                statement.bindDouble(29, customer.amountPaid);
                statement.bindDouble(30, customer.lastPayment);
                text(statement, 31, customer.lastTime);
                statement.bindDouble(32, customer.amountPending);
                text(statement, 33, customer.remarks);
                return;
            }
            default: {
                // Reached for kind 7 and for any kind not handled above.
                Bill bill = (Bill) entity;
                statement.bindLong(1, bill.billId);
                statement.bindLong(2, bill.customerId);
                statement.bindLong(3, bill.month);
                statement.bindLong(4, bill.year);
                statement.bindDouble(5, bill.amount);
                text(statement, 6, bill.dueDate);
                statement.bindLong(7, bill.paid ? 1 : 0);
                statement.bindLong(8, bill.paidYear);
                statement.bindLong(9, bill.paidMonth);
                statement.bindLong(10, bill.paidDay);
                text(statement, 11, bill.paidTime);
                return;
            }
        }
    }

    /**
     * Binds SQL NULL for a null string and the string itself otherwise, so bindString is only
     * handed non-null values.
     */
    private static void text(CompiledStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
