/*
 * Dialog button listener that only shows a short "Cancelled" toast. Both branches are identical,
 * so the mode value has no effect on the result, and no app state is changed.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;

public final class CancelToastListener implements DialogInterface.OnClickListener {
        /**
         * Only selects a branch; because case 0 and the default do the same thing, any value
         * behaves the same.
         */
        public final int mode;
        public final BillsPayActivity activity;



        public CancelToastListener(BillsPayActivity billsPayActivity, int mode) {
            this.mode = mode;
            this.activity = billsPayActivity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            BillsPayActivity billsPayActivity = this.activity;
            switch (mode) {
                case 0:
                    int i = BillsPayActivity.DEFAULT_FLAG;
                    // Throws if the activity reference is null, before any toast is shown.
                    Intrinsics.checkNotNullParameter(billsPayActivity, "this$0");
                    Toast.makeText(billsPayActivity.getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                    return;
                default:
                    int i2 = BillsPayActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(billsPayActivity, "this$0");
                    Toast.makeText(billsPayActivity.getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                    return;
            }
        }
    }
