/*
 * Starts one of four bill screens from BillsActivity when the view is clicked. The screen depends
 * on the selector fixed at construction: 0 opens BillsGenerateActivity, 1
 * BillsGenerateSingleActivity, 2 BillsViewAllActivity, and any other value BillsPayActivity.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import site.business.chishti_innovatives.renrivo.BillsActivity;
import site.business.chishti_innovatives.renrivo.BillsGenerateActivity;
import site.business.chishti_innovatives.renrivo.BillsGenerateSingleActivity;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.BillsViewAllActivity;

public final class BillsClickListener implements View.OnClickListener {

    public final /* synthetic */ int selector;
    /**
     * The calling screen. It serves as the Context each Intent is built from and as the caller of
     * startActivity.
     */
    public final /* synthetic */ BillsActivity activity;


    public /* synthetic */ BillsClickListener(BillsActivity activity, int selector) {
        this.selector = selector;this.activity = activity;
    }


    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Every branch runs the null check before startActivity, so a null activity fails at the
        // check, which names this$0.
        Context context = this.activity; switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, BillsGenerateActivity.class));
                return;

            case 1:
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, BillsGenerateSingleActivity.class));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, BillsViewAllActivity.class));
                return;
            // Any selector other than 0, 1 or 2, including a negative one, opens BillsPayActivity.
            default:
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, BillsPayActivity.class));
                return;
        }
    }


}
