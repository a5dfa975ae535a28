/*
 * An immutable value holding a bill count, a total amount, and the year, month, day and time text
 * they are grouped under. equals and hashCode both use all six fields, so two summaries with the
 * same day and totals act as the same key in a HashMap or HashSet.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BillDailyReportSummary {

    public final int billCount;
    public final double amount;
    public final int pYear;
    public final int pMonth;
    public final int pDay;
    /**
     * Never null, because the constructor rejects a null p_time; hashCode relies on that.
     */
    public final String pTime;


    public BillDailyReportSummary(int billCount, double amount, final int p_year,
                           final int p_month, final int p_day,
                           String p_time) {
        Intrinsics.checkNotNullParameter(p_time, "p_time");
        this.billCount = billCount;
        this.amount = amount;
        this.pYear = p_year;
        this.pMonth = p_month;
        this.pDay = p_day;
        this.pTime = p_time;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillDailyReportSummary)) return false;
        BillDailyReportSummary that = (BillDailyReportSummary) other;
        // Double.compare is used for amount, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        return this.billCount == that.billCount && Double.compare(this.amount, that.amount) == 0
                && this.pYear == that.pYear && this.pMonth == that.pMonth
                && this.pDay == that.pDay && Intrinsics.areEqual(this.pTime, that.pTime);
    }


    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.billCount);
        result = 31 * result + (Double.hashCode(this.amount));
        result = 31 * result + Integer.hashCode(this.pYear);
        result = 31 * result + Integer.hashCode(this.pMonth);
        result = 31 * result + Integer.hashCode(this.pDay);
        result = 31 * result + this.pTime.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        // The count appears under the label bid in this output, not billCount.
        return "BillDailyReportSummary(bid=" + this.billCount +
                ", amount=" + this.amount + ", p_year=" + this.pYear +
                ", p_month=" + this.pMonth + ", p_day=" + this.pDay +
                ", p_time=" + this.pTime +
                ")";
    }


}
