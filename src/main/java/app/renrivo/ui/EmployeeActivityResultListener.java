/*
 * Handles the results of the pickers launched from the employee edit screen, with one instance per
 * request kind chosen by type. Each case first checks for RESULT_OK and otherwise returns without
 * touching the screen. A picked picture is shown in employeeImage, saved as a JPEG in
 * pictureDirectory and persisted through the employee DAO. A picked location or contact only fills
 * text fields on the activity. Any exception, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package app.renrivo.ui;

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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import graphics.BitmapUtils;
import site.business.chishti_innovatives.renrivo.EmployeeEditActivity;
import text.StringUtils;

public final class EmployeeActivityResultListener implements ActivityResultCallback {
    /**
     * Selects the result kind: 0 picture, 1 location, 2 contact for name and numbers, 3 mobile
     * number, 4 phone number, and any other value the WhatsApp number.
     */
    public final int type;
    /**
     * Screen whose views, employee record and DAO each case reads and writes.
     */
    public final EmployeeEditActivity activity;

    public EmployeeActivityResultListener(EmployeeEditActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            EmployeeEditActivity activity = this.activity;
            // The callback is registered untyped, so the result arrives as Object and is cast
            // here; any other type throws ClassCastException, which the catch rethrows unchanged.
            ActivityResult result = (ActivityResult) obj;
            switch (this.type) {
                case 0:
                    {
                        // Picked picture: show it and store it as the employee's image file
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            Uri uri = data != null ? data.getData() : null;
                            ImageView imageView = activity.employeeImage;
                            imageView.setImageURI(uri);
                            // The bitmap is taken back from the ImageView's drawable, so what gets
                            // saved is the image as decoded for display, converted by BitmapUtils,
                            // not the raw bytes behind the URI.
                            Drawable drawable = activity.employeeImage.getDrawable();
                            Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                            // Runs before imageFile is reassigned on the next lines, so it removes
                            // the file the activity pointed at until now.
                            if (activity.getImageFile().exists()) {
                                activity.getImageFile().delete();
                            }
                            EmployeeRecord employee = activity.employee;
                            // The name depends only on eid: for example, eid 7 gives "e7.jpg", so
                            // every new pick for the same employee reuses that file name.
                            employee.imageName = "e" + employee.eid + ".jpg";
                            activity.imageFile = new File(activity.pictureDirectory, activity.employee.imageName);
                            File file = activity.getImageFile();
                            FileOutputStream stream = new FileOutputStream(file);
                            // Quality 100 is the highest JPEG setting, which keeps the most detail
                            // at the cost of file size.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.close();
                            // Persists the new imageName on the record; the file itself has
                            // already been written by this point.
                            activity.getEmployeeDao().updateEmployee(activity.employee);
                        }
                        return;
                    }
                case 1:
                    {
                        // Picked location: "lat,lon", each defaulting to 0.0
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // A RESULT_OK result without a data intent throws NullPointerException
                            // here, and the outer catch rethrows it.
                            Objects.requireNonNull(data);
                            boolean hasLat = data.hasExtra("lat");
                            // lon starts at the default and is replaced only when the extra
                            // exists, while lat gets its default in the else branch instead.
                            String lon = "0.0";
                            String lat;
                            if (hasLat) {
                                BaseBundle extras = data.getExtras();
                                if (extras != null) {
                                    lat = extras.getString("lat");
                                } else {
                                    lat = null;
                                }
                                // A lat extra that is not a String, or missing extras, yields null
                                // and throws here rather than writing "null" into the field.
                                Objects.requireNonNull(lat);
                            } else {
                                lat = "0.0";
                            }
                            if (data.hasExtra("lon")) {
                                BaseBundle extras = data.getExtras();
                                if (extras != null) {
                                    lon = extras.getString("lon");
                                } else {
                                    lon = null;
                                }
                                Objects.requireNonNull(lon);
                            }
                            TextView locationView = activity.locationEdit;
                            // For example, extras with lat "12.5" and no lon give "12.5,0.0".
                            locationView.setText(lat + "," + lon);
                        }
                        return;
                    }
                case 2:
                    {
                        // Picked contact: fill the name and any empty number fields
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            Uri data;
                            if (intent != null) {
                                data = intent.getData();
                            } else {
                                data = null;
                            }
                            // display_name and data1 are the contact columns requested; for a
                            // phone data URI, data1 holds the number.
                            String[] projection = {"display_name", "data1"};
                            ContentResolver contentResolver = activity.getContentResolver();
                            // Checked before the query, so a missing URI fails with
                            // NullPointerException instead of reaching the resolver.
                            Objects.requireNonNull(data);
                            Cursor cursor = contentResolver.query(data, projection, null, null, null);
                            // A null cursor enters this branch and fails at requireNonNull below;
                            // an empty cursor skips every update and goes straight to close().
                            if (cursor == null || cursor.getCount() != 0) {
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                }
                                Objects.requireNonNull(cursor);
                                // getColumnIndex returns -1 for a column the provider did not
                                // return, hence the >= 0 checks before each read.
                                int nameIndex = cursor.getColumnIndex("display_name");
                                int numberIndex = cursor.getColumnIndex("data1");
                                if (nameIndex >= 0) {
                                    String contactName = cursor.getString(nameIndex);
                                    TextView nameView = activity.nameEdit;
                                    // The name field is always overwritten, while the three number
                                    // fields below are filled only when they are blank.
                                    nameView.setText(contactName);
                                }
                                if (numberIndex >= 0) {
                                    EditText mobileView = activity.mobileEdit;
                                    Editable text = mobileView.getText();
                                    // A number the user already typed is kept; a blank field takes
                                    // the contact's number, so one pick can fill mobile, phone and
                                    // WhatsApp with the same value.
                                    if (text == null || StringUtils.isBlank(text)) {
                                        String number = cursor.getString(numberIndex);
                                        TextView mobileText = activity.mobileEdit;
                                        mobileText.setText(number);
                                    }
                                }
                                if (numberIndex >= 0) {
                                    EditText phoneView = activity.phoneEdit;
                                    Editable text = phoneView.getText();
                                    if (text == null || StringUtils.isBlank(text)) {
                                        String number = cursor.getString(numberIndex);
                                        TextView phoneText = activity.phoneEdit;
                                        phoneText.setText(number);
                                    }
                                }
                                if (numberIndex >= 0) {
                                    EditText whatsappView = activity.whatsappEdit;
                                    Editable text = whatsappView.getText();
                                    if (text == null || StringUtils.isBlank(text)) {
                                        String number = cursor.getString(numberIndex);
                                        TextView whatsappText = activity.whatsappEdit;
                                        whatsappText.setText(number);
                                    }
                                }
                            }
                            cursor.close();
                        }
                        return;
                    }
                case 3:
                    {
                        // Unlike type 2, this case overwrites the mobile field even when it
                        // already has text, and it reads only the number column.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            Uri data;
                            if (intent != null) {
                                data = intent.getData();
                            } else {
                                data = null;
                            }
                            String[] projection = {"display_name", "data1"};
                            ContentResolver contentResolver = activity.getContentResolver();
                            Objects.requireNonNull(data);
                            Cursor cursor = contentResolver.query(data, projection, null, null, null);
                            if (cursor == null || cursor.getCount() != 0) {
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                }
                                Objects.requireNonNull(cursor);
                                int columnIndex = cursor.getColumnIndex("data1");
                                if (columnIndex >= 0) {
                                    String number = cursor.getString(columnIndex);
                                    TextView mobileView = activity.mobileEdit;
                                    mobileView.setText(number);
                                }
                            }
                            cursor.close();
                        }
                        return;
                    }
                case 4:
                    {
                        // Same flow as type 3, but the number goes into the phone field.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            Uri data;
                            if (intent != null) {
                                data = intent.getData();
                            } else {
                                data = null;
                            }
                            String[] projection = {"display_name", "data1"};
                            ContentResolver contentResolver = activity.getContentResolver();
                            Objects.requireNonNull(data);
                            Cursor cursor = contentResolver.query(data, projection, null, null, null);
                            if (cursor == null || cursor.getCount() != 0) {
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                }
                                Objects.requireNonNull(cursor);
                                int columnIndex = cursor.getColumnIndex("data1");
                                if (columnIndex >= 0) {
                                    String number = cursor.getString(columnIndex);
                                    TextView phoneView = activity.phoneEdit;
                                    phoneView.setText(number);
                                }
                            }
                            cursor.close();
                        }
                        return;
                    }
                default:
                    {
                        // Reached for every type other than 0 to 4; the number goes into the
                        // WhatsApp field.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            Uri data;
                            if (intent != null) {
                                data = intent.getData();
                            } else {
                                data = null;
                            }
                            String[] projection = {"display_name", "data1"};
                            ContentResolver contentResolver = activity.getContentResolver();
                            Objects.requireNonNull(data);
                            Cursor cursor = contentResolver.query(data, projection, null, null, null);
                            if (cursor == null || cursor.getCount() != 0) {
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                }
                                Objects.requireNonNull(cursor);
                                int columnIndex = cursor.getColumnIndex("data1");
                                if (columnIndex >= 0) {
                                    String number = cursor.getString(columnIndex);
                                    TextView whatsappView = activity.whatsappEdit;
                                    whatsappView.setText(number);
                                }
                            }
                            cursor.close();
                        }
                        return;
                    }
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // method ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // without wrapping; T is inferred as RuntimeException at the call site, so no throws
        // clause is needed.
        throw (T) thrown;
    }
}
