/*
 * Receives activity results for ExpenseEditActivity, with the action chosen by a selector.
 * Selector 0 expects a Boolean and checks only that it is non-null. Any other selector expects an
 * ActivityResult. On RESULT_OK it shows the returned image URI in the receipt view and encodes
 * what the view draws as a JPEG named from the expense id, replacing the old receipt file. It then
 * saves the expense through the database. Checked exceptions from the file write are passed on
 * unchanged through rethrow$.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;

public final class ExpenseEditResultCallback implements androidx.activity.result.ActivityResultCallback {


    public final /* synthetic */ int selector;
    public final /* synthetic */ ExpenseEditActivity activity;


    public /* synthetic */ ExpenseEditResultCallback(ExpenseEditActivity activity, int selector) {
        this.selector = selector;this.activity = activity;
    }


    @Override
    public final void onActivityResult(Object p0) {
        try {
            ExpenseEditActivity activity = this.activity;
            switch (selector) {
                case 0:
                    int code = ExpenseEditActivity.UNSET_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null result fails here, with the message naming isSuccess.
                    Intrinsics.checkNotNullExpressionValue((Boolean) p0, "isSuccess");
                    return;
                default:
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) p0;
                    int code2 = ExpenseEditActivity.UNSET_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A cancelled or failed result leaves the view, the file and the record
                    // untouched.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        // With no Intent the URI is null, and that null is what setImageURI
                        // receives.
                        Uri data = intent != null ? intent.getData() : null;
                        ImageView imageView = activity.receiptImage;
                        if (imageView != null) {
                            imageView.setImageURI(data);
                            ImageView imageView2 = activity.receiptImage;
                            if (imageView2 != null) {
                                // The bitmap comes from the view's drawable, not from the URI, so
                                // the saved file holds what the view decoded.
                                Drawable drawable = imageView2.getDrawable();
                                Intrinsics.checkNotNullExpressionValue(drawable, "iv_receipt.getDrawable()");
                                Bitmap bitmap = graphics.BitmapUtils.toBitmap(drawable);
                                // The old file is deleted while imageFile still points at the
                                // previous receipt name, before the name is changed.
                                if (activity.getImageFile().exists()) {
                                    activity.getImageFile().delete();
                                }
                                Expense expense = activity.expense;
                                // The name is "x", then the expense id, then ".jpg"; for example,
                                // id 42 gives x42.jpg.
                                expense.setReceiptName("x" + expense.expenseId + ".jpg");
                                activity.imageFile = new File(activity.getDirectory(), activity.expense.receiptName);
                                FileOutputStream fileOutputStream = new FileOutputStream(activity.getImageFile());
                                // Quality 100 is the highest JPEG quality setting.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.close();
                                // The record is updated only after the file has been written, so
                                // the stored receiptName names a file that exists.
                                activity.getDatabase().updateExpense(activity.expense);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                        throw null;
                    }
                    return;
            }
        } catch (Throwable th) {
            // Throws the caught Throwable itself, so checked exceptions such as
            // FileNotFoundException leave onActivityResult even though it declares none.
            throw rethrow$(th);
        }
    }
    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the compiler
     * accepts the throw without a throws clause. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }


}
