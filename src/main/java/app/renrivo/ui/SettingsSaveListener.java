/*
 * Saves the settings screen on click. The chosen WhatsApp variant and the company name are written
 * through one SharedPreferences editor, committed, and then the activity is finished. The
 * preferences object is read from a shared reference cell at click time, so the cell must hold a
 * SharedPreferences before the first click. If the company name view was never set, an exception
 * is thrown before commit and nothing from this click is stored.
 */
package app.renrivo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import site.business.chishti_innovatives.renrivo.SettingsActivity;

public final class SettingsSaveListener implements View.OnClickListener {
    /**
     * Reference cell whose element is read on every click; the cast at edit time fails if it holds
     * another type.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef settingsStore;

    public final SettingsActivity settingsActivity;

    public SettingsSaveListener(kotlin.jvm.internal.Ref.ObjectRef settingsStore, SettingsActivity settingsActivity) {
        this.settingsStore = settingsStore;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = SettingsActivity.defaultCode;
        kotlin.jvm.internal.Ref.ObjectRef settingsStore = this.settingsStore;
        Intrinsics.checkNotNullParameter(settingsStore, "$settings");
        SettingsActivity settingsActivity = this.settingsActivity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        SharedPreferences.Editor edit =
                ((SharedPreferences) settingsStore.element).edit();
        // Radio buttons are checked in order, GB first and then Business. Anything else, including
        // no selection, stores the plain whatsapp value.
        if (settingsActivity.getRb_gb().isChecked()) {
            Toast.makeText(settingsActivity, "GB", Toast.LENGTH_SHORT).show();

            edit.putString(
                    "whatsapp_type",
                    "gb");
        } else if (settingsActivity.getRb_business().isChecked()) {
            Toast.makeText(settingsActivity, "Business", Toast.LENGTH_SHORT).show();

            edit.putString(
                    "whatsapp_type",
                    "business");
        } else {
            Toast.makeText(settingsActivity, "Normal", Toast.LENGTH_SHORT).show();

            edit.putString(
                    "whatsapp_type",
                    "whatsapp");
        }
        // The view is read directly as a field, where null means it was never assigned.
        TextView textView =
                settingsActivity.tv_company_name;

        if (textView != null) {
            edit.putString(
                    "company_name",
                    textView.getText().toString());
            // commit writes to storage synchronously, so the values are saved before finish closes
            // the screen.
            edit.commit();
            settingsActivity.finish();
            return;
        }

        // Thrown instead of saving, so the pending editor changes, including whatsapp_type, are
        // dropped.
        Intrinsics.throwUninitializedPropertyAccessException("tv_company_name");
        throw null;

    }
}
