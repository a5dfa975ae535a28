/*
 * Handles taps on the add-expense screen by kind: switching between income and expense, choosing
 * date, time and receipt, cancelling and saving. Its static helpers are shared with the expense
 * edit and bill payment screens. Pickers here start from the date and time text on screen by
 * parsing it back with shown, and saving converts that text to stored form with setDateAndTime.
 * The text must therefore keep the patterns the pickers write.
 */
package app.renrivo.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import compat.AlertParams;
import dialogs.AlertDialogBuilder;
import androidx.appcompat.app.AppCompatActivity;
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;
import site.business.chishti_innovatives.renrivo.R;
import site.business.chishti_innovatives.renrivo.ViewImageActivity;

public final class ExpenseAddClickHandler implements View.OnClickListener {
    public final ExpenseAddActivity activity;
    public final int kind;

    public ExpenseAddClickHandler(ExpenseAddActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ExpenseAddActivity activity = this.activity;
        // Kinds 2 and 4, and any kind above 9 or below 0, reach the default branch and open the
        // date picker.
        switch (this.kind) {
            case 0: // expense
                // isIncome is read again at save to decide which amount field gets the value.
                activity.isIncome = false;
                setMode(activity.tv_income, activity.tv_expense, false);
                return;
            case 1: // time, written as "hh:mm:ss AM"
                showTimePicker(activity, activity.tv_time, 3, 1, 10);
                return;
            case 3: // income
                activity.isIncome = true;
                setMode(activity.tv_income, activity.tv_expense, true);
                return;
            case 5: // receipt from the gallery
                // The chosen image comes back through the activity's pickImageLauncher.
                activity.pickImageLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                return;
            case 6: { // delete receipt
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                AlertParams params = (AlertParams) builder.params;
                params.title = "Delete Photo";
                params.message = "Do you want to delete this photo ?";
                // YES hands the removal to ExpenseAddSettingsListener with kind 1; NO only closes
                // the dialog.
                builder.setPositiveButton("YES", new ExpenseAddSettingsListener(activity, 1));
                builder.setNegativeButton("NO", null);
                builder.show();
                return;
            }
            case 7: { // view receipt
                Intent intent = new Intent(activity, ViewImageActivity.class);
                intent.putExtra("image_name", activity.expense.receiptName);
                activity.startActivity(intent);
                return;
            }
            case 8: // cancel
                // The image file is removed if it is present, and the screen closes without
                // setting a result.
                if (activity.getImageFile().exists()) {
                    activity.getImageFile().delete();
                }
                activity.finish();
                return;
            case 9: { // save
                Expense expense = activity.expense;
                expense.expenseId = 0;
                try {
                    // Commas and spaces are stripped first, so "1,250.50" parses to 1250.5. Empty
                    // or other unreadable text lands in the catch, which focuses the field and
                    // saves nothing.
                    double amount = Double.parseDouble(activity.et_amount.getText().toString().replace(",", "").replace(" ", ""));
                    // Exactly one of income and expense gets the amount, and the other is set to
                    // 0.
                    expense.income = activity.isIncome ? amount : 0.0d;
                    expense.expense = activity.isIncome ? 0.0d : amount;
                } catch (NumberFormatException e) {
                    activity.et_amount.requestFocus();
                    Toast.makeText(activity.getApplicationContext(), "Please write amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                expense.type = activity.et_category.getText().toString();
                // Throws IllegalArgumentException if the date or time text no longer matches its
                // pattern.
                setDateAndTime(expense, activity.tv_date, activity.tv_time);
                expense.description = activity.et_description.getText().toString();
                activity.expense_dao.insertExpense(expense);
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                return;
            }
            default: { // 10: date, picker starts at the date shown
                Calendar shown = shown(activity.tv_date, "MMMM d, yyyy");
                new DatePickerDialog(activity, new DateSetListener(activity, 7), shown.get(Calendar.YEAR),
                        shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
            }
        }
    }

    /** Income or expense mode: the chosen side is drawn highlighted with yellow text. */
    public static void setMode(TextView incomeView, TextView expenseView, boolean income) {
        incomeView.setBackgroundResource(income ? R.drawable.rectangular_accent : R.drawable.rectangular);
        expenseView.setBackgroundResource(income ? R.drawable.rectangular_alt : R.drawable.rectangular_blue);
        incomeView.setTextColor(income ? Color.YELLOW : Color.WHITE);
        expenseView.setTextColor(income ? Color.WHITE : Color.YELLOW);
    }

    /** The shown "MMMM d, yyyy" and "hh:mm:ss AM" are stored as date yyyy-MM-dd, day name and time HH:mm:ss. */
    public static void setDateAndTime(Expense expense, TextView dateView, TextView timeView) {
        // For example, a shown time of "02:30:15 PM" is stored as "14:30:15". A shown date on day
        // 5 of March becomes a yyyy-MM-dd date with month 03 and day 05, together with the full
        // weekday name.
        Calendar date = shown(dateView, "MMMM d, yyyy");
        expense.date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getTime());
        expense.day = new SimpleDateFormat("EEEE", Locale.US).format(date.getTime());
        expense.time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(shown(timeView, "hh:mm:ss a").getTime());
    }

    /** The date or time a view shows, read back with the pattern it is written in. */
    public static Calendar shown(TextView view, String pattern) {
        // getInstance starts at the current moment, but setTime replaces it with the parsed value.
        // A parse failure is rethrown unchecked, so callers need no catch.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(view.getText().toString()));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return calendar;
    }

    /** Hour, minute, second and AM/PM pickers starting at the time shown; OK writes it back through TimePickerConfirmListener. */
    public static void showTimePicker(AppCompatActivity activity, TextView timeView, int formatterKind, int which, int dismissVariant) {
        String[] amPmArray = {"AM", "PM"};
        String[] hoursArray = new String[12];
        String[] numbersArray = new String[60];
        // hoursArray ends as "01" to "12" and numbersArray as "00" to "59", both zero-padded.
        for (int i = 0; i < 60; i++) {
            numbersArray[i] = String.format("%02d", i);
            if (i < 12) {
                hoursArray[i] = String.format("%02d", i + 1);
            }
        }
        Calendar time = shown(timeView, "hh:mm:ss a");
        // Calendar.HOUR counts 12 o'clock as 0, while index i of hoursArray shows i + 1, and
        // adding 11 modulo 12 maps between them. For example, 12 o'clock gives (0 + 11) % 12 = 11,
        // shown as "12", and 3 o'clock gives 2, shown as "03".
        NumberPicker hourPicker = picker(activity, hoursArray.length, (time.get(Calendar.HOUR) + 11) % 12);
        // Each picker's formatter gets its own kind: the base and the next two. The bases 3, 0 and
        // 6 passed from the add, payment and edit screens give the ranges 3 to 5, 0 to 2 and 6 to
        // 8.
        hourPicker.setFormatter(new ArrayValueFormatter(formatterKind, hoursArray));
        NumberPicker minutePicker = picker(activity, numbersArray.length, time.get(Calendar.MINUTE));
        minutePicker.setFormatter(new ArrayValueFormatter(formatterKind + 1, numbersArray));
        NumberPicker secondPicker = picker(activity, numbersArray.length, time.get(Calendar.SECOND));
        secondPicker.setFormatter(new ArrayValueFormatter(formatterKind + 2, numbersArray));
        // AM_PM is 0 for AM and 1 for PM, which matches the order of amPmArray.
        NumberPicker amPmPicker = picker(activity, amPmArray.length, time.get(Calendar.AM_PM));
        amPmPicker.setDisplayedValues(amPmArray);
        LinearLayout pickers = new LinearLayout(activity);
        pickers.setGravity(android.view.Gravity.CENTER);
        pickers.addView(hourPicker);
        pickers.addView(minutePicker);
        pickers.addView(secondPicker);
        pickers.addView(amPmPicker);
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        AlertParams params = (AlertParams) builder.params;
        params.title = "Select Time";
        params.view = pickers;
        builder.setPositiveButton("OK", new TimePickerConfirmListener(amPmArray, amPmPicker, hoursArray,
                hourPicker, numbersArray, minutePicker, secondPicker, activity, which));
        // Cancel hands dismissVariant to DialogDismissListener; the add, payment and edit screens
        // pass 10, 2 and 11.
        builder.setNegativeButton("Cancel", new DialogDismissListener(dismissVariant));
        builder.show();
    }

    /**
     * Builds a wrapping picker over indexes 0 to size - 1. The range is set before the value so
     * that the starting index falls inside it.
     */
    private static NumberPicker picker(AppCompatActivity activity, int size, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(size - 1);
        picker.setWrapSelectorWheel(true);
        picker.setValue(value);
        return picker;
    }
}
