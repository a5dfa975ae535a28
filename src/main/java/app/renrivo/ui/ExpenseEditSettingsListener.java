/*
 * Handles a dialog button for ExpenseEditActivity, with three actions picked by a selector.
 * Selector 0 deletes the expense: it removes the receipt file, deletes the row inside a database
 * transaction, sets RESULT_OK and closes the screen. Selector 1 opens the system app-details
 * settings for this package. Any other value deletes the receipt image file and puts the
 * placeholder back in the preview.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class ExpenseEditSettingsListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ int selector;
    public final /* synthetic */ ExpenseEditActivity activity;


    public /* synthetic */ ExpenseEditSettingsListener(ExpenseEditActivity activity, int selector) {
        this.selector = selector;this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExpenseEditActivity activity = this.activity; switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This uses the imageFile already set on the activity; unlike the last branch, it
                // does not rebuild the path from receiptName.
                if (activity.getImageFile().exists()) {
                    activity.getImageFile().delete();
                }
                RecordDao database = activity.getDatabase();
                Expense expense = activity.expense;
                room.SqliteDatabase sqliteDatabase = (room.SqliteDatabase) database.database;
                // beginTransaction is called before the try, so the finally block only ends a
                // transaction that was actually started.
                sqliteDatabase.assertOpen();sqliteDatabase.beginTransaction();
                // The transaction is marked successful only after execute returns; endTransaction
                // in finally still runs if execute throws.
                try {((EntityWriteAdapter) database.expenseDeleter).execute(expense);sqliteDatabase.setTransactionSuccessful();
                } finally {
                    sqliteDatabase.endTransaction();
                }
                // The caller receives RESULT_OK with an Intent that has no extras.
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageView imageView = null;
                // The path is rebuilt from the directory and the current receiptName, so the
                // deleted file matches the stored name even if imageFile pointed elsewhere.
                activity.imageFile = new File(activity.getDirectory(), activity.expense.receiptName);
                if (activity.getImageFile().exists()) {
                    activity.getImageFile().delete();
                }
                ImageView imageView2 = activity.receiptImage;
                if (imageView2 != null) {
                    imageView = imageView2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                    throw null;
                }
                // The preview is reset whether or not a file existed.
                imageView.setImageResource(R.drawable.ic_receipt);
                return;
        }
    }


}
