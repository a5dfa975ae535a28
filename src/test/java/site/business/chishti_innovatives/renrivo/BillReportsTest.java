/*
 * Checks the bill payment reports: a daily summary per payment day, a per-payment daily list and a
 * monthly total per year, each with previous, next and picker controls. setUp stores two customers
 * and six bills, five paid across March and April of YEAR and December of LAST, and one unpaid
 * that no report may count. The table helper flattens the rendered rows so a whole report compares
 * as one string.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static site.business.chishti_innovatives.renrivo.BillsTest.YEAR;
import static site.business.chishti_innovatives.renrivo.BillsTest.addCustomer;
import static site.business.chishti_innovatives.renrivo.BillsTest.ok;
import static site.business.chishti_innovatives.renrivo.BillsTest.pickMonth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.renrivo.ui.Bill;
import app.renrivo.ui.RecordDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BillReportsTest {
    /**
     * The year before YEAR, holding the only December payment, so stepping months and years
     * crosses a year boundary.
     */
    static final int LAST = YEAR - 1;

    @Before
    public void setUp() {
        AppDatabase.instance = null;
        RecordDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCableDao();
        addCustomer(dao, "Ali", true, 1500);
        addCustomer(dao, "Babar", true, 900);
        // The two March 5 payments, 1,500 and 900, make the 2,400.00 row; with the March 20
        // payment they give March's 3 bills and 3,900.00.
        dao.insertBill(new Bill(0, 1, 1, YEAR, 1500, "", true, YEAR, 3, 5, "10:00:00 AM"));
        dao.insertBill(new Bill(0, 2, 1, YEAR, 900, "", true, YEAR, 3, 5, "11:00:00 AM"));
        dao.insertBill(new Bill(0, 1, 2, YEAR, 1500, "", true, YEAR, 3, 20, "09:00:00 AM"));
        dao.insertBill(new Bill(0, 2, 2, YEAR, 900, "", true, YEAR, 4, 2, "08:00:00 AM"));
        dao.insertBill(new Bill(0, 1, 11, LAST, 1500, "", true, LAST, 12, 31, "01:00:00 PM"));
        // Unpaid bill with no payment date; April's totals count only the 900 paid on April 2.
        dao.insertBill(new Bill(0, 2, 3, YEAR, 900, "", false, 0, 0, 0, ""));
    }

    /**
     * Row 0 is skipped as the header; cells are joined with | and each row ends in a newline.
     */
    static String table(Activity activity) {
        TableLayout table = activity.findViewById(R.id.my_table);
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                rows.append(j > 0 ? "|" : "").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.append("\n");
        }
        return rows.toString();
    }

    @Test
    public void dailySummaryCountsEachPaymentDayAndFollowsTheMonthControls() {
        BillsReportDailySummaryActivity summary = Robolectric.buildActivity(BillsReportDailySummaryActivity.class).setup().get();
        summary.findViewById(R.id.btn_select_month).performClick();
        // Picker month 2 is March; days are listed latest first.
        pickMonth(2, YEAR);
        assertEquals(YEAR + "-03-20|1|1,500.00\n" + YEAR + "-03-05|2|2,400.00\nTotal|3|3,900.00\n", table(summary));
        summary.findViewById(R.id.btn_next_month).performClick();
        assertEquals("April, " + YEAR, ((TextView) summary.findViewById(R.id.btn_select_month)).getText().toString());
        assertEquals(YEAR + "-04-02|1|900.00\nTotal|1|900.00\n", table(summary));
        summary.findViewById(R.id.btn_select_month).performClick();
        pickMonth(0, YEAR);
        // January has no payments yet still gets a zero Total row.
        assertEquals("Total|0|0.00\n", table(summary));
        // Stepping back from January crosses into December of LAST.
        summary.findViewById(R.id.btn_prev_month).performClick();
        assertEquals(LAST + "-12-31|1|1,500.00\nTotal|1|1,500.00\n", table(summary));

        // Three steps forward from December return to March of YEAR, which the details menu passes
        // on as month_and_year.
        summary.findViewById(R.id.btn_next_month).performClick();
        summary.findViewById(R.id.btn_next_month).performClick();
        summary.findViewById(R.id.btn_next_month).performClick();
        shadowOf(summary).clickMenuItem(R.id.action_view_billing_details);
        Intent details = shadowOf(summary).getNextStartedActivity();
        assertEquals("March, " + YEAR, details.getStringExtra("month_and_year"));
        BillsReportDailyActivity daily = Robolectric.buildActivity(BillsReportDailyActivity.class, details).setup().get();
        // Each row shows payment date, time, customer id, bill id and amount, newest first; the
        // two March 5 rows are ordered by time.
        assertEquals(YEAR + "-03-20|09:00:00 AM|1|3|1,500.00\n"
                + YEAR + "-03-05|11:00:00 AM|2|2|900.00\n"
                + YEAR + "-03-05|10:00:00 AM|1|1|1,500.00\n"
                + "Total|||3|3,900.00\n", table(daily));
        // February has no payments.
        daily.findViewById(R.id.btn_prev_month).performClick();
        assertEquals("Total|||0|0.00\n", table(daily));
        daily.findViewById(R.id.btn_select_month).performClick();
        pickMonth(11, LAST);
        assertEquals(LAST + "-12-31|01:00:00 PM|1|5|1,500.00\nTotal|||1|1,500.00\n", table(daily));
        // Next from December of LAST rolls over to January of YEAR.
        daily.findViewById(R.id.btn_next_month).performClick();
        assertEquals("January, " + YEAR, ((TextView) daily.findViewById(R.id.btn_select_month)).getText().toString());
    }

    @Test
    public void monthlyReportTotalsEachMonthOfTheChosenYear() {
        BillsReportMonthlyActivity monthly = Robolectric.buildActivity(BillsReportMonthlyActivity.class).setup().get();
        assertEquals("Monthly Payment", monthly.getActionBar().getTitle().toString());
        // Only months with payments appear, latest first; the Total row counts 4 bills for
        // 4,800.00, that is 3,900 plus 900.
        assertEquals("Apr|1|900.00\nMar|3|3,900.00\nTotal|4|4,800.00\n", table(monthly));
        monthly.findViewById(R.id.btn_prev_year).performClick();
        assertEquals(String.valueOf(LAST), ((TextView) monthly.findViewById(R.id.btn_select_year)).getText().toString());
        assertEquals("Dec|1|1,500.00\nTotal|1|1,500.00\n", table(monthly));
        // Two steps forward reach the year after YEAR, which has no payments.
        monthly.findViewById(R.id.btn_next_year).performClick();
        monthly.findViewById(R.id.btn_next_year).performClick();
        assertEquals("Total|0|0.00\n", table(monthly));
        monthly.findViewById(R.id.btn_select_year).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(YEAR);
        ok(dialog);
        assertEquals("Apr|1|900.00\nMar|3|3,900.00\nTotal|4|4,800.00\n", table(monthly));
    }
}
