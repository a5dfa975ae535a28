package app.renrivo.ui;

import site.business.chishti_innovatives.renrivo.ExpenseActivity;

public final class ExpenseStateHolder extends h0.r_2 {

    public final ExpenseActivity activity;

    public ExpenseStateHolder(ExpenseActivity activity) {
        this.activity = activity;
        a = -1;
    }
}
