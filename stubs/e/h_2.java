// Stand-in for androidx.appcompat.app.AppCompatActivity (R8 name e.h_2): an android.app.Activity with the support action bar (y), Up navigation (onSupportNavigateUp / A) and the activity-result API (registerForActivityResult / q) run on startActivityForResult and onActivityResult.
package e;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.D_2;

import java.util.HashMap;

public class h_2 extends Activity {
    private I_2 supportActionBar;
    private final HashMap<Integer, D_2> contracts = new HashMap<>();
    private final HashMap<Integer, ActivityResultCallback> callbacks = new HashMap<>();
    private int nextRequestCode = 0xA000;

    public I_2 y() {
        if (supportActionBar == null) {
            android.app.ActionBar bar = getActionBar();
            if (bar != null) {
                supportActionBar = new I_2(bar);
            }
        }
        return supportActionBar;
    }

    public <I, O> ActivityResultLauncher<I> registerForActivityResult(D_2 contract, ActivityResultCallback<O> callback) {
        int requestCode = nextRequestCode++;
        contracts.put(requestCode, contract);
        callbacks.put(requestCode, callback);
        return new ActivityResultLauncher<>(this, contract, requestCode);
    }

    public <I, O> ActivityResultLauncher<I> q(D_2 contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        callback.onActivityResult(contracts.get(requestCode).parseResult(resultCode, data));
    }

    // The framework calls onNavigateUp for the home item when the bar shows it as Up.
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return A();
    }

    public boolean A() {
        return super.onNavigateUp();
    }
}
