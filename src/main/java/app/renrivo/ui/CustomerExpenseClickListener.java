/*
 * Routes taps on customer and expense rows to other screens, choosing the action by kind and the
 * row by position in the adapter's items. Kind 0 opens the customer editor, kind 1 the customer's
 * picture, and any other kind the expense editor. Each action passes its record's id or image name
 * as an intent extra.
 */
package app.renrivo.ui;

import android.content.Intent;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import recycler.ItemAdapter;
import site.business.chishti_innovatives.renrivo.CustomerEditActivity;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;
import site.business.chishti_innovatives.renrivo.ViewImageActivity;

public final class CustomerExpenseClickListener implements View.OnClickListener {
    /**
     * kind must match the adapter type: 0 and 1 need a RecordsAdapter whose items is a List of
     * Customer, and the rest need an ExpenseAdapter, or the casts throw.
     */
    public final int kind;
    public final int position;
    public final ItemAdapter adapter;

    public CustomerExpenseClickListener(ItemAdapter itemAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = itemAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecordsAdapter recordsAdapter = (RecordsAdapter) this.adapter;
                // checkNotNullParameter throws if the adapter is null.
                Intrinsics.checkNotNullParameter(recordsAdapter, "this$0");
                Intent intent = new Intent(view.getContext(), CustomerEditActivity.class);
                // The id is sent as text, and the launch goes through the adapter's listener,
                // which must be an ActivityResultLauncher.
                intent.putExtra("id", String.valueOf(((Customer) ((List) recordsAdapter.items).get(this.position)).cid));
                ((ActivityResultLauncher) recordsAdapter.listener).launch(intent);
                break;
            case 1:
                RecordsAdapter recordsAdapter2 = (RecordsAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(recordsAdapter2, "this$0");
                Intent intent2 = new Intent(view.getContext(), ViewImageActivity.class);
                intent2.putExtra("image_name", ((Customer) ((List) recordsAdapter2.items).get(this.position)).imageName);
                recordsAdapter2.pictureLauncher.launch(intent2);
                break;
            default:
                ExpenseAdapter expenseAdapter = (ExpenseAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(expenseAdapter, "this$0");
                Intent intent3 = new Intent(view.getContext(), ExpenseEditActivity.class);
                intent3.putExtra("xid", String.valueOf(((Expense) expenseAdapter.items.get(this.position)).expenseId));
                expenseAdapter.clickListener.launch(intent3);
                break;
        }
    }
}
