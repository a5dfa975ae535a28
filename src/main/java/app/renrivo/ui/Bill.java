/*
 * Holds one bill record: two ids, the billing month and year, an amount, a due date, a paid flag,
 * and the paid year, month, day and time. Equality, hashing and text output each go over all
 * eleven fields in declaration order, so two bills are equal only when every field matches.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Bill {

    public int billId;
    public int customerId;
    public int month;
    public int year;
    public double amount;
    public String dueDate;
    public boolean paid;
    public int paidYear;
    public int paidMonth;
    public int paidDay;
    public String paidTime;

    /**
     * Rejects a null due date or paid time up front. Both must stay non-null afterwards too,
     * because hashCode calls hashCode on them directly, so assigning null to these public fields
     * later makes hashCode throw.
     */
    public Bill(int billId, int customerId, int month, int year, double amount, String dueDate, boolean paid, int paidYear, int paidMonth, int paidDay, String paidTime) {
        Intrinsics.checkNotNullParameter(dueDate, "due_date");
        Intrinsics.checkNotNullParameter(paidTime, "p_time");
        this.billId = billId;
        this.customerId = customerId;
        this.month = month;
        this.year = year;
        this.amount = amount;
        this.dueDate = dueDate;
        this.paid = paid;
        this.paidYear = paidYear;
        this.paidMonth = paidMonth;
        this.paidDay = paidDay;
        this.paidTime = paidTime;
    }

    /**
     * Builds an empty, unpaid bill with every number zero and both strings empty, which passes the
     * null checks above.
     */
    public Bill() {
        this(0, 0, 0, 0, 0.0, "", false, 0, 0, 0, "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bill)) {
            return false;
        }
        Bill other = (Bill) o;
        if (this.billId != other.billId) {
            return false;
        }
        if (this.customerId != other.customerId) {
            return false;
        }
        if (this.month != other.month) {
            return false;
        }
        if (this.year != other.year) {
            return false;
        }
        // Uses Double.compare rather than != so two NaN amounts count as equal and 0.0 differs
        // from -0.0, matching Double.hashCode in hashCode.
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, other.dueDate)) {
            return false;
        }
        if (this.paid != other.paid) {
            return false;
        }
        if (this.paidYear != other.paidYear) {
            return false;
        }
        if (this.paidMonth != other.paidMonth) {
            return false;
        }
        if (this.paidDay != other.paidDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidTime, other.paidTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, and paid adds 1 or 0.
        // Every field is public and mutable, so the hash changes whenever any field is reassigned,
        // and a bill must not be changed while it is held in a hash-based collection.
        int hash = Integer.hashCode(this.billId);
        int hash2 = ((hash * 31) + Integer.hashCode(this.customerId)) * 31;
        int hash3 = ((hash2 + Integer.hashCode(this.month)) * 31) + Integer.hashCode(this.year);
        int hash4 = hash3 * 31;
        int hash5 = hash4 + Double.hashCode(this.amount);
        int hash6 = ((hash5 * 31) + this.dueDate.hashCode()) * 31;
        boolean paid = this.paid;
        int hash7 = hash6 + (paid ? 1 : 0);
        int hash8 = ((hash7 * 31) + Integer.hashCode(this.paidYear)) * 31;
        int hash9 = ((hash8 + Integer.hashCode(this.paidMonth)) * 31) + Integer.hashCode(this.paidDay);
        int hash10 = (hash9 * 31) + this.paidTime.hashCode();
        return hash10;
    }

    @Override
    public final String toString() {
        int billId = this.billId;
        int customerId = this.customerId;
        int month = this.month;
        int year = this.year;
        double amount = this.amount;
        String dueDate = this.dueDate;
        boolean paid = this.paid;
        int paidYear = this.paidYear;
        int paidMonth = this.paidMonth;
        int paidDay = this.paidDay;
        String paidTime = this.paidTime;
        // The labels here (bid, cid, payed, p_year, p_month, p_day) differ from the field names.
        return "Bill(bid=" + billId + ", cid=" + customerId + ", month=" + month + ", year=" + year + ", amount=" + amount + ", due_date=" + dueDate + ", payed=" + paid + ", p_year=" + paidYear + ", p_month=" + paidMonth + ", p_day=" + paidDay + ", p_time=" + paidTime + ")";
    }
}
