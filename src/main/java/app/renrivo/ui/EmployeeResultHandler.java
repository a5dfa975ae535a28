/*
 * Reacts to results from activities started by EmployeeActivity, choosing its behaviour from the
 * mode given at construction. Mode 0 only reads the result code. Mode 1 and any other mode reload
 * all employees from the database on RESULT_OK and install a fresh RecordsAdapter on the recycler
 * view; this needs both of the activity's launchers to be set first.
 */
package app.renrivo.ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import site.business.chishti_innovatives.renrivo.EmployeeActivity;

public final class EmployeeResultHandler implements ActivityResultCallback{
    public final int mode;
    public final EmployeeActivity activity;

    /**
     * mode chooses the switch branch in onActivityResult; the activity is kept so the callback can
     * reach its list, database and views.
     */
    public EmployeeResultHandler(EmployeeActivity employeeActivity, int mode){this.mode = mode;this.activity = employeeActivity;}

    @Override
    public final void onActivityResult(Object obj){
        int i = this.mode;
        EmployeeActivity employeeActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 0:
                int i2 = EmployeeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(employeeActivity, "this$0");
                // The result code is read but not used, so a mode 0 result never changes the
                // screen.
                int resultCode = result.getResultCode();
                return;
            case 1:
                int i3 = EmployeeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(employeeActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The whole list is reloaded rather than patched, and the cast below requires
                    // getAllEmployees to return an ArrayList, else ClassCastException.
                    employeeActivity.employees = employeeActivity.getDatabase().getAllEmployees();
                    ActivityResultLauncher clickPictureLauncher = employeeActivity.resultLauncherForClickPicture;
                    // An unset launcher throws UninitializedPropertyAccessException before any
                    // adapter is built; the throw null that follows is never reached, because that
                    // call always throws.
                    if (clickPictureLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForClickPicture");
                        throw null;
                    }
                    ActivityResultLauncher editEmployeeLauncher = employeeActivity.resultLauncherForEditEmployee;
                    if (editEmployeeLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditEmployee");
                        throw null;
                    }
                    // A new adapter replaces the old one, so its items come only from the freshly
                    // loaded list.
                    employeeActivity.adapter = new RecordsAdapter((ArrayList) employeeActivity.employees, clickPictureLauncher, editEmployeeLauncher, 1);
                    employeeActivity.getRecyclerView().setAdapter(employeeActivity.getAdapter());
                }
                return;
            default:
                int i4 = EmployeeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(employeeActivity, "this$0");
                if(result.getResultCode() == Activity.RESULT_OK){
                    employeeActivity.employees = employeeActivity.getDatabase().getAllEmployees();
                    ActivityResultLauncher clickPictureLauncher = employeeActivity.resultLauncherForClickPicture;
                    if(clickPictureLauncher == null){
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForClickPicture");
                        throw null;
                    }
                    ActivityResultLauncher editEmployeeLauncher = employeeActivity.resultLauncherForEditEmployee;
                    if(editEmployeeLauncher == null){
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditEmployee");
                        throw null;
                    }
                    employeeActivity.adapter = new RecordsAdapter((ArrayList) employeeActivity.employees, clickPictureLauncher, editEmployeeLauncher, 1);
                    employeeActivity.getRecyclerView().setAdapter(employeeActivity.getAdapter());
                    // Only this branch also calls notifyChanged on the new adapter's observable
                    // after it is attached; mode 1 relies on setAdapter alone.
                    employeeActivity.getAdapter().observable.notifyChanged();
                }
                return;
        }
    }
}
