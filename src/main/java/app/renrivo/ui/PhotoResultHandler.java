/*
 * Handles the outcome of taking a photo. When the result is true, it shows the picture at pathUri
 * in an image view, decodes it, saves it as a JPEG under a name built from the record's id, and
 * stores that name through the database. The mode picks the owner: 0 for a customer in
 * CustomerEditActivity, 1 for an employee in EmployeeEditActivity and any other value for an
 * expense receipt in ExpenseEditActivity. owner must be that activity type, or the cast throws
 * ClassCastException. Any failure, checked or not, leaves the method as thrown.
 */
package app.renrivo.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.CustomerEditActivity;
import site.business.chishti_innovatives.renrivo.EmployeeEditActivity;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;

public final class PhotoResultHandler implements ActivityResultCallback{
    public final int mode;
    public final AppCompatActivity owner;
    public final Uri pathUri;

    /**
     * pathUri must point at the picture the camera wrote, since both the image view and the
     * decoder read from it.
     */
    public PhotoResultHandler(AppCompatActivity activityRef, Uri pathUri, int mode){
        this.mode = mode;
        this.owner = activityRef;
        this.pathUri = pathUri;
    }

    @Override
    public final void onActivityResult(Object result){
        // Decoding and saving the picture may throw checked I/O exceptions; they are rethrown unchecked.
        try {
            int i = this.mode;
            AppCompatActivity activityRef = this.owner;
            Uri uri = this.pathUri;
            // The result is the success flag; false ends the call with nothing changed, and a null
            // flag throws NullPointerException on unboxing, which the outer catch rethrows.
            Boolean taken = (Boolean) result;
            if (!taken) return;
            switch (i) {
                case 0:
                    int i2 = CustomerEditActivity.DEFAULT_FLAG;
                    CustomerEditActivity customerEditActivity = (CustomerEditActivity) activityRef;
                    Intrinsics.checkNotNull(customerEditActivity, "this$0");
                    Intrinsics.checkNotNull(uri, "$pathUri");
                    ImageView imageView = customerEditActivity.iv_customer;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iv_customer");
                        throw null;
                    }
                    // Clearing first makes the view load the picture again, since ImageView
                    // ignores a call with the URI it already shows and the photo may reuse the
                    // same path.
                    imageView.setImageURI(null);
                    ImageView imageView2 = customerEditActivity.iv_customer;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iv_customer");
                        throw null;
                    }
                    imageView2.setImageURI(uri);

                    Bitmap bitmap;
                    try (InputStream input = customerEditActivity.getApplicationContext().getContentResolver().openInputStream(uri)) {
                        // decodeStream returns null for data it cannot decode; compress below then
                        // throws NullPointerException after the name has already been changed in
                        // memory.
                        bitmap = BitmapFactory.decodeStream(input);
                    }
                    Customer customer = customerEditActivity.customer;
                    Intrinsics.checkNotNull("c" + customer.cid + ".jpg", "<set-?>");
                    // The name comes from the id, so cid 7 gives c7.jpg, and a new photo
                    // overwrites the customer's earlier file.
                    customer.imageName = "c" + customer.cid + ".jpg";
                    customerEditActivity.imageFile = new File(customerEditActivity.getPicturesDirectory(), customerEditActivity.customer.imageName);
                    try (FileOutputStream fileOutputStream = new FileOutputStream(customerEditActivity.getImageFile())) {
                        // Quality 100 asks for the highest JPEG quality; try-with-resources closes
                        // the stream before the database update, so the stored name points at a
                        // finished file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    }
                    customerEditActivity.getDatabase().updateCustomer(customerEditActivity.customer);
                    return;
                case 1:
                    int defaultValue = EmployeeEditActivity.DEFAULT_VALUE;
                    EmployeeEditActivity employeeEditActivity = (EmployeeEditActivity) activityRef;
                    Intrinsics.checkNotNull(employeeEditActivity, "this$0");
                    Intrinsics.checkNotNull(uri, "$pathUri");
                    ImageView imageView3 = employeeEditActivity.employeeImage;
                    if (imageView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iv_employee");
                        throw null;
                    }
                    imageView3.setImageURI(null);
                    ImageView imageView4 = employeeEditActivity.employeeImage;
                    if (imageView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iv_employee");
                        throw null;
                    }
                    imageView4.setImageURI(uri);

                    Bitmap bitmap2;
                    try (InputStream input = employeeEditActivity.getApplicationContext().getContentResolver().openInputStream(uri)) {
                        bitmap2 = BitmapFactory.decodeStream(input);
                    }
                    EmployeeRecord employeeRecord = employeeEditActivity.employee;
                    Intrinsics.checkNotNull("e" + employeeRecord.eid + ".jpg", "<set-?>");
                    employeeRecord.imageName = "e" + employeeRecord.eid + ".jpg";
                    // Unlike the other branches, this one checks the directory: when it is null,
                    // no file is written and UninitializedPropertyAccessException is thrown.
                    File file_path = employeeEditActivity.pictureDirectory;
                    if (file_path != null) {
                        employeeEditActivity.imageFile = new File(file_path, employeeEditActivity.employee.imageName);
                        try (FileOutputStream fileOutputStream2 = new FileOutputStream(employeeEditActivity.getImageFile())) {
                            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                        }
                        employeeEditActivity.getEmployeeDao().updateEmployee(employeeEditActivity.employee);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("directory_path");
                    throw null;
                default:
                    int i9 = ExpenseEditActivity.UNSET_VALUE;
                    ExpenseEditActivity expenseEditActivity = (ExpenseEditActivity) activityRef;
                    Intrinsics.checkNotNull(expenseEditActivity, "this$0");
                    Intrinsics.checkNotNull(uri, "$pathUri");
                    ImageView imageView5 = expenseEditActivity.receiptImage;
                    if (imageView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                        throw null;
                    }
                    imageView5.setImageURI(null);
                    ImageView imageView6 = expenseEditActivity.receiptImage;
                    if (imageView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iv_receipt");
                        throw null;
                    }
                    imageView6.setImageURI(uri);

                    Bitmap bitmap3;
                    try (InputStream input = expenseEditActivity.getApplicationContext().getContentResolver().openInputStream(uri)) {
                        bitmap3 = BitmapFactory.decodeStream(input);
                    }
                    Expense expense = expenseEditActivity.expense;
                    // The File below reads expense.receiptName, which this code expects to hold
                    // the name just set here, so the setter must run first; expenseId 5 gives
                    // x5.jpg.
                    expense.setReceiptName("x" + expense.expenseId + ".jpg");
                    expenseEditActivity.imageFile = new File(expenseEditActivity.getDirectory(), expenseEditActivity.expense.receiptName);
                    try (FileOutputStream fileOutputStream3 = new FileOutputStream(expenseEditActivity.getImageFile())) {
                        bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream3);
                    }
                    // The database is updated only after the file write has finished without
                    // error, so a failed save never stores the new name.
                    expenseEditActivity.getDatabase().updateExpense(expenseEditActivity.expense);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is rethrown as is, without
     * wrapping; the RuntimeException return type only lets callers write throw, and no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
