/*
 * Shows a button and an image view. pickCamera is set from q with D_2(2) and
 * ActivityResultHandler(6, this), and clicks on the button go to ActivityClickListener(3, this),
 * which receives this activity.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;

import app.result.ActivityResultHandler;

import app.renrivo.ui.ActivityClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.D_2;

import androidx.appcompat.app.AppCompatActivity;

public final class Take_Photo_Activity extends AppCompatActivity {
    public ActivityResultLauncher pickCamera;
    public Button btnOpenCamera;
    public ImageView ivImage;
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_take_photo);
        View findViewById = findViewById(R.id.btnOpenCamera);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btnOpenCamera)");
        btnOpenCamera = (Button) findViewById;
        View findViewById2 = findViewById(R.id.ivImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.ivImage)");
        ivImage = (ImageView) findViewById2;
        // pickCamera is assigned before the button listener is attached, so it is already set when
        // the first click can be handled.
        pickCamera = registerForActivityResult(new D_2(2), new ActivityResultHandler(6,this));
        Button openCameraButton =btnOpenCamera;
        if (openCameraButton != null) {
            openCameraButton.setOnClickListener(new ActivityClickListener(3, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnOpenCamera");
            throw null;
        }
    }
}
