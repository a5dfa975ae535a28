/*
 * Guards a camera launch behind the CAMERA runtime permission for six different screens. The fixed
 * mode decides which activity type the stored activity is cast to and which listener the settings
 * dialog uses. That cast must match the activity actually passed in, otherwise onClick throws
 * ClassCastException. When the permission is held, pathUri is handed to the result launcher.
 * Otherwise the click either asks for the permission with request code 200 or shows a dialog
 * pointing to the app settings, and the camera is not launched on that click.
 */
package app.renrivo.ui;

import site.business.chishti_innovatives.renrivo.EmployeeAddActivity;

import text.StringUtils;

public final class CameraPermissionClickListener implements android.view.View.OnClickListener {

    /**
     * Stored as the common AppCompatActivity type and downcast per mode inside onClick.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;
    /**
     * Raw-typed launcher supplied by the owning screen; launch receives pathUri as its input, so
     * its contract has to accept a Uri.
     */
    public final androidx.activity.result.ActivityResultLauncher resultLauncher;

    /**
     * Input passed to resultLauncher on every launch; being final, the same Uri is used for each
     * click.
     */
    public final android.net.Uri pathUri;

    /**
     * 0 customer add, 1 customer edit, 2 employee add, 3 employee edit, 4 expense add, and any
     * other value expense edit, matching the casts below.
     */
    public final int mode;

    public CameraPermissionClickListener(androidx.appcompat.app.AppCompatActivity activity, androidx.activity.result.ActivityResultLauncher resultLauncher,
                                         android.net.Uri pathUri, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.resultLauncher = resultLauncher;
        this.pathUri = pathUri;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                int DEFAULT_FLAG_2 = site.business.chishti_innovatives.renrivo.CustomerAddActivity.DEFAULT_FLAG;
                site.business.chishti_innovatives.renrivo.CustomerAddActivity activity0 = (site.business.chishti_innovatives.renrivo.CustomerAddActivity) this.activity;

                // Permission not held: nothing is launched on this click, so the user has to tap
                // again once the permission is granted.
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity0, android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    // Android returns false here both before the first request and after the user
                    // chose not to be asked again. In either case a request with code 200 is made,
                    // and its outcome goes to the activity's permission result callback, not to
                    // this listener.
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity0, android.Manifest.permission.CAMERA)) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity0, new String[]{android.Manifest.permission.CAMERA}, 200);
                    } else {
                        // The same permission label fills both places in the message, so the
                        // dialog names the permission twice.
                        String message = StringUtils.permissionLabel(android.Manifest.permission.CAMERA);
                        // A true rationale means an earlier request was denied. Instead of asking
                        // again, the dialog offers a shortcut to the app settings, and Cancel only
                        // dismisses it because its listener is null.
                        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity0)
                                .setTitle("Permission Denied")
                                .setMessage(message + "  Permission is denied, Please allow " + message + " permissions from App Settings.")
                                .setPositiveButton("App Settings", new app.renrivo.ui.CustomerAddDialogListener(activity0, 1))
                                .setNegativeButton("Cancel", null)
                                .show();
                    }
                } else {
                    // Granted: pathUri goes to the launcher straight away.
                    resultLauncher.launch(pathUri);
                }
                break;

            case 1:
                site.business.chishti_innovatives.renrivo.CustomerEditActivity activity1 = (site.business.chishti_innovatives.renrivo.CustomerEditActivity) this.activity;
                int DEFAULT_FLAG_1 = site.business.chishti_innovatives.renrivo.CustomerEditActivity.DEFAULT_FLAG;
                // Customer edit hands the check, request and dialog to the activity's own
                // requestPermission; the camera launches only when that returns true.
                if (activity1.requestPermission(android.Manifest.permission.CAMERA)) {
                    resultLauncher.launch(pathUri);
                }
                break;

            case 2:
                int DEFAULT_FLAG = EmployeeAddActivity.REQUEST_CODE;
                // Same flow as mode 0, using the employee add screen and its DialogClickListener
                // for the settings button.
                EmployeeAddActivity activity2 = (EmployeeAddActivity) this.activity;

                if (androidx.core.content.ContextCompat.checkSelfPermission(activity2, android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity2, android.Manifest.permission.CAMERA)) {
                        // Request code 200 is shared by every mode in this listener.
                        androidx.core.app.ActivityCompat.requestPermissions(activity2, new String[]{android.Manifest.permission.CAMERA}, 200);
                    } else {
                        String message = StringUtils.permissionLabel(android.Manifest.permission.CAMERA);
                        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity2)
                                .setTitle("Permission Denied")
                                .setMessage(message + "  Permission is denied, Please allow " + message + " permissions from App Settings.")
                                .setPositiveButton("App Settings", new app.renrivo.ui.DialogClickListener(activity2, 1))
                                .setNegativeButton("Cancel", null)
                                .show();
                    }
                } else {
                    // Granted: launch immediately, as in mode 0.
                    resultLauncher.launch(pathUri);
                }
                break;

            case 3:
                int DEFAULT_VALUE = site.business.chishti_innovatives.renrivo.EmployeeEditActivity.DEFAULT_VALUE;
                // Same flow for the employee edit screen, with its own settings listener.
                site.business.chishti_innovatives.renrivo.EmployeeEditActivity activity3 = (site.business.chishti_innovatives.renrivo.EmployeeEditActivity) this.activity;

                if (androidx.core.content.ContextCompat.checkSelfPermission(activity3, android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity3, android.Manifest.permission.CAMERA)) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity3, new String[]{android.Manifest.permission.CAMERA}, 200);
                    } else {
                        String message = StringUtils.permissionLabel(android.Manifest.permission.CAMERA);
                        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity3)
                                .setTitle("Permission Denied")
                                .setMessage(message + "  Permission is denied, Please allow " + message + " permissions from App Settings.")
                                .setPositiveButton("App Settings", new app.renrivo.ui.EmployeeEditDialogListener(activity3, 1))
                                .setNegativeButton("Cancel", null)
                                .show();
                    }
                } else {
                    resultLauncher.launch(pathUri);
                }
                break;

            case 4:
                int DEFAULT_REQUEST_CODE = site.business.chishti_innovatives.renrivo.ExpenseAddActivity.DEFAULT_REQUEST_CODE;
                // Same flow for the expense add screen; its settings listener is built with mode
                // 0, where the other screens pass 1.
                site.business.chishti_innovatives.renrivo.ExpenseAddActivity activity4 = (site.business.chishti_innovatives.renrivo.ExpenseAddActivity) this.activity;

                if (androidx.core.content.ContextCompat.checkSelfPermission(activity4, android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity4, android.Manifest.permission.CAMERA)) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity4, new String[]{android.Manifest.permission.CAMERA}, 200);
                    } else {
                        String message = StringUtils.permissionLabel(android.Manifest.permission.CAMERA);
                        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity4)
                                .setTitle("Permission Denied")
                                .setMessage(message + "  Permission is denied, Please allow " + message + " permissions from App Settings.")
                                .setPositiveButton("App Settings", new app.renrivo.ui.ExpenseAddSettingsListener(activity4, 0))
                                .setNegativeButton("Cancel", null)
                                .show();
                    }
                } else {
                    resultLauncher.launch(pathUri);
                }
                break;

            default:
                int UNSET_VALUE = site.business.chishti_innovatives.renrivo.ExpenseEditActivity.UNSET_VALUE;
                // Any mode not listed above is treated as the expense edit screen, so an
                // out-of-range mode still casts to ExpenseEditActivity.
                site.business.chishti_innovatives.renrivo.ExpenseEditActivity activity5 = (site.business.chishti_innovatives.renrivo.ExpenseEditActivity) this.activity;

                if (androidx.core.content.ContextCompat.checkSelfPermission(activity5, android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity5, android.Manifest.permission.CAMERA)) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity5, new String[]{android.Manifest.permission.CAMERA}, 200);
                    } else {
                        String message = StringUtils.permissionLabel(android.Manifest.permission.CAMERA);
                        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity5)
                                .setTitle("Permission Denied")
                                .setMessage(message + "  Permission is denied, Please allow " + message + " permissions from App Settings.")
                                .setPositiveButton("App Settings", new app.renrivo.ui.ExpenseEditSettingsListener(activity5, 1))
                                .setNegativeButton("Cancel", null)
                                .show();
                    }
                } else {
                    // Granted: launch immediately with the stored Uri.
                    resultLauncher.launch(pathUri);
                }
                break;
        }
    }
}
