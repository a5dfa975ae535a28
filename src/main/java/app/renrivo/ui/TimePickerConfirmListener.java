/*
 * Applies a time picker dialog's selection to one of three screens. On confirm it takes each
 * NumberPicker's current value as an index into its display array and joins the hour, minute,
 * second and AM/PM strings as "hour:minute:second amPm". It then writes that string into the time
 * view of the target activity that the which code selects.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class TimePickerConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // which 0 targets BillsPayActivity, 1 targets ExpenseAddActivity and any other value
        // targets ExpenseEditActivity. target must really be that class, or the cast throws
        // ClassCastException.
        switch (which) {
            case 0: {
                BillsPayActivity activity = (BillsPayActivity) target;
                // getValue() is used directly as an array index, so each picker's value range must
                // stay within its array's bounds. Hour "09", minute "05", second "30" and "PM"
                // produce "09:05:30 PM".
                String amPm = amPmValues[amPmPicker.getValue()];
                String hour = hourValues[hourPicker.getValue()];
                // Minute and second read the same numberValues array through different pickers.
                String minute = numberValues[minutePicker.getValue()];
                String second = numberValues[secondPicker.getValue()];
                activity.getTvTime().setText(hour + ":" + minute + ":" + second + " " + amPm);
                return;
            }
            case 1: {
                ExpenseAddActivity activity = (ExpenseAddActivity) target;
                String amPm = amPmValues[amPmPicker.getValue()];
                String hour = hourValues[hourPicker.getValue()];
                String minute = numberValues[minutePicker.getValue()];
                String second = numberValues[secondPicker.getValue()];
                activity.tv_time.setText(hour + ":" + minute + ":" + second + " " + amPm);
                return;
            }
            default: {
                ExpenseEditActivity activity = (ExpenseEditActivity) target;
                String amPm = amPmValues[amPmPicker.getValue()];
                String hour = hourValues[hourPicker.getValue()];
                String minute = numberValues[minutePicker.getValue()];
                String second = numberValues[secondPicker.getValue()];
                activity.timeText.setText(hour + ":" + minute + ":" + second + " " + amPm);
                return;
            }
        }
    }
    /**
     * Selects the target activity type in onClick.
     */
    public final int which;
    public final String[] amPmValues;
    public final NumberPicker amPmPicker;
    public final String[] hourValues;
    public final NumberPicker hourPicker;
    public final String[] numberValues;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;
    public final AppCompatActivity target;

    /**
     * Each values array must be index-aligned with the picker passed beside it.
     */
    public TimePickerConfirmListener(String[] amPmValues, NumberPicker amPmPicker, String[] hourValues,
            NumberPicker hourPicker, String[] numberValues, NumberPicker minutePicker, NumberPicker secondPicker,
            AppCompatActivity target, int which) {
        this.which = which;
        this.amPmValues = amPmValues;
        this.amPmPicker = amPmPicker;
        this.hourValues = hourValues;
        this.hourPicker = hourPicker;
        this.numberValues = numberValues;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.target = target;
    }
}
