/*
 * Handles a dialog button for ExpenseAddActivity, with two actions picked by a selector. Selector
 * 0 opens the system app-details settings page for this package. Any other value deletes the
 * expense's receipt image file and puts the placeholder drawable back in the receipt preview.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class ExpenseAddSettingsListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ int selector;
    public final /* synthetic */ ExpenseAddActivity activity;


    public /* synthetic */ ExpenseAddSettingsListener(ExpenseAddActivity activity, int selector) {
        this.selector = selector;this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExpenseAddActivity activity = this.activity; switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package: URI from this app's package name, which points
                // the settings action at this app's own page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If directory_path is null the receipt path cannot be built, so the branch throws
                // before touching any file or view.
                File file = activity.directory_path;
                if (file != null) {
                    // imageFile is rebuilt from directory_path and the expense's receiptName
                    // before the delete, so the file removed is the one the current expense names.
                    activity.imageFile = new File(file, activity.expense.receiptName);
                    ImageView imageView = null;
                    // A missing file is skipped, so a second click only resets the preview again.
                    if (activity.getImageFile().exists()) {
                        activity.getImageFile().delete();
                    }
                    ImageView imageView2 = activity.iv_receipt;
                    if (imageView2 != null) {
                        imageView = imageView2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                        throw null;
                    }
                    // The preview is reset whether or not a file was deleted.
                    imageView.setImageResource(R.drawable.ic_receipt);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("directory_path");
                throw null;
        }
    }


}
