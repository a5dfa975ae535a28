/*
 * Handles the two buttons of the package screen, chosen by the action code fixed at construction.
 * Action 0 closes the activity without saving. Any other action joins the ten checkbox and text
 * pairs into one string, writes it to the activity's package file through FileUtils, sets a
 * success result and closes.
 */
package app.renrivo.ui;

import android.content.Intent;
import android.view.View;

import files.FileUtils;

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
                String content = "cb1~" + activity.cb_1.isChecked() + "~" + activity.et_1.getText() + "\r";
                content = content + "cb2~" + activity.cb_2.isChecked() + "~" + activity.et_2.getText() + "\r";
                content = content + "cb3~" + activity.cb_3.isChecked() + "~" + activity.et_3.getText() + "\r";
                content = content + "cb4~" + activity.cb_4.isChecked() + "~" + activity.et_4.getText() + "\r";
                content = content + "cb5~" + activity.cb_5.isChecked() + "~" + activity.et_5.getText() + "\r";
                content = content + "cb6~" + activity.cb_6.isChecked() + "~" + activity.et_6.getText() + "\r";
                content = content + "cb7~" + activity.cb_7.isChecked() + "~" + activity.et_7.getText() + "\r";
                content = content + "cb8~" + activity.cb_8.isChecked() + "~" + activity.et_8.getText() + "\r";
                content = content + "cb9~" + activity.cb_9.isChecked() + "~" + activity.et_9.getText() + "\r";
                // All ten entries are written in the fixed order cb1 to cb10 whether checked or
                // not. For example, checked box 1 with text "Basic" yields "cb1~true~Basic\r".
                content = content + "cb10~" + activity.cb_10.isChecked() + "~" + activity.et_10.getText() + "\r";
                FileUtils.writeText(activity.package_file, content);
                // -1 is Activity.RESULT_OK, so the caller sees success only after a save; the case
                // 0 path leaves the default cancelled result.
                activity.setResult(-1, new Intent());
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
