/*
 * Supplies an ItemTouchHelper callback for the expense screen, keeping the activity it was built
 * for.
 */
package app.renrivo.ui;

import site.business.chishti_innovatives.renrivo.ExpenseActivity;

public final class ExpenseStateHolder extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    public final ExpenseActivity activity;

    public ExpenseStateHolder(ExpenseActivity activity) {
        this.activity = activity;
        a = -1;
    }
}
