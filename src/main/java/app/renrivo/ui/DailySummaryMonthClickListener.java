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

public final class DailySummaryMonthClickListener implements View.OnClickListener {
    public final int action;
    public final BillsReportDailySummaryActivity activity;

    public DailySummaryMonthClickListener(BillsReportDailySummaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0:
                // Let the user pick a month and a year
                BillsReportDailySummaryActivity billsReportDailySummaryActivity = this.activity;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(billsReportDailySummaryActivity);
                LayoutInflater layoutInflater = billsReportDailySummaryActivity.getLayoutInflater();
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertParams.title = "Select Month";
                View inflate = layoutInflater.inflate(R.layout.month_year_picker, null);
                NumberPicker numberPicker = (NumberPicker) inflate.findViewById(R.id.picker_month);
                NumberPicker numberPicker2 = (NumberPicker) inflate.findViewById(R.id.picker_year);
                Calendar instance = Calendar.getInstance();
                int i2 = instance.get(1);
                int i3 = instance.get(2);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(billsReportDailySummaryActivity.monthNames.length - 1);
                numberPicker.setWrapSelectorWheel(true);
                numberPicker.setDisplayedValues(billsReportDailySummaryActivity.monthNames);
                numberPicker.setValue(i3);
                numberPicker2.setMinValue(i2 - 100);
                numberPicker2.setMaxValue(i2 + 100);
                numberPicker2.setWrapSelectorWheel(true);
                numberPicker2.setValue(i2);
                alertParams.view = inflate;
                alertDialogBuilder.setPositiveButton("OK", new MonthYearPickerListener(billsReportDailySummaryActivity, numberPicker, numberPicker2, 2));
                alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(4));
                alertDialogBuilder.show();
                return;
            case 1:
                // Step one month back; anything unrecognised falls back to January
                BillsReportDailySummaryActivity billsReportDailySummaryActivity2 = this.activity;
                String charSequence = billsReportDailySummaryActivity2.getSelectMonthButton().getText().toString();
                str = StringUtils.substringBefore(charSequence, ",");
                String str2 = StringUtils.substringAfterLast(charSequence, " ");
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
                billsReportDailySummaryActivity2.month = str3;
                billsReportDailySummaryActivity2.year = str2;
                billsReportDailySummaryActivity2.getSelectMonthButton().setText(billsReportDailySummaryActivity2.month + ", " + billsReportDailySummaryActivity2.year);
                billsReportDailySummaryActivity2.loadTable();
                return;
            default:
                // Step one month forward; anything unrecognised falls back to January
                BillsReportDailySummaryActivity billsReportDailySummaryActivity3 = this.activity;
                String charSequence2 = billsReportDailySummaryActivity3.getSelectMonthButton().getText().toString();
                str = StringUtils.substringBefore(charSequence2, ",");
                String str4 = StringUtils.substringAfterLast(charSequence2, " ");
                int parseInt2 = Integer.parseInt(str4);
                String str5;
                switch (str.hashCode()) {
                    case -199248958:
                        if (str.equals("February")) {
                            str5 = "March";
                            break;
                        }
                        str5 = "January";
                        break;
                    case -162006966:
                        if (str.equals("January")) {
                            str5 = "February";
                            break;
                        }
                        str5 = "January";
                        break;
                    case -25881423:
                        if (str.equals("September")) {
                            str5 = "October";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 77125:
                        if (str.equals("May")) {
                            str5 = "June";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 2320440:
                        if (str.equals("July")) {
                            str5 = "August";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 2320482:
                        if (str.equals("June")) {
                            str5 = "July";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 43165376:
                        if (str.equals("October")) {
                            str5 = "November";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 63478374:
                        if (str.equals("April")) {
                            str5 = "May";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 74113571:
                        if (str.equals("March")) {
                            str5 = "April";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 626483269:
                        if (str.equals("December")) {
                            str4 = String.valueOf(parseInt2 + 1);
                            str5 = "January";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 1703773522:
                        if (str.equals("November")) {
                            str5 = "December";
                            break;
                        }
                        str5 = "January";
                        break;
                    case 1972131363:
                        if (str.equals("August")) {
                            str5 = "September";
                            break;
                        }
                        str5 = "January";
                        break;
                    default:
                        str5 = "January";
                        break;
                }
                billsReportDailySummaryActivity3.month = str5;
                billsReportDailySummaryActivity3.year = str4;
                billsReportDailySummaryActivity3.getSelectMonthButton().setText(billsReportDailySummaryActivity3.month + ", " + billsReportDailySummaryActivity3.year);
                billsReportDailySummaryActivity3.loadTable();
                return;
        }
    }
}
