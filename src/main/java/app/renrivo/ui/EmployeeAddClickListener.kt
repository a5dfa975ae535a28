/*
 * Handles clicks on the employee entry screen, with the behavior chosen by an integer action code
 * fixed at construction. Picker codes launch intents through result launchers owned by the
 * activity, and their callbacks receive the results. Other codes show the delete-photo dialog,
 * open the viewer, sync the status label, open a date picker or cancel. Saving copies the form
 * into the activity's employee, parses the salary and, only on success, inserts the employee
 * through activity.database, sets RESULT_OK and finishes.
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
import site.business.chishti_innovatives.renrivo.EmployeeAddActivity
import site.business.chishti_innovatives.renrivo.LocationActivity
import site.business.chishti_innovatives.renrivo.ViewImageActivity

/**
 * Each instance is bound to one action code, and the clicked view is never read.
 */
class EmployeeAddClickListener constructor(private val activity: EmployeeAddActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {

        when(action) {
            0 -> { // pick image

                val intent = Intent(
                    "android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )

                // The picked image returns through resultLauncherForPickPhoto's callback.
                activity.resultLauncherForPickPhoto.launch(intent)
            }

            1 -> { // delete image

                val alertDialogBuilder = AlertDialogBuilder(activity)
                // The cast requires the builder's params to be an AlertParams. Only YES gets a
                // listener, DialogClickListener with code 0.
                val alertParams = alertDialogBuilder.params as AlertParams
                alertParams.title = "Delete Photo"
                alertParams.message = "Do you want to delete this photo ?"
                alertDialogBuilder.setPositiveButton("YES", DialogClickListener(activity, 0))
                alertDialogBuilder.setNegativeButton("NO", null)
                alertDialogBuilder.show()
            }

            2 -> { // view image

                val intent = Intent(activity, ViewImageActivity::class.java)
                // Passes the employee's imageName under image_name, and no result comes back.
                intent.putExtra("image_name", activity.employee.imageName)
                activity.startActivity(intent)
            }

            5 -> { // active status

                // The CheckBox has already toggled when this runs, so the label shows the new
                // state.
                if (activity.activeCheckBox.isChecked) {
                    activity.statusText.text = "Active"
                } else {
                    activity.statusText.text = "Inactive"
                }
            }
            6 -> { // date of birth, picker starts at today

                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, matching DatePickerDialog. The chosen date goes to
                // DateSetListener with code 5.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(activity, DateSetListener(activity, 5), year, month, day).show()
            }
            7 -> { // pick location

                val enteredLocation: String = activity.locationEditText.text.toString()
                val intent = Intent(activity, LocationActivity::class.java)
                // Passes the text currently in the location field under the key location.
                intent.putExtra("location",  enteredLocation)
                activity.resultLauncherForLocation.launch(intent)



            }
            3 -> {  // pick contact name

                // Codes 3, 4, 8 and 9 build the same phone-contact pick intent. The launcher alone
                // decides which field the result fills.
                val intent =
                    Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.resultLauncherForPickContact.launch(intent)
            }
            4 -> {  // pick mobile

                val intent =
                    Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.resultLauncherForPickMobile.launch(intent)
            }

            8 -> {  // pick phone

                val intent =
                    Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.resultLauncherForPickPhone.launch(intent)
            }
            9 -> { // pick whatsapp

                val intent =
                    Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.resultLauncherForPickWhatsapp.launch(intent)
            }
            10 -> { // cancel

                // Removes activity.imageFile if present, then closes without setting a result.
                if (activity.imageFile.exists()) {
                    activity.imageFile.delete()
                }
                activity.finish()
            }

            else -> { // save employee

                // Any action code other than 0 to 10 lands here. The form is copied into the
                // employee with eid reset to 0, and the gender cast throws if the spinner has no
                // String selection.
                val enteredEmployee = activity.employee
                enteredEmployee.eid = 0
                enteredEmployee.active = activity.activeCheckBox.isChecked
                enteredEmployee.name = activity.nameEditText.text.toString()
                enteredEmployee.gender = activity.genderSpinner.selectedItem as String
                enteredEmployee.cnic = activity.cnicEditText.text.toString()
                enteredEmployee.dob = activity.dobButton.text.toString()
                enteredEmployee.mobile = activity.mobileEditText.text.toString()
                enteredEmployee.phone = activity.phoneEditText.text.toString()
                enteredEmployee.whatsapp = activity.whatsappEditText.text.toString()
                enteredEmployee.email = activity.emailEditText.text.toString()
                enteredEmployee.address = activity.addressEditText.text.toString()
                enteredEmployee.location = activity.locationEditText.text.toString()

                try {
                    // Both commas and spaces are stripped, so 25, 000 becomes 25000 and parses to
                    // 25000.0. On a parse failure, focus moves to the salary field, a toast is
                    // shown and the method returns before anything is inserted.
                    enteredEmployee.monthlySalary =
                        activity.monthlySalaryEditText.text.toString().replace(",", "").replace(" ", "")
                            .toDouble()
                } catch (exp: NumberFormatException) {

                    activity.monthlySalaryEditText.requestFocus()
                    Toast.makeText(
                        activity.applicationContext,
                        "Please write monthly salary",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                enteredEmployee.remarks = activity.remarksEditText.text.toString()

                // Runs only after the salary parsed. RESULT_OK is set before finish so the caller
                // receives it.
                activity.database.insertEmployee(enteredEmployee)
                activity.setResult(Activity.RESULT_OK, Intent())// return result
                activity.finish()
            }
        }
    }
}
