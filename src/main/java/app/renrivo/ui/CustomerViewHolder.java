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

public final class CustomerViewHolder extends ItemViewHolder {
    public final TextView amountView;
    public final TextView addressView;
    public final ContextWrapper context;
    public final LinearLayout container;
    public final TextView mobileView;
    public final TextView nameView;
    public final ImageView pictureView;
    public final ImageView statusView;

    public CustomerViewHolder(View view) {
        super(view);
        this.context = new ContextWrapper(view.getContext());
        Objects.requireNonNull(this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        View findViewById = view.findViewById(R.id.tv_customer_name);
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_customer_mobile);
        this.mobileView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_customer_monthly_payment);
        this.amountView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_customer_address);
        this.addressView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.iv_customer_picture);
        this.pictureView = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.iv_customer_active);
        this.statusView = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.ll_data);
        this.container = (LinearLayout) findViewById7;
    }
}
