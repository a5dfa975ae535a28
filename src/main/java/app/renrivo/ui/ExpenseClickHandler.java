/*
 * Serves several month-navigation controls of the expense screen through one click listener, where
 * the action code picks the behaviour. Action 0 opens a month and year picker dialog, 1 and 2 step
 * the shown month back or forward, and 3 and 4 click the previous-month or next-month view. Any
 * other code opens the summary screen for the shown month. Actions 0, 1 and 2 parse the activity's
 * month view, whose text must be a month name, a comma, a space and a year. The handler keeps no
 * state beyond the action and activity given at construction.
 */
package app.renrivo.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import site.business.chishti_innovatives.renrivo.ExpenseActivity;
import site.business.chishti_innovatives.renrivo.ExpenseSummaryActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class ExpenseClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction. Any value outside 0 to 4 takes the default branch.
     */
    public final int action;
    public final ExpenseActivity activity;

    public ExpenseClickHandler(ExpenseActivity expenseActivity, int action) {
        this.action = action;
        this.activity = expenseActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                ExpenseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // For text "March, Y" the month is the part before the first comma ("March") and
                // the year is everything after the first space ("Y"). With no comma or no space,
                // the whole text is kept.
                String month_and_year = activity.getThisMonthView().getText().toString();
                // These are stored on the activity before the dialog is built, so they match the
                // month shown at that moment.
                activity.selectedMonth = StringsKt.substringBefore(month_and_year, ",", month_and_year);
                activity.selectedYear = StringsKt.substringAfter(month_and_year, " ", month_and_year);
                dialogs.AlertDialogBuilder alertDialog = new dialogs.AlertDialogBuilder(activity);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // The title and content view are set directly on the builder's params object
                // rather than through builder methods.
                compat.AlertParams alertParams = (compat.AlertParams) alertDialog.params;
                alertParams.title = "Select Month";
                // Inflated without a parent because the dialog provides the container once the
                // view is placed in params.
                View view = layoutInflater.inflate(R.layout.layout_month_year_picker, null);
                NumberPicker monthPicker = (NumberPicker) view.findViewById(R.id.month_picker);
                NumberPicker yearPicker = (NumberPicker) view.findViewById(R.id.year_picker);
                monthPicker.setMinValue(0);
                // The index range matches monthNames, so each picker value maps to exactly one
                // displayed name.
                monthPicker.setMaxValue(activity.monthNames.length - 1);
                monthPicker.setWrapSelectorWheel(true);
                monthPicker.setDisplayedValues(activity.monthNames);
                // Presets the picker to the shown month's index. A name not listed here leaves the
                // picker at whatever value it already had.
                switch (activity.selectedMonth) {
                    case "January":
                        monthPicker.setValue(0);
                        break;
                    case "February":
                        monthPicker.setValue(1);
                        break;
                    case "March":
                        monthPicker.setValue(2);
                        break;
                    case "April":
                        monthPicker.setValue(3);
                        break;
                    case "May":
                        monthPicker.setValue(4);
                        break;
                    case "June":
                        monthPicker.setValue(5);
                        break;
                    case "July":
                        monthPicker.setValue(6);
                        break;
                    case "August":
                        monthPicker.setValue(7);
                        break;
                    case "September":
                        monthPicker.setValue(8);
                        break;
                    case "October":
                        monthPicker.setValue(9);
                        break;
                    case "November":
                        monthPicker.setValue(10);
                        break;
                    case "December":
                        monthPicker.setValue(11);
                        break;
                }
                // Years run from 2000 to 2100 and wrap around past either end.
                yearPicker.setMinValue(2000);
                yearPicker.setMaxValue(2100);
                yearPicker.setWrapSelectorWheel(true);
                // Throws NumberFormatException when the text after the first space is not a plain
                // integer, so the dialog never shows in that case.
                yearPicker.setValue(Integer.parseInt(activity.selectedYear));
                alertParams.view = view;
                // The OK listener is handed the activity and both pickers.
                alertDialog.setPositiveButton("OK", new MonthYearPickerListener(activity, monthPicker, yearPicker, 3));
                alertDialog.setNegativeButton("Cancel", new DialogDismissListener(9));
                alertDialog.show();
                break;
            }
            case 1: {
                ExpenseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String month_and_year2 = activity.getThisMonthView().getText().toString();
                String month = StringsKt.substringBefore(month_and_year2, ",", month_and_year2);
                String year = StringsKt.substringAfter(month_and_year2, " ", month_and_year2);
                // The year is parsed for every month, not only January, so a non-numeric year
                // throws here even when the year would not change.
                int int_year = Integer.parseInt(year);
                // This is the result whenever no case below assigns one, including a month name
                // that matches none of the twelve.
                String previousMonth = "January";
                switch (month.hashCode()) {
                    case -25881423:
                        if (month.equals("September")) {
                            previousMonth = "August";
                            break;
                        }
                        break;
                    case 77125:
                        if (month.equals("May")) {
                            previousMonth = "April";
                            break;
                        }
                        break;
                    case 2320440:
                        if (month.equals("July")) {
                            previousMonth = "June";
                            break;
                        }
                        break;
                    case 2320482:
                        if (month.equals("June")) {
                            previousMonth = "May";
                            break;
                        }
                        break;
                    case 63478374:
                        if (month.equals("April")) {
                            previousMonth = "March";
                            break;
                        }
                        break;
                    case 74113571:
                        if (month.equals("March")) {
                            previousMonth = "February";
                            break;
                        }
                        break;
                    case 1703773522:
                        if (month.equals("November")) {
                            previousMonth = "October";
                            break;
                        }
                        break;
                    case 1972131363:
                        if (month.equals("August")) {
                            previousMonth = "July";
                            break;
                        }
                        break;
                    case -199248958:
                        // February goes back to the default "January"
                        if (month.equals("February")) {
                        }
                        break;
                    case 43165376:
                        if (month.equals("October")) {
                            previousMonth = "September";
                            break;
                        }
                        break;
                    case 626483269:
                        if (month.equals("December")) {
                            previousMonth = "November";
                            break;
                        }
                        break;
                    case -162006966:
                        // Only January crosses a year boundary, so January of year Y becomes
                        // December of Y-1.
                        if (month.equals("January")) {
                            year = String.valueOf(int_year - 1);
                            previousMonth = "December";
                            break;
                        }
                        break;
                }
                // Writes back in the same month, comma, space, year form that the parsing above
                // expects, so repeated clicks keep working.
                activity.getThisMonthView().setText(previousMonth + ", " + year);
                break;
            }
            case 2: {
                ExpenseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String month_and_year3 = activity.getThisMonthView().getText().toString();
                String month2 = StringsKt.substringBefore(month_and_year3, ",", month_and_year3);
                String year2 = StringsKt.substringAfter(month_and_year3, " ", month_and_year3);
                int int_year2 = Integer.parseInt(year2);
                // Uses the same default as the backward step, so an unrecognised month becomes
                // January of the same year.
                String nextMonth = "January";
                switch (month2.hashCode()) {
                    case -25881423:
                        if (month2.equals("September")) {
                            nextMonth = "October";
                            break;
                        }
                        break;
                    case 77125:
                        if (month2.equals("May")) {
                            nextMonth = "June";
                            break;
                        }
                        break;
                    case 63478374:
                        if (month2.equals("April")) {
                            nextMonth = "May";
                            break;
                        }
                        break;
                    case 1703773522:
                        if (month2.equals("November")) {
                            nextMonth = "December";
                            break;
                        }
                        break;
                    case 1972131363:
                        if (month2.equals("August")) {
                            nextMonth = "September";
                            break;
                        }
                        break;
                    case -199248958:
                        if (month2.equals("February")) {
                            nextMonth = "March";
                            break;
                        }
                        break;
                    case 43165376:
                        if (month2.equals("October")) {
                            nextMonth = "November";
                            break;
                        }
                        break;
                    case 626483269:
                        // Only December crosses a year boundary, so December of Y becomes January
                        // of Y+1.
                        if (month2.equals("December")) {
                            year2 = String.valueOf(int_year2 + 1);
                            nextMonth = "January";
                            break;
                        }
                        break;
                    case -162006966:
                        if (month2.equals("January")) {
                            nextMonth = "February";
                            break;
                        }
                        break;
                    case 2320440:
                        if (month2.equals("July")) {
                            nextMonth = "August";
                            break;
                        }
                        break;
                    case 2320482:
                        if (month2.equals("June")) {
                            nextMonth = "July";
                            break;
                        }
                        break;
                    case 74113571:
                        if (month2.equals("March")) {
                            nextMonth = "April";
                            break;
                        }
                        break;
                }
                activity.getThisMonthView().setText(nextMonth + ", " + year2);
                break;
            }
            case 3: {
                ExpenseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null field means the activity has not assigned this view yet, and the check
                // throws instead of continuing.
                View previousMonth = activity.tv_previous_month;
                if (previousMonth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tv_previous_month");
                    throw null;
                }
                // callOnClick runs that view's listener straight away, so this has the same effect
                // as the user tapping it.
                previousMonth.callOnClick();
                break;
            }
            case 4: {
                ExpenseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View nextMonth = activity.tv_next_month;
                if (nextMonth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tv_next_month");
                    throw null;
                }
                // Same as the branch above, but for the next-month view.
                nextMonth.callOnClick();
                break;
            }
            default: {
                ExpenseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes the shown month text unchanged under the key month_and_year.
                Intent intent = new Intent(activity, ExpenseSummaryActivity.class);
                intent.putExtra("month_and_year", activity.getThisMonthView().getText().toString());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
