/*
 * Holds one ledger entry: an id, type, icon, date, day and time strings, a description, expense
 * and income amounts, a balance and a receipt file name. As with the bill record, equals, hashCode
 * and toString each go over every field in order. Balance is a plain stored field, which
 * ExpenseResultCallback overwrites when it recomputes running totals. ExpenseAdapter reads several
 * of these fields to fill one table row.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Expense {

    public int expenseId;
    public String type;
    public String icon;
    public String date;
    public String day;
    public String time;
    public String description;
    public double expense;
    public double income;
    public double balance;
    public String receiptName;

    /**
     * All seven string parameters are null-checked because hashCode dereferences each of them. The
     * three amounts are not checked, so negative or NaN values pass through.
     */
    public Expense(int expenseId, String type, String icon, String date, String day, String time, String description, double expense, double income, double balance, String receiptName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(receiptName, "receipt_name");
        this.expenseId = expenseId;
        this.type = type;
        this.icon = icon;
        this.date = date;
        this.day = day;
        this.time = time;
        this.description = description;
        this.expense = expense;
        this.income = income;
        this.balance = balance;
        this.receiptName = receiptName;
    }

    /**
     * Creates an empty entry with zero amounts and the receipt name temp.jpg, so even a fresh
     * entry carries a non-empty receipt name.
     */
    public Expense() {
        this(0, "", "", "", "", "", "", 0.0, 0.0, 0.0, "temp.jpg");
    }

    /**
     * Applies the same null check as the constructor, but the field is also public, and a direct
     * assignment bypasses this check.
     */
    public final void setReceiptName(String receiptName) {
        Intrinsics.checkNotNullParameter(receiptName, "<set-?>");
        this.receiptName = receiptName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Expense)) {
            return false;
        }
        Expense other = (Expense) o;
        if (this.expenseId != other.expenseId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, other.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        // Compares expense, income and balance with Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0, consistent with Double.hashCode below.
        if (Double.compare(this.expense, other.expense) != 0) {
            return false;
        }
        if (Double.compare(this.income, other.income) != 0) {
            return false;
        }
        if (Double.compare(this.balance, other.balance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptName, other.receiptName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with multiplier 31. Reassigning any
        // public field changes the result, and a null string field makes it throw.
        int hash = Integer.hashCode(this.expenseId);
        int hash2 = ((hash * 31) + this.type.hashCode()) * 31;
        int hash3 = ((hash2 + this.icon.hashCode()) * 31) + this.date.hashCode();
        int hash4 = ((hash3 * 31) + this.day.hashCode()) * 31;
        int hash5 = ((hash4 + this.time.hashCode()) * 31) + this.description.hashCode();
        int hash6 = hash5 * 31;
        int hash7 = hash6 + Double.hashCode(this.expense);
        int hash8 = (hash7 * 31) + Double.hashCode(this.income);
        int hash9 = (hash8 * 31) + Double.hashCode(this.balance);
        return (hash9 * 31) + this.receiptName.hashCode();
    }

    @Override
    public final String toString() {
        int expenseId = this.expenseId;
        String type = this.type;
        String icon = this.icon;
        String date = this.date;
        String day = this.day;
        String time = this.time;
        String description = this.description;
        double expense = this.expense;
        double income = this.income;
        double ballance = this.balance;
        String receipt_name = this.receiptName;
        // The labels xid, exp, inc and ballance differ from the field names.
        return "Expense(xid=" + expenseId + ", type=" + type + ", icon=" + icon + ", date=" + date + ", day=" + day + ", time=" + time + ", description=" + description + ", exp=" + expense + ", inc=" + income + ", ballance=" + ballance + ", receipt_name=" + receipt_name + ")";
    }
}
