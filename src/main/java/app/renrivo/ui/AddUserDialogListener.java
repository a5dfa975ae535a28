/*
 * Handles the confirm button of an add-user dialog. It copies the name and password fields into
 * two shared Ref.ObjectRef holders and rejects either one being empty with a toast. It then makes
 * sure the activity's login file exists and hands a_2.writeText a three-line record: the name, a
 * fresh random salt, and MainActivity.passwordHash of that salt and password. The holders are the
 * same objects the dialog's creator passed in, so the creator also sees the typed values after the
 * click.
 */
package app.renrivo.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import site.business.chishti_innovatives.renrivo.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import D1.a_2;

public final class AddUserDialogListener implements DialogInterface.OnClickListener {
    /**
     * Kotlin Ref.ObjectRef wrappers let the dialog's creator and this listener share one mutable
     * variable; onClick overwrites its element.
     */
    public final Ref.ObjectRef userNameHolder;
    public final EditText nameInput;
    public final Ref.ObjectRef passwordHolder;
    public final EditText passwordInput;
    public final MainActivity activity;

    public AddUserDialogListener(Ref.ObjectRef userNameHolder, EditText nameInput, Ref.ObjectRef passwordHolder, EditText passwordInput, MainActivity mainActivity) {
        this.userNameHolder = userNameHolder;
        this.nameInput = nameInput;
        this.passwordHolder = passwordHolder;
        this.passwordInput = passwordInput;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i2 = MainActivity.$stable;
        Ref.ObjectRef nam = this.userNameHolder;
        Intrinsics.checkNotNullParameter(nam, "$nam");
        Ref.ObjectRef pwd = this.passwordHolder;
        Intrinsics.checkNotNullParameter(pwd, "$pwd");
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The holders are filled before validation, so even rejected input stays visible through
        // them.
        nam.element = this.nameInput.getText().toString();
        pwd.element = this.passwordInput.getText().toString();
        CharSequence name = (CharSequence) nam.element;
        if (name == null || name.length() == 0) {
            Toast.makeText(activity.getApplicationContext(), " Name can not be Empty", Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence password = (CharSequence) pwd.element;
        if (password == null || password.length() == 0) {
            Toast.makeText(activity.getApplicationContext(), " Password can not be Empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // A failed create only shows the error as a long toast; execution still goes on to the
        // write below.
        try {
            if (!activity.getLoginFile().exists()) {
                activity.getLoginFile().createNewFile();
            }
        } catch (IOException e) {
            Toast.makeText(activity, "add_user " + e, Toast.LENGTH_LONG).show();
        }
        File loginFile = activity.getLoginFile();
        Object userName = nam.element;
        Object userPassword = pwd.element;
        // A new random UUID on each click means the same password saved twice yields different
        // salts and hashes; the record is name, newline, salt, newline, hash.
        String salt = UUID.randomUUID().toString();
        a_2.writeText(loginFile, userName + "\n" + salt + "\n" + MainActivity.passwordHash(salt, (String) userPassword));
    }
}
