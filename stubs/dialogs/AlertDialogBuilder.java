// Stand-in for androidx.appcompat.app.AlertDialog.Builder: show() builds an android.app.AlertDialog from params and the buttons.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.AlertParams;

public class AlertDialogBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;
    private CharSequence positiveButtonText;
    private DialogInterface.OnClickListener positiveButtonListener;
    private CharSequence negativeButtonText;
    private DialogInterface.OnClickListener negativeButtonListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveButtonText = text;
        positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeButtonText = text;
        negativeButtonListener = listener;
        return this;
    }

    /**
     * AppCompat's show() returns its own AlertDialog and applies every param; this stub builds a
     * framework AlertDialog from only the title, message, view and three buttons.
     */
    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setView(params.view);
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        }
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            builder.setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        }
        return builder.show();
    }
}
