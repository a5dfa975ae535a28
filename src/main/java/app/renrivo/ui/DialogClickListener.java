/*
 * Handles dialog button clicks from the employee add screen; the pressed button is ignored and
 * kind alone decides the action. Kind 0 removes the employee's saved picture and shows the default
 * preview image, and any other kind opens the system's app details settings page for this app.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.EmployeeAddActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EmployeeAddActivity activity;

    public DialogClickListener(EmployeeAddActivity employeeAddActivity, int kind) {
        this.kind = kind;
        this.activity = employeeAddActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                EmployeeAddActivity employeeAddActivity = this.activity;
                int i2 = EmployeeAddActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(employeeAddActivity, "this$0");
                File file = employeeAddActivity.directory;
                if (file != null) {
                    // The path is rebuilt from the directory and the record's imageName, the name
                    // the image picker stored, so the file removed is the one saved last; the name
                    // itself stays on the record.
                    employeeAddActivity.imageFile = new File(file, employeeAddActivity.employee.imageName);
                    if (employeeAddActivity.getImageFile().exists()) {
                        employeeAddActivity.getImageFile().delete();
                    }
                    ImageView imageView = employeeAddActivity.employeeImage;
                    if (imageView != null) {
                        // default employee picture
                        imageView.setImageResource(R.drawable.preview);
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("iv_employee");
                        throw null;
                    }
                }
                // Reached only when directory is unset, which throws without deleting anything.
                Intrinsics.throwUninitializedProperty("directory_path");
                throw null;
            default:
                EmployeeAddActivity employeeAddActivity2 = this.activity;
                int i3 = EmployeeAddActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(employeeAddActivity2, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI uses the package scheme with this app's package name, which is how
                // the details settings action locates the app.
                intent.setData(Uri.fromParts("package", employeeAddActivity2.getPackageName(), null));
                employeeAddActivity2.startActivity(intent);
                return;
        }
    }
}
