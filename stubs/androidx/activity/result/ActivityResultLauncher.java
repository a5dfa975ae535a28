// Stand-in for androidx.activity.result.ActivityResultLauncher: launch starts the contract's Intent with startActivityForResult under the request code the activity registered.
package androidx.activity.result;

import android.app.Activity;

import androidx.fragment.app.D_2;

public class ActivityResultLauncher<I> {
    private final Activity activity;
    private final D_2 contract;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, D_2 contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void launch(I input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
