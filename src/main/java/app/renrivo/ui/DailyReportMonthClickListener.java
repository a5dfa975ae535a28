/*
 * Handles clicks on the daily bills report screen in one of three ways chosen by the action value:
 * 0 opens a month-and-year picker dialog, 1 steps the shown month back by one, and any other value
 * steps it forward by one. The stepping paths treat the select-month button's text, in the form
 * "Month, Year", as the current state. They parse it, compute the neighbouring month, write the
 * result to the activity's month and year fields and back to the button, then call loadTable. On
 * OK, the picker path leaves the update to MonthYearPickerListener, passed mode 1.
 */
package app.renrivo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

import compat.AlertParams;
import dialogs.AlertDialogBuilder;
import site.business.chishti_innovatives.renrivo.BillsReportDailyActivity;
import site.business.chishti_innovatives.renrivo.R;
import text.StringUtils;

/**
 * One instance is created per control, and the action fixed at construction decides which branch
 * of onClick runs on every click.
 */
public final class DailyReportMonthClickListener implements View.OnClickListener {
    /**
     * 0 shows the picker dialog, 1 moves one month back, and every other value, including negative
     * ones, moves one month forward.
     */
    public final int action;
    /**
     * The activity whose button text, month and year fields and table this listener reads and
     * updates.
     */
    public final BillsReportDailyActivity activity;

    public DailyReportMonthClickListener(BillsReportDailyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs on the UI thread for each click. The clicked view itself is not used, so the same
     * listener works for any control it is attached to.
     */
    @Override
    public final void onClick(View view) {
        String monthName;
        String yearText;
        switch (this.action) {
            case 0:
                // Let the user pick a month and a year
                BillsReportDailyActivity billsReportDailyActivity = this.activity;
                // The dialog is built against the activity so that it shows over that screen. Its
                // title and content view are set through the builder's params object rather than
                // through builder methods.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(billsReportDailyActivity);
                LayoutInflater layoutInflater = billsReportDailyActivity.getLayoutInflater();
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertParams.title = "Select Month";
                // The layout is inflated without a parent because the dialog, not the activity,
                // hosts the view once it is set as alertParams.view.
                View inflate = layoutInflater.inflate(R.layout.month_year_picker, null);
                NumberPicker monthPicker = (NumberPicker) inflate.findViewById(R.id.picker_month);
                NumberPicker yearPicker = (NumberPicker) inflate.findViewById(R.id.picker_year);
                Calendar instance = Calendar.getInstance();
                int currentYear = instance.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based (January is 0), which matches the picker's index
                // into monthNames set below, so the wheel opens on the current month.
                int currentMonth = instance.get(Calendar.MONTH);
                monthPicker.setMinValue(0);
                // The wheel holds indices 0 to monthNames.length - 1, and setDisplayedValues shows
                // the matching name for each index. With twelve names, the value is a month index
                // just like Calendar.MONTH.
                monthPicker.setMaxValue(billsReportDailyActivity.monthNames.length - 1);
                monthPicker.setWrapSelectorWheel(true);
                monthPicker.setDisplayedValues(billsReportDailyActivity.monthNames);
                monthPicker.setValue(currentMonth);
                // The year range spans a century either side of today. In 2025, for example, the
                // wheel runs from 1925 to 2125, and with wrapping on, scrolling past 2125 returns
                // to 1925.
                yearPicker.setMinValue(currentYear - 100);
                yearPicker.setMaxValue(currentYear + 100);
                yearPicker.setWrapSelectorWheel(true);
                yearPicker.setValue(currentYear);
                alertParams.view = inflate;
                // OK hands both pickers to MonthYearPickerListener with mode 1. Handling the
                // chosen values is left to that listener rather than done in this class.
                alertDialogBuilder.setPositiveButton("OK", new MonthYearPickerListener(billsReportDailyActivity, monthPicker, yearPicker, 1));
                // Cancel and OK use separate listener objects, each created fresh for every
                // dialog, so nothing from an earlier opening is reused.
                alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(3));
                alertDialogBuilder.show();
                return;
            case 1:
                // Step one month back; anything unrecognised falls back to January
                BillsReportDailyActivity billsReportDailyActivity2 = this.activity;
                // The current state is read from the button text, not from the activity's month
                // and year fields, so the two must stay in step. Each stepping branch below writes
                // both.
                String shownMonth = billsReportDailyActivity2.getSelectMonthButton().getText().toString();
                // For "March, 2024" the month part is "March", and the year part, taken after the
                // last space on the next line, is "2024".
                monthName = StringUtils.substringBefore(shownMonth, ",");
                yearText = StringUtils.substringAfterLast(shownMonth, " ");
                // Integer.parseInt throws NumberFormatException when the year part is not a whole
                // number. It runs before any field is touched, so a malformed button text aborts
                // the click with nothing changed, even though only the January case needs the
                // number.
                int yearNumber = Integer.parseInt(yearText);
                // This starting value is what an unmatched name ends with. The year text is left
                // as read in that case, so "Foo, 2024" becomes "January, 2024".
                String previousMonth = "January";
                // The switch on the string's hash picks a candidate case and the equals check
                // confirms it. A different string with the same hash therefore falls through with
                // previousMonth still set to January.
                switch (monthName.hashCode()) {
                    case -199248958:
                        if (monthName.equals("February")) {
                            previousMonth = "January";
                            break;
                        }
                        break;
                    case -162006966:
                        if (monthName.equals("January")) {
                            // Only January crosses a year boundary: for "January, 2024",
                            // yearNumber 2024 minus one gives 2023, so the button becomes
                            // "December, 2023".
                            yearText = String.valueOf(yearNumber - 1);
                            previousMonth = "December";
                            break;
                        }
                        break;
                    case -25881423:
                        if (monthName.equals("September")) {
                            previousMonth = "August";
                            break;
                        }
                        break;
                    case 77125:
                        if (monthName.equals("May")) {
                            previousMonth = "April";
                            break;
                        }
                        break;
                    case 2320440:
                        if (monthName.equals("July")) {
                            previousMonth = "June";
                            break;
                        }
                        break;
                    case 2320482:
                        if (monthName.equals("June")) {
                            previousMonth = "May";
                            break;
                        }
                        break;
                    case 43165376:
                        if (monthName.equals("October")) {
                            previousMonth = "September";
                            break;
                        }
                        break;
                    case 63478374:
                        if (monthName.equals("April")) {
                            previousMonth = "March";
                            break;
                        }
                        break;
                    case 74113571:
                        if (monthName.equals("March")) {
                            previousMonth = "February";
                            break;
                        }
                        break;
                    case 626483269:
                        if (monthName.equals("December")) {
                            previousMonth = "November";
                            break;
                        }
                        break;
                    case 1703773522:
                        if (monthName.equals("November")) {
                            previousMonth = "October";
                            break;
                        }
                        break;
                    case 1972131363:
                        if (monthName.equals("August")) {
                            previousMonth = "July";
                            break;
                        }
                        break;
                }
                // The fields and the button text are written together so that the next click,
                // which parses the button, agrees with the stored month and year.
                billsReportDailyActivity2.month = previousMonth;
                billsReportDailyActivity2.year = yearText;
                billsReportDailyActivity2.getSelectMonthButton().setText(previousMonth + ", " + yearText);
                // Called last, so the reload happens only once every update above is in place.
                billsReportDailyActivity2.loadTable();
                return;
            default:
                // Step one month forward; anything unrecognised falls back to January
                BillsReportDailyActivity billsReportDailyActivity3 = this.activity;
                String shownMonth2 = billsReportDailyActivity3.getSelectMonthButton().getText().toString();
                monthName = StringUtils.substringBefore(shownMonth2, ",");
                yearText = StringUtils.substringAfterLast(shownMonth2, " ");
                // This is the same parse as in the back-step: a non-numeric year throws here
                // before any change, although the number is needed only when December rolls over.
                int nextYearNumber = Integer.parseInt(yearText);
                String nextMonth;
                // Unlike the back-step, every branch here assigns nextMonth explicitly. This
                // includes hash matches whose equals check fails and the default for hashes that
                // match no month, each giving January with the year unchanged.
                switch (monthName.hashCode()) {
                    case -199248958:
                        if (monthName.equals("February")) {
                            nextMonth = "March";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case -162006966:
                        if (monthName.equals("January")) {
                            nextMonth = "February";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case -25881423:
                        if (monthName.equals("September")) {
                            nextMonth = "October";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 77125:
                        if (monthName.equals("May")) {
                            nextMonth = "June";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 2320440:
                        if (monthName.equals("July")) {
                            nextMonth = "August";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 2320482:
                        if (monthName.equals("June")) {
                            nextMonth = "July";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 43165376:
                        if (monthName.equals("October")) {
                            nextMonth = "November";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 63478374:
                        if (monthName.equals("April")) {
                            nextMonth = "May";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 74113571:
                        if (monthName.equals("March")) {
                            nextMonth = "April";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 626483269:
                        if (monthName.equals("December")) {
                            // December is the only forward step that changes the year: "December,
                            // 2024" becomes "January, 2025".
                            yearText = String.valueOf(nextYearNumber + 1);
                            nextMonth = "January";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 1703773522:
                        if (monthName.equals("November")) {
                            nextMonth = "December";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    case 1972131363:
                        if (monthName.equals("August")) {
                            nextMonth = "September";
                            break;
                        }
                        nextMonth = "January";
                        break;
                    default:
                        nextMonth = "January";
                        break;
                }
                // The updates follow the same order as in the back-step: fields first, then the
                // button text "Month, Year", then loadTable.
                billsReportDailyActivity3.month = nextMonth;
                billsReportDailyActivity3.year = yearText;
                billsReportDailyActivity3.getSelectMonthButton().setText(nextMonth + ", " + yearText);
                billsReportDailyActivity3.loadTable();
                return;
        }
    }
}
