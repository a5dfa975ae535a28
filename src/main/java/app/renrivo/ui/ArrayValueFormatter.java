/*
 * Supplies NumberPicker labels by using the picker's integer value as an index into a fixed string
 * array. There are nine branches chosen by kind, and each one returns values[value] after a null
 * check. Kind changes only which array name the null check reports in its message, so every kind
 * yields the same label for the same value.
 */
package app.renrivo.ui;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;

public final class ArrayValueFormatter implements NumberPicker.Formatter {
    /**
     * Branch selector: 0 to 7 each have a case, and any other value, including a negative one,
     * takes the default branch, which behaves like 7.
     */
    public final int kind;
    /**
     * Labels indexed by picker value, so a picker whose range is 0..n needs at least n+1 entries
     * here; for example, a range of 0..23 needs 24 strings.
     */
    public final String[] values;

    public ArrayValueFormatter(int kind, String[] values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final String format(int value) {
        switch (kind) {
            case 0:
                String[] $hours_array = this.values;
                int i = BillsPayActivity.DEFAULT_FLAG;
                // The second argument is only the name used in the exception message; kinds 0, 3
                // and 6 report the hours array, and the rest report the numbers array.
                Intrinsics.checkNotNullParameter($hours_array, "$hours_array");
                return $hours_array[value];
            case 1:
                String[] $numbers_array = this.values;
                int i2 = BillsPayActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter($numbers_array, "$numbers_array");
                return $numbers_array[value];
            case 2:
                String[] $numbers_array2 = this.values;
                int i3 = BillsPayActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter($numbers_array2, "$numbers_array");
                return $numbers_array2[value];
            case 3:
                String[] $hours_array2 = this.values;
                int i4 = ExpenseAddActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter($hours_array2, "$hours_array");
                return $hours_array2[value];
            case 4:
                String[] $numbers_array3 = this.values;
                int i5 = ExpenseAddActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter($numbers_array3, "$numbers_array");
                return $numbers_array3[value];
            case 5:
                String[] $numbers_array4 = this.values;
                int i6 = ExpenseAddActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter($numbers_array4, "$numbers_array");
                return $numbers_array4[value];
            case 6:
                String[] $hours_array3 = this.values;
                int i7 = ExpenseEditActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter($hours_array3, "$hours_array");
                return $hours_array3[value];
            case 7:
                String[] $numbers_array5 = this.values;
                int i8 = ExpenseEditActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter($numbers_array5, "$numbers_array");
                return $numbers_array5[value];
            // Reached for kind 8 and above and for negative kinds, giving the same lookup as the
            // other branches.
            default:
                String[] $numbers_array6 = this.values;
                int i9 = ExpenseEditActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter($numbers_array6, "$numbers_array");
                return $numbers_array6[value];
        }
    }
}
