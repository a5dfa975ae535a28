/*
 * Applies the choice from a month and year picker dialog to one of two screens, selected by
 * variant. Variant 0 treats the activity as BillsGenerateActivity and sets selectedMonth and
 * selectedYear. Any other value treats it as BillsSearchActivity and sets searchMonth and
 * searchYear. In both, the month name is looked up by the month picker's value, the button label
 * becomes "Month, Year", and the next step's button is enabled, so choosing a due date or
 * searching becomes possible only after a month is picked.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import site.business.chishti_innovatives.renrivo.BillsGenerateActivity;
import site.business.chishti_innovatives.renrivo.BillsSearchActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class MonthPickerConfirmListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final AppCompatActivity activity;
    public final String[] monthNames;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    public MonthPickerConfirmListener(AppCompatActivity activityRef, String[] monthNames, NumberPicker monthPicker, NumberPicker yearPicker, int variant) {
        this.variant = variant;
        this.activity = activityRef;
        this.monthNames = monthNames;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                int i2 = BillsGenerateActivity.REQUEST_CODE;
                // The cast throws ClassCastException if variant 0 is paired with a different
                // activity.
                BillsGenerateActivity generateActivity = (BillsGenerateActivity) this.activity;
                Intrinsics.checkNotNullParameter(generateActivity, "this$0");
                Intrinsics.checkNotNullParameter(this.monthNames, "$month_names");
                // The picker value is used as an index, so its range must stay within monthNames;
                // with the generate screen's range 0..11 and twelve names, value 2 gives March.
                generateActivity.selectedMonth = this.monthNames[this.monthPicker.getValue()];
                // The year is stored as the picker's integer in decimal, value N becoming "N",
                // which BillsGenerateClickListener later parses back with parseInt.
                String selectedYear = String.valueOf(this.yearPicker.getValue());
                generateActivity.selectedYear = selectedYear;
                TextView textView = generateActivity.btnSelectMonth;
                // A null view means that lateinit button was never set, and Kotlin's
                // uninitialized-property exception is thrown naming the missing view.
                if (textView != null) {
                    textView.setText(generateActivity.selectedMonth + ", " + selectedYear);
                    View view = generateActivity.btnSelectDueDate;
                    if (view != null) {
                        view.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_select_due_date");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("btn_select_month");
                throw null;
            default:
                int i3 = BillsSearchActivity.defaultValue;
                BillsSearchActivity searchActivity = (BillsSearchActivity) this.activity;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(this.monthNames, "$month_names");
                searchActivity.searchMonth = this.monthNames[this.monthPicker.getValue()];
                String searchYear = String.valueOf(this.yearPicker.getValue());
                searchActivity.searchYear = searchYear;
                TextView textView2 = searchActivity.selectMonthButton;
                if (textView2 != null) {
                    textView2.setText(searchActivity.searchMonth + ", " + searchYear);
                    View view2 = searchActivity.searchButton;
                    if (view2 != null) {
                        view2.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_search");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("btn_select_month");
                throw null;
        }
    }
}
