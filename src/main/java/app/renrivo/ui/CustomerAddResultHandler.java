/*
 * Receives the results of activities launched from the customer-add screen and copies what they
 * return into that screen's fields, with the branch chosen by the kind fixed at construction. Kind
 * 0 shows a picked picture and saves it as a new JPEG, and kind 1 writes returned coordinates into
 * the location field. Kinds 2 to 5 read a name and number from a picked contact, and any other
 * kind calls the activity's loadPackageFile. Each branch does nothing unless the result code is
 * RESULT_OK. The handler reads and writes the activity's fields directly, so the views and
 * directory it touches must be set before a result arrives.
 */
package app.renrivo.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Au;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import site.business.chishti_innovatives.renrivo.CustomerAddActivity;

public final class CustomerAddResultHandler implements androidx.activity.result.ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0 picture, 1 location, 2 full contact fill, 3
     * mobile, 4 phone, 5 WhatsApp, and any larger value the package file.
     */
    public final int kind;
    public final CustomerAddActivity activity;

    public CustomerAddResultHandler(CustomerAddActivity customerAddActivity, int kind) {
        this.kind = kind;
        this.activity = customerAddActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            CustomerAddActivity customerAddActivity = this.activity;
            // The raw result is cast to ActivityResult; an object of any other type fails here
            // with ClassCastException, which the outer catch rethrows.
            androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
            switch (this.kind) {
                case 0: {
                    int i = CustomerAddActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        Uri uri = intent != null ? intent.getData() : null;
                        ImageView imageView = customerAddActivity.customerImage;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("iv_customer");
                            throw null;
                        }
                        // The picture is shown first and then read back from the view's drawable
                        // rather than from the Uri, so the saved bitmap is whatever the ImageView
                        // decoded.
                        imageView.setImageURI(uri);
                        ImageView imageView2 = customerAddActivity.customerImage;
                        if (imageView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("iv_customer");
                            throw null;
                        }
                        Drawable drawable = imageView2.getDrawable();
                        Intrinsics.checkNotNullExpressionValue(drawable, "iv_customer.getDrawable()");
                        Bitmap bitmap = graphics.BitmapUtils.toBitmap(drawable);
                        // Deleting here, while imageFile still points to the previous name,
                        // removes the old picture; once imageFile is rebuilt below, the old path
                        // is no longer held by the activity.
                        if (customerAddActivity.getImageFile().exists()) {
                            customerAddActivity.getImageFile().delete();
                        }
                        // The new name comes from Au.q given the prefix "c", a
                        // year_month_day_hour_minute_second timestamp and ".jpg"; the timestamp
                        // has one-second resolution, so two saves within the same second get the
                        // same timestamp.
                        String name = Au.q("c", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()), ".jpg");
                        Customer customer = customerAddActivity.customer;
                        // getClass() here only forces a NullPointerException if the activity has
                        // no customer object, before the name is assigned.
                        customer.getClass();
                        Intrinsics.checkNotNullParameter(name, "<set-?>");
                        customer.imageName = name;
                        File file = customerAddActivity.pictureDirectory;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("directory_path");
                            throw null;
                        }
                        customerAddActivity.imageFile = new File(file, customer.imageName);
                        File imageFile = customerAddActivity.getImageFile();
                        // try-with-resources closes the stream even when compress throws; quality
                        // 100 is the highest JPEG setting, and FileOutputStream truncates any
                        // existing file with this name.
                        try (FileOutputStream out = new FileOutputStream(imageFile)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        }
                    }
                    return;
                }
                case 1: {
                    int i = CustomerAddActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        Intrinsics.checkNotNull(intent);
                        // Each coordinate defaults to the text "0.0" when its extra is absent;
                        // when present it must be a non-null String or checkNotNull throws. For a
                        // lat extra of "12.5" and no lon extra, the field shows "12.5,0.0".
                        boolean hasLat = intent.hasExtra("lat");
                        String lon = "0.0";
                        String lat;
                        if (hasLat) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                lat = extras.getString("lat");
                            } else {
                                lat = null;
                            }
                            Intrinsics.checkNotNull(lat);
                        } else {
                            lat = "0.0";
                        }
                        if (intent.hasExtra("lon")) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                lon = extras.getString("lon");
                            } else {
                                lon = null;
                            }
                            Intrinsics.checkNotNull(lon);
                        }
                        TextView locationField = customerAddActivity.locationEdit;
                        if (locationField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("et_location");
                            throw null;
                        }
                        // Both coordinates are stored as one comma-joined string in the location
                        // field, latitude first.
                        locationField.setText(lat + "," + lon);
                    }
                    return;
                }
                case 2: {
                    int i = CustomerAddActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        Uri data;
                        if (intent != null) {
                            data = intent.getData();
                        } else {
                            data = null;
                        }
                        // Only the display name and the data1 column are requested; getColumnIndex
                        // returns -1 for a column the provider did not return, which is why every
                        // read below is guarded by an index check.
                        String[] projection = {"display_name", "data1"};
                        ContentResolver contentResolver = customerAddActivity.getContentResolver();
                        // A missing result Uri fails here, before any query runs.
                        Intrinsics.checkNotNull(data);
                        Cursor cursor = contentResolver.query(data, projection, null, null, null);
                        // Fields are filled only when the cursor has at least one row, and only
                        // that first row is read.
                        if (cursor == null || cursor.getCount() != 0) {
                            if (cursor != null) {
                                cursor.moveToFirst();
                            }
                            Intrinsics.checkNotNull(cursor);
                            int nameIndex = cursor.getColumnIndex("display_name");
                            int numberIndex = cursor.getColumnIndex("data1");
                            // The name field is always overwritten with the contact's display
                            // name.
                            if (nameIndex >= 0) {
                                String contactName = cursor.getString(nameIndex);
                                TextView nameField = customerAddActivity.nameEdit;
                                if (nameField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("et_name");
                                    throw null;
                                }
                                nameField.setText(contactName);
                            }
                            if (numberIndex >= 0) {
                                EditText mobileField = customerAddActivity.mobileEdit;
                                if (mobileField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("et_mobile");
                                    throw null;
                                }
                                Editable text = mobileField.getText();
                                // The number goes into mobile only when that field is empty or
                                // whitespace, so text the user already typed is kept; phone and
                                // WhatsApp below follow the same rule, each receiving the same
                                // data1 value.
                                if (text == null || StringsKt.isBlank(text)) {
                                    String number = cursor.getString(numberIndex);
                                    TextView mobileView = customerAddActivity.mobileEdit;
                                    if (mobileView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_mobile");
                                        throw null;
                                    }
                                    mobileView.setText(number);
                                }
                            }
                            if (numberIndex >= 0) {
                                EditText phoneField = customerAddActivity.phoneEdit;
                                if (phoneField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("et_phone");
                                    throw null;
                                }
                                Editable text = phoneField.getText();
                                if (text == null || StringsKt.isBlank(text)) {
                                    String number = cursor.getString(numberIndex);
                                    TextView phoneView = customerAddActivity.phoneEdit;
                                    if (phoneView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_phone");
                                        throw null;
                                    }
                                    phoneView.setText(number);
                                }
                            }
                            if (numberIndex >= 0) {
                                EditText whatsappField = customerAddActivity.whatsappEdit;
                                if (whatsappField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("et_whatsapp");
                                    throw null;
                                }
                                Editable text = whatsappField.getText();
                                if (text == null || StringsKt.isBlank(text)) {
                                    String number = cursor.getString(numberIndex);
                                    TextView whatsappView = customerAddActivity.whatsappEdit;
                                    if (whatsappView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("et_whatsapp");
                                        throw null;
                                    }
                                    whatsappView.setText(number);
                                }
                            }
                        }
                        // The cursor is closed whether or not it held a row.
                        cursor.close();
                    }
                    return;
                }
                // Unlike kind 2, this branch fills only the mobile field and overwrites whatever
                // it held, without touching the name.
                case 3: {
                    int i = CustomerAddActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        Uri data;
                        if (intent != null) {
                            data = intent.getData();
                        } else {
                            data = null;
                        }
                        String[] projection = {"display_name", "data1"};
                        ContentResolver contentResolver = customerAddActivity.getContentResolver();
                        Intrinsics.checkNotNull(data);
                        Cursor cursor = contentResolver.query(data, projection, null, null, null);
                        if (cursor == null || cursor.getCount() != 0) {
                            if (cursor != null) {
                                cursor.moveToFirst();
                            }
                            Intrinsics.checkNotNull(cursor);
                            int numberIndex = cursor.getColumnIndex("data1");
                            if (numberIndex >= 0) {
                                String number = cursor.getString(numberIndex);
                                TextView mobileField = customerAddActivity.mobileEdit;
                                if (mobileField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("et_mobile");
                                    throw null;
                                }
                                mobileField.setText(number);
                            }
                        }
                        cursor.close();
                    }
                    return;
                }
                // Same lookup as kind 3, but the number overwrites the phone field regardless of
                // its current text.
                case 4: {
                    int i = CustomerAddActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        Uri data;
                        if (intent != null) {
                            data = intent.getData();
                        } else {
                            data = null;
                        }
                        String[] projection = {"display_name", "data1"};
                        ContentResolver contentResolver = customerAddActivity.getContentResolver();
                        Intrinsics.checkNotNull(data);
                        Cursor cursor = contentResolver.query(data, projection, null, null, null);
                        if (cursor == null || cursor.getCount() != 0) {
                            if (cursor != null) {
                                cursor.moveToFirst();
                            }
                            Intrinsics.checkNotNull(cursor);
                            int numberIndex = cursor.getColumnIndex("data1");
                            if (numberIndex >= 0) {
                                String number = cursor.getString(numberIndex);
                                TextView phoneField = customerAddActivity.phoneEdit;
                                if (phoneField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("et_phone");
                                    throw null;
                                }
                                phoneField.setText(number);
                            }
                        }
                        cursor.close();
                    }
                    return;
                }
                // Same lookup as kind 3, but the number overwrites the WhatsApp field regardless
                // of its current text.
                case 5: {
                    int i = CustomerAddActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        Uri data;
                        if (intent != null) {
                            data = intent.getData();
                        } else {
                            data = null;
                        }
                        String[] projection = {"display_name", "data1"};
                        ContentResolver contentResolver = customerAddActivity.getContentResolver();
                        Intrinsics.checkNotNull(data);
                        Cursor cursor = contentResolver.query(data, projection, null, null, null);
                        if (cursor == null || cursor.getCount() != 0) {
                            if (cursor != null) {
                                cursor.moveToFirst();
                            }
                            Intrinsics.checkNotNull(cursor);
                            int numberIndex = cursor.getColumnIndex("data1");
                            if (numberIndex >= 0) {
                                String number = cursor.getString(numberIndex);
                                TextView whatsappField = customerAddActivity.whatsappEdit;
                                if (whatsappField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("et_whatsapp");
                                    throw null;
                                }
                                whatsappField.setText(number);
                            }
                        }
                        cursor.close();
                    }
                    return;
                }
                // Every kind above 5 lands here; on RESULT_OK it only asks the activity to run
                // loadPackageFile, and the returned Intent is not read.
                default: {
                    int i = CustomerAddActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(customerAddActivity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        customerAddActivity.loadPackageFile();
                    }
                    return;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow always throws, so this throw only marks the path as ending; the original
            // Throwable, including IOException from the file and cursor code, reaches the caller
            // unwrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the same object is thrown as-is.
        throw (T) thrown;
    }
}
