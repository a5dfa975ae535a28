/*
 * Handles the positive buttons of the customer edit screen's dialogs, with the fixed mode picking
 * the action. Mode 0 deletes the customer's image file and database row and closes the screen.
 * Mode 1 removes only the image file and resets the preview. Any other mode opens the system
 * settings page for this app.
 */
package app.renrivo.ui;

import android.widget.ImageView;

import java.io.File;

import site.business.chishti_innovatives.renrivo.CustomerEditActivity;
import site.business.chishti_innovatives.renrivo.R;

import room.SqliteDatabase;

public final class CustomerEditDialogListener implements android.content.DialogInterface.OnClickListener {

    public final CustomerEditActivity activity;

    public final int mode;

    public CustomerEditDialogListener(CustomerEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // Delete customer & image
                int DEFAULT_FLAG_8 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity0 = this.activity;
                // The image file is removed before the row, so it is already gone even if the
                // database delete throws.
                if (activity0.getImageFile().exists()) {
                    activity0.getImageFile().delete();
                }
                RecordDao recordDao = activity0.getDatabase();
                Customer customer = activity0.customer;
                SqliteDatabase dbRaw0 = (SqliteDatabase) recordDao.database;
                // The delete runs inside a transaction, so it is committed only when execute
                // returns normally.
                dbRaw0.assertOpen();
                dbRaw0.beginTransaction();
                try {
                    // Delete the row
                    EntityWriteAdapter customerDeleter = ((EntityWriteAdapter) recordDao.customerDeleter);
                    customerDeleter.execute(customer);
                    dbRaw0.setTransactionSuccessful();
                } finally {
                    // Runs even if execute throws. In that case setTransactionSuccessful was never
                    // reached, and the exception leaves onClick before setResult and finish.
                    dbRaw0.endTransaction();
                }
                // RESULT_OK with an empty intent tells the calling screen the customer was
                // deleted; setResult comes before finish so the result is delivered.
                activity0.setResult(android.app.Activity.RESULT_OK, new android.content.Intent());
                activity0.finish();
                break;
            }
            case 1: {
                // Remove customer image
                int DEFAULT_FLAG_7 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity1 = this.activity;
                // imageFile is rebuilt from the customer's stored imageName before the existence
                // check, so the file deleted matches that name; the customer record itself is not
                // updated here.
                activity1.imageFile = new File(activity1.getPicturesDirectory(), activity1.customer.imageName);
                if (activity1.getImageFile().exists()) {
                    activity1.getImageFile().delete();
                }
                ImageView customerImage = activity1.iv_customer;
                customerImage.setImageResource(R.drawable.info);
                break;
            }
            default: {
                // Open App Settings
                int DEFAULT_FLAG_6 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity2 = this.activity;
                android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package-scheme Uri naming this app, which
                // ACTION_APPLICATION_DETAILS_SETTINGS uses to open the right details page.
                android.net.Uri uri = android.net.Uri.fromParts("package", activity2.getPackageName(), null);
                intent.setData(uri);
                activity2.startActivity(intent);
                break;
            }
        }
    }
}
