/*
 * Adapts a list of Expense entries to a RecyclerView. onCreateViewHolder inflates one expense
 * table per row and wraps it in an ExpenseViewHolder. onBindViewHolder copies the entry at a
 * position into that holder's text views and attaches a click listener that carries the adapter
 * and the position. The list is kept as given, so its size and contents at bind time are what
 * appear on screen.
 */
package app.renrivo.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import site.business.chishti_innovatives.renrivo.R;

public final class ExpenseAdapter extends recycler.ItemAdapter {
    /**
     * This is the same list object passed to the constructor, and ExpenseResultCallback recomputes
     * balances on it before building the adapter.
     */
    public final List<Expense> items;
    /**
     * Stored for row clicks. The constructor does not null-check it.
     */
    public final androidx.activity.result.ActivityResultLauncher clickListener;

    public ExpenseAdapter(List<Expense> dataSet, androidx.activity.result.ActivityResultLauncher clickListener) {
        Intrinsics.checkNotNullParameter(dataSet, "dataSet");
        this.items = dataSet;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(recycler.ItemViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns an ExpenseViewHolder.
        ExpenseViewHolder expenseViewHolder = (ExpenseViewHolder) holder;
        String date = this.items.get(position).date;
        System.out.println(">>>>>>>>>>>>>>> my_date >>>>>>>>>>>>>>>>>> = " + date);
        // Splits the date on its first two dashes. The third argument makes each call return its
        // whole input when no dash is found, so a-b-c gives year a, month b and day c, while text
        // without dashes yields the whole string for all three.
        String my_year = StringsKt.substringBefore(date, "-", date);
        String month_date = StringsKt.substringAfter(date, "-", date);
        String my_month = StringsKt.substringBefore(month_date, "-", month_date);
        String my_day = StringsKt.substringAfter(month_date, "-", month_date);
        // the month code is compared, the result is not used
        switch (my_month.hashCode()) {
            case 1537:
                my_month.equals("01");
                break;
            case 1538:
                my_month.equals("02");
                break;
            case 1539:
                my_month.equals("03");
                break;
            case 1540:
                my_month.equals("04");
                break;
            case 1541:
                my_month.equals("05");
                break;
            case 1542:
                my_month.equals("06");
                break;
            case 1543:
                my_month.equals("07");
                break;
            case 1544:
                my_month.equals("08");
                break;
            case 1545:
                my_month.equals("09");
                break;
            case 1567:
                my_month.equals("10");
                break;
            case 1568:
                my_month.equals("11");
                break;
            case 1569:
                my_month.equals("12");
                break;
        }
        System.out.println(">>>>>>>>>>>>>>> day = " + this.items.get(position).day);
        // Shows date, day and time as one line, so date d, day w and time t render as "d, w t".
        String date_time = date + ", " + this.items.get(position).day + " " + this.items.get(position).time;
        expenseViewHolder.dateView.setText(date_time);
        String type = this.items.get(position).type;
        expenseViewHolder.typeView.setText(type);
        String description = this.items.get(position).description;
        expenseViewHolder.descriptionView.setText(description);
        double expense = this.items.get(position).expense;
        // Zero or negative amounts leave the cell blank instead of showing 0.00. Positive amounts
        // use grouping and two decimals in the default locale, so 1234.5 shows as 1,234.50 with
        // English separators.
        if (expense > 0.0d) {
            expenseViewHolder.expenseView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(expense)}, 1)));
        } else {
            expenseViewHolder.expenseView.setText("");
        }
        double income = this.items.get(position).income;
        if (income > 0.0d) {
            expenseViewHolder.incomeView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(income)}, 1)));
        } else {
            expenseViewHolder.incomeView.setText("");
        }
        double balance = this.items.get(position).balance;
        // Balance is always shown, including zero and negative values, so -20 formats as -20.00.
        String ballance = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(balance)}, 1));
        expenseViewHolder.balanceView.setText(ballance);
        // Each bind creates a new listener that captures the adapter and this position, so it
        // refers to the row bound here now.
        expenseViewHolder.tableLayout.setOnClickListener(new CustomerExpenseClickListener(this, position, 2));
    }

    @Override
    public final recycler.ItemViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because the RecyclerView adds the row view itself. The parent is
        // still passed so the layout params from the row layout apply.
        View viewTemp = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expense_info_table, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewTemp, "view");
        return new ExpenseViewHolder(viewTemp);
    }
}
