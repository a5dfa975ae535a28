/*
 * Handles clicks on the customer entry screen, with the behavior chosen by an integer action code
 * fixed when the listener is built. Most codes launch a picker (gallery, contacts, location,
 * package) through a launcher owned by the activity, whose registered callback receives the
 * result. Other codes show the delete-photo dialog, open the image viewer, sync the status label,
 * open a date picker or cancel. Code 1 copies the whole form into the activity's customer, parses
 * three amounts and, only if all of them parse, inserts the customer, returns RESULT_OK and
 * finishes.
 */
package app.renrivo.ui

import compat.AlertParams
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import dialogs.AlertDialogBuilder
import java.util.Calendar
import site.business.chishti_innovatives.renrivo.CustomerAddActivity
import site.business.chishti_innovatives.renrivo.LocationActivity
import site.business.chishti_innovatives.renrivo.PackageActivity
import site.business.chishti_innovatives.renrivo.ViewImageActivity

/**
 * Each instance is bound to one action code, so one class serves every button on the screen by
 * being built with different codes.
 */
class CustomerAddClickListener constructor(private val activity: CustomerAddActivity, private val action: Int) :
    View.OnClickListener {

    /**
     * The clicked view is ignored, and every branch reads its inputs from the activity at click
     * time.
     */
    override fun onClick(view: View?) {

        when (action) {
            2 -> { // pick image

                // The chosen image comes back through the callback registered with
                // galleryLauncher.
                val intent = Intent(
                    "android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )

                activity.galleryLauncher.launch(intent)
            }

            3 -> { // delete image

                val alertDialogBuilder = AlertDialogBuilder(activity)
                // The cast throws unless the builder's params object is an AlertParams. Only YES
                // gets a listener (CustomerAddDialogListener with code 0), and NO passes null.
                val alertParams = alertDialogBuilder.params as AlertParams
                alertParams.title = "Delete Photo"
                alertParams.message = "Do you want to delete this photo ?"
                alertDialogBuilder.setPositiveButton("YES", CustomerAddDialogListener(activity, 0))
                alertDialogBuilder.setNegativeButton("NO", null)
                alertDialogBuilder.show()
            }

            4 -> { // view image

                // Sends the customer's current imageName under the key image_name and starts the
                // viewer without a result launcher, so nothing returns here.
                val intent = Intent(activity, ViewImageActivity::class.java)
                intent.putExtra("image_name", activity.customer.imageName)
                activity.startActivity(intent)
            }

            5 -> { // active status

                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state here.
                if (activity.activeCheckBox.isChecked) {
                    activity.statusText.text = "Active"
                } else {
                    activity.statusText.text = "Inactive"
                }
            }
            6 -> { // date of birth, picker starts at today

                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes, so no
                // adjustment is needed. The chosen date is handled by DateSetListener with code 3.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(activity, DateSetListener(activity, 3), year, month, day).show()
            }
            7 -> { // pick location

                val enteredLocation: String = activity.locationEdit.text.toString()
                val intent = Intent(activity, LocationActivity::class.java)
                // The text typed so far goes to LocationActivity under the key location.
                intent.putExtra("location",  enteredLocation)
                activity.locationLauncher.launch(intent)



            }
            8 -> {  // pick contact name

                // Codes 8, 10, 11 and the else branch build the same phone-contact pick intent.
                // Only the launcher differs, and that launcher's callback decides which field the
                // picked contact fills.
                val intent =
                    Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.contactLauncher.launch(intent)
            }
            9 -> { // package

                val intent = Intent(activity, PackageActivity::class.java)
                activity.packageLauncher.launch(intent)
            }
            11 -> {  // pick phone

                val intent =
                    Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.phoneLauncher.launch(intent)
            }
            10 -> { // pick mobile

                val intent =
                    Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.mobileLauncher.launch(intent)
            }
            0 -> { // cancel

                // Deletes activity.imageFile if it exists, then closes without calling setResult,
                // so the caller gets the default canceled result.
                if (activity.imageFile.exists()) {
                    activity.imageFile.delete()
                }
                activity.finish()
            }

            1 -> { // save customer

                val enteredCustomer = activity.customer
                // The form is copied into the customer with cid reset to 0. The gender cast throws
                // if the spinner has no selection or holds non-String items.
                enteredCustomer.cid = 0
                enteredCustomer.active = activity.activeCheckBox.isChecked
                enteredCustomer.name = activity.nameEdit.text.toString()
                enteredCustomer.gender = activity.genderSpinner.selectedItem as String
                enteredCustomer.cnic = activity.cnicEdit.text.toString()
                enteredCustomer.dob = activity.dobButton.text.toString()
                enteredCustomer.mobile = activity.mobileEdit.text.toString()
                enteredCustomer.phone = activity.phoneEdit.text.toString()
                enteredCustomer.whatsapp = activity.whatsappEdit.text.toString()
                enteredCustomer.email = activity.emailEdit.text.toString()
                enteredCustomer.address = activity.addressEdit.text.toString()
                enteredCustomer.location = activity.locationEdit.text.toString()
                enteredCustomer.service1 = activity.serviceCheckBox1.isChecked
                enteredCustomer.service2 = activity.serviceCheckBox2.isChecked
                enteredCustomer.service3 = activity.serviceCheckBox3.isChecked
                enteredCustomer.service4 = activity.serviceCheckBox4.isChecked
                enteredCustomer.service5 = activity.serviceCheckBox5.isChecked
                enteredCustomer.package1 = activity.packageCheckBox1.isChecked
                enteredCustomer.package2 = activity.packageCheckBox2.isChecked
                enteredCustomer.package3 = activity.packageCheckBox3.isChecked
                enteredCustomer.package4 = activity.packageCheckBox4.isChecked
                enteredCustomer.package5 = activity.packageCheckBox5.isChecked
                // Amounts are parsed in the order monthly, installation, advance, and the first
                // one that fails stops the save: its field gets focus, a toast names it and the
                // method returns before insertCustomer. Commas are stripped first, so 1,500 parses
                // to 1500.0, while an empty field throws NumberFormatException.
                try {
                    enteredCustomer.monthlyCharges =
                        activity.monthlyChargesEdit.text.toString().replace(",", "")
                            .toDouble()
                } catch (exp: NumberFormatException) {

                    activity.monthlyChargesEdit.requestFocus()
                    Toast.makeText(
                        activity.applicationContext,
                        "Please write monthly charges",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                try {
                    enteredCustomer.installationCharges =
                        activity.installationChargesEdit.text.toString()
                            .replace(",", "").toDouble()
                } catch (exp: NumberFormatException) {

                    activity.installationChargesEdit.requestFocus()
                    Toast.makeText(
                        activity.applicationContext,
                        "Please write installation charges",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                try {
                    enteredCustomer.advanceAmount =
                        activity.advanceAmountEdit.text.toString().replace(",", "")
                            .toDouble()
                } catch (exp: NumberFormatException) {

                    activity.advanceAmountEdit.requestFocus()
                    Toast.makeText(
                        activity.applicationContext,
                        "Please write advance amount",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                enteredCustomer.remarks = activity.remarksEdit.text.toString()

                // Reached only when all three amounts parsed. The result is set before finish so
                // the calling screen receives it.
                activity.customerDao.insertCustomer(enteredCustomer)
                activity.setResult(Activity.RESULT_OK, Intent())// return result
                activity.finish()
            }

            else -> { // pick whatsapp

                // Every action code not matched above, including any code above 11, reaches this
                // WhatsApp contact pick.
                val intent =
                    Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.whatsappLauncher.launch(intent)
            }
        }
    }
}
