/*
 * An about screen whose back arrow closes it and whose three click handlers hand off to other apps
 * through implicit intents. One opens a developer listing in the store, one opens this app's own
 * store page, and one shares a plain-text install message. The second and third build their links
 * from the application's package name.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class AboutActivity extends AppCompatActivity {
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public final void onClick_More_Apps(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
    }

    public final void onClick_Rate_App(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        String packageName = getApplicationContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "applicationContext.getPackageName()");
        try {
            // The market: scheme only resolves when an installed app handles it; otherwise
            // startActivity throws ActivityNotFoundException and the catch runs.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
        } catch (ActivityNotFoundException e) {
            // no app store: the store's web page, as More Apps opens
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
        }
    }

    public final void onClick_Share_App(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        String packageName = getApplicationContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "applicationContext.getPackageName()");
        Intent intent = new Intent();
        // NEW_TASK lets the share chooser start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.SEND");
        // For a package "a.b" the shared text ends with "details?id=a.b".
        intent.putExtra("android.intent.extra.TEXT", "Please install this app in your device\n https://play.google.com/store/apps/details?id=".concat(packageName));
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ActionBar supportActionBar = getSupportActionBar();
        // checkNotNull throws when the theme supplies no action bar, so this screen needs a theme
        // that has one.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.show();
        setTitle("About");
    }
}
