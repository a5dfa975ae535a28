// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder: the AlertDialog builder with chained title and message.
package com.google.android.material.dialog;

import android.content.Context;

import dialogs.AlertDialogBuilder;

public class MaterialAlertDialogBuilder extends AlertDialogBuilder {
    public MaterialAlertDialogBuilder(Context context) {
        // Skips the real builder's Material theme overlay and shaped background.
        super(context);
    }

    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public MaterialAlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }
}
