/*
 * Handles the two buttons of the package screen, chosen by the action code fixed at construction.
 * Action 0 closes the activity without saving. Any other action joins the ten checkbox and text
 * pairs into one string, writes it to the activity's package file through a_2.writeText, sets a
 * success result and closes.
 */
package app.renrivo.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import D1.a_2;

import site.business.chishti_innovatives.renrivo.PackageActivity;

public final class PackageActivityClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        PackageActivity activity = this.activity;
        // Only 0 means discard; every other action value takes the save path.
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                // One line per package: "cbN~<checked>~<text>\r"
                String content = "cb1~" + activity.checkBox1.isChecked() + "~" + activity.editText1.getText() + "\r";
                content = content + "cb2~" + activity.checkBox2.isChecked() + "~" + activity.editText2.getText() + "\r";
                content = content + "cb3~" + activity.checkBox3.isChecked() + "~" + activity.editText3.getText() + "\r";
                content = content + "cb4~" + activity.checkBox4.isChecked() + "~" + activity.editText4.getText() + "\r";
                content = content + "cb5~" + activity.checkBox5.isChecked() + "~" + activity.editText5.getText() + "\r";
                content = content + "cb6~" + activity.checkBox6.isChecked() + "~" + activity.editText6.getText() + "\r";
                content = content + "cb7~" + activity.checkBox7.isChecked() + "~" + activity.editText7.getText() + "\r";
                content = content + "cb8~" + activity.checkBox8.isChecked() + "~" + activity.editText8.getText() + "\r";
                content = content + "cb9~" + activity.checkBox9.isChecked() + "~" + activity.editText9.getText() + "\r";
                // All ten entries are written in the fixed order cb1 to cb10 whether checked or
                // not. For example, checked box 1 with text "Basic" yields "cb1~true~Basic\r".
                content = content + "cb10~" + activity.checkBox10.isChecked() + "~" + activity.editText10.getText() + "\r";
                a_2.writeText(activity.package_file, content);
                // The caller sees success only after a save; the case
                // 0 path leaves the default cancelled result.
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                return;
        }
    }
    public final int action;
    public final PackageActivity activity;

    public PackageActivityClickListener(PackageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
