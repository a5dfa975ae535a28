/*
 * Holds the views of one employee row, each looked up once by id, so the adapter can fill them on
 * every bind without searching the layout again.
 */
package app.renrivo.ui;

import android.content.ContextWrapper;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import recycler.ItemViewHolder;
import site.business.chishti_innovatives.renrivo.R;

public final class EmployeeViewHolder extends ItemViewHolder {
    public final TextView addressView;
    public final ContextWrapper context;
    public final LinearLayout container;
    public final TextView mobileView;
    public final TextView nameView;
    public final ImageView pictureView;
    public final TextView salaryView;
    public final ImageView statusView;

    public EmployeeViewHolder(View view) {
        super(view);
        // The adapter keeps using this wrapped context to build picture paths from its external
        // pictures directory.
        this.context = new ContextWrapper(view.getContext());
        // The returned directory is not used here; the call only makes construction fail with
        // NullPointerException when no external pictures directory is available.
        Objects.requireNonNull(this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        this.nameView = (TextView) view.findViewById(R.id.tv_employee_name);
        this.mobileView = (TextView) view.findViewById(R.id.tv_employee_mobile);
        this.salaryView = (TextView) view.findViewById(R.id.tv_employee_monthly_salary);
        this.addressView = (TextView) view.findViewById(R.id.tv_employee_address);
        this.pictureView = (ImageView) view.findViewById(R.id.iv_employee_picture);
        this.statusView = (ImageView) view.findViewById(R.id.iv_employee_active);
        this.container = (LinearLayout) view.findViewById(R.id.ll_data);
    }
}
