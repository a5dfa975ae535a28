/*
 * Holds one customer record of 33 fields: contact data, five service flags, six package flags,
 * money amounts and remarks, and gives that record value semantics. equals and hashCode cover
 * every field, so the bill search can use a Customer as a LinkedHashMap key to group joined bill
 * rows. toString renders all fields, labelled with database column names, for that search's debug
 * print. Most fields are public and mutable; package6, amountPaid, lastPayment, lastTime and
 * amountPending are final and are fixed by the constructor.
 */
package app.renrivo.ui;

import com.google.android.gms.internal.ads.Au;

import kotlin.jvm.internal.Intrinsics;
import format.StringFormatter;

/**
 * Every field takes part in equality and hashing, so any change to a field changes the object's
 * identity as a map key.
 */
public final class Customer {

    public int cid;

    public int bid;

    public boolean active;

    public String imageName;

    public String name;

    public String gender;

    public String cnic;

    public String dob;

    public String mobile;

    public String phone;

    public String whatsapp;

    public String email;

    public String address;

    public String location;

    public boolean service1;

    public boolean service2;

    public boolean service3;

    public boolean service4;

    public boolean service5;

    public boolean package1;

    public boolean package2;

    public boolean package3;

    public boolean package4;

    public boolean package5;

    /**
     * Final, unlike service1 to package5; it can be set only through the constructor.
     */
    public final boolean package6;

    public double monthlyCharges;

    public double installationCharges;

    public double advanceAmount;

    /**
     * This field and the three below it are final, so payment state is fixed once the object is
     * built.
     */
    public final double amountPaid;

    public final double lastPayment;

    public final String lastTime;

    public final double amountPending;

    public String remarks;

    /**
     * Defaults for a new record: cid and bid are 0, active is true, the image is "temp.jpg" and
     * the gender "male". All other text is empty, every flag is false and every amount is zero.
     */
    public Customer() {
        this(0, 0, true, "temp.jpg", "", "male", "", "", "", "", "", "", "", "", false, false, false, false, false, false, false, false, false, false, false, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, "", 0.0d, "");
    }

    /**
     * The 13 String parameters must be non-null. Each checkNotNullParameter call throws on null
     * and names the column, and all checks run before any field is assigned.
     */
    public Customer(int cid, int bid, boolean active, String imageName, String name, String gender, String cnic, String dob, String mobile, String phone, String whatsapp, String email, String address, String location, boolean service1, boolean service2, boolean service3, boolean service4, boolean service5, boolean package1, boolean package2, boolean package3, boolean package4, boolean package5, boolean package6, double monthlyCharges, double installationCharges, double advanceAmount, double amountPaid, double lastPayment, String lastTime, double amountPending, String remarks) {
        Intrinsics.checkNotNullParameter(imageName, "image_name");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(cnic, "cnic");
        Intrinsics.checkNotNullParameter(dob, "dob");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(whatsapp, "whatsapp");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(lastTime, "last_time");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        this.cid = cid;
        this.bid = bid;
        this.active = active;
        this.imageName = imageName;
        this.name = name;
        this.gender = gender;
        this.cnic = cnic;
        this.dob = dob;
        this.mobile = mobile;
        this.phone = phone;
        this.whatsapp = whatsapp;
        this.email = email;
        this.address = address;
        this.location = location;
        this.service1 = service1;
        this.service2 = service2;
        this.service3 = service3;
        this.service4 = service4;
        this.service5 = service5;
        this.package1 = package1;
        this.package2 = package2;
        this.package3 = package3;
        this.package4 = package4;
        this.package5 = package5;
        this.package6 = package6;
        this.monthlyCharges = monthlyCharges;
        this.installationCharges = installationCharges;
        this.advanceAmount = advanceAmount;
        this.amountPaid = amountPaid;
        this.lastPayment = lastPayment;
        this.lastTime = lastTime;
        this.amountPending = amountPending;
        this.remarks = remarks;
    }

    /**
     * Returns true at once for the same instance and false for a non-Customer. Otherwise any
     * differing field gives false. Strings are compared with null-aware equality and doubles with
     * Double.compare, which treats NaN as equal to NaN and 0.0 as different from -0.0.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Customer) {
                Customer customer = (Customer) obj;
                if (this.cid != customer.cid || this.bid != customer.bid || this.active != customer.active || !Intrinsics.areEqual(this.imageName, customer.imageName) || !Intrinsics.areEqual(this.name, customer.name) || !Intrinsics.areEqual(this.gender, customer.gender) || !Intrinsics.areEqual(this.cnic, customer.cnic) || !Intrinsics.areEqual(this.dob, customer.dob) || !Intrinsics.areEqual(this.mobile, customer.mobile) || !Intrinsics.areEqual(this.phone, customer.phone) || !Intrinsics.areEqual(this.whatsapp, customer.whatsapp) || !Intrinsics.areEqual(this.email, customer.email) || !Intrinsics.areEqual(this.address, customer.address) || !Intrinsics.areEqual(this.location, customer.location) || this.service1 != customer.service1 || this.service2 != customer.service2 || this.service3 != customer.service3 || this.service4 != customer.service4 || this.service5 != customer.service5 || this.package1 != customer.package1 || this.package2 != customer.package2 || this.package3 != customer.package3 || this.package4 != customer.package4 || this.package5 != customer.package5 || this.package6 != customer.package6 || Double.compare(this.monthlyCharges, customer.monthlyCharges) != 0 || Double.compare(this.installationCharges, customer.installationCharges) != 0 || Double.compare(this.advanceAmount, customer.advanceAmount) != 0 || Double.compare(this.amountPaid, customer.amountPaid) != 0 || Double.compare(this.lastPayment, customer.lastPayment) != 0 || !Intrinsics.areEqual(this.lastTime, customer.lastTime) || Double.compare(this.amountPending, customer.amountPending) != 0 || !Intrinsics.areEqual(this.remarks, customer.remarks)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the same fields that equals compares into one value, multiplying the running hash by
     * 31 between fields. While an object is a map key, changing any public field moves it to a
     * different hash, and lookups under the old value no longer find it.
     */
    public final int hashCode() {
        int hash = Integer.hashCode(this.cid) * 31;
        hash = (Integer.hashCode(this.bid) + hash) * 31;
        hash = Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e((hash + (this.active ? 1 : 0)) * 31, 31, this.imageName), 31, this.name), 31, this.gender), 31, this.cnic), 31, this.dob), 31, this.mobile), 31, this.phone), 31, this.whatsapp), 31, this.email), 31, this.address), 31, this.location);
        // Each flag adds 1 when true and 0 when false before the next multiply by 31.
        hash = (hash + (this.service1 ? 1 : 0)) * 31;
        hash = (hash + (this.service2 ? 1 : 0)) * 31;
        hash = (hash + (this.service3 ? 1 : 0)) * 31;
        hash = (hash + (this.service4 ? 1 : 0)) * 31;
        hash = (hash + (this.service5 ? 1 : 0)) * 31;
        hash = (hash + (this.package1 ? 1 : 0)) * 31;
        hash = (hash + (this.package2 ? 1 : 0)) * 31;
        hash = (hash + (this.package3 ? 1 : 0)) * 31;
        hash = (hash + (this.package4 ? 1 : 0)) * 31;
        hash = (hash + (this.package5 ? 1 : 0)) * 31;
        hash = (hash + (this.package6 ? 1 : 0)) * 31;
        // Double.hashCode is consistent with the Double.compare used in equals, so NaN and signed
        // zeros hash the same way they compare.
        hash = (Double.hashCode(this.monthlyCharges) + hash) * 31;
        hash = (Double.hashCode(this.installationCharges) + hash) * 31;
        hash = (Double.hashCode(this.advanceAmount) + hash) * 31;
        hash = (Double.hashCode(this.amountPaid) + hash) * 31;
        hash = Au.e((Double.hashCode(this.lastPayment) + hash) * 31, 31, this.lastTime);
        hash = (Double.hashCode(this.amountPending) + hash) * 31;
        // remarks comes last and is added without a further multiply.
        return this.remarks.hashCode() + hash;
    }

    /**
     * Labels use the database column names, e.g. image_name, amount_payed and last_payent, so the
     * printed text lines up with the query's columns rather than with the Java field names.
     */
    public final String toString() {
        int cid = this.cid;
        int bid = this.bid;
        boolean active = this.active;
        String imageName = this.imageName;
        String name = this.name;
        String gender = this.gender;
        String cnic = this.cnic;
        String dob = this.dob;
        String mobile = this.mobile;
        String phone = this.phone;
        String whatsapp = this.whatsapp;
        String email = this.email;
        String address = this.address;
        String location = this.location;
        boolean service1 = this.service1;
        boolean service2 = this.service2;
        boolean service3 = this.service3;
        boolean service4 = this.service4;
        boolean service5 = this.service5;
        boolean package1 = this.package1;
        boolean package2 = this.package2;
        boolean package3 = this.package3;
        boolean package4 = this.package4;
        boolean package5 = this.package5;
        double monthlyCharges = this.monthlyCharges;
        double installationCharges = this.installationCharges;
        double advanceAmount = this.advanceAmount;
        String remarks = this.remarks;
        StringBuilder p = Au.l("Customer(cid=", cid, ", bid=", bid, ", active=");
        p.append(active);
        p.append(", image_name=");
        p.append(imageName);
        p.append(", name=");
        StringFormatter.appendAll(p, name, ", gender=", gender, ", cnic=");
        StringFormatter.appendAll(p, cnic, ", dob=", dob, ", mobile=");
        StringFormatter.appendAll(p, mobile, ", phone=", phone, ", whatsapp=");
        StringFormatter.appendAll(p, whatsapp, ", email=", email, ", address=");
        StringFormatter.appendAll(p, address, ", location=", location, ", service1=");
        p.append(service1);
        p.append(", service2=");
        p.append(service2);
        p.append(", service3=");
        p.append(service3);
        p.append(", service4=");
        p.append(service4);
        p.append(", service5=");
        p.append(service5);
        p.append(", package1=");
        p.append(package1);
        p.append(", package2=");
        p.append(package2);
        p.append(", package3=");
        p.append(package3);
        p.append(", package4=");
        p.append(package4);
        p.append(", package5=");
        p.append(package5);
        p.append(", package6=");
        // package6 and the final amount fields are read straight from the object; the other values
        // come from the locals copied above.
        p.append(this.package6);
        p.append(", monthly_charges=");
        p.append(monthlyCharges);
        p.append(", installation_charges=");
        p.append(installationCharges);
        p.append(", advance_amount=");
        p.append(advanceAmount);
        p.append(", amount_payed=");
        p.append(this.amountPaid);
        p.append(", last_payent=");
        p.append(this.lastPayment);
        p.append(", last_time=");
        p.append(this.lastTime);
        p.append(", amount_pending=");
        p.append(this.amountPending);
        p.append(", remarks=");
        p.append(remarks);
        p.append(")");
        return p.toString();
    }
}
