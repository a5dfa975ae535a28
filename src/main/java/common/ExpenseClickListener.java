/*
 * Handles taps on the expense edit screen by kind, using the same static helpers as the add
 * screen. The kinds cover income or expense mode, the date and time pickers, picking, deleting and
 * viewing the receipt, cancel and save. Save checks the amount, rewrites the fields from the
 * screen and updates the stored expense, leaving its id as loaded.
 */
package common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

import app.renrivo.ui.DateSetListener;
import app.renrivo.ui.Expense;
import app.renrivo.ui.ExpenseAddClickHandler;
import app.renrivo.ui.ExpenseEditSettingsListener;
import compat.AlertParams;
import dialogs.AlertDialogBuilder;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;
import site.business.chishti_innovatives.renrivo.ViewImageActivity;

public final class ExpenseClickListener implements View.OnClickListener {
    public final ExpenseEditActivity activity;
    public final int kind;

    public ExpenseClickListener(ExpenseEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ExpenseEditActivity activity = this.activity;
        // Kinds 5 and 6, and any other value not listed, fall to the default branch and switch to
        // expense mode.
        switch (this.kind) {
            case 0: // income
                // isIncome decides at save which amount field receives the value.
                activity.isIncome = true;
                ExpenseAddClickHandler.setMode(activity.incomeText, activity.expenseText, true);
                return;
            case 1: { // date, picker starts at the date shown
                Calendar shown = ExpenseAddClickHandler.shown(activity.dateText, "MMMM d, yyyy");
                // DateSetListener kind 8 writes the picked date and weekday back into dateText and
                // weekdayText.
                new DatePickerDialog(activity, new DateSetListener(activity, 8), shown.get(Calendar.YEAR),
                        shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 2: // time, written as "hh:mm:ss AM"
                // Base formatter kind 6 gives this screen kinds 6 to 8; which is 2 and the dismiss
                // variant is 11.
                ExpenseAddClickHandler.showTimePicker(activity, activity.timeText, 6, 2, 11);
                return;
            case 3: // cancel
                // Closes without setting a result and leaves any receipt image as it is.
                activity.finish();
                return;
            case 4: { // save
                // Unlike the add screen, this one does not reset expenseId, so the expense keeps
                // the id it was loaded with.
                Expense expense = activity.expense;
                try {
                    // Commas and spaces are stripped, so "2 000" parses to 2000.0. Unreadable text
                    // focuses the field, shows a toast and saves nothing.
                    double amount = Double.parseDouble(activity.amountEdit.getText().toString().replace(",", "").replace(" ", ""));
                    expense.income = activity.isIncome ? amount : 0.0d;
                    // One of income and expense receives the amount, and the other is set to 0.
                    expense.expense = activity.isIncome ? 0.0d : amount;
                } catch (NumberFormatException e) {
                    activity.amountEdit.requestFocus();
                    Toast.makeText(activity.getApplicationContext(), "Please write amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                expense.type = activity.categoryEdit.getText().toString();
                // Throws IllegalArgumentException if the date or time text no longer parses.
                ExpenseAddClickHandler.setDateAndTime(expense, activity.dateText, activity.timeText);
                expense.description = activity.descriptionEdit.getText().toString();
                activity.getDatabase().updateExpense(expense);
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                return;
            }
            case 7: // receipt from the gallery
                // The picked image comes back through galleryLauncher.
                activity.galleryLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                return;
            case 8: { // delete receipt
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                AlertParams params = builder.params;
                params.title = "Delete Photo";
                params.message = "Do you want to delete this photo ?";
                // YES hands the removal to ExpenseEditSettingsListener with kind 2; NO only closes
                // the dialog.
                builder.setPositiveButton("YES", new ExpenseEditSettingsListener(activity, 2));
                builder.setNegativeButton("NO", null);
                builder.show();
                return;
            }
            case 9: { // view receipt
                Intent intent = new Intent(activity, ViewImageActivity.class);
                intent.putExtra("image_name", activity.expense.receiptName);
                activity.startActivity(intent);
                return;
            }
            default: // 10: expense
                activity.isIncome = false;
                ExpenseAddClickHandler.setMode(activity.incomeText, activity.expenseText, false);
        }
    }
}
