/*
 * Reacts to dialog buttons on the employee edit screen, with type choosing one of three actions:
 * deleting the employee, opening the app's settings page, or removing only the picture. The which
 * argument is never read, so each instance acts the same whichever button it is attached to.
 */
package app.renrivo.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import site.business.chishti_innovatives.renrivo.EmployeeEditActivity;
import site.business.chishti_innovatives.renrivo.R;
import room.SqliteDatabase;

public final class EmployeeEditDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final EmployeeEditActivity activity;

    public EmployeeEditDialogListener(EmployeeEditActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EmployeeEditActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    // Delete the employee and its picture, then close the screen
                    if (activity.getImageFile().exists()) {
                        activity.getImageFile().delete();
                    }
                    RecordDao dao = activity.getEmployeeDao();
                    EmployeeRecord employee = activity.employee;
                    SqliteDatabase database = (SqliteDatabase) dao.database;
                    // assertOpen is checked before the transaction starts. The deleter runs inside
                    // the transaction, and endTransaction in finally commits only when
                    // setTransactionSuccessful was reached; otherwise it rolls back and lets the
                    // exception propagate.
                    database.assertOpen();
                    database.beginTransaction();
                    try {
                        ((EntityWriteAdapter) dao.employeeDeleter).execute(employee);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Returns RESULT_OK with an empty intent to the launching screen before
                    // finish() closes this one.
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    return;
                }
            case 1:
                {
                    // Open the app's system settings page
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Builds the URI package:<this app's package name>, which the settings action
                    // needs in order to open this app's own page.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    return;
                }
            default:
                {
                    // Remove the employee's picture and show the placeholder
                    activity.imageFile = new File(activity.pictureDirectory, activity.employee.imageName);
                    if (activity.getImageFile().exists()) {
                        activity.getImageFile().delete();
                    }
                    ImageView imageView = activity.employeeImage;
                    imageView.setImageResource(R.drawable.preview);
                    return;
                }
        }
    }
}
