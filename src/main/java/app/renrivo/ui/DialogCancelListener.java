/*
 * Dialog button handler that shows a short toast, with kind choosing the text. Kind 0 shows
 * "Cancelled" and needs a BillsViewAllActivity; any other kind shows "Cancel" and needs a
 * MainActivity.
 */
package app.renrivo.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.BillsViewAllActivity;
import site.business.chishti_innovatives.renrivo.MainActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final AppCompatActivity activity;

    public DialogCancelListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                int zero = BillsViewAllActivity.ZERO;
                // The cast must match kind: any other activity type throws ClassCastException
                // before the toast is shown.
                Context context = (BillsViewAllActivity) this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Toast.makeText(context.getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                return;
            default:
                int initial = MainActivity.$stable;
                // Same rule for every non-zero kind: the activity must be a MainActivity, or this
                // cast throws.
                Context mainContext = (MainActivity) this.activity;
                Intrinsics.checkNotNullParameter(mainContext, "this$0");
                Toast.makeText(mainContext.getApplicationContext(), "Cancel", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
