/*
 * Handles a button press in a dialog owned by the customer-add screen, and the kind fixed at
 * construction chooses the action. Kind 0 deletes the customer's stored picture and restores the
 * placeholder image. Any other kind opens the system app-details settings page for this app.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import site.business.chishti_innovatives.renrivo.CustomerAddActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class CustomerAddDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the action in onClick: 0 removes the picture, and every other value opens settings.
     */
    public final int kind;
    public final CustomerAddActivity activity;

    public CustomerAddDialogListener(CustomerAddActivity customerAddActivity, int kind) {
        this.kind = kind;
        this.activity = customerAddActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CustomerAddActivity customerAddActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = CustomerAddActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                File file = customerAddActivity.pictureDirectory;
                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("directory_path");
                    throw null;
                }
                // The path is rebuilt from the picture directory and the customer's current image
                // name, so the file removed is the one that name points to. imageName itself is
                // left unchanged, and a missing directory throws a Kotlin
                // UninitializedPropertyAccessException.
                customerAddActivity.imageFile = new File(file, customerAddActivity.customer.imageName);
                if (customerAddActivity.getImageFile().exists()) {
                    customerAddActivity.getImageFile().delete();
                }
                ImageView imageView = customerAddActivity.customerImage;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.preview);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("iv_customer");
                    throw null;
                }
            default:
                int i3 = CustomerAddActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package: URI naming this app, which the settings action
                // uses to open this app's details page.
                intent.setData(Uri.fromParts("package", customerAddActivity.getPackageName(), null));
                customerAddActivity.startActivity(intent);
                return;
        }
    }
}
