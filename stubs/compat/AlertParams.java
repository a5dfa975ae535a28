// Stand-in for androidx.appcompat.app.AlertController.AlertParams: what a dialog builder shows; callers fill it after the builder's constructor.
package compat;

import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
}
