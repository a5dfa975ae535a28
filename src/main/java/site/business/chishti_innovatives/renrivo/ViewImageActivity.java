/*
 * Displays one image from the app's external Pictures folder in a TouchImageView, picking the file
 * by the intent's image_name extra. After the image is set, clicks on the view go to
 * ActivityClickListener(4, this). The ads SDK is then set up and a banner is loaded into adView.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;

import app.renrivo.ui.ActivityClickListener;
import app.renrivo.ui.ActivityIdResolver;

import helpers.StringFormatter;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ortiz.touchview.TouchImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.ads.TaggedWrapper;

public final class ViewImageActivity extends AppCompatActivity {
    public File directory_path;
    public File image_file;
    public float rotation;
    public static final int defaultCode = 0;
    public TouchImageView MyTouchImageView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_image);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null && !supportActionBar.A) {
            supportActionBar.A = true;
            supportActionBar.updateVisibility(false);
        }
        // String.valueOf turns a missing extra into the text "null", so without image_name the
        // screen looks for a file named null in the folder.
        String stringExtra = String.valueOf(getIntent().getStringExtra("image_name"));
        Context applicationContext = getApplicationContext();
        // getExternalFilesDir may return null when shared storage is unavailable, so the folder
        // goes through Intrinsics.checkNotNull before it is used.
        File externalFilesDir = new ContextWrapper(applicationContext).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(externalFilesDir);
        directory_path = externalFilesDir;
        image_file = new File(directory_path, stringExtra);
        View findViewById = findViewById(R.id.MyTouchImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.MyTouchImageView)");
        MyTouchImageView = (TouchImageView) findViewById;
        TouchImageView touchImageView = MyTouchImageView;
        if (touchImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("MyTouchImageView");
            throw null;
        } else if (image_file != null) {
            // setImageURI gets a file: URI built from image_file; the file's existence is not
            // checked first.
            touchImageView.setImageURI(Uri.fromFile(image_file));
            TouchImageView touchImageView2 = MyTouchImageView;
            if (touchImageView2 != null) {
                touchImageView2.setOnClickListener(new ActivityClickListener(4,  this));
                // The ad steps run only after the image and its click listener are in place; a
                // null view ends onCreate before any ad is requested.
                MobileAds.initialize(this, new ActivityIdResolver(24));
                View findViewById2 = findViewById(R.id.adView);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.adView)");
                AdView adView = (AdView) findViewById2;
                StringFormatter.loadAd(new TaggedWrapper(12), adView);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("MyTouchImageView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("image_file");
            throw null;
        }
    }
}
