/*
 * Holds one employee's identity, contact, pay and image details as a value object. A full
 * constructor rejects null strings and a no-argument constructor fills blank defaults. equals,
 * hashCode and toString each cover all 19 fields. sid, balance, lastPayment and lastTime are
 * final; the rest can be reassigned after construction, as PhotoResultHandler does with imageName.
 */
package app.renrivo.ui;

import com.google.android.gms.internal.ads.Au;

import format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeRecord {
    public final double balance;
    public String cnic;

    public String remarks;
    public boolean active;

    public String dob;
    /**
     * lastPayment, lastTime and balance, like sid, are final: changing them means building a new
     * record, while the other fields may be reassigned in place.
     */
    public final double lastPayment;
    public final String lastTime;
    public double monthlySalary;

    public String whatsapp;

    public String gender;
    public String address;

    public String location;

    public String imageName;
    public String name;
    public String mobile;
    public String phone;

    /**
     * Reassignable; an employee photo is saved under a name built from it, so eid 12 yields
     * e12.jpg.
     */
    public int eid;

    public final int sid;
    public String email;

    /**
     * Each of the 13 String arguments is checked before any field is assigned, so a null throws
     * with the quoted label and no partly filled record exists; the primitive arguments need no
     * check.
     */
    public EmployeeRecord(int eid, int sid, boolean active, String imageName, String name, String gender, String cnic, String dob, String mobile, String phone, String whatsapp, String email, String address, String location, double monthlySalary, double lastPayment, String lastTime, double balance, String remarks) {
        Intrinsics.checkNotNull(imageName, "image_name");
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(gender, "gender");
        Intrinsics.checkNotNull(cnic, "cnic");
        Intrinsics.checkNotNull(dob, "dob");
        Intrinsics.checkNotNull(mobile, "mobile");
        Intrinsics.checkNotNull(phone, "phone");
        Intrinsics.checkNotNull(whatsapp, "whatsapp");
        Intrinsics.checkNotNull(email, "email");
        Intrinsics.checkNotNull(address, "address");
        Intrinsics.checkNotNull(location, "location");
        Intrinsics.checkNotNull(lastTime, "last_time");
        Intrinsics.checkNotNull(remarks, "remarks");
        this.eid = eid;
        this.sid = sid;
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
        this.monthlySalary = monthlySalary;
        this.lastPayment = lastPayment;
        this.lastTime = lastTime;
        this.balance = balance;
        this.remarks = remarks;
    }

    /**
     * Gives a blank, active record with eid and sid 0, image temp.jpg, gender male, empty strings
     * and zero amounts, all of which pass the null checks.
     */
    public EmployeeRecord() {
        this(0, 0, true, "temp.jpg", "", "male", "", "", "", "", "", "", "", "", 0.0, 0.0, "", 0.0, "");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeRecord)) {
            return false;
        }
        EmployeeRecord employeeRecord = (EmployeeRecord) obj;
        // All 19 fields must match; the doubles go through Double.compare, so two NaN balances
        // count as equal while 0.0 and -0.0 do not.
        if (this.eid != employeeRecord.eid || this.sid != employeeRecord.sid || this.active != employeeRecord.active || !Intrinsics.areEqual(this.imageName, employeeRecord.imageName) || !Intrinsics.areEqual(this.name, employeeRecord.name) || !Intrinsics.areEqual(this.gender, employeeRecord.gender) || !Intrinsics.areEqual(this.cnic, employeeRecord.cnic) || !Intrinsics.areEqual(this.dob, employeeRecord.dob) || !Intrinsics.areEqual(this.mobile, employeeRecord.mobile) || !Intrinsics.areEqual(this.phone, employeeRecord.phone) || !Intrinsics.areEqual(this.whatsapp, employeeRecord.whatsapp) || !Intrinsics.areEqual(this.email, employeeRecord.email) || !Intrinsics.areEqual(this.address, employeeRecord.address) || !Intrinsics.areEqual(this.location, employeeRecord.location) || Double.compare(this.monthlySalary, employeeRecord.monthlySalary) != 0 || Double.compare(this.lastPayment, employeeRecord.lastPayment) != 0 || !Intrinsics.areEqual(this.lastTime, employeeRecord.lastTime) || Double.compare(this.balance, employeeRecord.balance) != 0 || !Intrinsics.areEqual(this.remarks, employeeRecord.remarks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built in the same field order as equals; e.g. eid 3, sid 0, active true gives 93, then
        // (93 + 0) * 31 = 2883, then (2883 + 1) * 31 = 89404 before the String fields are mixed
        // in.
        int eidHash = Integer.hashCode(this.eid) * 31;
        int sid = this.sid;
        // The sid == 0 branch gives 0, the same value Integer.hashCode(0) returns, so it does not
        // change the result.
        int sidHash = (eidHash + (sid == 0 ? 0 : Integer.hashCode(sid))) * 31;
        int activeHash = this.active ? 1 : 0;
        // The String fields enter in declaration order; changing that order, or adding a field,
        // changes the hash of every record, and since these fields are mutable, a record altered
        // while it is held in a hash set or used as a map key is no longer found.
        int fieldsHash = Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e(Au.e((sidHash + activeHash) * 31, 31, this.imageName), 31, this.name), 31, this.gender), 31, this.cnic), 31, this.dob), 31, this.mobile), 31, this.phone), 31, this.whatsapp), 31, this.email), 31, this.address), 31, this.location);
        int salaryHash = (Double.hashCode(this.monthlySalary) + fieldsHash) * 31;
        int lastTimeHash = Au.e((Double.hashCode(this.lastPayment) + salaryHash) * 31, 31, this.lastTime);
        int balanceHash = (Double.hashCode(this.balance) + lastTimeHash) * 31;
        // remarks is public and reassignable, so setting it to null after construction makes this
        // line throw NullPointerException even though the constructor rejected null.
        return this.remarks.hashCode() + balanceHash;
    }

    /**
     * Lists the fields inside Employee( ... ) in constructor order, each after its own label,
     * ending with remarks and a closing parenthesis.
     */
    public final String toString() {
        StringBuilder builder = StringFormatter.newBuilder(this.eid, "Employee(eid=", ", sid=");
        builder.append(this.sid);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", image_name=");
        StringFormatter.appendAll(builder, this.imageName, ", name=", this.name, ", gender=");
        StringFormatter.appendAll(builder, this.gender, ", cnic=", this.cnic, ", dob=");
        StringFormatter.appendAll(builder, this.dob, ", mobile=", this.mobile, ", phone=");
        StringFormatter.appendAll(builder, this.phone, ", whatsapp=", this.whatsapp, ", email=");
        StringFormatter.appendAll(builder, this.email, ", address=", this.address, ", location=");
        builder.append(this.location);
        builder.append(", monthly_salary=");
        builder.append(this.monthlySalary);
        builder.append(", last_payent=");
        builder.append(this.lastPayment);
        builder.append(", last_time=");
        builder.append(this.lastTime);
        builder.append(", ballance=");
        builder.append(this.balance);
        builder.append(", remarks=");
        builder.append(this.remarks);
        builder.append(")");
        return builder.toString();
    }
}
