/*
 * Serves two unrelated callbacks through three untyped fields whose meaning depends on which
 * interface is used. As an activity-result callback it handles a Boolean result for the customer,
 * employee or expense add screen, chosen by kind. In that role it shows the picture at the stored
 * Uri, decodes it, and writes it as a JPEG under a fresh timestamped name in that screen's
 * directory. As a POI record visitor it matches UserSViewBegin records by GUID against a map of
 * HeaderFooterRecord entries and moves each match into a custom-view aggregate.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Au;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.util.HexDump;

import site.business.chishti_innovatives.renrivo.CustomerAddActivity;
import site.business.chishti_innovatives.renrivo.EmployeeAddActivity;
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;

public final class ImagePickResultHandler implements androidx.activity.result.ActivityResultCallback, RecordAggregate.RecordVisitor {
    /**
     * In the result callback this is the add activity; in visitRecord it is the
     * CustomViewSettingsRecordAggregate that receives matched entries.
     */
    public final Object owner;
    /**
     * In the result callback this is the picture Uri; in visitRecord it is a map from hex GUID
     * string to HeaderFooterRecord.
     */
    public final Object payload;
    /**
     * In the result callback this is the ImageView to refresh; in visitRecord it is an l3.k_2
     * instance whose z collection loses each matched entry.
     */
    public final Object target;
    /**
     * Selects the screen in onActivityResult: 0 customer, 1 employee, any other value expense;
     * visitRecord ignores it.
     */
    public final int kind;

    public ImagePickResultHandler(Object target, Object payload, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        try {
            Boolean taken = (Boolean) result;
            // A false result leaves the view, the model and the files untouched; a null result
            // fails on unboxing and is rethrown by the catch below.
            if (!taken) return;
            switch(this.kind){
                case 0:
                    int flag = CustomerAddActivity.DEFAULT_FLAG;
                    final Uri pathUri = (Uri) this.payload;
                    Intrinsics.checkNotNullParameter(pathUri, "$pathUri");
                    CustomerAddActivity customerAddActivity = (CustomerAddActivity) this.owner;
                    Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                    final ImageView target = (ImageView) this.target;
                    // Clearing the Uri first makes the ImageView reload even when pathUri equals
                    // the Uri it already shows, since setImageURI skips a Uri equal to the current
                    // one.
                    target.setImageURI(null);
                    target.setImageURI(pathUri);
                    final Bitmap bitmap;
                    // The bitmap is decoded from its own content-resolver stream, separately from
                    // what the view shows, and that stream is closed before the output file is
                    // opened.
                    try (InputStream input = customerAddActivity.getApplicationContext().getContentResolver().openInputStream(pathUri)) {
                        bitmap = BitmapFactory.decodeStream(input);
                    }
                    // The timestamp has one-second resolution, so pictures saved within the same
                    // second share it.
                    final String timestamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                    final String name = Au.q("c", timestamp, ".jpg");
                    Customer pathHelper = customerAddActivity.customer;
                    pathHelper.getClass();
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    pathHelper.imageName = name;
                    File file = customerAddActivity.pictureDirectory;
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("directory_path");
                        throw null;
                    }
                    // The model's name is set before imageFile is built, so both refer to the same
                    // file; an unset directory throws a Kotlin
                    // UninitializedPropertyAccessException instead.
                    customerAddActivity.imageFile = new File(file, pathHelper.imageName);
                    try (FileOutputStream out = new FileOutputStream(customerAddActivity.getImageFile())) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    return;
                // Same flow as kind 0 for the employee screen, with prefix "e" passed to Au.q and
                // the employee's directory field.
                case 1:
                    int i = EmployeeAddActivity.REQUEST_CODE;
                    final Uri pathUri2 = (Uri) this.payload;
                    Intrinsics.checkNotNullParameter(pathUri2, "$pathUri");
                    EmployeeAddActivity employeeAddActivity = (EmployeeAddActivity) this.owner;
                    Intrinsics.checkNotNullParameter(employeeAddActivity, "this$0");
                    final ImageView target2 = (ImageView) this.target;
                    target2.setImageURI(null);
                    target2.setImageURI(pathUri2);
                    final Bitmap bitmap2;
                    try (InputStream input = employeeAddActivity.getApplicationContext().getContentResolver().openInputStream(pathUri2)) {
                        bitmap2 = BitmapFactory.decodeStream(input);
                    }
                    final String timestamp2 = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                    final String name2 = Au.q("e", timestamp2, ".jpg");
                    EmployeeRecord employee = employeeAddActivity.employee;
                    employee.getClass();
                    Intrinsics.checkNotNullParameter(name2, "<set-?>");
                    employee.imageName = name2;
                    File file3 = employeeAddActivity.directory;
                    if (file3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("directory_path");
                        throw null;
                    }
                    employeeAddActivity.imageFile = new File(file3, employee.imageName);
                    try (FileOutputStream out2 = new FileOutputStream(employeeAddActivity.getImageFile())) {
                        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, out2);
                    }
                    return;
                // Expense screen: prefix "x", and the name is stored through setReceiptName before
                // receiptName is read back to build the path.
                default:
                    int i2 = ExpenseAddActivity.DEFAULT_REQUEST_CODE;
                    final Uri pathUri3 = (Uri) this.payload;
                    Intrinsics.checkNotNullParameter(pathUri3, "$pathUri");
                    ExpenseAddActivity expenseAddActivity = (ExpenseAddActivity) this.owner;
                    Intrinsics.checkNotNullParameter(expenseAddActivity, "this$0");
                    final ImageView target3 = (ImageView) this.target;
                    target3.setImageURI(null);
                    target3.setImageURI(pathUri3);
                    final Bitmap bitmap3;
                    try (InputStream input = expenseAddActivity.getApplicationContext().getContentResolver().openInputStream(pathUri3)) {
                        bitmap3 = BitmapFactory.decodeStream(input);
                    }
                    final String timestamp3 = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                    final String name3 = Au.q("x", timestamp3, ".jpg");
                    Expense expenseItem = expenseAddActivity.expense;
                    expenseItem.setReceiptName(name3);
                    File file5 = expenseAddActivity.directory_path;
                    if (file5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("directory_path");
                        throw null;
                    }
                    expenseAddActivity.imageFile = new File(file5, expenseItem.receiptName);
                    try (FileOutputStream out3 = new FileOutputStream(expenseAddActivity.getImageFile())) {
                        bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, out3);
                    }
                    return;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void visitRecord(Record record) {
        l3.k_2 manager = (l3.k_2) this.target;
        manager.getClass();
        // Records other than UserSViewBegin are skipped, which also keeps the cast below from
        // failing.
        if (record.getSid() != UserSViewBegin.sid) {
            return;
        }
        // copyOf yields exactly 16 bytes, zero-padding a shorter GUID and cutting a longer one,
        // before the bytes become the map's hex key.
        byte[] bytes = Arrays.copyOf(((UserSViewBegin) record).getGuid(), 16);
        HeaderFooterRecord entry = (HeaderFooterRecord) ((Map) this.payload).get(HexDump.toHex(bytes));
        // A GUID with no map entry leaves both the aggregate and manager.z unchanged.
        if (entry == null) {
            return;
        }
        ((CustomViewSettingsRecordAggregate) this.owner).append(entry);
        // The matched entry is appended to the aggregate first and then removed from manager.z.
        manager.z.remove(entry);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
