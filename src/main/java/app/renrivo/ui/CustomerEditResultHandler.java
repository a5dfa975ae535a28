/*
 * Receives activity results for the customer edit screen and writes them back into its fields. One
 * instance exists per launcher, and the fixed mode says which kind of result it handles: a service
 * list refresh, a picked contact, a picked image or a picked location. Every branch acts only on
 * RESULT_OK and ignores other result codes. Contact branches query the returned contact Uri and
 * copy the first row's name or number into text fields. The image branch saves a JPEG and updates
 * the customer row, and the location branch writes "lat,lon" text.
 */
package app.renrivo.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import graphics.BitmapUtils;
import site.business.chishti_innovatives.renrivo.CustomerEditActivity;
import text.StringUtils;

public final class CustomerEditResultHandler implements ActivityResultCallback {

    public final CustomerEditActivity activity;

    /**
     * 0 service labels, 1 WhatsApp number, 2 customer image, 3 location, 4 name plus any empty
     * number fields, 5 mobile, and anything else phone.
     */
    public final int mode;

    public CustomerEditResultHandler(CustomerEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The callback is raw-typed, so the result is cast; the launcher has to deliver an
        // ActivityResult or this throws ClassCastException.
        ActivityResult activityResult = (ActivityResult) result;
        switch (mode) {
            case 0:
                int DEFAULT_FLAG_5 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity0 = this.activity;

                // Only a successful return triggers a reload of the service labels.
                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK)
                    activity0.populate_service_labels();
                break;

            case 1:
                int DEFAULT_FLAG_4 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity1 = this.activity;

                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    // With no returned intent the Uri is null, and requireNonNull below turns that
                    // into a NullPointerException before any query runs.
                    android.net.Uri contactData = activityResult.getData() != null
                            ? activityResult.getData().getData()
                            : null;
                    String[] projection = new String[]{
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    };
                    android.content.ContentResolver cr = activity1.getContentResolver();
                    android.database.Cursor cursor = cr.query(java.util.Objects.requireNonNull(contactData), projection, null, null, null);
                    // A non-null cursor with zero rows skips the block and is just closed. A null
                    // cursor enters the block and fails at requireNonNull, so a null from the
                    // provider surfaces as NullPointerException.
                    if (cursor == null || cursor.getCount() != 0) {
                        if (cursor != null) {
                            // Only the first row is ever read.
                            cursor.moveToFirst();
                        }
                        java.util.Objects.requireNonNull(cursor);

                        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String number;
                        // getColumnIndex returns -1 when the column is missing from the result,
                        // and the field is then left unchanged.
                        if (numberIndex >= 0) {
                            number = cursor.getString(numberIndex);
                            TextView whatsappEdit = activity1.et_whatsapp;
                            whatsappEdit.setText(number);
                        }
                    }
                    // Reached only with a non-null cursor, because a null one has already thrown;
                    // it is closed whether or not a row was read.
                    cursor.close();
                }
                break;

            case 2:
                int DEFAULT_FLAG_3 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity2 = this.activity;

                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    Uri uri = activityResult.getData() != null ? activityResult.getData().getData() : null;
                    ImageView customerImageView = activity2.iv_customer;
                    // The picked image is shown first, and the bitmap saved below is read back
                    // from the view's drawable, so the file holds what the view decoded rather
                    // than a byte copy of the source.
                    customerImageView.setImageURI(uri);

                    ImageView customerImage = activity2.iv_customer;
                    android.graphics.drawable.Drawable drawable0 = customerImage.getDrawable();
                    Bitmap bitmap0 = BitmapUtils.toBitmap(drawable0);

                    // Deletes the previous file, still referenced by imageFile, before the name
                    // changes.
                    if (activity2.getImageFile().exists()) {
                        activity2.getImageFile().delete();
                    }
                    Customer customer = activity2.customer;
                    // The name depends only on the customer id, e.g. cid 42 gives c42.jpg, so each
                    // customer keeps one image under a stable name.
                    String imageName = "c" + customer.cid + ".jpg";
                    customer.imageName = imageName;

                    // imageFile has to be rebuilt after imageName changes so the write targets the
                    // new name.
                    activity2.imageFile = new File(activity2.getPicturesDirectory(), activity2.customer.imageName);
                    try {
                        FileOutputStream fOut0 = new FileOutputStream(activity2.getImageFile());
                        // Quality 100 is the top of the JPEG range, which keeps recompression loss
                        // low.
                        bitmap0.compress(Bitmap.CompressFormat.JPEG, 100, fOut0);
                        fOut0.close();
                    } catch (IOException e) {
                        // An IOException stops the handler before updateCustomer, so the row keeps
                        // its stored imageName even though the in-memory customer already holds
                        // the new one.
                        throw sneakyThrow(e);
                    }

                    // Persists the new imageName on the customer row.
                    activity2.getDatabase().updateCustomer(activity2.customer);
                }
                break;

            case 3:
                int DEFAULT_FLAG_2 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity3 = this.activity;

                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    android.content.Intent data0 = activityResult.getData();
                    // Defaults used when an extra is absent: with only lat present, e.g. 24.86,
                    // the field shows 24.86,0.0.
                    String latitude = "0.0";
                    String longitude = "0.0";
                    // requireNonNull throws when no intent came back. A missing extras bundle or a
                    // non-String value makes the coordinate null, and the following requireNonNull
                    // throws too.
                    if (java.util.Objects.requireNonNull(data0).hasExtra("lat")) {
                        android.os.Bundle extras0 = data0.getExtras();
                        if (extras0 == null) latitude = null;
                        else latitude = extras0.getString("lat");
                        latitude = java.util.Objects.requireNonNull(latitude);
                    }

                    if (data0.hasExtra("lon")) {
                        android.os.Bundle extras0 = data0.getExtras();
                        if (extras0 == null) longitude = null;
                        else longitude = extras0.getString("lon");
                        longitude = java.util.Objects.requireNonNull(longitude);
                    }

                    TextView locationEdit = activity3.et_location;
                    // Written as plain text with latitude first and a comma with no space.
                    locationEdit.setText(latitude + "," + longitude);
                }
                break;

            case 4:
                int DEFAULT_FLAG_1 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity4 = this.activity;

                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    String name = null;
                    android.net.Uri contactData = activityResult.getData() != null
                            ? activityResult.getData().getData()
                            : null;
                    String[] projection = new String[]{
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    };
                    android.content.ContentResolver cr = activity4.getContentResolver();
                    android.database.Cursor cursor = cr.query(java.util.Objects.requireNonNull(contactData), projection, null, null, null);
                    if (cursor == null || cursor.getCount() != 0) {
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        java.util.Objects.requireNonNull(cursor);

                        int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        // The name field is always overwritten when the column exists.
                        if (nameIndex >= 0) {
                            name = cursor.getString(nameIndex);
                            TextView nameEdit = activity4.et_name;
                            nameEdit.setText(name);
                        }
                        // Number fields are only filled when still empty
                        if (numberIndex >= 0) {
                            EditText mobileEdit = activity4.et_mobile;
                            Editable mobileText = mobileEdit.getText();
                            // A null or blank Editable counts as empty. For example, a mobile
                            // field already holding a number is kept, while empty phone and
                            // WhatsApp fields both receive the contact's single number.
                            if (mobileText == null || StringUtils.isBlank(mobileText)) {
                                String number = cursor.getString(numberIndex);
                                TextView mobileOut = activity4.et_mobile;
                                mobileOut.setText(number);
                            }
                        }
                        if (numberIndex >= 0) {
                            EditText phoneEdit = activity4.et_phone;
                            Editable phoneText = phoneEdit.getText();
                            if (phoneText == null || StringUtils.isBlank(phoneText)) {
                                String number = cursor.getString(numberIndex);
                                TextView phoneOut = activity4.et_phone;
                                phoneOut.setText(number);
                            }
                        }
                        if (numberIndex >= 0) {
                            EditText whatsappEdit = activity4.et_whatsapp;
                            Editable whatsappText = whatsappEdit.getText();
                            if (whatsappText == null || StringUtils.isBlank(whatsappText)) {
                                String number = cursor.getString(numberIndex);
                                TextView whatsappOut = activity4.et_whatsapp;
                                whatsappOut.setText(number);
                            }
                        }
                    }
                    cursor.close();
                }
                break;

            case 5:
                int DEFAULT_FLAG = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity5 = this.activity;

                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    android.net.Uri contactData = activityResult.getData() != null
                            ? activityResult.getData().getData()
                            : null;
                    String[] projection = new String[]{
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    };
                    android.content.ContentResolver cr = activity5.getContentResolver();
                    android.database.Cursor cursor = cr.query(java.util.Objects.requireNonNull(contactData), projection, null, null, null);
                    if (cursor == null || cursor.getCount() != 0) {
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        java.util.Objects.requireNonNull(cursor);

                        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        // Mode 5 fills the mobile field unconditionally, unlike mode 4, which
                        // keeps existing text.
                        if (numberIndex >= 0) {
                            String number = cursor.getString(numberIndex);
                            TextView mobileEdit = activity5.et_mobile;
                            mobileEdit.setText(number);
                        }
                    }
                    cursor.close();
                }
                break;

            default:
                int DEFAULT_FLAG_6 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                CustomerEditActivity activity6 = this.activity;

                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    android.net.Uri contactData = activityResult.getData() != null
                            ? activityResult.getData().getData()
                            : null;
                    String[] projection = new String[]{
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    };
                    android.content.ContentResolver cr = activity6.getContentResolver();
                    android.database.Cursor cursor = cr.query(java.util.Objects.requireNonNull(contactData), projection, null, null, null);
                    if (cursor == null || cursor.getCount() != 0) {
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        java.util.Objects.requireNonNull(cursor);

                        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        // The default mode writes the phone field and also overwrites any existing
                        // text.
                        if (numberIndex >= 0) {
                            String number = cursor.getString(numberIndex);
                            TextView phoneEdit = activity6.et_phone;
                            phoneEdit.setText(number);
                        }
                    }
                    cursor.close();
                }
                break;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed there.
        // The cast is erased at runtime, so the original IOException propagates unchanged. The
        // RuntimeException return type only lets callers write throw so the compiler sees the
        // branch end.
        throw (T) thrown;
    }

}
