/*
 * Click handler for the main panel's four navigation buttons: mode 0 opens the customer screen, 1
 * the bills screen, 2 the employee screen, and any other value the expense screen. Each branch
 * builds an explicit Intent and launches it through the matching ActivityResultLauncher field on
 * the activity. Results therefore come back to the callback registered with that launcher. Each
 * launcher must be assigned before a click on its button arrives.
 */
package app.renrivo.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.BillsActivity;
import site.business.chishti_innovatives.renrivo.CustomerActivity;
import site.business.chishti_innovatives.renrivo.EmployeeActivity;
import site.business.chishti_innovatives.renrivo.ExpenseActivity;
import site.business.chishti_innovatives.renrivo.MainPanelActivity;

public final class MainPanelNavigationListener implements View.OnClickListener {
        /**
         * Chooses the target screen; any value other than 0, 1 or 2 opens the expense screen.
         */
        public final int mode;
        public final MainPanelActivity activity;

        public MainPanelNavigationListener(MainPanelActivity mainPanelActivity, int mode) {
            this.mode = mode;
            this.activity = mainPanelActivity;
        }

        @Override
        public final void onClick(View view) {
            MainPanelActivity mainPanelActivity = this.activity;
            int i2 = MainPanelActivity.defaultCount;
            switch(mode) {
                case 0:
                    // Throws if this listener was built with a null activity.
                    Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
                    Intent intent = new Intent(mainPanelActivity, CustomerActivity.class);
                    ActivityResultLauncher<Intent> customerLauncher = mainPanelActivity.resultLauncherForCustomer;
                    // A null launcher means the field was never assigned; the code throws instead
                    // of starting the screen another way.
                    if (customerLauncher != null) {
                        customerLauncher.launch(intent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForCustomer");
                        throw null;
                    }
                case 1:
                    Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
                    Intent intent2 = new Intent(mainPanelActivity, BillsActivity.class);
                    // Same pattern as the customer branch, but using the bills launcher.
                    ActivityResultLauncher<Intent> billLauncher = mainPanelActivity.resultLauncherForBill;
                    if (billLauncher != null) {
                        billLauncher.launch(intent2);

                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForBill");
                        throw null;
                    }
                case 2:
                    Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
                    Intent intent3 = new Intent(mainPanelActivity, EmployeeActivity.class);
                    // Same pattern again, using the employee launcher.
                    ActivityResultLauncher<Intent> employeeLauncher = mainPanelActivity.resultLauncherForEmployee;
                    if (employeeLauncher != null) {
                        employeeLauncher.launch(intent3);
                        return;

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEmployee");
                        throw null;
                    }
                default:
                    Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
                    Intent intent4 = new Intent(mainPanelActivity, ExpenseActivity.class);
                    // The default branch, so negative and out-of-range modes also end up here.
                    ActivityResultLauncher<Intent> expenseLauncher = mainPanelActivity.resultLauncherForExpense;
                    if (expenseLauncher != null) {
                        expenseLauncher.launch(intent4);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForExpense");
                        throw null;
                    }
            }
        }
}
