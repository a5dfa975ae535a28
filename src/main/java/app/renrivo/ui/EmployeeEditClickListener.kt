/*
 * Routes each button or checkbox click on the employee edit screen to one action, chosen by the
 * integer actionId given at construction, so one class serves many views. Most branches read the
 * activity's widgets and then launch a picker through one of the activity's launchers, start
 * another activity, or open a dialog. The save branch copies every field onto activity.employee,
 * stores it through employeeDao, and returns RESULT_OK. The activity's fields must be set up
 * before any click arrives, since every branch reads them without checks.
 */
package app.renrivo.ui

import compat.AlertParams
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import dialogs.AlertDialogBuilder
import site.business.chishti_innovatives.renrivo.EmployeeEditActivity
import site.business.chishti_innovatives.renrivo.LocationActivity
import site.business.chishti_innovatives.renrivo.ViewImageActivity

// Shared click handler for EmployeeEditActivity; actionId selects which action runs.
class EmployeeEditClickListener(val activity: EmployeeEditActivity,
                                val actionId: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (actionId) {

      // Intent.setType clears the data URI set by the constructor, so the pick request carries
      // only the phone-entry content type; the result goes to whichever launcher the branch names.
      0 -> {
        val intent: Intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
        this.activity.locationLauncher.launch(intent)
      }

      1 -> {
        activity.finish()
      }

      2 -> {
        // Fields are copied onto the shared employee object before the salary is parsed, so a
        // failed parse still leaves the earlier fields changed in memory, though nothing is saved.
        val employee: EmployeeRecord = activity.employee
        employee.active = activity.activeCheckBox.isChecked
        employee.name = activity.nameEdit.text.toString()
        employee.gender = activity.genderSpinner.selectedItem as String
        employee.cnic = activity.cnicEdit.text.toString()
        employee.dob = activity.dobButton.text.toString()
        employee.mobile = activity.mobileEdit.text.toString()
        employee.phone = activity.phoneEdit.text.toString()
        employee.whatsapp = activity.whatsappEdit.text.toString()
        employee.email = activity.emailEdit.text.toString()
        employee.address = activity.addressEdit.text.toString()
        employee.location = activity.locationEdit.text.toString()
        var monthlySalary: Double = 0F.toDouble()
        try {
          // Commas and spaces are removed before parsing, so "12,500" becomes 12500.0; blank or
          // non-numeric text throws and takes the catch path.
          monthlySalary = activity.salaryEdit.text.toString().replace(",", "")
            .replace(" ", "").toDouble()
        } catch (nfe: NumberFormatException) {
          activity.salaryEdit.requestFocus()
          Toast.makeText(activity.applicationContext, "Please write monthly salary", Toast.LENGTH_SHORT).show()
          // Returning here skips the DAO update and keeps the activity open, so the user can
          // correct the salary.
          return
        }
        employee.monthlySalary = monthlySalary
        employee.remarks = activity.remarksEdit.text.toString()
        println(employee)
        activity.employeeDao.updateEmployee(employee)
        // The result is set before finish() so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
      }

      3 -> {
        val intent: Intent = Intent(activity, LocationActivity::class.java)
        intent.putExtra("location", this.activity.locationEdit.text.toString())
        activity.mobileLauncher.launch(intent)
      }

      4 -> {
        // Date text has the form "Month day, year"
        val dob: String = activity.dobButton.text.toString()
        // For "March 5, 2020", monthStr is "March", dayStr is "5" and yearStr is "2020", giving
        // month 2, day 5 and year 2020.
        val monthStr: String = dob.substringBefore(" ")
        val dayStr: String = dob.substringAfter(" ").substringBefore(",")
        val yearStr: String = dob.substringAfter(" ").substringAfter(" ")
        val day = dayStr.toInt()
        val year = yearStr.toInt()
        var month: Int = 0
        // Months are 0-based to match DatePickerDialog; a name not listed here leaves month at 0.
        when (monthStr) {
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

        val datePicker: DatePickerDialog = DatePickerDialog(activity, DateSetListener(
          activity, 6), year, month, day)
        datePicker.show()

      }

      5 -> {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; the field text goes into the URI unchanged.
        callIntent.data = Uri.parse("tel:${activity.mobileEdit.text}")
        activity.startActivity(callIntent)
      }

      6 -> {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:${activity.phoneEdit.text}")
        activity.startActivity(callIntent)
      }

      7 -> {
      // Looks up the WhatsApp voice-call data row for the entered number and opens it
      val cr: ContentResolver = activity.applicationContext.contentResolver
      lateinit var dataCursor: Cursor
      var dataUry: Uri = ContactsContract.Data.CONTENT_URI

      var dataId: Long = 0
      var number: String
      var cNumber: String?
      var mimetype: String?
      var displayName: String?
      var found = false

      number = activity.whatsappEdit.text.toString()
      // This queries every contact data row, of every MIME type, sorted by display name, and scans
      // them one by one.
      dataCursor = cr.query( dataUry, null, null, null, ContactsContract.Data .DISPLAY_NAME)!!;

      while ( dataCursor.moveToNext()) {

        dataId = dataCursor.getLong (dataCursor.getColumnIndex(ContactsContract.Data._ID));
        cNumber = dataCursor.getString (dataCursor.getColumnIndex("data1"));
        displayName = dataCursor.getString (dataCursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
        mimetype = dataCursor.getString (dataCursor.getColumnIndex(ContactsContract.Data.MIMETYPE));

        // Spaces and plus signs are stripped from the typed number; repeating this on each row
        // changes nothing after the first pass.
        number = number.replace(" ", "").replace("+", "")

        if (cNumber != null && !cNumber.isBlank()) {

          cNumber= cNumber.replace(" ", "").replace("+", "")
          if (number.isNotEmpty() && cNumber.endsWith(number.substring(1) + "@s.whatsapp.net")
              && mimetype.equals("vnd.android.cursor.item/vnd.com.whatsapp.voip.call")) {
            found = true
            break
          }
        }

      }
      // If no row matches, the branch returns without any message.
      dataCursor.close()
      if (!found) {
        return
      }
      // The matched row's _ID forms a URI for that exact data row, which WhatsApp is asked to open
      // as a voice call.
      val tUri =  "content://com.android.contacts/data/" + dataId

      val intent= Intent().apply {
        this.setPackage("com.whatsapp")
        this.action=Intent.ACTION_VIEW
        this.setDataAndType(Uri.parse(tUri), "vnd.android.cursor.item/vnd.com.whatsapp.voip.call")
      }
        // startActivity throws when no installed app handles the intent, for example when WhatsApp
        // is missing; that case becomes a toast.
        try {
          activity.startActivity(intent)
        } catch (ex:Exception) {
          Toast.makeText(activity.applicationContext, "Please install Whatsapp", Toast.LENGTH_SHORT).show()
        }

      }
      8 -> {
        // The checkbox state sets the status text and enables or disables every listed input
        // together, so an inactive employee's details cannot be edited.
        if (activity.activeCheckBox.isChecked) {
          activity.statusText.text = "Active"
          activity.employeeImage.isEnabled = true
          activity.openCameraButton.isEnabled = true
          activity.uploadPhotoButton.isEnabled = true
          activity.nameEdit.isEnabled = true
          activity.genderSpinner.isEnabled = true
          activity.cnicEdit.isEnabled = true
          activity.dobButton.isEnabled = true
          activity.mobileEdit.isEnabled = true
          activity.phoneEdit.isEnabled = true
          activity.whatsappEdit.isEnabled = true
          activity.emailEdit.isEnabled = true
          activity.addressEdit.isEnabled = true
          activity.locationIcon.isEnabled = true
          activity.locationEdit.isEnabled = true
          activity.salaryEdit.isEnabled = true
          activity.remarksEdit.isEnabled = true
        } else {
          activity.employeeImage.isEnabled = false
          activity.statusText.text = "Inactive"
          activity.openCameraButton.isEnabled = false
          activity.uploadPhotoButton.isEnabled = false
          activity.nameEdit.isEnabled = false
          activity.genderSpinner.isEnabled = false
          activity.cnicEdit.isEnabled = false
          activity.dobButton.isEnabled = false
          activity.mobileEdit.isEnabled = false
          activity.phoneEdit.isEnabled = false
          activity.whatsappEdit.isEnabled = false
          activity.emailEdit.isEnabled = false
          activity.addressEdit.isEnabled = false
          activity.locationIcon.isEnabled = false
          activity.locationEdit.isEnabled = false
          activity.salaryEdit.isEnabled = false
          activity.remarksEdit.isEnabled = false
        }
      }

      9 -> {
        val intent: Intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
        this.activity.phoneLauncher.launch(intent)
      }

      10 -> {
        val intent: Intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
        this.activity.whatsappLauncher.launch(intent)
      }

      11 -> {
        val intent: Intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
        this.activity.addressLauncher.launch(intent)
      }

      12 -> {
        // The YES button hands deletion to EmployeeEditDialogListener with id 2; NO passes no
        // listener.
        val alertDialogBuilder = AlertDialogBuilder(activity)
        val alertParams = alertDialogBuilder.params as AlertParams
        alertParams.title = "Delete Photo"
        alertParams.message = "Do you want to delete this photo ?"
        alertDialogBuilder.setPositiveButton("YES", EmployeeEditDialogListener(activity, 2))
        alertDialogBuilder.setNegativeButton("NO", null)
        alertDialogBuilder.show()
      }

      13 -> {
        // This picks an image from shared external media, and the result goes to nameLauncher.
        val intent: Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.nameLauncher.launch(intent)
      }

      14 -> {
        // Wires the delete-photo button to the confirmation dialog (action 12)
        this.activity.deletePhotoButton.setOnClickListener(EmployeeEditClickListener(activity, 12))
        EmployeeEditClickListener(activity, 12).onClick(view)
      }

      else -> {
        // Any actionId not matched above, including negative values, opens the full-size image
        // viewer for the employee's stored image name.
        val intent: Intent = Intent(this.activity, ViewImageActivity::class.java)
        intent.putExtra("image_name", activity.employee.imageName)
        this.activity.startActivity(intent)
      }
    }
  }

}
