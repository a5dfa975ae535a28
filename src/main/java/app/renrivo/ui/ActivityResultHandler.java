/*
 * Handles the results of activities launched from the employee add screen, with kind choosing
 * which result this instance handles. Kind 0 takes a picked image, shows it in the employee image
 * view, then saves what the view displays as a JPEG in the activity's directory under a new
 * timestamped name stored on the employee record. Kinds 1, 2 and any kind outside 0 to 4 query the
 * returned contact URI and copy its number into the phone, WhatsApp or mobile field. Kind 4 copies
 * the contact's name and fills only the blank number fields, and kind 3 copies latitude and
 * longitude extras into the location field. Every branch ignores results whose code is not
 * RESULT_OK.
 */
package app.renrivo.ui;

import android.app.Activity;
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
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import graphics.BitmapUtils;
import text.StringUtils;
import site.business.chishti_innovatives.renrivo.EmployeeAddActivity;

/**
 * One instance serves one result launcher; kind is fixed at construction and the activity's view
 * fields are read each time a result arrives, so they must be bound before any result is
 * delivered.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch of onActivityResult: 0 image, 1 phone, 2 WhatsApp, 3 location, 4 whole
     * contact, anything else mobile number.
     */
    public final int kind;
    public final EmployeeAddActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri;
        Uri uri2;
        Uri uri3;
        Uri uri4;
        switch (this.kind) {
            case 0:
                EmployeeAddActivity employeeAddActivity = this.activity;
                ActivityResult result = (ActivityResult) obj;
                int i = EmployeeAddActivity.REQUEST_CODE;
                // Throws NullPointerException when the activity reference is null, before any
                // result data is read.
                Intrinsics.checkNotNullParameter(employeeAddActivity, "this$0");
                // A cancelled or failed pick leaves the view, the file and the record untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    Uri data = intent != null ? intent.getData() : null;
                    ImageView imageView = employeeAddActivity.employeeImage;
                    // The view field stays null until the activity binds it; reading it earlier
                    // throws with the property name as the message, and the same pattern repeats
                    // for every view field below.
                    if (imageView == null) {
                        Intrinsics.throwUninitializedProperty("iv_employee");
                        throw null;
                    }
                    imageView.setImageURI(data);
                    ImageView imageView2 = employeeAddActivity.employeeImage;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedProperty("iv_employee");
                        throw null;
                    }
                    // The bitmap is taken from the drawable the view now shows, not decoded from
                    // the URI, so the saved file holds what the view displays.
                    Drawable drawable = imageView2.getDrawable();
                    Intrinsics.checkNotNullExpressionValue(drawable, "iv_employee.getDrawable()");
                    Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                    // getImageFile still names the previous picture here, so the old file is
                    // removed before the field is switched to the new name; swapping these steps
                    // would leave the old file on disk.
                    if (employeeAddActivity.getImageFile().exists()) {
                        employeeAddActivity.getImageFile().delete();
                    }
                    // The new name is produced by Au.q from the prefix e, the current local time
                    // formatted down to the second with underscores between fields, and the .jpg
                    // suffix.
                    String fileName = Au.q("e", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()), ".jpg");
                    EmployeeRecord employeeRecord = employeeAddActivity.employee;
                    employeeRecord.getClass();
                    Intrinsics.checkNotNullParameter(fileName, "<set-?>");
                    // Storing the name on the record lets the dialog's remove action later rebuild
                    // the same path from the directory.
                    employeeRecord.imageName = fileName;
                    File file = employeeAddActivity.directory;
                    if (file == null) {
                        Intrinsics.throwUninitializedProperty("directory_path");
                        throw null;
                    }
                    // From here imageFile names the new file that the write below fills.
                    employeeAddActivity.imageFile = new File(file, employeeRecord.imageName);
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(employeeAddActivity.getImageFile());
                        // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so
                        // transparent areas of the drawable are not kept.
                        bitmap.compress(compressFormat, 100, fileOutputStream);
                        fileOutputStream.close();
                    } catch (IOException e) {
                        // Any IOException from opening, writing or closing escapes unwrapped, so
                        // the callback ends abruptly after the record and imageFile were already
                        // updated.
                        throw sneakyThrow(e);
                    }
                }
                return;
            case 1:
                EmployeeAddActivity employeeAddActivity2 = this.activity;
                ActivityResult result2 = (ActivityResult) obj;
                int i2 = EmployeeAddActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(employeeAddActivity2, "this$0");
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent2 = result2.getData();
                    if (intent2 != null) {
                        uri4 = intent2.getData();
                    } else {
                        uri4 = null;
                    }
                    // Asks the contacts provider for the display_name and data1 columns of the
                    // picked row; for phone rows data1 holds the number.
                    Cursor cursorQuery = employeeAddActivity2.getContentResolver().query(uri4, new String[]{"display_name", "data1"}, null, null, null);
                    // An empty cursor skips the copy but still reaches close; a null cursor enters
                    // the block, where the not-null check throws before anything is read.
                    if (cursorQuery == null || cursorQuery.getCount() != 0) {
                        if (cursorQuery != null) {
                            // Only the first row is read, even when the URI matches several.
                            cursorQuery.moveToFirst();
                        }
                        Intrinsics.checkNotNull(cursorQuery);
                        int columnIndex = cursorQuery.getColumnIndex("data1");
                        // A negative index means the cursor lacks the column, so the field keeps
                        // its text.
                        if (columnIndex >= 0) {
                            String phone = cursorQuery.getString(columnIndex);
                            // The picked number replaces whatever the phone field held, unlike
                            // kind 4, which fills only blank fields.
                            TextView textView = employeeAddActivity2.phoneEditText;
                            if (textView != null) {
                                textView.setText(phone);
                            } else {
                                Intrinsics.throwUninitializedProperty("et_phone");
                                throw null;
                            }
                        }
                    }
                    cursorQuery.close();
                }
                return;
            case 2:
                EmployeeAddActivity employeeAddActivity3 = this.activity;
                ActivityResult result3 = (ActivityResult) obj;
                int i3 = EmployeeAddActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(employeeAddActivity3, "this$0");
                if (result3.getResultCode() == Activity.RESULT_OK) {
                    Intent intent3 = result3.getData();
                    if (intent3 != null) {
                        uri3 = intent3.getData();
                    } else {
                        uri3 = null;
                    }
                    // Same query and first-row read as the phone branch, but the number goes to
                    // the WhatsApp field.
                    Cursor cursorQuery2 = employeeAddActivity3.getContentResolver().query(uri3, new String[]{"display_name", "data1"}, null, null, null);
                    if (cursorQuery2 == null || cursorQuery2.getCount() != 0) {
                        if (cursorQuery2 != null) {
                            cursorQuery2.moveToFirst();
                        }
                        Intrinsics.checkNotNull(cursorQuery2);
                        int columnIndex2 = cursorQuery2.getColumnIndex("data1");
                        if (columnIndex2 >= 0) {
                            String whatsapp = cursorQuery2.getString(columnIndex2);
                            TextView textView2 = employeeAddActivity3.whatsappEditText;
                            if (textView2 != null) {
                                textView2.setText(whatsapp);
                            } else {
                                Intrinsics.throwUninitializedProperty("et_whatsapp");
                                throw null;
                            }
                        }
                    }
                    cursorQuery2.close();
                }
                return;
            case 3:
                EmployeeAddActivity employeeAddActivity4 = this.activity;
                ActivityResult result4 = (ActivityResult) obj;
                int i4 = EmployeeAddActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(employeeAddActivity4, "this$0");
                if (result4.getResultCode() == Activity.RESULT_OK) {
                    Intent intent4 = result4.getData();
                    // This branch needs result data; a RESULT_OK result without an intent throws
                    // here.
                    Intrinsics.checkNotNull(intent4);
                    // Each coordinate defaults to the text 0.0 when its extra is absent, so a
                    // result carrying only lat 24.86 yields 24.86,0.0.
                    String latitude = "0.0";
                    if (intent4.hasExtra("lat")) {
                        BaseBundle extras = intent4.getExtras();
                        if (extras != null) {
                            // getString returns null when the extra holds null or another type,
                            // and the check below then throws.
                            latitude = extras.getString("lat");
                        } else {
                            latitude = null;
                        }
                        Intrinsics.checkNotNull(latitude);
                    }
                    String longitude = "0.0";
                    if (intent4.hasExtra("lon")) {
                        BaseBundle extras2 = intent4.getExtras();
                        if (extras2 != null) {
                            longitude = extras2.getString("lon");
                        } else {
                            longitude = null;
                        }
                        Intrinsics.checkNotNull(longitude);
                    }
                    TextView textView3 = employeeAddActivity4.locationEditText;
                    if (textView3 != null) {
                        // Joined with a comma and no space, so lat 24.86 and lon 67.01 become
                        // 24.86,67.01.
                        textView3.setText(latitude + "," + longitude);
                    } else {
                        Intrinsics.throwUninitializedProperty("et_location");
                        throw null;
                    }
                }
                return;
            case 4:
                EmployeeAddActivity employeeAddActivity5 = this.activity;
                ActivityResult result5 = (ActivityResult) obj;
                int i5 = EmployeeAddActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(employeeAddActivity5, "this$0");
                if (result5.getResultCode() == Activity.RESULT_OK) {
                    Intent intent5 = result5.getData();
                    if (intent5 != null) {
                        uri2 = intent5.getData();
                    } else {
                        uri2 = null;
                    }
                    // Both columns are used here: the name always, the number only for fields that
                    // are still blank.
                    Cursor cursorQuery3 = employeeAddActivity5.getContentResolver().query(uri2, new String[]{"display_name", "data1"}, null, null, null);
                    if (cursorQuery3 == null || cursorQuery3.getCount() != 0) {
                        if (cursorQuery3 != null) {
                            cursorQuery3.moveToFirst();
                        }
                        Intrinsics.checkNotNull(cursorQuery3);
                        int nameColumn = cursorQuery3.getColumnIndex("display_name");
                        int numberColumn = cursorQuery3.getColumnIndex("data1");
                        // The name field is overwritten whenever the column exists.
                        if (nameColumn >= 0) {
                            String contactName = cursorQuery3.getString(nameColumn);
                            TextView textView4 = employeeAddActivity5.nameEditText;
                            if (textView4 != null) {
                                textView4.setText(contactName);
                            } else {
                                Intrinsics.throwUninitializedProperty("et_name");
                                throw null;
                            }
                        }
                        if (numberColumn >= 0) {
                            EditText editText = employeeAddActivity5.mobileEditText;
                            if (editText == null) {
                                Intrinsics.throwUninitializedProperty("et_mobile");
                                throw null;
                            }
                            // A field is filled only when its text is null or StringUtils.isBlank
                            // accepts it, so a number the user already typed survives; with the
                            // mobile field filled and the others empty, only phone and WhatsApp
                            // receive the contact's number.
                            Editable text = editText.getText();
                            if (text == null || StringUtils.isBlank(text)) {
                                String number = cursorQuery3.getString(numberColumn);
                                EditText editText2 = employeeAddActivity5.mobileEditText;
                                if (editText2 == null) {
                                    Intrinsics.throwUninitializedProperty("et_mobile");
                                    throw null;
                                }
                                editText2.setText(number);
                            }
                        }
                        // Each check reads the number from the same row again, so every field it
                        // fills gets the same value.
                        if (numberColumn >= 0) {
                            EditText editText3 = employeeAddActivity5.phoneEditText;
                            if (editText3 == null) {
                                Intrinsics.throwUninitializedProperty("et_phone");
                                throw null;
                            }
                            Editable text2 = editText3.getText();
                            if (text2 == null || StringUtils.isBlank(text2)) {
                                String number = cursorQuery3.getString(numberColumn);
                                TextView textView5 = employeeAddActivity5.phoneEditText;
                                if (textView5 == null) {
                                    Intrinsics.throwUninitializedProperty("et_phone");
                                    throw null;
                                }
                                textView5.setText(number);
                            }
                        }
                        if (numberColumn >= 0) {
                            EditText editText4 = employeeAddActivity5.whatsappEditText;
                            if (editText4 == null) {
                                Intrinsics.throwUninitializedProperty("et_whatsapp");
                                throw null;
                            }
                            Editable text3 = editText4.getText();
                            if (text3 == null || StringUtils.isBlank(text3)) {
                                String number = cursorQuery3.getString(numberColumn);
                                TextView textView6 = employeeAddActivity5.whatsappEditText;
                                if (textView6 == null) {
                                    Intrinsics.throwUninitializedProperty("et_whatsapp");
                                    throw null;
                                }
                                textView6.setText(number);
                            }
                        }
                    }
                    cursorQuery3.close();
                }
                return;
            default:
                // Any kind outside 0 to 4 lands here; the picked number overwrites the mobile
                // field unconditionally.
                EmployeeAddActivity employeeAddActivity6 = this.activity;
                ActivityResult result6 = (ActivityResult) obj;
                int i6 = EmployeeAddActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(employeeAddActivity6, "this$0");
                if (result6.getResultCode() == Activity.RESULT_OK) {
                    Intent intent6 = result6.getData();
                    if (intent6 != null) {
                        uri = intent6.getData();
                    } else {
                        uri = null;
                    }
                    Cursor cursorQuery4 = employeeAddActivity6.getContentResolver().query(uri, new String[]{"display_name", "data1"}, null, null, null);
                    if (cursorQuery4 == null || cursorQuery4.getCount() != 0) {
                        if (cursorQuery4 != null) {
                            cursorQuery4.moveToFirst();
                        }
                        Intrinsics.checkNotNull(cursorQuery4);
                        int columnIndex5 = cursorQuery4.getColumnIndex("data1");
                        if (columnIndex5 >= 0) {
                            String mobile = cursorQuery4.getString(columnIndex5);
                            EditText editText5 = employeeAddActivity6.mobileEditText;
                            if (editText5 != null) {
                                editText5.setText(mobile);
                            } else {
                                Intrinsics.throwUninitializedProperty("et_mobile");
                                throw null;
                            }
                        }
                    }
                    cursorQuery4.close();
                }
                return;
        }
    }

    /**
     * Any kind not in 0 to 4 is later handled as a mobile-number pick.
     */
    public ActivityResultHandler(EmployeeAddActivity employeeAddActivity, int kind) {
        this.kind = kind;
        this.activity = employeeAddActivity;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
