/*
 * Dialog button actions for the main panel. Mode 0 finishes the activity, and mode 1 opens the
 * app's store details page using its package name. Any other mode opens a chooser for an Excel
 * file through the activity's restore launcher, and the callback registered with that launcher
 * handles the result.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.MainPanelActivity;

public final class MainPanelDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainPanelActivity activity;

    public MainPanelDialogListener(MainPanelActivity mainPanelActivity, int mode) {
        this.mode = mode;
        this.activity = mainPanelActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainPanelActivity mainPanelActivity = this.activity;
        // Shared by all branches; the value read here is not used by any branch.
        int i2 = MainPanelActivity.defaultCount;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
                mainPanelActivity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
                String packageName = mainPanelActivity.getApplicationContext().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "applicationContext.getPackageName()");
                // The package name comes from the application context, so the store page shown is
                // for this app.
                mainPanelActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                return;
            default:
                Intrinsics.checkNotNullParameter(mainPanelActivity, "this$0");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                // The MIME type limits the chooser to legacy Excel files, and the OPENABLE
                // category asks for content that can be opened as a stream.
                intent.setType("application/vnd.ms-excel");
                intent.addCategory("android.intent.category.OPENABLE");
                ActivityResultLauncher<Intent> restoreLauncher = mainPanelActivity.resultRestoreDB;
                // resultRestoreDB must be registered before this button is pressed; if it is null,
                // the code throws instead of launching.
                if (restoreLauncher != null) {
                    restoreLauncher.launch(Intent.createChooser(intent, "Select Excel File"));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("resultRestoreDB");
                    throw null;
                }
        }
    }
}
