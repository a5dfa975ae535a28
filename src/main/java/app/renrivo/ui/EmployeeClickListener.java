/*
 * Handles taps on an employee row, with type choosing the action: 0 opens the edit screen through
 * the adapter's listener launcher, and any other value opens the picture viewer through
 * pictureLauncher. The employee is looked up in adapter.items by the position captured when the
 * row was bound.
 */
package app.renrivo.ui;

import android.content.Intent;
import android.view.View;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import site.business.chishti_innovatives.renrivo.EmployeeEditActivity;
import site.business.chishti_innovatives.renrivo.ViewImageActivity;

public final class EmployeeClickListener implements View.OnClickListener {
    public final int type;
    public final RecordsAdapter adapter;
    /**
     * Index into adapter.items as of binding; the adapter builds new listeners on every bind, so
     * this stays in step with rebinds.
     */
    public final int position;

    public EmployeeClickListener(RecordsAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    // Open the employee for editing
                    RecordsAdapter adapter = this.adapter;
                    Intent intent = new Intent(view.getContext(), EmployeeEditActivity.class);
                    // eid is sent as a String extra, not an int, so a reader must fetch it as a
                    // string.
                    intent.putExtra("eid", String.valueOf(((EmployeeRecord) ((List) adapter.items).get(this.position)).eid));
                    ((ActivityResultLauncher) adapter.listener).launch(intent);
                    return;
                }
            default:
                {
                    // Show the employee's picture
                    RecordsAdapter adapter = this.adapter;
                    Intent intent = new Intent(view.getContext(), ViewImageActivity.class);
                    intent.putExtra("image_name", ((EmployeeRecord) ((List) adapter.items).get(this.position)).imageName);
                    adapter.pictureLauncher.launch(intent);
                    return;
                }
        }
    }
}
