/*
 * Caches the text views and the table of one expense row at construction, so binding only needs to
 * set text. Every lookup is checked immediately, so a row layout that lacks an expected id, or
 * uses a different view type for it, fails when the holder is created rather than later during
 * binding.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContextWrapper;
import android.os.Environment;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;

import site.business.chishti_innovatives.renrivo.R;

public final class ExpenseViewHolder extends recycler.ItemViewHolder {
    public final TextView balanceView;
    public final TextView dateView;
    public final TextView descriptionView;
    public final TextView expenseView;
    public final TextView incomeView;
    public final TableLayout tableLayout;
    public final TextView typeView;

    public ExpenseViewHolder(View view) {
        super(view);
        // getExternalFilesDir returns null when the app's external storage is unavailable, and
        // checkNotNull then throws, so no row can be created in that state.
        File receiptsFolder = new ContextWrapper(view.getContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(receiptsFolder);
        // Each lookup throws, with the lookup text in its message, if the view is absent, and the
        // cast throws if the view is not a TextView.
        View findViewById = view.findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_date)");
        this.dateView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_type);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_type)");
        this.typeView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_description);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_description)");
        this.descriptionView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_expense);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_expense)");
        this.expenseView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_income);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.tv_income)");
        this.incomeView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_ballance);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.tv_ballance)");
        this.balanceView = (TextView) findViewById6;
        // The whole table is kept because the adapter attaches the row click listener to it.
        View findViewById7 = view.findViewById(R.id.my_table);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.my_table)");
        this.tableLayout = (TableLayout) findViewById7;
        // The three rows are looked up and checked, so construction fails if any of them is
        // missing or is not a TableRow.
        View findViewById8 = view.findViewById(R.id.row0);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.row0)");
        TableRow tableRow = (TableRow) findViewById8;
        View findViewById9 = view.findViewById(R.id.row1);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.row1)");
        TableRow tableRow2 = (TableRow) findViewById9;
        View findViewById10 = view.findViewById(R.id.row2);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.row2)");
        TableRow tableRow3 = (TableRow) findViewById10;
    }
}
