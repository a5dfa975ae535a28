/*
 * Turns taps on the customer edit screen into actions on a CustomerEditActivity. One listener
 * class is built per view with a fixed numeric action id, and onClick switches on that id.
 * Depending on the id, a branch starts another screen through one of the activity's result
 * launchers or through startActivity, shows a confirmation or date dialog, copies the form into
 * the activity's customer object and saves it, or enables and disables the whole form. All state
 * lives on the activity: the listener reads and writes its views, customer, imageFile,
 * picturesDirectory and database directly. Any id other than 0 to 14 falls into the last branch.
 */
package app.renrivo.ui

import compat.AlertParams
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import dialogs.AlertDialogBuilder
import java.io.File
import site.business.chishti_innovatives.renrivo.CustomerEditActivity
import site.business.chishti_innovatives.renrivo.LocationActivity
import site.business.chishti_innovatives.renrivo.PackageActivity
import site.business.chishti_innovatives.renrivo.ViewImageActivity

/**
 * actionId is fixed at construction, so each view gets its own instance and always runs the same
 * branch. Every branch runs inside activity.run, so unqualified names such as customer, et_name or
 * finish resolve to members of that activity.
 */
class CustomerEditClickListener(val activity : CustomerEditActivity, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(actionId){
            // Id 0 builds an image pick intent over external images and hands it to
            // camera_launcher; the result is handled by that launcher's callback on the activity.
            0 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    camera_launcher.launch(intent)
                }
            }
            1 -> {
                activity.run {
                    val builder = AlertDialogBuilder(activity)
                    // The cast throws ClassCastException if the builder's params are not an
                    // AlertParams.
                    val params = builder.params as AlertParams
                    params.title = "Delete Photo"
                    params.message = "Do you want to delete this photo ?"
                    // Only the YES button acts, through CustomerEditDialogListener with id 1; NO
                    // is given no listener.
                    builder.setPositiveButton("YES", CustomerEditDialogListener(activity, 1))
                    builder.setNegativeButton("NO", null)
                    builder.show()
                }
            }
            2 -> {
                activity.run {
                    val intent = Intent(activity, ViewImageActivity::class.java)
                    // The viewer receives only the stored file name under the key "image_name",
                    // not a path or bitmap.
                    intent.putExtra("image_name", customer.imageName)
                    startActivity(intent)
                }
            }
            3 -> {
                activity.run {
                    // The current text of the location field is passed along, so LocationActivity
                    // starts from what the user typed or picked before.
                    val location = et_location.getText().toString()
                    val intent = Intent(activity, LocationActivity::class.java)
                    intent.putExtra("location", location)
                    delete_launcher.launch(intent)
                }
            }
            4 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    // Setting the type to the phone directory type limits the picker to phone
                    // number entries rather than whole contacts; ids 4, 13, 14 and the default
                    // branch build this same intent and differ only in the launcher.
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    write_permission_launcher.launch(intent)
                }
            }
            5 -> {
                activity.run {
                    // No result is set here, so the caller gets the default cancelled result
                    // unless one was set earlier.
                    finish()
                }
            }
            6 -> {
                activity.run {
                    // Id 6 saves the form. Every widget value is copied into customer before any
                    // number is checked, so an early return below leaves these assignments on the
                    // in-memory object but never reaches the database.
                    customer.active = cb_active.isChecked
                    customer.name = et_name.text.toString()
                    customer.gender = sp_gender.selectedItem as String
                    customer.cnic = et_cnic.text.toString()
                    customer.dob = btn_dob.text.toString()
                    customer.mobile = et_mobile.text.toString()
                    customer.phone = et_phone.text.toString()
                    customer.whatsapp = et_whatsapp.text.toString()
                    customer.email = et_email.text.toString()
                    customer.address = et_address.text.toString()
                    customer.location = et_location.text.toString()
                    customer.service1 = cb_service1.isChecked
                    customer.service2 = cb_service2.isChecked
                    customer.service3 = cb_service3.isChecked
                    customer.service4 = cb_service4.isChecked
                    customer.service5 = cb_service5.isChecked
                    customer.package1 = cb_package1.isChecked
                    customer.package2 = cb_package2.isChecked
                    customer.package3 = cb_package3.isChecked
                    customer.package4 = cb_package4.isChecked
                    customer.package5 = cb_package5.isChecked

                    try {
                        // Commas are stripped before parsing, so "1,500.50" becomes 1500.5; an
                        // empty or non-numeric field throws NumberFormatException. The three
                        // amounts are checked in order, and the first bad one gets focus and a
                        // toast and stops the save.
                        val monthlyCharges = et_monthly_charges.text.toString().replace(",", "").toDouble()
                        customer.monthlyCharges = monthlyCharges
                    } catch (e: NumberFormatException) {
                        et_monthly_charges.requestFocus()
                        Toast.makeText(applicationContext, "Please write monthly charges", Toast.LENGTH_SHORT).show()
                        return
                    }
                    try {
                        val installationCharges = et_installation_charges.text.toString().replace(",", "").toDouble()
                        customer.installationCharges = installationCharges
                    } catch (e: NumberFormatException) {
                        et_installation_charges.requestFocus()
                        Toast.makeText(applicationContext, "Please write installation charges", Toast.LENGTH_SHORT).show()
                        return
                    }
                    try {
                        val advanceAmount = et_advance_amount.text.toString().replace(",", "").toDouble()
                        customer.advanceAmount = advanceAmount
                    } catch (e: NumberFormatException) {
                        et_advance_amount.requestFocus()
                        Toast.makeText(applicationContext, "Please write advance amount", Toast.LENGTH_SHORT).show()
                        return
                    }
                    customer.remarks = et_remarks.text.toString()
                    // The stored photo is renamed after the customer id
                    imageFile = File(picturesDirectory, customer.imageName)
                    val newImageFile = File(picturesDirectory, "c" + customer.cid + ".jpg")
                    imageFile.renameTo(newImageFile)
                    customer.imageName = "c" + customer.cid + ".jpg"
                    println(customer)
                    // The update runs only after all three amounts parsed. RESULT_OK with an empty
                    // intent is set before finish so the caller can tell a save from a back press.
                    database.updateCustomer(customer)
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
            7 -> {
                activity.run {
                    // The date of birth is shown as "Month day, year"
                    val dob = btn_dob.text.toString()
                    // For "March 5, 1990" the code splits out "March", then "5, 1990", then "5"
                    // and "1990". This gives day 5, year 1990 and month 2. toInt throws if the
                    // button text is not in this shape.
                    val monthInString = dob.substringBefore(" ")
                    val dayAndYear = dob.substringAfter(" ")
                    val dayInString = dayAndYear.substringBefore(",")
                    val yearInString = dayAndYear.substringAfter(" ")
                    val day = dayInString.toInt()
                    val year = yearInString.toInt()
                    var month = 0
                    // Months are zero-based to match DatePickerDialog; a name not in the list
                    // leaves month at 0.
                    when (monthInString) {
                        "January" -> month = 0
                        "February" -> month = 1
                        "March" -> month = 2
                        "April" -> month = 3
                        "May" -> month = 4
                        "June" -> month = 5
                        "July" -> month = 6
                        "August" -> month = 7
                        "September" -> month = 8
                        "October" -> month = 9
                        "November" -> month = 10
                        "December" -> month = 11
                    }
                    // The chosen date is delivered to DateSetListener with id 4.
                    val datePickerDialog = DatePickerDialog(activity, DateSetListener(activity, 4), year, month, day)
                    datePickerDialog.show()
                }
            }
            8 -> {
                activity.run {
                    val intent = Intent(activity, PackageActivity::class.java)
                    // PackageActivity is started through gallery_launcher, so its result reaches
                    // that launcher's callback.
                    gallery_launcher.launch(intent)
                }
            }
            9 -> {
                activity.run {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + et_mobile.getText())
                    startActivity(intent)
                }
            }
            10 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + et_phone.getText())
                    startActivity(intent)
                }
            }
            11 -> {
                activity.run {
                    // Looks up the WhatsApp call entry of the number and opens it in WhatsApp
                    if (requestPermission(Manifest.permission.READ_CONTACTS)) {
                        val contentResolver = applicationContext.contentResolver
                        // The query has no selection, so it walks every Data row of every contact,
                        // sorted by display name.
                        val cursor = contentResolver.query(
                            ContactsContract.Data.CONTENT_URI,
                            null,
                            null,
                            null,
                            ContactsContract.Data.DISPLAY_NAME
                        )
                        while (cursor!!.moveToNext()) {
                            val id = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID))
                            // Phone.NUMBER names the generic data1 column, so on rows of other
                            // types it reads whatever that type stores there.
                            val phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))
                            val type = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                            val number = et_whatsapp.text.toString().replace(" ", "").replace("+", "")
                            if (phoneNumber == null || phoneNumber.isBlank()) continue
                            val phone = phoneNumber.replace(" ", "").replace("+", "")
                            if (number.isNotEmpty() && phone.endsWith(number.substring(1) + "@s.whatsapp.net")
                                && type.equals("vnd.android.cursor.item/vnd.com.whatsapp.voip.call")
                            ) {
                                // The cursor is closed before the early return so the match path
                                // does not leave it open; the loop's normal end closes it below.
                                cursor.close()
                                // The intent views the matched Data row by its _ID, with the voip
                                // call type, and is pinned to the com.whatsapp package. If no
                                // activity handles it, startActivity throws, and the catch shows
                                // the install toast.
                                val data = "content://com.android.contacts/data/" + id
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.setDataAndType(
                                    Uri.parse(data),
                                    "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"
                                )
                                intent.setPackage("com.whatsapp")
                                try {
                                    startActivity(intent)
                                    return
                                } catch (e: Exception) {
                                    Toast.makeText(applicationContext, "Please install Whatsapp", Toast.LENGTH_SHORT).show()
                                    return
                                }
                            }
                        }
                        cursor.close()
                    }
                }
            }
            12 -> {
                activity.run {
                    // Id 12 mirrors the active checkbox onto the form: checked enables every input
                    // and shows "Active", unchecked disables the same set and shows "Inactive".
                    // Saving still reads cb_active, so an inactive customer can be stored.
                    if (cb_active.isChecked) {
                        tv_status.text = "Active"
                        iv_customer.isEnabled = true
                        btn_open_camera.isEnabled = true
                        btn_upload_photo.isEnabled = true
                        et_name.isEnabled = true
                        sp_gender.isEnabled = true
                        et_cnic.isEnabled = true
                        btn_dob.isEnabled = true
                        et_mobile.isEnabled = true
                        et_phone.isEnabled = true
                        et_whatsapp.isEnabled = true
                        et_email.isEnabled = true
                        et_address.isEnabled = true
                        iv_location.isEnabled = true
                        et_location.isEnabled = true
                        cb_service1.isEnabled = true
                        cb_service2.isEnabled = true
                        cb_service3.isEnabled = true
                        cb_service4.isEnabled = true
                        cb_service5.isEnabled = true
                        cb_package1.isEnabled = true
                        cb_package2.isEnabled = true
                        cb_package3.isEnabled = true
                        cb_package4.isEnabled = true
                        cb_package5.isEnabled = true
                        et_monthly_charges.isEnabled = true
                        et_installation_charges.isEnabled = true
                        et_advance_amount.isEnabled = true
                        et_remarks.isEnabled = true
                    } else {
                        // The disable list matches the enable list above view for view, so
                        // toggling twice restores the form; a new input added to one list needs
                        // adding to the other.
                        iv_customer.isEnabled = false
                        tv_status.text = "Inactive"
                        btn_open_camera.isEnabled = false
                        btn_upload_photo.isEnabled = false
                        et_name.isEnabled = false
                        sp_gender.isEnabled = false
                        et_cnic.isEnabled = false
                        btn_dob.isEnabled = false
                        et_mobile.isEnabled = false
                        et_phone.isEnabled = false
                        et_whatsapp.isEnabled = false
                        et_email.isEnabled = false
                        et_address.isEnabled = false
                        iv_location.isEnabled = false
                        et_location.isEnabled = false
                        cb_service1.isEnabled = false
                        cb_service2.isEnabled = false
                        cb_service3.isEnabled = false
                        cb_service4.isEnabled = false
                        cb_service5.isEnabled = false
                        cb_package1.isEnabled = false
                        cb_package2.isEnabled = false
                        cb_package3.isEnabled = false
                        cb_package4.isEnabled = false
                        cb_package5.isEnabled = false
                        et_monthly_charges.isEnabled = false
                        et_installation_charges.isEnabled = false
                        et_advance_amount.isEnabled = false
                        et_remarks.isEnabled = false
                    }
                }
            }
            13 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    // Same phone pick intent as id 4, handed to permission_launcher.
                    permission_launcher.launch(intent)
                }
            }
            14 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    // Same phone pick intent, handed to storage_permission_launcher.
                    storage_permission_launcher.launch(intent)
                }
            }
            else -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    // The default branch also catches any id not matched above and sends the phone
                    // pick intent to camera_permission_launcher.
                    camera_permission_launcher.launch(intent)
                }
            }
        }
    }

}
