/*
 * Handles three buttons of the expense summary screen by variant. Variant 0 opens a month and year
 * picker dialog whose OK is handled by MonthYearPickerListener variant 4, 1 steps the shown month
 * back by one, and any other value steps it forward. Stepping parses the button's current label,
 * written as month name, comma, space and year. It works out the neighbouring month, rolling the
 * year across January and December, then writes activity.month, activity.year and the label before
 * calling loadExpenseTable.
 */
package app.renrivo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

import site.business.chishti_innovatives.renrivo.ExpenseSummaryActivity;
import site.business.chishti_innovatives.renrivo.R;
import kotlin.jvm.internal.Intrinsics;
import dialogs.AlertDialogBuilder;
import compat.AlertParams;
import text.StringUtils;

public final class ExpenseSummaryClickListener implements View.OnClickListener {
    public final int variant;
    public final ExpenseSummaryActivity activity;

    public ExpenseSummaryClickListener(ExpenseSummaryActivity expenseSummaryActivity, int variant) {
        this.variant = variant;
        this.activity = expenseSummaryActivity;
    }

    @Override
    public final void onClick(View it) {
        ExpenseSummaryActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                int i = ExpenseSummaryActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
                AlertParams alertParams = (AlertParams) builder.params;
                alertParams.title = "Select Month";
                View view = inflater.inflate(R.layout.month_year_dialog, null);
                NumberPicker monthPicker = (NumberPicker) view.findViewById(R.id.picker_month);
                NumberPicker yearPicker = (NumberPicker) view.findViewById(R.id.picker_year);
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH);
                monthPicker.setMinValue(0);
                String[] months = activity.months;
                // The wheel's range and names come from activity.months, so its size follows that
                // array; the initial value is today's Calendar.MONTH.
                monthPicker.setMaxValue(months.length - 1);
                monthPicker.setWrapSelectorWheel(true);
                monthPicker.setDisplayedValues(months);
                monthPicker.setValue(currentMonth);
                // The year wheel spans ten years either side of the current year.
                yearPicker.setMinValue(currentYear - 10);
                yearPicker.setMaxValue(currentYear + 10);
                yearPicker.setWrapSelectorWheel(true);
                yearPicker.setValue(currentYear);
                alertParams.view = view;
                builder.setPositiveButton("OK", new MonthYearPickerListener(activity, monthPicker, yearPicker, 4));
                builder.setNegativeButton("Cancel", new DialogDismissListener(12));
                builder.show();
                return;
            }
            case 1: {
                // Starts as January, which stays the result when the label's month matches none of
                // the cases; the year is then kept unchanged.
                String previousMonth = "January";
                int i = ExpenseSummaryActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String label = activity.getSelectMonthButton().getText().toString();
                // The month is the text before the comma and the year the text after the first
                // space, which relies on the same "Month, Year" form that setText below writes.
                // parseInt runs before the switch, so a non-numeric year throws
                // NumberFormatException in every case.
                String month = StringUtils.substringBefore(label, ",");
                String year = StringUtils.substringAfter(label, " ");
                int yearValue = Integer.parseInt(year);
                switch (month) {
                    case "February":
                        previousMonth = "January";
                        break;
                    // Only January crosses a year boundary going back: a label of January, year N
                    // becomes December, year N-1.
                    case "January":
                        year = String.valueOf(yearValue - 1);
                        previousMonth = "December";
                        break;
                    case "September":
                        previousMonth = "August";
                        break;
                    case "May":
                        previousMonth = "April";
                        break;
                    case "July":
                        previousMonth = "June";
                        break;
                    case "June":
                        previousMonth = "May";
                        break;
                    case "October":
                        previousMonth = "September";
                        break;
                    case "April":
                        previousMonth = "March";
                        break;
                    case "March":
                        previousMonth = "February";
                        break;
                    case "December":
                        previousMonth = "November";
                        break;
                    case "November":
                        previousMonth = "October";
                        break;
                    case "August":
                        previousMonth = "July";
                        break;
                    default:
                        break;
                }
                // The fields are updated before loadExpenseTable runs, and the label is rewritten
                // in the form it was parsed from, so repeated clicks keep working.
                activity.month = previousMonth;
                activity.year = year;
                activity.getSelectMonthButton().setText(previousMonth + ", " + year);
                activity.loadExpenseTable();
                return;
            }
            default: {
                String nextMonth;
                int i = ExpenseSummaryActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String label = activity.getSelectMonthButton().getText().toString();
                String month = StringUtils.substringBefore(label, ",");
                String year = StringUtils.substringAfter(label, " ");
                int yearValue = Integer.parseInt(year);
                switch (month) {
                    case "February":
                        nextMonth = "March";
                        break;
                    case "January":
                        nextMonth = "February";
                        break;
                    case "September":
                        nextMonth = "October";
                        break;
                    case "May":
                        nextMonth = "June";
                        break;
                    case "July":
                        nextMonth = "August";
                        break;
                    case "June":
                        nextMonth = "July";
                        break;
                    case "October":
                        nextMonth = "November";
                        break;
                    case "April":
                        nextMonth = "May";
                        break;
                    case "March":
                        nextMonth = "April";
                        break;
                    // December rolls forward into January of year N+1; an unmatched name falls to
                    // the default and also gives January, but keeps the year.
                    case "December":
                        year = String.valueOf(yearValue + 1);
                        nextMonth = "January";
                        break;
                    case "November":
                        nextMonth = "December";
                        break;
                    case "August":
                        nextMonth = "September";
                        break;
                    default:
                        nextMonth = "January";
                        break;
                }
                activity.month = nextMonth;
                activity.year = year;
                activity.getSelectMonthButton().setText(nextMonth + ", " + year);
                activity.loadExpenseTable();
                return;
            }
        }
    }
}
