package app.renrivo.ui;

public final class EntityWriteAdapter extends i0.j_2 {

    public final int kind;

    public EntityWriteAdapter(room.SqliteDatabase
                                      database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String k() {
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
                return "UPDATE OR ABORT `expense` SET `xid` = ?,`type` = ?,`icon` = ?,`date` = ?,`day` = ?,`time` = ?,`description` = ?,`exp` = ?,`inc` = ?,`ballance` = ?,`receipt_name` = ? WHERE `xid` = ?";
            case 1:
                return "UPDATE OR ABORT `employee` SET `eid` = ?,`sid` = ?,`active` = ?,`image_name` = ?,`name` = ?,`gender` = ?,`cnic` = ?,`dob` = ?,`mobile` = ?,`phone` = ?,`whatsapp` = ?,`email` = ?,`address` = ?,`location` = ?,`monthly_salary` = ?,`last_payent` = ?,`last_time` = ?,`ballance` = ?,`remarks` = ? WHERE `eid` = ?";
            case 0:
                return "UPDATE OR ABORT `customer` SET `cid` = ?,`bid` = ?,`active` = ?,`image_name` = ?,`name` = ?,`gender` = ?,`cnic` = ?,`dob` = ?,`mobile` = ?,`phone` = ?,`whatsapp` = ?,`email` = ?,`address` = ?,`location` = ?,`service1` = ?,`service2` = ?,`service3` = ?,`service4` = ?,`service5` = ?,`package1` = ?,`package2` = ?,`package3` = ?,`package4` = ?,`package5` = ?,`package6` = ?,`monthly_charges` = ?,`installation_charges` = ?,`advance_amount` = ?,`amount_payed` = ?,`last_payent` = ?,`last_time` = ?,`amount_pending` = ?,`remarks` = ? WHERE `cid` = ?";
            default:
                return "UPDATE OR ABORT `Bill` SET `bid` = ?,`cid` = ?,`month` = ?,`year` = ?,`amount` = ?,`due_date` = ?,`payed` = ?,`p_year` = ?,`p_month` = ?,`p_day` = ?,`p_time` = ? WHERE `bid` = ?";
        }
    }

    @Override
    public final void p(sqlite.CompiledStatement statement, Object entity) {
        switch (this.kind) {
            case 6:
                statement.m(1, ((Expense) entity).expenseId);
                return;
            case 5:
                statement.m(1, ((EmployeeRecord) entity).eid);
                return;
            case 4:
                statement.m(1, ((Customer) entity).cid);
                return;
            case 3:
                statement.m(1, ((Bill) entity).billId);
                return;
            case 2: {
                Expense expense = (Expense) entity;
                statement.m(1, expense.expenseId);
                String type = expense.type;
                if (type == null) {
                    statement.f(2);
                } else {
                    statement.p(type, 2);
                }
                String icon = expense.icon;
                if (icon == null) {
                    statement.f(3);
                } else {
                    statement.p(icon, 3);
                }
                String date = expense.date;
                if (date == null) {
                    statement.f(4);
                } else {
                    statement.p(date, 4);
                }
                String day = expense.day;
                if (day == null) {
                    statement.f(5);
                } else {
                    statement.p(day, 5);
                }
                String time = expense.time;
                if (time == null) {
                    statement.f(6);
                } else {
                    statement.p(time, 6);
                }
                String description = expense.description;
                if (description == null) {
                    statement.f(7);
                } else {
                    statement.p(description, 7);
                }
                statement.h(8, expense.expense);
                statement.h(9, expense.income);
                statement.h(10, expense.balance);
                String receiptName = expense.receiptName;
                if (receiptName == null) {
                    statement.f(11);
                } else {
                    statement.p(receiptName, 11);
                }
                statement.m(12, expense.expenseId);
                return;
            }
            case 1: {
                EmployeeRecord employee = (EmployeeRecord) entity;
                statement.m(1, employee.eid);
                statement.m(2, employee.sid);
                statement.m(3, (long) (employee.active ? 1 : 0));
                String imageName = employee.imageName;
                if (imageName == null) {
                    statement.f(4);
                } else {
                    statement.p(imageName, 4);
                }
                String name = employee.name;
                if (name == null) {
                    statement.f(5);
                } else {
                    statement.p(name, 5);
                }
                String gender = employee.gender;
                if (gender == null) {
                    statement.f(6);
                } else {
                    statement.p(gender, 6);
                }
                String cnic = employee.cnic;
                if (cnic == null) {
                    statement.f(7);
                } else {
                    statement.p(cnic, 7);
                }
                String dob = employee.dob;
                if (dob == null) {
                    statement.f(8);
                } else {
                    statement.p(dob, 8);
                }
                String mobile = employee.mobile;
                if (mobile == null) {
                    statement.f(9);
                } else {
                    statement.p(mobile, 9);
                }
                String phone = employee.phone;
                if (phone == null) {
                    statement.f(10);
                } else {
                    statement.p(phone, 10);
                }
                String whatsapp = employee.whatsapp;
                if (whatsapp == null) {
                    statement.f(11);
                } else {
                    statement.p(whatsapp, 11);
                }
                String email = employee.email;
                if (email == null) {
                    statement.f(12);
                } else {
                    statement.p(email, 12);
                }
                String address = employee.address;
                if (address == null) {
                    statement.f(13);
                } else {
                    statement.p(address, 13);
                }
                String location = employee.location;
                if (location == null) {
                    statement.f(14);
                } else {
                    statement.p(location, 14);
                }
                statement.h(15, employee.monthlySalary);
                statement.h(16, employee.lastPayment);
                String lastTime = employee.lastTime;
                if (lastTime == null) {
                    statement.f(17);
                } else {
                    statement.p(lastTime, 17);
                }
                statement.h(18, employee.balance);
                String remarks = employee.remarks;
                if (remarks == null) {
                    statement.f(19);
                } else {
                    statement.p(remarks, 19);
                }
                statement.m(20, employee.eid);
                return;
            }
            case 0: {
                Customer customer = (Customer) entity;
                statement.m(1, customer.cid);
                statement.m(2, customer.bid);
                statement.m(3, (long) (customer.active ? 1 : 0));
                String imageName = customer.imageName;
                if (imageName == null) {
                    statement.f(4);
                } else {
                    statement.p(imageName, 4);
                }
                String name = customer.name;
                if (name == null) {
                    statement.f(5);
                } else {
                    statement.p(name, 5);
                }
                String gender = customer.gender;
                if (gender == null) {
                    statement.f(6);
                } else {
                    statement.p(gender, 6);
                }
                String cnic = customer.cnic;
                if (cnic == null) {
                    statement.f(7);
                } else {
                    statement.p(cnic, 7);
                }
                String dob = customer.dob;
                if (dob == null) {
                    statement.f(8);
                } else {
                    statement.p(dob, 8);
                }
                String mobile = customer.mobile;
                if (mobile == null) {
                    statement.f(9);
                } else {
                    statement.p(mobile, 9);
                }
                String phone = customer.phone;
                if (phone == null) {
                    statement.f(10);
                } else {
                    statement.p(phone, 10);
                }
                String whatsapp = customer.whatsapp;
                if (whatsapp == null) {
                    statement.f(11);
                } else {
                    statement.p(whatsapp, 11);
                }
                String email = customer.email;
                if (email == null) {
                    statement.f(12);
                } else {
                    statement.p(email, 12);
                }
                String address = customer.address;
                if (address == null) {
                    statement.f(13);
                } else {
                    statement.p(address, 13);
                }
                String location = customer.location;
                if (location == null) {
                    statement.f(14);
                } else {
                    statement.p(location, 14);
                }
                statement.m(15, (long) (customer.service1 ? 1 : 0));
                statement.m(16, (long) (customer.service2 ? 1 : 0));
                statement.m(17, (long) (customer.service3 ? 1 : 0));
                statement.m(18, (long) (customer.service4 ? 1 : 0));
                statement.m(19, (long) (customer.service5 ? 1 : 0));
                statement.m(20, (long) (customer.package1 ? 1 : 0));
                statement.m(21, (long) (customer.package2 ? 1 : 0));
                statement.m(22, (long) (customer.package3 ? 1 : 0));
                statement.m(23, (long) (customer.package4 ? 1 : 0));
                statement.m(24, (long) (customer.package5 ? 1 : 0));
                statement.m(25, (long) (customer.package6 ? 1 : 0));
                statement.h(26, customer.monthlyCharges);
                statement.h(27, customer.installationCharges);
                statement.h(28, customer.advanceAmount);
                statement.h(29, customer.amountPaid);
                statement.h(30, customer.lastPayment);
                String lastTime = customer.lastTime;
                if (lastTime == null) {
                    statement.f(31);
                } else {
                    statement.p(lastTime, 31);
                }
                statement.h(32, customer.amountPending);
                String remarks = customer.remarks;
                if (remarks == null) {
                    statement.f(33);
                } else {
                    statement.p(remarks, 33);
                }
                statement.m(34, customer.cid);
                return;
            }
            default: {
                Bill bill = (Bill) entity;
                statement.m(1, bill.billId);
                statement.m(2, bill.customerId);
                statement.m(3, bill.month);
                statement.m(4, bill.year);
                statement.h(5, bill.amount);
                String dueDate = bill.dueDate;
                if (dueDate == null) {
                    statement.f(6);
                } else {
                    statement.p(dueDate, 6);
                }
                statement.m(7, (long) (bill.paid ? 1 : 0));
                statement.m(8, bill.paidYear);
                statement.m(9, bill.paidMonth);
                statement.m(10, bill.paidDay);
                String paidTime = bill.paidTime;
                if (paidTime == null) {
                    statement.f(11);
                } else {
                    statement.p(paidTime, 11);
                }
                statement.m(12, bill.billId);
                return;
            }
        }
    }
}
