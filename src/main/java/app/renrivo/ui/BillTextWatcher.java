/*
 * Reacts to edits in a text field on one of three screens, chosen by the mode given to the
 * constructor, and writes the results back into that screen's fields and views. Mode 0 looks up a
 * customer by the typed id with a direct SQL query and prepares a single-bill form. Mode 1 looks
 * up customers and their bills by the typed bill id, lists unpaid bills and subscribed packages,
 * and builds a thank-you message. Any other mode reloads one month of expenses and recomputes
 * their running balance. Modes 0 and 1 act in onTextChanged, the expense mode in afterTextChanged,
 * and every branch casts the host to the activity type its mode expects.
 */
package app.renrivo.ui;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

import site.business.chishti_innovatives.renrivo.BillsGenerateSingleActivity;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.ExpenseActivity;

/**
 * Keeps no state beyond its two final fields; every result is written into the host activity's
 * public fields and views.
 */
public final class BillTextWatcher implements TextWatcher {
   /**
    * Selects the branch in each callback: 0 for the single-bill screen, 1 for the bill-payment
    * screen, any other value for the expense screen. It is final, so one watcher serves one screen
    * for its whole life.
    */
   public final int mode;
   /**
    * Kept as the common AppCompatActivity type and cast at each use to
    * BillsGenerateSingleActivity, BillsPayActivity or ExpenseActivity, according to mode.
    */
   public final androidx.appcompat.app.AppCompatActivity host;

   /**
    * Stores both arguments as given and does no work until the first text change. Nothing here
    * checks that mode and the host's type agree.
    */
   public BillTextWatcher(androidx.appcompat.app.AppCompatActivity host, int mode) {
       this.mode = mode;
       this.host = host;
   }

   /**
    * Only the expense mode acts here. It ignores the editable passed in and reads the month view's
    * text instead, then reloads that month's expenses, rebuilds their running balances and
    * installs a new adapter. Modes 0 and 1 do their work in onTextChanged.
    */
   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.mode) {
         case 0:
            break;
         case 1:
            break;
         default:
            // The default branch casts host to ExpenseActivity, so any mode other than 0 or 1 must
            // be paired with that activity or the cast throws ClassCastException.
            ExpenseActivity expenseActivity = (ExpenseActivity) this.host;
            // The text is split at its first comma and its first space. For text shaped "<month>,
            // <year>", the month is the part before the comma and the year is the part after the
            // space. If a delimiter is absent, the missing-delimiter argument makes the whole text
            // the result.
            String monthStr = expenseActivity.getThisMonthView().getText().toString();
            expenseActivity.selectedMonth = StringsKt.substringBefore(monthStr, ",", monthStr);
            expenseActivity.selectedYear = StringsKt.substringAfter(monthStr, " ", monthStr);

            // The host combines month and year into the date prefix used by the query; the exact
            // format comes from buildMonthPrefix.
            String datePrefix = expenseActivity.buildMonthPrefix(expenseActivity.selectedMonth, expenseActivity.selectedYear);

            // The prefix is wrapped in % on both sides, the SQL LIKE wildcard, so a LIKE query
            // matches it anywhere in a stored date. The result replaces the host's list, so any
            // earlier changes to that list are dropped.
            expenseActivity.expenseList = expenseActivity.getDb().getExpensesByDate("%" + datePrefix + "%");

            // Recompute cumulative balance
            for (int i = expenseActivity.expenseList.size() - 1; i >= 0; i--) {
               // Walks from the last entry to the first, so the running total builds from the end
               // of the list backward. Trace: entries A, B, C have income minus expense of 10, -3
               // and 5, and C's stored balance is 0. C becomes 5; B is set to 5, then becomes 2; A
               // is set to 2, then becomes 12. Only the last entry keeps its stored balance as a
               // starting point; every earlier balance is overwritten before its own amount is
               // added.
               Expense curr = expenseActivity.expenseList.get(i);
               Expense prev;

               // Add income and subtract expense to previous cumulative balance
               curr.balance += (expenseActivity.expenseList.get(i).income - expenseActivity.expenseList.get(i).expense);

               // Update next item's cumulative balance if exists
               if (i > 0) {
                  // The copy happens after curr is updated, which is what carries the total
                  // forward. Swapping the two steps would add each entry's amount to a balance
                  // that has not yet received the later totals.
                  prev = expenseActivity.expenseList.get(i - 1);
                  prev.balance = expenseActivity.expenseList.get(i).balance;
               }
            }

            // Update adapter
            expenseActivity.adapter = new ExpenseAdapter(expenseActivity.expenseList, expenseActivity.resultLauncherForEditExpense);
            // A new adapter over the refreshed list, with the host's result launcher for editing,
            // is installed on each change, so the list redraws from scratch.
            expenseActivity.getExpenseList().setAdapter(expenseActivity.getAdapter());

            break;
      }
   }

   /**
    * Every branch is empty, so this callback has no effect in any mode; it exists only to complete
    * the TextWatcher interface.
    */
   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      switch (this.mode) {
         case 0:
            break;
         case 1:
            break;
         default:
            break;
      }
   }

   /**
    * Runs on every keystroke on the UI thread, where TextWatcher callbacks are delivered. For
    * modes 0 and 1, each edit triggers a fresh database lookup and a full reset of the host's form
    * before anything else happens.
    */
   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // Only cases 0 and 1 exist here, so any other mode passes through with no effect.
      switch (this.mode) {
         case 0:
            // Any non-empty text, digits or not, goes to the lookup. An empty field takes the
            // final else, which clears name and amount, resets month and due date, zeroes the
            // bill's customer id and disables every control.
            if (s.length() > 0) {
               // The DAO's underlying database is queried directly below with hand-written SQL
               // rather than through a DAO method.
               RecordDao dbDAO = ((BillsGenerateSingleActivity) this.host).db;
               // toIntOrNull returns null for text that is not a whole number within Int range,
               // such as "12a" or a value past 2147483647; such input is then looked up as id 0.
               Integer typedId = StringsKt.toIntOrNull(s.toString());
               int customerId = typedId == null ? 0 : typedId; // not an int: unknown, as no customer has id 0

               // Look up the customer by id
               persistence.SqlQuery query = persistence.SqlQuery.acquire("Select * from customer WHERE [cid] = ?", 1);
               // The id is bound as a query parameter, not joined into the SQL text, so typed
               // characters never change the statement.
               query.bindLong(1, customerId);
               room.SqliteDatabase database = (room.SqliteDatabase) dbDAO.database;
               database.assertOpen();
               Cursor cursor = database.query(query, null);
               ArrayList customer;
               try {
                  // Column positions are found once by name before the loop, so the row reads
                  // below use plain indexes and do not depend on the table's column order.
                  int cidIndex = dbutil.CursorColumns.indexOf(cursor, "cid");
                  int bidIndex = dbutil.CursorColumns.indexOf(cursor, "bid");
                  int activeIndex = dbutil.CursorColumns.indexOf(cursor, "active");
                  int imageNameIndex = dbutil.CursorColumns.indexOf(cursor, "image_name");
                  int nameIndex = dbutil.CursorColumns.indexOf(cursor, "name");
                  int genderIndex = dbutil.CursorColumns.indexOf(cursor, "gender");
                  int cnicIndex = dbutil.CursorColumns.indexOf(cursor, "cnic");
                  int dobIndex = dbutil.CursorColumns.indexOf(cursor, "dob");
                  int mobileIndex = dbutil.CursorColumns.indexOf(cursor, "mobile");
                  int phoneIndex = dbutil.CursorColumns.indexOf(cursor, "phone");
                  int whatsappIndex = dbutil.CursorColumns.indexOf(cursor, "whatsapp");
                  int emailIndex = dbutil.CursorColumns.indexOf(cursor, "email");
                  int addressIndex = dbutil.CursorColumns.indexOf(cursor, "address");
                  int locationIndex = dbutil.CursorColumns.indexOf(cursor, "location");
                  int service1Index = dbutil.CursorColumns.indexOf(cursor, "service1");
                  int service2Index = dbutil.CursorColumns.indexOf(cursor, "service2");
                  int service3Index = dbutil.CursorColumns.indexOf(cursor, "service3");
                  int service4Index = dbutil.CursorColumns.indexOf(cursor, "service4");
                  int service5Index = dbutil.CursorColumns.indexOf(cursor, "service5");
                  int package1Index = dbutil.CursorColumns.indexOf(cursor, "package1");
                  int package2Index = dbutil.CursorColumns.indexOf(cursor, "package2");
                  int package3Index = dbutil.CursorColumns.indexOf(cursor, "package3");
                  int package4Index = dbutil.CursorColumns.indexOf(cursor, "package4");
                  int package5Index = dbutil.CursorColumns.indexOf(cursor, "package5");
                  int package6Index = dbutil.CursorColumns.indexOf(cursor, "package6");
                  int monthlyChargesIndex = dbutil.CursorColumns.indexOf(cursor, "monthly_charges");
                  int installationChargesIndex = dbutil.CursorColumns.indexOf(cursor, "installation_charges");
                  int advanceAmountIndex = dbutil.CursorColumns.indexOf(cursor, "advance_amount");
                  int amountPayedIndex = dbutil.CursorColumns.indexOf(cursor, "amount_payed");
                  int lastPaymentIndex = dbutil.CursorColumns.indexOf(cursor, "last_payent");
                  int lastTimeIndex = dbutil.CursorColumns.indexOf(cursor, "last_time");
                  int amountPendingIndex = dbutil.CursorColumns.indexOf(cursor, "amount_pending");
                  int remarksIndex = dbutil.CursorColumns.indexOf(cursor, "remarks");
                  // Sized from the cursor's row count. Only the first row is used later, whatever
                  // the count.
                  customer = new ArrayList<>(cursor.getCount());
                  // Each returned row becomes one Customer. moveToNext returns false once the rows
                  // run out, and returns false at once when nothing matched, which leaves the list
                  // empty.
                  while (cursor.moveToNext()) {
                     int cid = cursor.getInt(cidIndex);
                     int bid = cursor.getInt(bidIndex);
                     // Flags are stored as integers, and any non-zero value reads as true: 0 is
                     // false, while 1 or any other number is true. The service and package flags
                     // below follow the same rule.
                     boolean active = cursor.getInt(activeIndex) != 0;
                     // Text columns are checked with isNull first, so a SQL NULL becomes a Java
                     // null instead of going through getString.
                     String imageName = cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex);
                     String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                     String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                     String cnic = cursor.isNull(cnicIndex) ? null : cursor.getString(cnicIndex);
                     String dob = cursor.isNull(dobIndex) ? null : cursor.getString(dobIndex);
                     String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                     String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                     String whatsapp = cursor.isNull(whatsappIndex) ? null : cursor.getString(whatsappIndex);
                     String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                     String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                     String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                     boolean service1 = cursor.getInt(service1Index) != 0;
                     boolean service2 = cursor.getInt(service2Index) != 0;
                     boolean service3 = cursor.getInt(service3Index) != 0;
                     boolean service4 = cursor.getInt(service4Index) != 0;
                     boolean service5 = cursor.getInt(service5Index) != 0;
                     boolean package1 = cursor.getInt(package1Index) != 0;
                     boolean package2 = cursor.getInt(package2Index) != 0;
                     boolean package3 = cursor.getInt(package3Index) != 0;
                     boolean package4 = cursor.getInt(package4Index) != 0;
                     boolean package5 = cursor.getInt(package5Index) != 0;
                     boolean package6 = cursor.getInt(package6Index) != 0;
                     double monthlyCharges = cursor.getDouble(monthlyChargesIndex);
                     double installationCharges = cursor.getDouble(installationChargesIndex);
                     double advanceAmount = cursor.getDouble(advanceAmountIndex);
                     double amountPayed = cursor.getDouble(amountPayedIndex);
                     double lastPayment = cursor.getDouble(lastPaymentIndex);
                     String lastTime = cursor.isNull(lastTimeIndex) ? null : cursor.getString(lastTimeIndex);
                     double amountPending = cursor.getDouble(amountPendingIndex);
                     String remarks = cursor.isNull(remarksIndex) ? null : cursor.getString(remarksIndex);
                     // Arguments follow the Customer constructor's positional order. Adding or
                     // moving a column means changing both the index lookups above and this call.
                     customer.add(new Customer(cid, bid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email,
                             address, location, service1, service2, service3, service4, service5, package1, package2, package3,
                             package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed,
                             lastPayment, lastTime, amountPending, remarks));
                  }
               } finally {
                  // The finally block closes the cursor and releases the query even when a read
                  // throws, so neither stays open after a failed lookup.
                  cursor.close();
                  query.release();
               }

               // A match uses the first row. The month button, amount and name become editable,
               // while due date and generate stay disabled. Month and due date are reset, so a
               // choice made for a previous customer is not carried over. No match clears name and
               // amount, disables every control and sets customerId to 0.
               if (customer.size() > 0) {
                  ((BillsGenerateSingleActivity) this.host).customer = (Customer) customer.get(0);
                  ((BillsGenerateSingleActivity) this.host).getBtnSelectMonth().setEnabled(true);
                  ((BillsGenerateSingleActivity) this.host).getEtCustomerAmount().setEnabled(true);
                  ((BillsGenerateSingleActivity) this.host).getEtCustomerName().setEnabled(true);
                  ((BillsGenerateSingleActivity) this.host).getBtnSelectDueDate().setEnabled(false);
                  ((BillsGenerateSingleActivity) this.host).getBtnGenerateBill().setEnabled(false);
                  ((BillsGenerateSingleActivity) this.host).getBtnSelectMonth().setText("SELECT MONTH");
                  ((BillsGenerateSingleActivity) this.host).getBtnSelectDueDate().setText("SELECT DUE DATE");
                  ((BillsGenerateSingleActivity) this.host).bill.month = 0;
                  ((BillsGenerateSingleActivity) this.host).bill.dueDate = "";
                  ((BillsGenerateSingleActivity) this.host).getEtCustomerName().setText(((BillsGenerateSingleActivity) this.host).customer.name);
                  // The monthly charge is shown with grouping and two decimals, so 1500.0 appears
                  // as 1,500.00 in a locale that groups with commas. bill.amount, set just after,
                  // keeps the unformatted double.
                  format.StringFormatter.setFormattedText(new Object[]{
                          Double.valueOf(((Customer) customer.get(0)).monthlyCharges)
                  }, 1, "%,.2f", ((BillsGenerateSingleActivity) this.host).getEtCustomerAmount());
                  ((BillsGenerateSingleActivity) this.host).bill.customerId = ((Customer) customer.get(0)).cid;
                  ((BillsGenerateSingleActivity) this.host).bill.amount = ((Customer) customer.get(0)).monthlyCharges;
               } else {
                  ((BillsGenerateSingleActivity) this.host).bill.month = 0;
                  ((BillsGenerateSingleActivity) this.host).bill.dueDate = "";
                  ((BillsGenerateSingleActivity) this.host).getBtnSelectMonth().setText("SELECT MONTH");
                  ((BillsGenerateSingleActivity) this.host).getBtnSelectDueDate().setText("SELECT DUE DATE");
                  ((BillsGenerateSingleActivity) this.host).getBtnSelectMonth().setEnabled(false);
                  ((BillsGenerateSingleActivity) this.host).getEtCustomerAmount().setEnabled(false);
                  ((BillsGenerateSingleActivity) this.host).getEtCustomerName().setEnabled(false);
                  ((BillsGenerateSingleActivity) this.host).getBtnSelectDueDate().setEnabled(false);
                  ((BillsGenerateSingleActivity) this.host).getBtnGenerateBill().setEnabled(false);
                  ((BillsGenerateSingleActivity) this.host).getEtCustomerName().getText().clear();
                  ((BillsGenerateSingleActivity) this.host).getEtCustomerAmount().getText().clear();
                  ((BillsGenerateSingleActivity) this.host).bill.customerId = 0;
               }
            } else {
               ((BillsGenerateSingleActivity) this.host).bill.month = 0;
               ((BillsGenerateSingleActivity) this.host).bill.dueDate = "";
               ((BillsGenerateSingleActivity) this.host).bill.customerId = 0;
               ((BillsGenerateSingleActivity) this.host).getEtCustomerAmount().getText().clear();
               ((BillsGenerateSingleActivity) this.host).getEtCustomerName().getText().clear();
               ((BillsGenerateSingleActivity) this.host).getBtnSelectMonth().setText("SELECT MONTH");
               ((BillsGenerateSingleActivity) this.host).getBtnSelectDueDate().setText("SELECT DUE DATE");
               ((BillsGenerateSingleActivity) this.host).getEtCustomerAmount().setEnabled(false);
               ((BillsGenerateSingleActivity) this.host).getEtCustomerName().setEnabled(false);
               ((BillsGenerateSingleActivity) this.host).getBtnSelectMonth().setEnabled(false);
               ((BillsGenerateSingleActivity) this.host).getBtnSelectDueDate().setEnabled(false);
               ((BillsGenerateSingleActivity) this.host).getBtnGenerateBill().setEnabled(false);
            }

         break;
         case 1:
            // As in mode 0, an empty field takes the final else. That branch restores the two
            // section labels, clears every field and disables every control.
            if (s.length() > 0) {
               Integer billId = StringsKt.toIntOrNull(s.toString()); // not an int: unknown, as no bill has id 0
               // The map's keys are Customer objects and its values are Lists of Bill, as the
               // casts below require. Being a LinkedHashMap, it is iterated in insertion order.
               LinkedHashMap customersWithBill = ((BillsPayActivity) this.host).getBillDao().getCustomersWithBills(billId == null ? 0 : billId);
               // A non-empty result enables the messaging fields, the send buttons and the bill
               // details button before the per-customer fill. An empty one takes the else, which
               // restores the labels, clears every field and disables every control.
               if(customersWithBill.size() > 0) {
                  ((BillsPayActivity) this.host).getEtMobileNumber().setEnabled(true);
                  ((BillsPayActivity) this.host).getEtMessage().setEnabled(true);
                  ((BillsPayActivity) this.host).getBtnSendSms().setEnabled(true);
                  ((BillsPayActivity) this.host).getEtWhatsappNumber().setEnabled(true);
                  ((BillsPayActivity) this.host).getBtnSendWhatsapp().setEnabled(true);
                  ((BillsPayActivity) this.host).btn_bill_details.setEnabled(true);

                  // Iterate over customers
                  for (Customer customer : (Set<Customer>) customersWithBill.keySet()) {
                     // Get bills by customer
                     ArrayList unpaidBills = ((BillsPayActivity) this.host).getBillDao().getUnpaidBills(customer.cid);

                     // Clear pending bills
                     ((BillsPayActivity) this.host).tv_pending_bills.setText("");
                     // Each pass of the customer loop writes the same views, so with more than one
                     // key the screen ends up showing the last customer in map order. strBills
                     // starts empty again for each customer.
                     String strBills = "";

                     // Build the pending bills text
                     Iterator billsIterator = unpaidBills.iterator();

                     // month holds the formatted amount of the current bill, not a month name;
                     // each case reuses it as a scratch string.
                     String month;
                     Bill bill;
                     // Each unpaid bill adds one line "<billId> - <Mon>. <year>, amount:
                     // <amount>\n", with month 0 as Jan. through 11 as Dec.; a month outside 0 to
                     // 11 adds nothing. For bill 7 with month 2 and amount 1500.0, the line begins
                     // "7 - Mar. " and ends ", amount: 1,500.00".
                     while(billsIterator.hasNext()) {
                        bill = (Bill)billsIterator.next();
                        switch (bill.month) {
                           case 0:
                              // Arrays.copyOf with length 1 only produces the one-element argument
                              // array for the varargs format call. %,.2f follows the default
                              // locale's grouping and decimal marks.
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Jan. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 1:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Feb. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 2:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Mar. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 3:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Apr. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 4:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - May. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 5:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Jun. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 6:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Jul. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 7:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Aug. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 8:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Sep. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 9:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Oct. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 10:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Nov. " + bill.year + ", amount: " + month + "\n";
                              break;
                           case 11:
                              month = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(bill.amount)}, 1));
                              strBills = strBills + bill.billId + " - Dec. " + bill.year + ", amount: " + month + "\n";
                              break;
                        }
                     }

                     // Show pending bills
                     ((BillsPayActivity) this.host).tv_pending_bills.setText(strBills);

                     // Show the first bill's amount
                     List customersByBills = (List) MapsKt.getValue(customersWithBill, customer);
                     // The first bill in this customer's list drives the amount, month, paid state
                     // and message below. getValue always finds the key, since it comes from the
                     // same map, but each list must hold at least one bill because get(0) is read
                     // unguarded.
                     double amount = ((Bill) customersByBills.get(0)).amount;
                     // Shows the first bill's amount in the same %,.2f form used by the pending
                     // list.
                     format.StringFormatter.setFormattedText(new Object[]{Double.valueOf(amount)}, 1, "%,.2f", ((BillsPayActivity) this.host).getEtBillAmount());

                     // Show the first bill's month
                     switch (((Bill) customersByBills.get(0)).month) {
                        // The full month name with a trailing comma and space is passed, together
                        // with the bill's year and the month field, to a0.a_2.r. A month outside 0
                        // to 11 leaves the field as it was.
                        case 0:
                           a0.a_2.r("January, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 1:
                           a0.a_2.r("February, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 2:
                           a0.a_2.r("March, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 3:
                           a0.a_2.r("April, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 4:
                           a0.a_2.r("May, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 5:
                           a0.a_2.r("June, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 6:
                           a0.a_2.r("July, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 7:
                           a0.a_2.r("August, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 8:
                           a0.a_2.r("September, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 9:
                           a0.a_2.r("October, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 10:
                           a0.a_2.r("November, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                        case 11:
                           a0.a_2.r("December, ", ((Bill) customersByBills.get(0)).year, ((BillsPayActivity) this.host).getEtBillMonth());
                           break;
                     }

                     ((BillsPayActivity) this.host).getEtCustomerName().setText(customer.name);
                     ((BillsPayActivity) this.host).getEtMobileNumber().setText(customer.mobile);
                     ((BillsPayActivity) this.host).getEtWhatsappNumber().setText(customer.whatsapp);

                     // Check current packages, create file if not already created
                     ((BillsPayActivity) this.host).package_file = new File(((BillsPayActivity) this.host).directory_doc, "package.txt");
                     // The package list lives in package.txt under the host's document directory.
                     // When the file is missing, a default list is written first and then read
                     // back, so both paths reach the parsing loop through the same read.
                     Iterable iterable;
                     if (((BillsPayActivity) this.host).package_file.exists()) {
                        iterable = D1.a_2.readLines(((BillsPayActivity) this.host).package_file);
                     } else {
                        // Default entries follow the key~flag~name shape parsed below, separated
                        // by carriage returns, with keys cb1 to cb10 matching the switch. An
                        // existing file is never overwritten here, so edits to it persist.
                        String info = "cb1~true~Analog Cable\rcb2~true~HD Cable\rcb3~true~Internet\rcb4~true~Package 4\rcb5~true~Package 5\rcb6~true~10 Mb\rcb7~true~6 Mb\rcb8~true~4 Mb\rcb9~true~Package 9\rcb10~true~Package 10\r";
                        D1.a_2.writeText(((BillsPayActivity) this.host).package_file, info);
                        iterable = D1.a_2.readLines(((BillsPayActivity) this.host).package_file);
                     }

                     // Get packages list
                     String packages = "[ ";
                     // Each line is cut at its first and second tilde: for "cb6~true~10 Mb", the
                     // key is cb6 and the display name is 10 Mb. A line with no tilde makes both
                     // key and name the whole line, which matches no case.
                     for (String line : (Iterable<String>) iterable) {
                        // Each line is "key~enabled~name"
                        String cable = StringsKt.substringBefore(line, "~", line);
                        String afterCable = StringsKt.substringAfter(line, "~", line);
                        StringsKt.substringBefore(afterCable, "~", afterCable);
                        String afterFlag = StringsKt.substringAfter(afterCable, "~", afterCable);
                        String cableName = StringsKt.substringBefore(afterFlag, "~", afterFlag);
                        StringsKt.substringAfter(afterFlag, "~", afterFlag);
                        // The hash only narrows which case is tried; the equals check inside each
                        // case decides the match. Keys cb1 to cb5 test service1 to service5, and
                        // cb6 to cb10 test package1 to package5. A name is added only when the
                        // customer's matching flag is true.
                        switch (cable.hashCode()) {
                           case 98226:
                              if (cable.equals("cb1") && customer.service1) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 98227:
                              if (cable.equals("cb2") && customer.service2) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 98228:
                              if (cable.equals("cb3") && customer.service3) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 98229:
                              if (cable.equals("cb4") && customer.service4) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 98230:
                              if (cable.equals("cb5") && customer.service5) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 98231:
                              if (cable.equals("cb6") && customer.package1) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 98232:
                              if (cable.equals("cb7") && customer.package2) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 98233:
                              if (cable.equals("cb8") && customer.package3) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 98234:
                              if (cable.equals("cb9") && customer.package4) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           case 3045054:
                              if (cable.equals("cb10") && customer.package5) {
                                 packages = packages + cableName + ", ";
                              }
                              break;
                           default:
                              break;
                        }
                     }

                     // With the default file and only service1 and service3 set, the text becomes
                     // "[ Analog Cable, Internet, ]", each name followed by a comma and a space.
                     packages = packages + "]";
                     ((BillsPayActivity) this.host).tv_packages.setText(packages);
                     // company starts as the greeting and grows into the whole thank-you message
                     // that goes into the message field.
                     String company;
                     // A paid first bill locks the amount, month, pay button and name; an unpaid
                     // one unlocks them. The messaging controls enabled earlier stay enabled in
                     // both cases.
                     if (((Bill) customersByBills.get(0)).paid) {
                        ((BillsPayActivity) this.host).getEtBillAmount().setEnabled(false);
                        ((BillsPayActivity) this.host).getEtBillMonth().setEnabled(false);
                        ((BillsPayActivity) this.host).getBtnPayBill().setEnabled(false);
                        ((BillsPayActivity) this.host).getEtCustomerName().setEnabled(false);
                     } else {
                        ((BillsPayActivity) this.host).getEtBillAmount().setEnabled(true);
                        ((BillsPayActivity) this.host).getEtBillMonth().setEnabled(true);
                        ((BillsPayActivity) this.host).getBtnPayBill().setEnabled(true);
                        ((BillsPayActivity) this.host).getEtCustomerName().setEnabled(true);
                     }

                     // Picks the greeting by exact, case-sensitive gender text: Male gives "Mr.",
                     // Female gives "Ms.", Other gives an extra space and no title, and anything
                     // else gives plain "Thank You ". As above, the hash only narrows the case and
                     // equals decides.
                     switch (customer.gender.hashCode()) {
                        case 2390573:
                           if (customer.gender.equals("Male")) {
                              company = "Thank You Mr. ";
                           } else {
                              company = "Thank You ";
                           }
                           break;
                        case 76517104:
                           if (customer.gender.equals("Other")) {
                              company = "Thank You  ";
                           } else {
                              company = "Thank You ";
                           }
                           break;
                        case 2100660076:
                           if (customer.gender.equals("Female")) {
                              company = "Thank You Ms. ";
                           } else {
                              company = "Thank You ";
                           }
                           break;
                        default:
                           company = "Thank You ";
                     }

                     // The amount is appended as a raw double, so 1500.0 reads "1500.0", unlike
                     // the formatted amount field. The switch then appends the full month name,
                     // the year and a closing period; a month outside 0 to 11 appends nothing.
                     company = company + customer.name + ". We have received an amount of " + ((Bill) customersByBills.get(0)).amount + " for the month of ";
                     switch (((Bill) customersByBills.get(0)).month) {
                        case 0:
                           company = company + "January, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 1:
                           company = company + "February, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 2:
                           company = company + "March, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 3:
                           company = company + "April, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 4:
                           company = company + "May, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 5:
                           company = company + "June, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 6:
                           company = company + "July, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 7:
                           company = company + "August, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 8:
                           company = company + "September, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 9:
                           company = company + "October, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 10:
                           company = company + "November, " + ((Bill) customersByBills.get(0)).year + ".";
                           break;
                        case 11:
                           company = company + "December, " + ((Bill) customersByBills.get(0)).year + ".";
                     }

                     // The message ends with the packages text read back from tv_packages, a
                     // newline, and company_name from the private cable_billing_app preferences,
                     // or an empty string when unset. Because it reads the view, this must run
                     // after the packages text is set above.
                     company = company + " Your current packages are: " + ((BillsPayActivity) this.host).tv_packages.getText() + "\n" + ((BillsPayActivity) this.host).getSharedPreferences("cable_billing_app", Context.MODE_PRIVATE).getString("company_name", "");
                     ((BillsPayActivity) this.host).getEtMessage().setText(company);
                  }
               } else {
                  // If no bill(s) pending, empty all values
                  ((BillsPayActivity) this.host).tv_packages.setText("Packages Subscribed:");
                  ((BillsPayActivity) this.host).tv_pending_bills.setText("Pending  Bills:");
                  ((BillsPayActivity) this.host).getEtBillAmount().setText("");
                  ((BillsPayActivity) this.host).getEtBillMonth().setText("");
                  ((BillsPayActivity) this.host).getEtCustomerName().setText("");
                  ((BillsPayActivity) this.host).getEtMobileNumber().setText("");
                  ((BillsPayActivity) this.host).getEtWhatsappNumber().setText("");
                  ((BillsPayActivity) this.host).getEtMessage().setText("");
                  ((BillsPayActivity) this.host).getEtBillAmount().setEnabled(false);
                  ((BillsPayActivity) this.host).getEtBillMonth().setEnabled(false);
                  ((BillsPayActivity) this.host).getBtnPayBill().setEnabled(false);
                  ((BillsPayActivity) this.host).getEtCustomerName().setEnabled(false);
                  ((BillsPayActivity) this.host).getEtMobileNumber().setEnabled(false);
                  ((BillsPayActivity) this.host).getEtMessage().setEnabled(false);
                  ((BillsPayActivity) this.host).getBtnSendSms().setEnabled(false);
                  ((BillsPayActivity) this.host).getEtWhatsappNumber().setEnabled(false);
                  ((BillsPayActivity) this.host).getBtnSendWhatsapp().setEnabled(false);
                  ((BillsPayActivity) this.host).btn_bill_details.setEnabled(false);
               }
            } else {
               // If the input is empty, clear all fields
               ((BillsPayActivity) this.host).tv_packages.setText("Packages Subscribed:");
               ((BillsPayActivity) this.host).tv_pending_bills.setText("Pending  Bills:");
               ((BillsPayActivity) this.host).getEtMessage().getText().clear();
               ((BillsPayActivity) this.host).getEtBillAmount().getText().clear();
               ((BillsPayActivity) this.host).getEtBillMonth().getText().clear();
               ((BillsPayActivity) this.host).getEtCustomerName().getText().clear();
               ((BillsPayActivity) this.host).getEtMobileNumber().getText().clear();
               ((BillsPayActivity) this.host).getEtWhatsappNumber().getText().clear();
               ((BillsPayActivity) this.host).getEtBillAmount().setEnabled(false);
               ((BillsPayActivity) this.host).getEtBillMonth().setEnabled(false);
               ((BillsPayActivity) this.host).getBtnPayBill().setEnabled(false);
               ((BillsPayActivity) this.host).getEtCustomerName().setEnabled(false);
               ((BillsPayActivity) this.host).getEtMobileNumber().setEnabled(false);
               ((BillsPayActivity) this.host).getEtMessage().setEnabled(false);
               ((BillsPayActivity) this.host).getBtnSendSms().setEnabled(false);
               ((BillsPayActivity) this.host).getEtWhatsappNumber().setEnabled(false);
               ((BillsPayActivity) this.host).getBtnSendWhatsapp().setEnabled(false);
              ((BillsPayActivity) this.host).btn_bill_details.setEnabled(false);
            }
            break;
      }
   }

   // Private functions
    private final void ignoreFirstChange(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreSecondChange(int start, int before, int count, CharSequence s) {
    }
}
