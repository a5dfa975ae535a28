/*
 * OK handler for month/year picker dialogs shared by five screens. The mode decides which activity
 * type the stored host is cast to. Each branch reads the month index and the year from the two
 * pickers, puts them into that screen, and updates its month button or label. Three of the five
 * branches then reload their data. The host passed in must match the type its mode expects, or the
 * cast throws ClassCastException.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.BillsGenerateSingleActivity;
import site.business.chishti_innovatives.renrivo.BillsReportDailyActivity;
import site.business.chishti_innovatives.renrivo.BillsReportDailySummaryActivity;
import site.business.chishti_innovatives.renrivo.ExpenseActivity;
import site.business.chishti_innovatives.renrivo.ExpenseSummaryActivity;

public final class MonthYearPickerListener implements DialogInterface.OnClickListener {

    /**
     * 0 BillsGenerateSingleActivity, 1 BillsReportDailyActivity, 2
     * BillsReportDailySummaryActivity, 3 ExpenseActivity, and any other value
     * ExpenseSummaryActivity.
     */
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity host;
    /**
     * Its getValue is used directly as an array index into each screen's month names, so its range
     * must stay inside that array.
     */
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    public MonthYearPickerListener(androidx.appcompat.app.AppCompatActivity host, NumberPicker monthPicker, NumberPicker yearPicker, int mode) {
        this.mode = mode;
        this.host = host;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        androidx.appcompat.app.AppCompatActivity activityRef = this.host;
        NumberPicker monthPicker = this.monthPicker;
        NumberPicker yearPicker = this.yearPicker;

        switch (mode) {
            case 0:
                // Mode 0 stores the numeric month, 0..11, on the bill rather than a name.
                final BillsGenerateSingleActivity billsGenerateSingleActivity = (BillsGenerateSingleActivity) activityRef;
                final int i = BillsGenerateSingleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(billsGenerateSingleActivity, "this$0");
                int month = monthPicker.getValue();
                billsGenerateSingleActivity.bill.month = month;
                billsGenerateSingleActivity.bill.year = yearPicker.getValue();
                // Maps the zero-based month to its label, so 2 with year Y shows "March, Y"; a
                // value outside 0..11 leaves the button text as it was.
                switch (billsGenerateSingleActivity.bill.month){
                    case 0:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("January, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 1:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("February, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 2:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("March, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 3:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("April, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 4:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("May, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 5:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("June, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 6:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("July, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 7:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("August, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 8:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("September, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 9:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("October, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 10:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("November, "+billsGenerateSingleActivity.bill.year);
                        break;
                    case 11:
                        billsGenerateSingleActivity.getBtnSelectMonth().setText("December, "+billsGenerateSingleActivity.bill.year);
                        break;
                }
                // Enables the due date button once a month and year have been chosen here.
                billsGenerateSingleActivity.getBtnSelectDueDate().setEnabled(true);
                return;
            case 1:
                final BillsReportDailyActivity self = (BillsReportDailyActivity) activityRef;
                final int zero = BillsReportDailyActivity.ZERO;
                Intrinsics.checkNotNullParameter(self, "this$0");

                // Unlike mode 0, this stores the month name and the year as a string; an index
                // past the end of monthNames throws.
                String monthName = self.monthNames[monthPicker.getValue()];
                self.month = monthName;
                self.year = String.valueOf(yearPicker.getValue());
                self.getSelectMonthButton().setText(self.month+", "+self.year);
                // Reloads the table using the month and year stored just above.
                self.loadTable();
                return;
            case 2:
                final BillsReportDailySummaryActivity self2 = (BillsReportDailySummaryActivity) activityRef;
                final int zero2 = BillsReportDailySummaryActivity.ZERO;
                Intrinsics.checkNotNullParameter(self2, "this$0");

                String monthName2 = self2.monthNames[monthPicker.getValue()];
                self2.month = monthName2;

                self2.year = String.valueOf(yearPicker.getValue());
                self2.getSelectMonthButton().setText(self2.month+", "+self2.year);
                self2.loadTable();
                return;
            case 3:
                final ExpenseActivity expenseActivity = (ExpenseActivity) activityRef;
                final int i2 = ExpenseActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                // Only the label changes: the choice is not stored on the activity and nothing is
                // reloaded.
                String month1 = expenseActivity.monthNames[monthPicker.getValue()];
                String year = String.valueOf(yearPicker.getValue());
                expenseActivity.getThisMonthView().setText(month1+", "+year);
                return;
            default:
                final ExpenseSummaryActivity expenseSummaryActivity = (ExpenseSummaryActivity) activityRef;
                final int i3 = ExpenseSummaryActivity.$stable;
                Intrinsics.checkNotNullParameter(expenseSummaryActivity, "this$0");

                // Uses this screen's months array; the month and year stored here drive the
                // following loadExpenseTable call.
                String monthName3 = expenseSummaryActivity.months[monthPicker.getValue()];
                expenseSummaryActivity.month = monthName3;

                expenseSummaryActivity.year = String.valueOf(yearPicker.getValue());
                expenseSummaryActivity.getSelectMonthButton().setText(expenseSummaryActivity.month+", "+expenseSummaryActivity.year);
                expenseSummaryActivity.loadExpenseTable();
                return;
        }
    }
}
