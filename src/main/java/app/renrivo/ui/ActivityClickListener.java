/*
 * Runs one of nine click actions, chosen by the selector fixed at construction, and casts target
 * to the type that action expects. The actions open the location screen with the typed customer
 * location, check the typed login against the stored login file and record the remember choice,
 * close the settings screen, launch the camera, turn the clicked view by quarter turns, clear a
 * text field, toggle a dropdown, or switch a password field between hidden and shown. If the
 * selector and the target's type do not match, the cast throws ClassCastException. Any selector
 * outside 0 to 7 falls to the password toggle.
 */
package app.renrivo.ui;

import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import site.business.chishti_innovatives.renrivo.BillDetailsActivity;
import site.business.chishti_innovatives.renrivo.LocationActivity;
import site.business.chishti_innovatives.renrivo.MainActivity;
import site.business.chishti_innovatives.renrivo.MainPanelActivity;
import site.business.chishti_innovatives.renrivo.SettingsActivity;
import site.business.chishti_innovatives.renrivo.Take_Photo_Activity;
import site.business.chishti_innovatives.renrivo.ViewImageActivity;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. It is fixed for the listener's life, so one instance repeats
     * the same action on every click.
     */
    public final /* synthetic */ int selector;
    /**
     * The object the chosen branch casts and acts on, so its runtime type must fit the selector;
     * for example, selector 1 needs a MainActivity and selector 4 a ViewImageActivity.
     */
    public final /* synthetic */ Object target;


    public /* synthetic */ ActivityClickListener(int selector, Object target) {
        this.selector = selector;this.target = target;
    }


    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (selector) {
            case 0: {
                BillDetailsActivity billDetailsActivity = (BillDetailsActivity) target;
                int code = BillDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(billDetailsActivity, "this$0");
                EditText customerLocation = billDetailsActivity.etCustomerLocation;
                // A null field means the view was never bound, so the click fails here before any
                // Intent is built.
                if (customerLocation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_customer_location");
                    throw null;
                }
                // The text is read at click time, so the "location" extra carries whatever the
                // user typed last.
                String location = customerLocation.getText().toString();
                Intent intent = new Intent(billDetailsActivity, LocationActivity.class);
                intent.putExtra("location", location);
                billDetailsActivity.startActivity(intent);
                break;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                int i = MainActivity.$stable; Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                EditText userNameInput = mainActivity.userNameField;
                if (userNameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_user_name");
                    throw null;
                }
                String userName = userNameInput.getText().toString();
                EditText passwordInput = mainActivity.passwordField;
                if (passwordInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("et_password");
                    throw null;
                }
                String password = passwordInput.getText().toString();
                Intrinsics.checkNotNullParameter(userName, "name");
                Intrinsics.checkNotNullParameter(password, "password");
                new ArrayList();
                // With no login file there is nothing to compare against, so showLoginDialog is
                // called and no credentials are checked.
                if (!(mainActivity.getLoginFile().exists())) {
                    mainActivity.showLoginDialog();
                    break;
                } else {
                    ArrayList list = D1.a_2.readLines(mainActivity.getLoginFile());
                    kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
                    // Fewer than two entries cannot hold a name and a password, so the click ends
                    // silently, with no toast and no navigation.
                    if (list.size() < 2)
                        break;
                    // lines: name, salt, the password's hash; a file of two lines (name, password) is from before hashing
                    boolean hashed = list.size() > 2;
                    // With three or more entries, the typed password is hashed with entry 1 as the
                    // salt and compared to entry 2; with exactly two, the plain text is compared
                    // to entry 1. For example, entries "ann", "s1", "h" compare passwordHash("s1",
                    // typed) with "h".
                    String typed = hashed ? MainActivity.passwordHash((String) list.get(1), password) : password;
                    // The name must equal entry 0 exactly; areEqual uses equals, so "Ann" and
                    // "ann" do not match.
                    if (Intrinsics.areEqual(list.get(0), userName) && Intrinsics.areEqual(list.get(hashed ? 2 : 1), typed)) {
                        CompoundButton rememberCheckBox = mainActivity.rememberCheckBox;
                        if (rememberCheckBox == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cb_remember");
                            throw null;
                        }
                        // Checked writes the name, a blank line and true. Unchecked writes an
                        // empty name with false, which overwrites any name remembered earlier.
                        if (rememberCheckBox.isChecked()) {
                            D1.a_2.writeText(mainActivity.getRememberFile(), userName + "\n\ntrue"); // the name only, never the password
                        } else {
                            D1.a_2.writeText(mainActivity.getRememberFile(), "\n\nfalse");
                        }
                        // The panel opens only after the remember file has been written.
                        mainActivity.startActivity(new Intent(mainActivity, MainPanelActivity.class));
                        break;
                    }
                    // Reached when either the name or the password does not match.
                    Toast.makeText(mainActivity, "User Name or Password is Incorrect", Toast.LENGTH_LONG).show();
                    break;
                }
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                int i2 = SettingsActivity.defaultCode; Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.finish();
                break;
            }
            case 3: {
                Take_Photo_Activity take_Photo_Activity = (Take_Photo_Activity) target;
                int i3 = Take_Photo_Activity.defaultCode; Intrinsics.checkNotNullParameter(take_Photo_Activity, "this$0");
                // A generic capture intent; the result goes to whichever callback pickCamera was
                // registered with.
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                androidx.activity.result.ActivityResultLauncher launcher = take_Photo_Activity.pickCamera;
                if (launcher != null)
                    launcher.launch(intent2);
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("pickCamera");
                    throw null;
                }
                break;
            }
            case 4: {
                ViewImageActivity viewImageActivity = (ViewImageActivity) target;
                int i4 = ViewImageActivity.defaultCode; Intrinsics.checkNotNullParameter(viewImageActivity, "this$0");
                // Adds a quarter turn and wraps at 360, so successive clicks give 90, 180, 270, 0.
                // The angle is stored on the activity, so it carries over between clicks.
                viewImageActivity.rotation += 90.0f;
                if (viewImageActivity.rotation >= 360.0f) {
                    viewImageActivity.rotation = 0.0f;
                }
                // Rotates the clicked view itself, not any other view of the activity.
                view.setRotation(viewImageActivity.rotation);
                break;
            }
            case 5: {
                com.google.android.material.datepicker.MaterialDatePicker materialDatePicker = (com.google.android.material.datepicker.MaterialDatePicker) target;
                materialDatePicker.R();
                throw null;
            }
            case 6: {
                textfield.ClearableField clear = (textfield.ClearableField) target;
                EditText editText = clear.editText;
                // A field without an EditText does nothing. Otherwise its text is emptied and the
                // icon's visibility is recomputed by shouldShowIcon after the clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clear.setIconVisible(clear.shouldShowIcon());
                    break;
                }
                break;
            }
            case 7: {
                textfield.PanelController p = (textfield.PanelController) target;
                p.showHideDropdown();
                break;
            }
            default: {
                final PasswordToggleEndIconDelegate passwordToggle = (PasswordToggleEndIconDelegate) target;
                if (passwordToggle.f != null) {
                    // The caret end is saved because swapping the transformation method can move
                    // it. It is restored afterwards only when non-negative, since -1 means there
                    // is no selection.
                    int passwordPosition = passwordToggle.f.getSelectionEnd();
                    // A PasswordTransformationMethod is replaced by null, which shows the text;
                    // any other method, null included, is replaced by the password mask.
                    if (passwordToggle.f != null && (passwordToggle.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (passwordPosition >= 0) {
                        passwordToggle.f.setSelection(passwordPosition);
                    }
                    passwordToggle.q();
                    break;
                }
                break;
            }
        }
    }
}
