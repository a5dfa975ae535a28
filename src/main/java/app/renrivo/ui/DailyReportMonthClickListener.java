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

public final class DailyReportMonthClickListener implements View.OnClickListener {
    public final int action;
    public final BillsReportDailyActivity activity;

    public DailyReportMonthClickListener(BillsReportDailyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        String str2;
        switch (this.action) {
            case 0:
                // Let the user pick a month and a year
                BillsReportDailyActivity billsReportDailyActivity = this.activity;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(billsReportDailyActivity);
                LayoutInflater layoutInflater = billsReportDailyActivity.getLayoutInflater();
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertParams.title = "Select Month";
                View inflate = layoutInflater.inflate(R.layout.month_year_picker, null);
                NumberPicker numberPicker = (NumberPicker) inflate.findViewById(R.id.picker_month);
                NumberPicker numberPicker2 = (NumberPicker) inflate.findViewById(R.id.picker_year);
                Calendar instance = Calendar.getInstance();
                int i2 = instance.get(1);
                int i3 = instance.get(2);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(billsReportDailyActivity.monthNames.length - 1);
                numberPicker.setWrapSelectorWheel(true);
                numberPicker.setDisplayedValues(billsReportDailyActivity.monthNames);
                numberPicker.setValue(i3);
                numberPicker2.setMinValue(i2 - 100);
                numberPicker2.setMaxValue(i2 + 100);
                numberPicker2.setWrapSelectorWheel(true);
                numberPicker2.setValue(i2);
                alertParams.view = inflate;
                alertDialogBuilder.setPositiveButton("OK", new MonthYearPickerListener(billsReportDailyActivity, numberPicker, numberPicker2, 1));
                alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(3));
                alertDialogBuilder.show();
                return;
            case 1:
                // Step one month back; anything unrecognised falls back to January
                BillsReportDailyActivity billsReportDailyActivity2 = this.activity;
                String charSequence = billsReportDailyActivity2.getSelectMonthButton().getText().toString();
                str = StringUtils.substringBefore(charSequence, ",");
                str2 = StringUtils.substringAfterLast(charSequence, " ");
                int parseInt = Integer.parseInt(str2);
                String str3 = "January";
                switch (str.hashCode()) {
                    case -199248958:
                        if (str.equals("February")) {
                            str3 = "January";
                            break;
                        }
                        break;
                    case -162006966:
                        if (str.equals("January")) {
                            str2 = String.valueOf(parseInt - 1);
                            str3 = "December";
                            break;
                        }
                        break;
                    case -25881423:
                        if (str.equals("September")) {
                            str3 = "August";
                            break;
                        }
                        break;
                    case 77125:
                        if (str.equals("May")) {
                            str3 = "April";
                            break;
                        }
                        break;
                    case 2320440:
                        if (str.equals("July")) {
                            str3 = "June";
                            break;
                        }
                        break;
                    case 2320482:
                        if (str.equals("June")) {
                            str3 = "May";
                            break;
                        }
                        break;
                    case 43165376:
                        if (str.equals("October")) {
                            str3 = "September";
                            break;
                        }
                        break;
                    case 63478374:
                        if (str.equals("April")) {
                            str3 = "March";
                            break;
                        }
                        break;
                    case 74113571:
                        if (str.equals("March")) {
                            str3 = "February";
                            break;
                        }
                        break;
                    case 626483269:
                        if (str.equals("December")) {
                            str3 = "November";
                            break;
                        }
                        break;
                    case 1703773522:
                        if (str.equals("November")) {
                            str3 = "October";
                            break;
                        }
                        break;
                    case 1972131363:
                        if (str.equals("August")) {
                            str3 = "July";
                            break;
                        }
                        break;
                }
                billsReportDailyActivity2.month = str3;
                billsReportDailyActivity2.year = str2;
                billsReportDailyActivity2.getSelectMonthButton().setText(str3 + ", " + str2);
                billsReportDailyActivity2.loadTable();
                return;
            default:
                // Step one month forward; anything unrecognised falls back to January
                BillsReportDailyActivity billsReportDailyActivity3 = this.activity;
                String charSequence2 = billsReportDailyActivity3.getSelectMonthButton().getText().toString();
                str = StringUtils.substringBefore(charSequence2, ",");
                str2 = StringUtils.substringAfterLast(charSequence2, " ");
                int parseInt2 = Integer.parseInt(str2);
                String str4;
                switch (str.hashCode()) {
                    case -199248958:
                        if (str.equals("February")) {
                            str4 = "March";
                            break;
                        }
                        str4 = "January";
                        break;
                    case -162006966:
                        if (str.equals("January")) {
                            str4 = "February";
                            break;
                        }
                        str4 = "January";
                        break;
                    case -25881423:
                        if (str.equals("September")) {
                            str4 = "October";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 77125:
                        if (str.equals("May")) {
                            str4 = "June";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 2320440:
                        if (str.equals("July")) {
                            str4 = "August";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 2320482:
                        if (str.equals("June")) {
                            str4 = "July";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 43165376:
                        if (str.equals("October")) {
                            str4 = "November";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 63478374:
                        if (str.equals("April")) {
                            str4 = "May";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 74113571:
                        if (str.equals("March")) {
                            str4 = "April";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 626483269:
                        if (str.equals("December")) {
                            str2 = String.valueOf(parseInt2 + 1);
                            str4 = "January";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 1703773522:
                        if (str.equals("November")) {
                            str4 = "December";
                            break;
                        }
                        str4 = "January";
                        break;
                    case 1972131363:
                        if (str.equals("August")) {
                            str4 = "September";
                            break;
                        }
                        str4 = "January";
                        break;
                    default:
                        str4 = "January";
                        break;
                }
                billsReportDailyActivity3.month = str4;
                billsReportDailyActivity3.year = str2;
                billsReportDailyActivity3.getSelectMonthButton().setText(str4 + ", " + str2);
                billsReportDailyActivity3.loadTable();
                return;
        }
    }
}
