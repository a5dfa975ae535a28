// Stand-in for androidx.activity.result.contract.ActivityResultContracts (R8 name androidx.fragment.app.D_2): kind 2 = StartActivityForResult (Intent in, ActivityResult out), kind 3 = TakePicture (Uri in, Boolean out).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

public class D_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
        }
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 3) {
            return resultCode == Activity.RESULT_OK;
        }
        return new ActivityResult(resultCode, data);
    }
}
