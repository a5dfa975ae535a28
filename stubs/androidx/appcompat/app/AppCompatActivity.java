// Stand-in for androidx.appcompat.app.AppCompatActivity: an android.app.Activity with the support action bar (getSupportActionBar), Up navigation (onSupportNavigateUp) and the activity-result API (registerForActivityResult) run on startActivityForResult and onActivityResult.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.D_2;

import java.util.HashMap;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;
    private final HashMap<Integer, D_2> contracts = new HashMap<>();
    private final HashMap<Integer, ActivityResultCallback> callbacks = new HashMap<>();
    private int nextRequestCode = 0xA000;

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            android.app.ActionBar bar = getActionBar();
            if (bar != null) {
                supportActionBar = new ActionBar(bar);
            }
        }
        return supportActionBar;
    }

    /**
     * Unlike AndroidX, which throws once the lifecycle has reached STARTED, this stub registers at
     * any time. Its request codes count up from 0xA000 and live only in this instance, whereas the
     * real registry saves them across recreation.
     */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(D_2 contract, ActivityResultCallback<O> callback) {
        int requestCode = nextRequestCode++;
        contracts.put(requestCode, contract);
        callbacks.put(requestCode, callback);
        return new ActivityResultLauncher<>(this, contract, requestCode);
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
        return super.onNavigateUp();
    }
}
