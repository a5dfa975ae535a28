/*
 * Receives the date picked in a picker dialog and writes it into the screen that opened it, chosen
 * by kind. Most kinds only show the date as text. The bills kinds also store it and enable their
 * generate button, the payment kind keeps year, month and day as numbers, and the expense kinds
 * add the weekday. The activity passed in must be the type that its kind casts to.
 */
package app.renrivo.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import site.business.chishti_innovatives.renrivo.BillsGenerateActivity;
import site.business.chishti_innovatives.renrivo.BillsGenerateSingleActivity;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.CustomerAddActivity;
import site.business.chishti_innovatives.renrivo.CustomerEditActivity;
import site.business.chishti_innovatives.renrivo.EmployeeAddActivity;
import site.business.chishti_innovatives.renrivo.EmployeeEditActivity;
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Indexed by the picker's month, which counts from 0, so 0 gives January and 11 gives
     * December.
     */
    public static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    public final int kind;
    public final Activity activity;

    public DateSetListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The picked date is shown as "MonthName d, yyyy", the form the edit screens parse back.
        String date = MONTHS[month] + " " + day + ", " + year;
        // Kinds above 8 or below 0 match no case and change nothing.
        switch (this.kind) {
            case 0: // bills due date: kept for the bills, and only then can they be generated
                BillsGenerateActivity generateActivity = (BillsGenerateActivity) this.activity;
                generateActivity.selectedDueDate = date;
                generateActivity.btnSelectDueDate.setText(date);
                generateActivity.btnBillsGenerate.setEnabled(true);
                return;
            case 1:
                BillsGenerateSingleActivity singleActivity = (BillsGenerateSingleActivity) this.activity;
                // The single bill keeps the date in its own dueDate field, as text.
                singleActivity.bill.dueDate = date;
                singleActivity.getBtnSelectDueDate().setText(date);
                singleActivity.getBtnGenerateBill().setEnabled(true);
                return;
            case 2: // payment date, month counted from 1 as the reports read it
                BillsPayActivity payActivity = (BillsPayActivity) this.activity;
                payActivity.selectedYear = year;
                payActivity.selectedMonth = month + 1;
                payActivity.selectedDay = day;
                // Calendar.set changes only year, month and day and leaves the current time of
                // day; only the date part is formatted below.
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, day);
                // Nine E letters give the full weekday name, so the label reads weekday, month
                // name, day and year.
                payActivity.getTvDate().setText(new SimpleDateFormat("EEEEEEEEE, MMMM d, yyyy", Locale.US).format(picked.getTime()));
                return;
            // Kinds 3 to 6 only set the date-of-birth button text on the add and edit screens for
            // customers and employees.
            case 3:
                ((CustomerAddActivity) this.activity).dobButton.setText(date);
                return;
            case 4:
                ((CustomerEditActivity) this.activity).btn_dob.setText(date);
                return;
            case 5:
                ((EmployeeAddActivity) this.activity).dobButton.setText(date);
                return;
            case 6:
                ((EmployeeEditActivity) this.activity).dobButton.setText(date);
                return;
            case 7: // expense date with its weekday, read back on save
            case 8: {
                // The picker's 0-based month goes straight into Calendar, which also counts months
                // from 0.
                Calendar pickedDate = Calendar.getInstance();
                pickedDate.set(year, month, day);
                // EEE gives the short weekday name, followed by two spaces.
                String weekday = new SimpleDateFormat("EEE", Locale.US).format(pickedDate.getTime()) + "  ";
                // Kind 7 writes to the add screen and kind 8 to the edit screen.
                if (this.kind == 7) {
                    ((ExpenseAddActivity) this.activity).tv_date.setText(date);
                    ((ExpenseAddActivity) this.activity).tv_weekday.setText(weekday);
                } else {
                    ((ExpenseEditActivity) this.activity).dateText.setText(date);
                    ((ExpenseEditActivity) this.activity).weekdayText.setText(weekday);
                }
                return;
            }
        }
    }
}
