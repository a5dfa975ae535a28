/*
 * Holds one bill row's views and a copy of the adapter's data taken when the holder is built. The
 * constructor walks the customer keys of the adapter's items map. For each key it stores the
 * customer and the first bill of that customer's list at the same index, so customers and bills
 * stay parallel and click listeners can look up a row by position in both. It then finds each view
 * by id and fails at once if any lookup returns null.
 */
package app.renrivo.ui;

import android.content.ContextWrapper;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import recycler.ItemViewHolder;
import site.business.chishti_innovatives.renrivo.R;

public final class BillViewHolder extends ItemViewHolder {
    public final RecordsAdapter adapter;
    public final ContextWrapper context;
    public final ArrayList customers;
    public final ArrayList bills;
    public final LinearLayout dataLayout;
    public final ImageView activeView;
    public final TextView addressView;
    public final TextView mobileView;
    public final TextView monthlyPaymentView;
    public final TextView nameView;
    public final ImageView pictureView;

    public BillViewHolder(RecordsAdapter recordsAdapter, View view) {
        super(view);
        this.adapter = recordsAdapter;
        this.context = new ContextWrapper(view.getContext());
        // checkNotNull throws when the external pictures directory is unavailable, so building the
        // holder fails in that case.
        File externalFilesDir = this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(externalFilesDir);
        this.bills = new ArrayList();
        this.customers = new ArrayList();
        // Row order follows the map's key iteration, and a customer whose bill list is empty makes
        // get(0) throw. The lists are filled once, so later changes to items do not reach them.
        for (Customer customer : (Set<Customer>) ((Map) recordsAdapter.items).keySet()) {
            this.bills.add(((List) MapsKt.getValue((Map) this.adapter.items, customer)).get(0));
            this.customers.add(customer);
        }
        // Each findViewById result is checked for null before the cast, and the exception message
        // names the lookup.
        View viewFindViewById = view.findViewById(R.id.tv_customer_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "view.findViewById(R.id.tv_customer_name)");
        this.nameView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_customer_mobile);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "view.findViewById(R.id.tv_customer_mobile)");
        this.mobileView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_customer_monthly_payment);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "view.findViewById(R.id.t\u2026customer_monthly_payment)");
        this.monthlyPaymentView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tv_customer_address);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "view.findViewById(R.id.tv_customer_address)");
        this.addressView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.iv_customer_picture);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "view.findViewById(R.id.iv_customer_picture)");
        this.pictureView = (ImageView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.iv_customer_active);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "view.findViewById(R.id.iv_customer_active)");
        this.activeView = (ImageView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.ll_data);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "view.findViewById(R.id.ll_data)");
        this.dataLayout = (LinearLayout) viewFindViewById7;
    }
}
