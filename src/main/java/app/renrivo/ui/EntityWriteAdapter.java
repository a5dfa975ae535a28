/*
 * Gives Room's delete-or-update adapter the SQL and parameter binding for four tables, chosen by
 * kind. Kinds 3 to 6 delete a Bill, customer, employee or expense row by its key. Kinds 0 to 2
 * update a whole customer, employee or expense row, and any other value updates a whole Bill row.
 * The base class compiles the string from createQuery and calls bind with each entity it handles,
 * so the two switches must stay aligned case for case and parameter for parameter. Each update
 * binds every column in SET order and then the key once more for the WHERE clause.
 */
package app.renrivo.ui;

public final class EntityWriteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    /**
     * Fixed at construction, so one adapter instance always issues the same statement and expects
     * the same entity class.
     */
    public final int kind;

    public EntityWriteAdapter(room.SqliteDatabase
                                      database, int kind) {
        // Hands the database to the base adapter, which prepares the statement from createQuery.
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Placeholders are positional, so bind must write exactly these indices. A delete has one,
        // and an update has one per SET column plus one for WHERE.
        switch (this.kind) {
            case 6:
                return "DELETE FROM `expense` WHERE `xid` = ?";
            case 5:
                return "DELETE FROM `employee` WHERE `eid` = ?";
            case 4:
                return "DELETE FROM `customer` WHERE `cid` = ?";
            case 3:
                return "DELETE FROM `Bill` WHERE `bid` = ?";
            case 2:
                // UPDATE OR ABORT makes a constraint violation abort this statement and undo its
                // own changes. Eleven SET placeholders plus the WHERE key give twelve parameters.
                return "UPDATE OR ABORT `expense` SET `xid` = ?,`type` = ?,`icon` = ?,`date` = ?,`day` = ?,`time` = ?,`description` = ?,`exp` = ?,`inc` = ?,`ballance` = ?,`receipt_name` = ? WHERE `xid` = ?";
            case 1:
                // Nineteen columns plus the key give twenty parameters. Column names such as
                // last_payent and ballance are used as the schema spells them.
                return "UPDATE OR ABORT `employee` SET `eid` = ?,`sid` = ?,`active` = ?,`image_name` = ?,`name` = ?,`gender` = ?,`cnic` = ?,`dob` = ?,`mobile` = ?,`phone` = ?,`whatsapp` = ?,`email` = ?,`address` = ?,`location` = ?,`monthly_salary` = ?,`last_payent` = ?,`last_time` = ?,`ballance` = ?,`remarks` = ? WHERE `eid` = ?";
            case 0:
                // Thirty-three columns, of which eleven are service and package flags, plus the
                // WHERE key give thirty-four parameters.
                return "UPDATE OR ABORT `customer` SET `cid` = ?,`bid` = ?,`active` = ?,`image_name` = ?,`name` = ?,`gender` = ?,`cnic` = ?,`dob` = ?,`mobile` = ?,`phone` = ?,`whatsapp` = ?,`email` = ?,`address` = ?,`location` = ?,`service1` = ?,`service2` = ?,`service3` = ?,`service4` = ?,`service5` = ?,`package1` = ?,`package2` = ?,`package3` = ?,`package4` = ?,`package5` = ?,`package6` = ?,`monthly_charges` = ?,`installation_charges` = ?,`advance_amount` = ?,`amount_payed` = ?,`last_payent` = ?,`last_time` = ?,`amount_pending` = ?,`remarks` = ? WHERE `cid` = ?";
            default:
                // Reached for any kind without its own case, including negative values, and binds
                // eleven columns plus the key.
                return "UPDATE OR ABORT `Bill` SET `bid` = ?,`cid` = ?,`month` = ?,`year` = ?,`amount` = ?,`due_date` = ?,`payed` = ?,`p_year` = ?,`p_month` = ?,`p_day` = ?,`p_time` = ? WHERE `bid` = ?";
        }
    }

    @Override
    public final void bind(sqlite.CompiledStatement statement, Object entity) {
        // Delete cases bind only the key at index 1. Update cases bind every SET column first, so
        // the WHERE key always takes the last index.
        switch (this.kind) {
            case 6:
                // expenseId fills the single placeholder of the expense delete; the cast fails if
                // kind 6 is paired with another entity class.
                statement.bindLong(1, ((Expense) entity).expenseId);
                return;
            case 5:
                statement.bindLong(1, ((EmployeeRecord) entity).eid);
                return;
            case 4:
                statement.bindLong(1, ((Customer) entity).cid);
                return;
            case 3:
                statement.bindLong(1, ((Bill) entity).billId);
                return;
            case 2: {
                Expense expense = (Expense) entity;
                statement.bindLong(1, expense.expenseId);
                String type = expense.type;
                // Nullable text goes through bindNull rather than bindString, so the column is
                // written as SQL NULL; the same pattern repeats for every string column below.
                if (type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, type);
                }
                String icon = expense.icon;
                if (icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, icon);
                }
                String date = expense.date;
                if (date == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, date);
                }
                String day = expense.day;
                if (day == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, day);
                }
                String time = expense.time;
                if (time == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, time);
                }
                String description = expense.description;
                if (description == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, description);
                }
                // Field names differ from columns here: expense goes to exp, income to inc and
                // balance to ballance.
                statement.bindDouble(8, expense.expense);
                statement.bindDouble(9, expense.income);
                statement.bindDouble(10, expense.balance);
                String receiptName = expense.receiptName;
                if (receiptName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, receiptName);
                }
                // The key is bound again for WHERE xid at index 12, the twelfth placeholder.
                statement.bindLong(12, expense.expenseId);
                return;
            }
            case 1: {
                EmployeeRecord employee = (EmployeeRecord) entity;
                statement.bindLong(1, employee.eid);
                statement.bindLong(2, employee.sid);
                // Booleans are stored as integers, 1 for true and 0 for false.
                statement.bindLong(3, (long) (employee.active ? 1 : 0));
                String imageName = employee.imageName;
                if (imageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, imageName);
                }
                String name = employee.name;
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, name);
                }
                String gender = employee.gender;
                if (gender == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, gender);
                }
                String cnic = employee.cnic;
                if (cnic == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, cnic);
                }
                String dob = employee.dob;
                if (dob == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, dob);
                }
                String mobile = employee.mobile;
                if (mobile == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, mobile);
                }
                String phone = employee.phone;
                if (phone == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, phone);
                }
                String whatsapp = employee.whatsapp;
                if (whatsapp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, whatsapp);
                }
                String email = employee.email;
                if (email == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, email);
                }
                String address = employee.address;
                if (address == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, address);
                }
                String location = employee.location;
                if (location == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, location);
                }
                // monthlySalary and lastPayment fill monthly_salary and last_payent at indices 15
                // and 16.
                statement.bindDouble(15, employee.monthlySalary);
                statement.bindDouble(16, employee.lastPayment);
                String lastTime = employee.lastTime;
                if (lastTime == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, lastTime);
                }
                statement.bindDouble(18, employee.balance);
                String remarks = employee.remarks;
                if (remarks == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, remarks);
                }
                // Index 20 repeats eid for WHERE eid.
                statement.bindLong(20, employee.eid);
                return;
            }
            case 0: {
                Customer customer = (Customer) entity;
                statement.bindLong(1, customer.cid);
                statement.bindLong(2, customer.bid);
                statement.bindLong(3, (long) (customer.active ? 1 : 0));
                String imageName = customer.imageName;
                if (imageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, imageName);
                }
                String name = customer.name;
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, name);
                }
                String gender = customer.gender;
                if (gender == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, gender);
                }
                String cnic = customer.cnic;
                if (cnic == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, cnic);
                }
                String dob = customer.dob;
                if (dob == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, dob);
                }
                String mobile = customer.mobile;
                if (mobile == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, mobile);
                }
                String phone = customer.phone;
                if (phone == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, phone);
                }
                String whatsapp = customer.whatsapp;
                if (whatsapp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, whatsapp);
                }
                String email = customer.email;
                if (email == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, email);
                }
                String address = customer.address;
                if (address == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, address);
                }
                String location = customer.location;
                if (location == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, location);
                }
                // Indices 15 to 25 hold the eleven service and package flags, each stored as 1 or
                // 0 in the same order as the SET list.
                statement.bindLong(15, (long) (customer.service1 ? 1 : 0));
                statement.bindLong(16, (long) (customer.service2 ? 1 : 0));
                statement.bindLong(17, (long) (customer.service3 ? 1 : 0));
                statement.bindLong(18, (long) (customer.service4 ? 1 : 0));
                statement.bindLong(19, (long) (customer.service5 ? 1 : 0));
                statement.bindLong(20, (long) (customer.package1 ? 1 : 0));
                statement.bindLong(21, (long) (customer.package2 ? 1 : 0));
                statement.bindLong(22, (long) (customer.package3 ? 1 : 0));
                statement.bindLong(23, (long) (customer.package4 ? 1 : 0));
                statement.bindLong(24, (long) (customer.package5 ? 1 : 0));
                statement.bindLong(25, (long) (customer.package6 ? 1 : 0));
                // Charges and payments at indices 26 to 30 are doubles, and amountPaid feeds the
                // amount_payed column.
                statement.bindDouble(26, customer.monthlyCharges);
                statement.bindDouble(27, customer.installationCharges);
                statement.bindDouble(28, customer.advanceAmount);
                statement.bindDouble(29, customer.amountPaid);
                statement.bindDouble(30, customer.lastPayment);
                String lastTime = customer.lastTime;
                if (lastTime == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, lastTime);
                }
                statement.bindDouble(32, customer.amountPending);
                String remarks = customer.remarks;
                if (remarks == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, remarks);
                }
                // Index 34 repeats cid for WHERE cid.
                statement.bindLong(34, customer.cid);
                return;
            }
            default: {
                // Used for every kind without its own case, so the entity must be a Bill whenever
                // kind is outside 0 to 6.
                Bill bill = (Bill) entity;
                statement.bindLong(1, bill.billId);
                statement.bindLong(2, bill.customerId);
                statement.bindLong(3, bill.month);
                statement.bindLong(4, bill.year);
                statement.bindDouble(5, bill.amount);
                String dueDate = bill.dueDate;
                if (dueDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, dueDate);
                }
                // paid is stored as 1 or 0 in the payed column, and paidYear, paidMonth and
                // paidDay fill p_year, p_month and p_day.
                statement.bindLong(7, (long) (bill.paid ? 1 : 0));
                statement.bindLong(8, bill.paidYear);
                statement.bindLong(9, bill.paidMonth);
                statement.bindLong(10, bill.paidDay);
                String paidTime = bill.paidTime;
                if (paidTime == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, paidTime);
                }
                // Index 12 repeats billId for WHERE bid.
                statement.bindLong(12, bill.billId);
                return;
            }
        }
    }
}
