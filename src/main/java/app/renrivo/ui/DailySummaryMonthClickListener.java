/*
 * Drives the month controls of the daily summary report, switching on the action value fixed at
 * construction: 0 opens a dialog with month and year wheels, 1 moves the shown month one step
 * earlier, and any other value moves it one step later. A step works from the select-month
 * button's "Month, Year" text rather than from stored fields, so the button text carries the state
 * between clicks. After computing the neighbouring month, it stores month and year on the
 * activity, rebuilds the button text from those fields and calls loadTable. A confirmed dialog
 * choice is passed to MonthYearPickerListener with mode 2.
 */
package app.renrivo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

import compat.AlertParams;
import dialogs.AlertDialogBuilder;
import site.business.chishti_innovatives.renrivo.BillsReportDailySummaryActivity;
import site.business.chishti_innovatives.renrivo.R;
import text.StringUtils;

/**
 * Each instance serves one behaviour, fixed by the action passed in. The activity reference is the
 * only other state it holds.
 */
public final class DailySummaryMonthClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the picker, 1 steps back, and anything else steps
     * forward, including negative or large values.
     */
    public final int action;
    /**
     * The summary activity whose monthNames, month and year fields, select-month button and
     * loadTable this listener uses.
     */
    public final BillsReportDailySummaryActivity activity;

    public DailySummaryMonthClickListener(BillsReportDailySummaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; everything needed comes from the stored activity and action.
     */
    @Override
    public final void onClick(View view) {
        String monthName;
        switch (this.action) {
            case 0:
                // Let the user pick a month and a year
                BillsReportDailySummaryActivity billsReportDailySummaryActivity = this.activity;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(billsReportDailySummaryActivity);
                LayoutInflater layoutInflater = billsReportDailySummaryActivity.getLayoutInflater();
                // The title and the custom content view are set through this params object. The
                // cast assumes the builder's params are an AlertParams.
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertParams.title = "Select Month";
                View inflate = layoutInflater.inflate(R.layout.month_year_picker, null);
                NumberPicker monthPicker = (NumberPicker) inflate.findViewById(R.id.picker_month);
                NumberPicker yearPicker = (NumberPicker) inflate.findViewById(R.id.picker_year);
                Calendar instance = Calendar.getInstance();
                int currentYear = instance.get(Calendar.YEAR);
                // Calendar gives a zero-based month, for example 0 for January and 11 for
                // December, which is used directly as the index into the month wheel.
                int currentMonth = instance.get(Calendar.MONTH);
                monthPicker.setMinValue(0);
                // Wheel values are indices into monthNames, and setDisplayedValues shows each
                // index as its name, so a chosen value maps back to a name by that index.
                monthPicker.setMaxValue(billsReportDailySummaryActivity.monthNames.length - 1);
                monthPicker.setWrapSelectorWheel(true);
                monthPicker.setDisplayedValues(billsReportDailySummaryActivity.monthNames);
                monthPicker.setValue(currentMonth);
                // A window of one hundred years either way around the current year, wrapping at
                // both ends. In 2025, for example, it runs from 1925 to 2125.
                yearPicker.setMinValue(currentYear - 100);
                yearPicker.setMaxValue(currentYear + 100);
                yearPicker.setWrapSelectorWheel(true);
                yearPicker.setValue(currentYear);
                alertParams.view = inflate;
                // The chosen values are handled by MonthYearPickerListener, which is given both
                // pickers and mode 2. This class does not read them.
                alertDialogBuilder.setPositiveButton("OK", new MonthYearPickerListener(billsReportDailySummaryActivity, monthPicker, yearPicker, 2));
                alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(4));
                alertDialogBuilder.show();
                return;
            case 1:
                // Step one month back; anything unrecognised falls back to January
                BillsReportDailySummaryActivity billsReportDailySummaryActivity2 = this.activity;
                // The displayed text, for example "October, 2023", is the source of truth for
                // stepping. The activity's month and year fields are not consulted before the
                // step.
                String shownMonth = billsReportDailySummaryActivity2.getSelectMonthButton().getText().toString();
                monthName = StringUtils.substringBefore(shownMonth, ",");
                // The year is whatever follows the last space, so "October, 2023" gives "2023".
                String yearText = StringUtils.substringAfterLast(shownMonth, " ");
                // parseInt throws NumberFormatException for a non-numeric year, which ends the
                // click before the month or year fields change.
                int yearNumber = Integer.parseInt(yearText);
                // This is the result when no case confirms a match. The year stays as read, so an
                // unknown name moves to January of the same year rather than going back.
                String previousMonth = "January";
                // Dispatch is based on the month name's hash, and each case rechecks the name with
                // equals. A hash hit that fails the check breaks out and leaves January.
                switch (monthName.hashCode()) {
                    case -199248958:
                        if (monthName.equals("February")) {
                            previousMonth = "January";
                            break;
                        }
                        break;
                    case -162006966:
                        if (monthName.equals("January")) {
                            // Stepping back from January is the one case that lowers the year:
                            // "January, 2024" becomes "December, 2023".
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
                billsReportDailySummaryActivity2.month = previousMonth;
                billsReportDailySummaryActivity2.year = yearText;
                // The button text is rebuilt from the fields just written. This gives the same
                // "Month, Year" shape that the next click splits at the comma and at the last
                // space.
                billsReportDailySummaryActivity2.getSelectMonthButton().setText(billsReportDailySummaryActivity2.month + ", " + billsReportDailySummaryActivity2.year);
                // The reload comes last, after the fields and the button text hold the new month.
                billsReportDailySummaryActivity2.loadTable();
                return;
            default:
                // Step one month forward; anything unrecognised falls back to January
                BillsReportDailySummaryActivity billsReportDailySummaryActivity3 = this.activity;
                String shownMonth2 = billsReportDailySummaryActivity3.getSelectMonthButton().getText().toString();
                monthName = StringUtils.substringBefore(shownMonth2, ",");
                // Kept in its own variable, which is replaced only in the December case below.
                String nextYearText = StringUtils.substringAfterLast(shownMonth2, " ");
                // Parsed up front for every forward step, so a bad year throws even for months
                // that never use the number.
                int nextYearNumber = Integer.parseInt(nextYearText);
                String nextMonth;
                // Every path through this switch assigns nextMonth, with January used for a failed
                // equals check or an unknown hash, so the value is always set when used below.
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
                            // Rolling forward from December adds one year: "December, 2024"
                            // becomes "January, 2025".
                            nextYearText = String.valueOf(nextYearNumber + 1);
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
                billsReportDailySummaryActivity3.month = nextMonth;
                billsReportDailySummaryActivity3.year = nextYearText;
                // This is the same round trip as in the back-step: the text written here is what
                // the next click splits into month and year.
                billsReportDailySummaryActivity3.getSelectMonthButton().setText(billsReportDailySummaryActivity3.month + ", " + billsReportDailySummaryActivity3.year);
                billsReportDailySummaryActivity3.loadTable();
                return;
        }
    }
}
