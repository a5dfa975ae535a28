/*
 * Handles the year controls of the monthly bills report: action 0 opens a dialog with a single
 * year wheel, 1 lowers the selected year by one, and any other value raises it by one. The steps
 * change the activity's selectedYear directly, show it on the select-year button and call
 * populateTable. In the dialog path, DialogOkClickListener in mode 0 performs that same update
 * when OK is pressed.
 */
package app.renrivo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

import compat.AlertParams;
import dialogs.AlertDialogBuilder;
import site.business.chishti_innovatives.renrivo.BillsReportMonthlyActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class MonthlyReportYearClickListener implements View.OnClickListener {
    public final int action;
    public final BillsReportMonthlyActivity activity;

    public MonthlyReportYearClickListener(BillsReportMonthlyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Let the user pick a year
                BillsReportMonthlyActivity billsReportMonthlyActivity = this.activity;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(billsReportMonthlyActivity);
                LayoutInflater layoutInflater = billsReportMonthlyActivity.getLayoutInflater();
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertParams.title = "Select Year";
                View inflate = layoutInflater.inflate(R.layout.month_year_picker, null);
                inflate.findViewById(R.id.picker_month).setVisibility(View.GONE); // only the year is read
                NumberPicker yearPicker = (NumberPicker) inflate.findViewById(R.id.picker_year);
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                // A century either way around today, for example 1925 to 2125 in 2025. Wrapping
                // lets the wheel pass from one end to the other.
                yearPicker.setMinValue(currentYear - 100);
                yearPicker.setMaxValue(currentYear + 100);
                yearPicker.setWrapSelectorWheel(true);
                yearPicker.setValue(currentYear);
                alertParams.view = inflate;
                // DialogOkClickListener in mode 0 expects the activity first and the picker
                // second, which matches this argument order.
                alertDialogBuilder.setPositiveButton("OK", new DialogOkClickListener(billsReportMonthlyActivity, yearPicker, 0));
                alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(5));
                alertDialogBuilder.show();
                return;
            case 1:
                BillsReportMonthlyActivity billsReportMonthlyActivity2 = this.activity;
                // Arrow steps are not held to the picker's range, so repeated clicks can move
                // selectedYear past either end of it. The button text and table follow whatever
                // value results.
                billsReportMonthlyActivity2.selectedYear--;
                billsReportMonthlyActivity2.getSelectYearButton().setText(String.valueOf(billsReportMonthlyActivity2.selectedYear));
                billsReportMonthlyActivity2.populateTable();
                return;
            default:
                BillsReportMonthlyActivity billsReportMonthlyActivity3 = this.activity;
                // Mirrors the step above, moving one year later.
                billsReportMonthlyActivity3.selectedYear++;
                billsReportMonthlyActivity3.getSelectYearButton().setText(String.valueOf(billsReportMonthlyActivity3.selectedYear));
                billsReportMonthlyActivity3.populateTable();
                return;
        }
    }
}
