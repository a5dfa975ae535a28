package app.renrivo.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import site.business.chishti_innovatives.renrivo.MainActivity;
import runtime.Preconditions;
import runtime.SettingsStore;
import utils.BitmapUtils;

public final class AddUserDialogListener implements DialogInterface.OnClickListener {
    public final SettingsStore userNameHolder;
    public final EditText nameInput;
    public final SettingsStore passwordHolder;
    public final EditText passwordInput;
    public final MainActivity activity;

    public AddUserDialogListener(SettingsStore settingsStore, EditText editText, SettingsStore settingsStore2, EditText editText2, MainActivity mainActivity) {
        this.userNameHolder = settingsStore;
        this.nameInput = editText;
        this.passwordHolder = settingsStore2;
        this.passwordInput = editText2;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = MainActivity.REQUEST_CODE;
        SettingsStore nam = this.userNameHolder;
        Preconditions.checkNotNullParameter(nam, "$nam");
        SettingsStore pwd = this.passwordHolder;
        Preconditions.checkNotNullParameter(pwd, "$pwd");
        MainActivity activity = this.activity;
        Preconditions.checkNotNullParameter(activity, "this$0");
        nam.value = this.nameInput.getText().toString();
        pwd.value = this.passwordInput.getText().toString();
        CharSequence name = (CharSequence) nam.value;
        if (name == null || name.length() == 0) {
            Toast.makeText(activity.getApplicationContext(), " Name can not be Empty", 0).show();
            return;
        }
        CharSequence password = (CharSequence) pwd.value;
        if (password == null || password.length() == 0) {
            Toast.makeText(activity.getApplicationContext(), " Password can not be Empty", 0).show();
            return;
        }
        try {
            if (!activity.getLoginFile().exists()) {
                activity.getLoginFile().createNewFile();
            }
        } catch (IOException e) {
            Toast.makeText(activity, "add_user " + e, 1).show();
        }
        File loginFile = activity.getLoginFile();
        Object userName = nam.value;
        Object userPassword = pwd.value;
        BitmapUtils.writeStringToFile(loginFile, userName + "\n" + userPassword);
    }
}
