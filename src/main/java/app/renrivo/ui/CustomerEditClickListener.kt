package app.renrivo.ui

import alerts.AlertParams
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

class CustomerEditClickListener(val activity : CustomerEditActivity, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(actionId){
            0 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                    cameraLauncher.launch(intent)
                }
            }
            1 -> {
                activity.run {
                    val builder = AlertDialogBuilder(activity)
                    val params = builder.params as AlertParams
                    params.title = "Delete Photo"
                    params.message = "Do you want to delete this photo ?"
                    builder.setPositiveButton("YES", DialogListener(activity, 1))
                    builder.setNegativeButton("NO", null)
                    builder.show()
                }
            }
            2 -> {
                activity.run {
                    val intent = Intent(activity, ViewImageActivity::class.java)
                    intent.putExtra("image_name", customer.imageName)
                    startActivity(intent)
                }
            }
            3 -> {
                activity.run {
                    val location = locationEditText.getText().toString()
                    val intent = Intent(activity, LocationActivity::class.java)
                    intent.putExtra("location", location)
                    deleteLauncher.launch(intent)
                }
            }
            4 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    settingsLauncher.launch(intent)
                }
            }
            5 -> {
                activity.run {
                    finish()
                }
            }
            6 -> {
                activity.run {
                    customer.active = activeCheckBox.isChecked
                    customer.name = nameEditText.text.toString()
                    customer.gender = genderSpinner.selectedItem as String
                    customer.cnic = cnicEditText.text.toString()
                    customer.dob = dobButton.text.toString()
                    customer.mobile = mobileEditText.text.toString()
                    customer.phone = phoneEditText.text.toString()
                    customer.whatsapp = whatsappEditText.text.toString()
                    customer.email = emailEditText.text.toString()
                    customer.address = addressEditText.text.toString()
                    customer.location = locationEditText.text.toString()
                    customer.service1 = service1CheckBox.isChecked
                    customer.service2 = service2CheckBox.isChecked
                    customer.service3 = service3CheckBox.isChecked
                    customer.service4 = service4CheckBox.isChecked
                    customer.service5 = service5CheckBox.isChecked
                    customer.package1 = package1CheckBox.isChecked
                    customer.package2 = package2CheckBox.isChecked
                    customer.package3 = package3CheckBox.isChecked
                    customer.package4 = package4CheckBox.isChecked
                    customer.package5 = package5CheckBox.isChecked

                    try {
                        val monthlyCharges = monthlyChargesEditText.text.toString().replace(",", "").toDouble()
                        customer.monthlyCharges = monthlyCharges
                    } catch (e: NumberFormatException) {
                        monthlyChargesEditText.requestFocus()
                        Toast.makeText(applicationContext, "Please write monthly charges", Toast.LENGTH_SHORT).show()
                        return
                    }
                    try {
                        val installationCharges = installationChargesEditText.text.toString().replace(",", "").toDouble()
                        customer.installationCharges = installationCharges
                    } catch (e: NumberFormatException) {
                        installationChargesEditText.requestFocus()
                        Toast.makeText(applicationContext, "Please write installation charges", Toast.LENGTH_SHORT).show()
                        return
                    }
                    try {
                        val advanceAmount = advanceAmountEditText.text.toString().replace(",", "").toDouble()
                        customer.advanceAmount = advanceAmount
                    } catch (e: NumberFormatException) {
                        advanceAmountEditText.requestFocus()
                        Toast.makeText(applicationContext, "Please write advance amount", Toast.LENGTH_SHORT).show()
                        return
                    }
                    customer.remarks = remarksEditText.text.toString()
                    // The stored photo is renamed after the customer id
                    imageFile = File(picturesDirectory, customer.imageName)
                    val newImageFile = File(picturesDirectory, "c" + customer.cid + ".jpg")
                    imageFile.renameTo(newImageFile)
                    customer.imageName = "c" + customer.cid + ".jpg"
                    println(customer)
                    database.updateCustomer(customer)
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
            7 -> {
                activity.run {
                    // The date of birth is shown as "Month day, year"
                    val dob = dobButton.text.toString()
                    val monthInString = dob.substringBefore(" ")
                    val dayAndYear = dob.substringAfter(" ")
                    val dayInString = dayAndYear.substringBefore(",")
                    val yearInString = dayAndYear.substringAfter(" ")
                    val day = dayInString.toInt()
                    val year = yearInString.toInt()
                    var month = 0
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
                    val datePickerDialog = DatePickerDialog(activity, DateSetListener(activity, 4), year, month, day)
                    datePickerDialog.show()
                }
            }
            8 -> {
                activity.run {
                    val intent = Intent(activity, PackageActivity::class.java)
                    uploadLauncher.launch(intent)
                }
            }
            9 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + mobileEditText.getText())
                    startActivity(intent)
                }
            }
            10 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + phoneEditText.getText())
                    startActivity(intent)
                }
            }
            11 -> {
                activity.run {
                    // Looks up the WhatsApp call entry of the number and opens it in WhatsApp
                    if (requestPermission(Manifest.permission.READ_CONTACTS)) {
                        val contentResolver = applicationContext.contentResolver
                        val cursor = contentResolver.query(
                            ContactsContract.Data.CONTENT_URI,
                            null,
                            null,
                            null,
                            ContactsContract.Data.DISPLAY_NAME
                        )
                        while (cursor!!.moveToNext()) {
                            val id = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID))
                            val phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))
                            val type = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                            val number = whatsappEditText.text.toString().replace(" ", "").replace("+", "")
                            if (phoneNumber == null || phoneNumber.isBlank()) continue
                            val phone = phoneNumber.replace(" ", "").replace("+", "")
                            if (phone.endsWith(number.substring(1) + "@s.whatsapp.net")
                                && type.equals("vnd.android.cursor.item/vnd.com.whatsapp.voip.call")
                            ) {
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
                    }
                }
            }
            12 -> {
                activity.run {
                    if (activeCheckBox.isChecked) {
                        statusText.text = "Active"
                        customerImageView.isEnabled = true
                        openCameraButton.isEnabled = true
                        uploadPhotoButton.isEnabled = true
                        nameEditText.isEnabled = true
                        genderSpinner.isEnabled = true
                        cnicEditText.isEnabled = true
                        dobButton.isEnabled = true
                        mobileEditText.isEnabled = true
                        phoneEditText.isEnabled = true
                        whatsappEditText.isEnabled = true
                        emailEditText.isEnabled = true
                        addressEditText.isEnabled = true
                        locationIcon.isEnabled = true
                        locationEditText.isEnabled = true
                        service1CheckBox.isEnabled = true
                        service2CheckBox.isEnabled = true
                        service3CheckBox.isEnabled = true
                        service4CheckBox.isEnabled = true
                        service5CheckBox.isEnabled = true
                        package1CheckBox.isEnabled = true
                        package2CheckBox.isEnabled = true
                        package3CheckBox.isEnabled = true
                        package4CheckBox.isEnabled = true
                        package5CheckBox.isEnabled = true
                        monthlyChargesEditText.isEnabled = true
                        installationChargesEditText.isEnabled = true
                        advanceAmountEditText.isEnabled = true
                        remarksEditText.isEnabled = true
                    } else {
                        customerImageView.isEnabled = false
                        statusText.text = "Inactive"
                        openCameraButton.isEnabled = false
                        uploadPhotoButton.isEnabled = false
                        nameEditText.isEnabled = false
                        genderSpinner.isEnabled = false
                        cnicEditText.isEnabled = false
                        dobButton.isEnabled = false
                        mobileEditText.isEnabled = false
                        phoneEditText.isEnabled = false
                        whatsappEditText.isEnabled = false
                        emailEditText.isEnabled = false
                        addressEditText.isEnabled = false
                        locationIcon.isEnabled = false
                        locationEditText.isEnabled = false
                        service1CheckBox.isEnabled = false
                        service2CheckBox.isEnabled = false
                        service3CheckBox.isEnabled = false
                        service4CheckBox.isEnabled = false
                        service5CheckBox.isEnabled = false
                        package1CheckBox.isEnabled = false
                        package2CheckBox.isEnabled = false
                        package3CheckBox.isEnabled = false
                        package4CheckBox.isEnabled = false
                        package5CheckBox.isEnabled = false
                        monthlyChargesEditText.isEnabled = false
                        installationChargesEditText.isEnabled = false
                        advanceAmountEditText.isEnabled = false
                        remarksEditText.isEnabled = false
                    }
                }
            }
            13 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    permissionLauncher.launch(intent)
                }
            }
            14 -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    storageLauncher.launch(intent)
                }
            }
            else -> {
                activity.run {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    pickPhoneLauncher.launch(intent)
                }
            }
        }
    }

}
