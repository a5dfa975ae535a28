/*
 * Reacts to a finished child screen. When the result code is RESULT_OK, it reloads the entries for
 * the month shown on the expense screen, recomputes their running balances and installs a new
 * ExpenseAdapter on the list. Action 0 and every other action run the same reload, but only the
 * non-zero branch also signals a change through the new adapter's observable afterwards. Any other
 * result code leaves the screen unchanged.
 */
package app.renrivo.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import site.business.chishti_innovatives.renrivo.ExpenseActivity;

public final class ExpenseResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: zero or anything else.
     */
    public final int action;
    public final ExpenseActivity activity;

    public ExpenseResultCallback(ExpenseActivity expenseActivity, int action) {
        this.action = action;
        this.activity = expenseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.action;
        ExpenseActivity expenseActivity = this.activity;
        // The cast requires the launcher to deliver an ActivityResult.
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String month_and_year = expenseActivity.getThisMonthView().getText().toString();
                    expenseActivity.selectedMonth = StringsKt.substringBefore(month_and_year, ",", month_and_year);
                    expenseActivity.selectedYear = StringsKt.substringAfter(month_and_year, " ", month_and_year);
                    // The selected month and year are refreshed from the view text first, so the
                    // prefix built here matches what the user sees.
                    String my_date = expenseActivity.buildMonthPrefix(expenseActivity.selectedMonth, expenseActivity.selectedYear);
                    expenseActivity.expenseList = expenseActivity.getDb().getExpensesByDate("%" + my_date + "%");
                    // size is the last index. For an empty result it is -1, and the balance loop
                    // is skipped.
                    int size = expenseActivity.expenseList.size() - 1;
                    if (size >= 0) {
                        int index = size;
                        // running balance, carried from the last entry towards the first
                        while (true) {
                            Expense expense = (Expense) expenseActivity.expenseList.get(index);
                            // Take entries A, B, C where C has income 100, B has expense 30 and A
                            // has income 50. C becomes its loaded balance plus 100, that value is
                            // copied into B, B drops by 30, and A ends 50 above B, so the first
                            // entry carries the total. Only the last entry's loaded balance
                            // survives, because the others are overwritten before use.
                            expense.balance = ((Expense) expenseActivity.expenseList.get(index)).income - ((Expense) expenseActivity.expenseList.get(index)).expense + expense.balance;
                            if (index > 0) {
                                ((Expense) expenseActivity.expenseList.get(index - 1)).balance = ((Expense) expenseActivity.expenseList.get(index)).balance;
                            }
                            if (index == 0) {
                                break;
                            } else {
                                index--;
                            }
                        }
                    }
                    List list = expenseActivity.expenseList;
                    // A null field means the activity never set this launcher, and it throws
                    // before any adapter is built.
                    androidx.activity.result.ActivityResultLauncher launcher = expenseActivity.resultLauncherForEditExpense;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditExpense");
                        throw null;
                    }
                    // A new adapter replaces the old one rather than updating it in place.
                    expenseActivity.adapter = new ExpenseAdapter(list, launcher);
                    RecyclerView recyclerView = expenseActivity.getExpenseList();
                    recycler.ItemAdapter adapter = expenseActivity.getAdapter();
                    recyclerView.setAdapter(adapter);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(expenseActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String month_and_year2 = expenseActivity.getThisMonthView().getText().toString();
                    expenseActivity.selectedMonth = StringsKt.substringBefore(month_and_year2, ",", month_and_year2);
                    expenseActivity.selectedYear = StringsKt.substringAfter(month_and_year2, " ", month_and_year2);
                    String my_date2 = expenseActivity.buildMonthPrefix(expenseActivity.selectedMonth, expenseActivity.selectedYear);
                    expenseActivity.expenseList = expenseActivity.getDb().getExpensesByDate("%" + my_date2 + "%");
                    int size2 = expenseActivity.expenseList.size() - 1;
                    if (size2 >= 0) {
                        int index2 = size2;
                        while (true) {
                            Expense expense2 = (Expense) expenseActivity.expenseList.get(index2);
                            expense2.balance = ((Expense) expenseActivity.expenseList.get(index2)).income - ((Expense) expenseActivity.expenseList.get(index2)).expense + expense2.balance;
                            if (index2 > 0) {
                                ((Expense) expenseActivity.expenseList.get(index2 - 1)).balance = ((Expense) expenseActivity.expenseList.get(index2)).balance;
                            }
                            if (index2 == 0) {
                                break;
                            } else {
                                index2--;
                            }
                        }
                    }
                    List list2 = expenseActivity.expenseList;
                    androidx.activity.result.ActivityResultLauncher launcher2 = expenseActivity.resultLauncherForEditExpense;
                    if (launcher2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditExpense");
                        throw null;
                    }
                    expenseActivity.adapter = new ExpenseAdapter(list2, launcher2);
                    RecyclerView recyclerView2 = expenseActivity.getExpenseList();
                    recycler.ItemAdapter adapter2 = expenseActivity.getAdapter();
                    recyclerView2.setAdapter(adapter2);
                    // Only this branch signals a change, and it does so after the new adapter is
                    // attached.
                    expenseActivity.getAdapter().observable.notifyChanged();
                    break;
                }
                break;
        }
    }
}
