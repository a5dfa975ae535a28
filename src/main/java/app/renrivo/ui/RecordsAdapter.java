/*
 * Backs a RecyclerView that shows one of three record kinds, fixed by viewType: 0 customers and 1
 * employees from a List, and 2 bills from a LinkedHashMap. viewType drives every method, so the
 * items, the holder class and the binding must agree: onCreateViewHolder picks the layout and
 * holder, and onBindViewHolder casts the holder back to that same class. Each bind also attaches
 * click listeners that carry the adapter and the position, so a tap can reach items and the two
 * launchers. Pictures are looked up by image name in the app's external pictures directory.
 */
package app.renrivo.ui;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Au;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import recycler.ItemAdapter;
import recycler.ItemViewHolder;
import site.business.chishti_innovatives.renrivo.BillsSearchActivity;
import site.business.chishti_innovatives.renrivo.R;

public final class RecordsAdapter extends ItemAdapter {
    /**
     * 0 customers, 1 employees, 2 bills; the List constructor takes this value from the caller,
     * and the map constructor always sets 2.
     */
    public final int viewType;
    /**
     * A List for viewType 0 and 1, a LinkedHashMap for 2; it is typed Object so one field serves
     * both, and it is cast at each use.
     */
    public final Object items;
    public final ActivityResultLauncher pictureLauncher;
    /**
     * An ActivityResultLauncher for the list kinds, used by EmployeeClickListener to open the edit
     * screen; for bills it is the BillsSearchActivity.
     */
    public final Object listener;

    /**
     * viewType must be 0 or 1 here: with 2, getItemCount would cast the List to Map and throw
     * ClassCastException.
     */
    public RecordsAdapter(List records, ActivityResultLauncher pictureLauncher, ActivityResultLauncher listener, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.items = records;
                this.pictureLauncher = pictureLauncher;
                this.listener = listener;
                return;
            default:
                this.items = records;
                this.pictureLauncher = pictureLauncher;
                this.listener = listener;
                return;
        }
    }

    /**
     * For bills the row count is the map's size, while onBindViewHolder reads the row data from
     * the holder's bills and customers lists.
     */
    public RecordsAdapter(LinkedHashMap bills, ActivityResultLauncher pictureLauncher, BillsSearchActivity billsSearchActivity) {
        this.viewType = 2;
        this.items = bills;
        this.pictureLauncher = pictureLauncher;
        this.listener = billsSearchActivity;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            default:
                // Any viewType other than 0 and 1 counts map entries.
                return ((Map) this.items).size();
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 0:
                View customerRow = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_customer, recyclerView, false);
                return new CustomerViewHolder(customerRow);
            case 1:
                View employeeRow = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_employee, recyclerView, false);
                return new EmployeeViewHolder(employeeRow);
            default:
                // Bill rows reuse the customer row layout, and BillViewHolder receives the adapter
                // as well as the view.
                View billRow = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_customer, recyclerView, false);
                return new BillViewHolder(this, billRow);
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                {
                    CustomerViewHolder customerViewHolder = (CustomerViewHolder) viewHolder;
                    List customers = (List) this.items;
                    // The row title is the id, a dash and the name; for example, cid 12 gives "12-
                    // " followed by the customer's name.
                    customerViewHolder.nameView.setText(((Customer) customers.get(position)).cid + "- " + ((Customer) customers.get(position)).name);
                    customerViewHolder.mobileView.setText(Au.p("Mobile: ", ((Customer) customers.get(position)).mobile));
                    // %,.2f adds grouping separators and two decimals, so 12345.5 prints as
                    // 12,345.50 under a comma-grouping default locale; Arrays.copyOf only builds
                    // the one-element varargs array.
                    customerViewHolder.amountView.setText("Monthly Charges: " + String.format("%,.2f", Arrays.copyOf(new Object[]{((Customer) customers.get(position)).monthlyCharges}, 1)));
                    customerViewHolder.addressView.setText(((Customer) customers.get(position)).address);
                    // The picture path is rebuilt on every bind from the holder's context, so a
                    // record whose imageName names no existing file falls back to the drawable.
                    File externalFilesDir = new ContextWrapper(customerViewHolder.context).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    Objects.requireNonNull(externalFilesDir);
                    File picture = new File(externalFilesDir, ((Customer) customers.get(position)).imageName);
                    if (picture.exists()) {
                        customerViewHolder.pictureView.setImageURI(Uri.fromFile(picture));
                    } else {
                        customerViewHolder.pictureView.setImageResource(R.drawable.info); // the layout's picture: a reused row still shows another photo
                    }
                    // Green marks an active record and maroon an inactive one; both branches set a
                    // colour, so a recycled row never keeps the old one.
                    if (((Customer) customers.get(position)).active) {
                        customerViewHolder.statusView.setBackgroundColor(Color.parseColor("#008000"));
                    } else {
                        customerViewHolder.statusView.setBackgroundColor(Color.parseColor("#800000"));
                    }
                    // Listeners are replaced on every bind, so the captured position is the row's
                    // current one; type 0 is for the row and type 1 for the picture.
                    customerViewHolder.container.setOnClickListener(new CustomerExpenseClickListener(this, position, 0));
                    customerViewHolder.pictureView.setOnClickListener(new CustomerExpenseClickListener(this, position, 1));
                    return;
                }
            case 1:
                {
                    EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) viewHolder;
                    List employees = (List) this.items;
                    // Same text layout as the customer row, with the monthly salary in place of
                    // the charges.
                    employeeViewHolder.nameView.setText(((EmployeeRecord) employees.get(position)).eid + "- " + ((EmployeeRecord) employees.get(position)).name);
                    employeeViewHolder.mobileView.setText(Au.p("Mobile: ", ((EmployeeRecord) employees.get(position)).mobile));
                    employeeViewHolder.salaryView.setText("Monthly Salary: " + String.format("%,.2f", Arrays.copyOf(new Object[]{((EmployeeRecord) employees.get(position)).monthlySalary}, 1)));
                    employeeViewHolder.addressView.setText(((EmployeeRecord) employees.get(position)).address);
                    File externalFilesDir = new ContextWrapper(employeeViewHolder.context).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    Objects.requireNonNull(externalFilesDir);
                    File picture = new File(externalFilesDir, ((EmployeeRecord) employees.get(position)).imageName);
                    if (picture.exists()) {
                        employeeViewHolder.pictureView.setImageURI(Uri.fromFile(picture));
                    } else {
                        employeeViewHolder.pictureView.setImageResource(R.drawable.info); // the layout's picture: a reused row still shows another photo
                    }
                    if (((EmployeeRecord) employees.get(position)).active) {
                        employeeViewHolder.statusView.setBackgroundColor(Color.parseColor("#008000"));
                    } else {
                        employeeViewHolder.statusView.setBackgroundColor(Color.parseColor("#800000"));
                    }
                    // A row tap opens the editor through listener, and a picture tap opens the
                    // viewer through pictureLauncher.
                    employeeViewHolder.container.setOnClickListener(new EmployeeClickListener(this, position, 0));
                    employeeViewHolder.pictureView.setOnClickListener(new EmployeeClickListener(this, position, 1));
                    return;
                }
            default:
                {
                    BillViewHolder billViewHolder = (BillViewHolder) viewHolder;
                    // Bills and customers come from the holder, not from items, and both are read
                    // at the same position, so entry i of each list must describe the same bill.
                    ArrayList bills = billViewHolder.bills;
                    ArrayList customers = billViewHolder.customers;
                    billViewHolder.nameView.setText(((Bill) bills.get(position)).customerId + "- " + ((Customer) customers.get(position)).name);
                    billViewHolder.mobileView.setText(Au.p("Mobile: ", ((Customer) customers.get(position)).mobile));
                    double billAmount = ((Bill) bills.get(position)).amount;
                    boolean paid = ((Bill) bills.get(position)).paid;
                    TextView amountView = billViewHolder.monthlyPaymentView;
                    // An unpaid bill colours the amount orange-red.
                    if (!paid) {
                        amountView.setTextColor(Color.parseColor("#FF4500"));
                    } else {
                        amountView.setTextColor(Color.parseColor("#FF424242")); // the layout's colour: a reused row may still be orange
                    }
                    amountView.setText("Bill Amount: " + String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(billAmount)}, 1)));
                    billViewHolder.addressView.setText(Au.g("bill id = ", ((Bill) bills.get(position)).billId));
                    File externalFilesDir = new ContextWrapper(billViewHolder.context).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    Objects.requireNonNull(externalFilesDir);
                    File picture = new File(externalFilesDir, ((Customer) customers.get(position)).imageName);
                    if (picture.exists()) {
                        billViewHolder.pictureView.setImageURI(Uri.fromFile(picture));
                    } else {
                        billViewHolder.pictureView.setImageResource(R.drawable.info); // the layout's picture: a reused row still shows another photo
                    }
                    // The active status shown comes from the customer, not from the bill.
                    if (((Customer) customers.get(position)).active) {
                        billViewHolder.activeView.setBackgroundColor(Color.parseColor("#008000"));
                    } else {
                        billViewHolder.activeView.setBackgroundColor(Color.parseColor("#800000"));
                    }
                    // Both click listeners get the holder, so the handler can read the holder's
                    // lists at this position; 0 marks the picture and 1 the data area.
                    billViewHolder.pictureView.setOnClickListener(new BillRowClickListener(billViewHolder, position, this, 0));
                    billViewHolder.dataLayout.setOnClickListener(new BillRowClickListener(billViewHolder, position, this, 1));
                    return;
                }
        }
    }
}
