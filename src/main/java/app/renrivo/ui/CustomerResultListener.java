/*
 * Receives results from activities launched by the customer screen, with kind choosing the
 * reaction. Kind 0 reads the result code and does nothing more. For kind 1 and every other kind, a
 * RESULT_OK reloads all customers from the database into the activity, builds a new adapter from
 * that list and both launchers, and attaches it to the recycler. The default kind also calls
 * notifyDataSetChanged. Any result code other than RESULT_OK leaves the shown list as it was.
 */
package app.renrivo.ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.CustomerActivity;

public final class CustomerResultListener implements ActivityResultCallback {
    public final int kind;

    public final CustomerActivity activity;

    public CustomerResultListener(CustomerActivity customerActivity, int kind) {
        this.kind = kind;
        this.activity = customerActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CustomerActivity customerActivity = this.activity;
        int kind = this.kind;
        ActivityResult result = (ActivityResult) obj;
        switch (kind) {
            case 0:
                int zero = CustomerActivity.ZERO;
                Intrinsics.checkNotNullParameter(customerActivity, "this$0");
                // The code is read but not acted on, so this kind ignores the result.
                int resultCode = result.getResultCode();
                break;
            case 1:
                int zeroRefresh = CustomerActivity.ZERO;
                Intrinsics.checkNotNullParameter(customerActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The reloaded list is stored on the activity and also passed to the new
                    // adapter, so both refer to the same rows.
                    ArrayList customers = (ArrayList) (customerActivity.customers = customerActivity.getDb().getAllCustomers());
                    ActivityResultLauncher clickPictureLauncher = customerActivity.resultLauncherForClickPicture;
                    // Both launchers must be registered before a result arrives; otherwise this
                    // throws, naming the missing property.
                    if (clickPictureLauncher == null) {
                        Intrinsics.throwUninitializedProperty("resultLauncherForClickPicture");
                        throw null;
                    }
                    ActivityResultLauncher editCustomerLauncher = customerActivity.resultLauncherForEditCustomer;
                    if (editCustomerLauncher == null) {
                        Intrinsics.throwUninitializedProperty("resultLauncherForEditCustomer");
                        throw null;
                    }
                    customerActivity.adapter = new RecordsAdapter(customers, clickPictureLauncher, editCustomerLauncher, 0);
                    customerActivity.getCustomerRecycler().setAdapter(customerActivity.getAdapter());
                    break;
                }
                break;
            default:
                int zeroReload = CustomerActivity.ZERO;
                Intrinsics.checkNotNullParameter(customerActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ArrayList customers = (ArrayList) (customerActivity.customers = customerActivity.getDb().getAllCustomers());
                    ActivityResultLauncher clickPictureLauncher = customerActivity.resultLauncherForClickPicture;
                    if (clickPictureLauncher == null) {
                        Intrinsics.throwUninitializedProperty("resultLauncherForClickPicture");
                        throw null;
                    }
                    ActivityResultLauncher editCustomerLauncher = customerActivity.resultLauncherForEditCustomer;
                    if (editCustomerLauncher == null) {
                        Intrinsics.throwUninitializedProperty("resultLauncherForEditCustomer");
                        throw null;
                    }
                    customerActivity.adapter = new RecordsAdapter(customers, clickPictureLauncher, editCustomerLauncher, 0);
                    customerActivity.getCustomerRecycler().setAdapter(customerActivity.getAdapter());
                    // Unlike kind 1, this branch also notifies the freshly set adapter that all
                    // its data changed.
                    customerActivity.getAdapter().notifyDataSetChanged();
                    break;
                }
                break;
        }
    }
}
