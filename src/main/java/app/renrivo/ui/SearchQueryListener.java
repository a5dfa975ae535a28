/*
 * Refreshes a list screen whenever its search text is submitted or changed. The kind fixed at
 * construction chooses customers (0), employees (1) or, for any other value, expenses. Each call
 * reruns a database search and stores the result in the host activity's list field. It then builds
 * a fresh adapter from that list and the activity's result launchers, sets it on the screen's list
 * view, and prints each entry to standard output. The expense path also limits results to the
 * month shown on screen and recomputes running balances before the adapter is built.
 */
package app.renrivo.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.widget.SearchView;

import com.google.android.gms.internal.ads.Au;

import java.io.PrintStream;
import java.util.List;

import site.business.chishti_innovatives.renrivo.CustomerActivity;
import site.business.chishti_innovatives.renrivo.EmployeeActivity;
import site.business.chishti_innovatives.renrivo.ExpenseActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    /**
     * Cast on each call to the activity type matching kind; a mismatched pair fails with
     * ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    public SearchQueryListener(androidx.appcompat.app.AppCompatActivity activityRef, int kind) {
        this.kind = kind;
        this.host = activityRef;
    }

    public final boolean onQueryTextSubmit(String query) {
        switch (this.kind) {
            case 0:
                // A null query fails immediately; a blank submitted query is still searched, as
                // "%%", whereas onQueryTextChange lists everything for blank text.
                Intrinsics.checkNotNullParameter(query, "name");
                CustomerActivity customerActivity = (CustomerActivity) this.host;
                // The text is wrapped in percent signs, so "ali" is searched as "%ali%"; the
                // activity's list field is replaced, not merged.
                customerActivity.customers = customerActivity.getDb().searchCustomers("%" + query + "%");
                List<Customer> list = customerActivity.customers;
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = customerActivity.resultLauncherForClickPicture;
                // Both launchers must be set before a search; the picture launcher is checked
                // first, and an unset one throws a Kotlin UninitializedPropertyAccessException
                // naming it.
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForClickPicture");
                    throw null;
                }
                androidx.activity.result.ActivityResultLauncher activityResultLauncher2 = customerActivity.resultLauncherForEditCustomer;
                if (activityResultLauncher2 != null) {
                    // A new adapter replaces the old one on every query, so the recycler shows
                    // only the current list; the trailing 0 here, 1 for employees, is passed
                    // through to RecordsAdapter.
                    customerActivity.adapter = new RecordsAdapter(list, activityResultLauncher, activityResultLauncher2, 0);
                    customerActivity.getCustomerRecycler().setAdapter(customerActivity.getAdapter());
                    for (Customer customer : customerActivity.customers) {
                        PrintStream printStream = System.out;
                        printStream.println(customer);
                    }
                    // Returning false tells SearchView the submit was not consumed, so its default
                    // submit action still runs.
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditCustomer");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(query, "name");
                EmployeeActivity employeeActivity = (EmployeeActivity) this.host;
                employeeActivity.employees = employeeActivity.getDatabase().searchEmployees("%" + query + "%");
                List<EmployeeRecord> list2 = employeeActivity.employees;
                androidx.activity.result.ActivityResultLauncher activityResultLauncher3 = employeeActivity.resultLauncherForClickPicture;
                if (activityResultLauncher3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForClickPicture");
                    throw null;
                }
                androidx.activity.result.ActivityResultLauncher activityResultLauncher4 = employeeActivity.resultLauncherForEditEmployee;
                if (activityResultLauncher4 != null) {
                    employeeActivity.adapter = new RecordsAdapter(list2, activityResultLauncher3, activityResultLauncher4, 1);
                    employeeActivity.getRecyclerView().setAdapter(employeeActivity.getAdapter());
                    for (EmployeeRecord employee : employeeActivity.employees) {
                        PrintStream printStream2 = System.out;
                        printStream2.println(employee);
                    }
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditEmployee");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(query, "name");
                ExpenseActivity expenseActivity = (ExpenseActivity) this.host;
                // Month and year come from the month label's text: the part before the first comma
                // and the part after the first space, each falling back to the whole text when its
                // delimiter is absent.
                String shownMonth = expenseActivity.getThisMonthView().getText().toString();
                expenseActivity.selectedMonth = StringsKt.substringBefore(shownMonth, ",", shownMonth);
                expenseActivity.selectedYear = StringsKt.substringAfter(shownMonth, " ", shownMonth);
                String buildMonthPrefix = expenseActivity.buildMonthPrefix(expenseActivity.selectedMonth, expenseActivity.selectedYear);
                // Both the search text and the month prefix are wrapped in percent signs, so an
                // expense must match the text and also match the shown month.
                expenseActivity.expenseList = expenseActivity.getDb().searchExpenses(Au.q("%", query, "%"), "%" + buildMonthPrefix + "%");
                // Walks from the last expense back to the first, carrying a running balance: each
                // entry adds its income minus expense to the balance it holds, then hands that
                // balance to the entry before it. With the last entry holding 0 and, from last to
                // first, income/expense of 100/0, 0/30 and 50/0, the balances become 100, 70 and
                // 120. Only the last entry's loaded balance serves as a base; the others are
                // overwritten before being read.
                for (int size = expenseActivity.expenseList.size() - 1; size >= 0; size--) {
                    ((Expense) expenseActivity.expenseList.get(size)).balance += ((Expense) expenseActivity.expenseList.get(size)).income - ((Expense) expenseActivity.expenseList.get(size)).expense;
                    if (size > 0) {
                        ((Expense) expenseActivity.expenseList.get(size - 1)).balance = ((Expense) expenseActivity.expenseList.get(size)).balance;
                    }
                }
                List<Expense> list3 = expenseActivity.expenseList;
                androidx.activity.result.ActivityResultLauncher activityResultLauncher5 = expenseActivity.resultLauncherForEditExpense;
                if (activityResultLauncher5 != null) {
                    // ExpenseAdapter takes only the edit launcher, which must be set or the branch
                    // throws below.
                    expenseActivity.adapter = new ExpenseAdapter(list3, activityResultLauncher5);
                    expenseActivity.getExpenseList().setAdapter(expenseActivity.getAdapter());
                    for (Expense expenseItem : expenseActivity.expenseList) {
                        PrintStream printStream3 = System.out;
                        printStream3.println(expenseItem);
                    }
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditExpense");
                throw null;
        }
    }

    public final boolean onQueryTextChange(String query) {
        switch (this.kind) {
            case 0:
                CustomerActivity customerActivity = (CustomerActivity) this.host;
                // Empty or whitespace text, such as a cleared box, reloads the full customer list
                // instead of searching.
                if (query == null || StringsKt.isBlank(query)) {
                    customerActivity.customers = customerActivity.getDb().getAllCustomers();
                } else {
                    customerActivity.customers = customerActivity.getDb().searchCustomers("%" + query + "%");
                }
                List<Customer> list = customerActivity.customers;
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = customerActivity.resultLauncherForClickPicture;
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForClickPicture");
                    throw null;
                }
                androidx.activity.result.ActivityResultLauncher activityResultLauncher2 = customerActivity.resultLauncherForEditCustomer;
                if (activityResultLauncher2 != null) {
                    customerActivity.adapter = new RecordsAdapter(list, activityResultLauncher, activityResultLauncher2, 0);
                    customerActivity.getCustomerRecycler().setAdapter(customerActivity.getAdapter());
                    for (Customer customer : customerActivity.customers) {
                        PrintStream printStream = System.out;
                        printStream.println(customer);
                    }
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditCustomer");
                throw null;
            case 1:
                EmployeeActivity employeeActivity = (EmployeeActivity) this.host;
                // Same rule for employees: every record when the text is blank, a wrapped search
                // otherwise.
                if (query == null || StringsKt.isBlank(query)) {
                    employeeActivity.employees = employeeActivity.getDatabase().getAllEmployees();
                } else {
                    employeeActivity.employees = employeeActivity.getDatabase().searchEmployees("%" + query + "%");
                }
                List<EmployeeRecord> list2 = employeeActivity.employees;
                androidx.activity.result.ActivityResultLauncher activityResultLauncher3 = employeeActivity.resultLauncherForClickPicture;
                if (activityResultLauncher3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForClickPicture");
                    throw null;
                }
                androidx.activity.result.ActivityResultLauncher activityResultLauncher4 = employeeActivity.resultLauncherForEditEmployee;
                if (activityResultLauncher4 != null) {
                    employeeActivity.adapter = new RecordsAdapter(list2, activityResultLauncher3, activityResultLauncher4, 1);
                    employeeActivity.getRecyclerView().setAdapter(employeeActivity.getAdapter());
                    for (EmployeeRecord employee : employeeActivity.employees) {
                        PrintStream printStream2 = System.out;
                        printStream2.println(employee);
                    }
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditEmployee");
                throw null;
            default:
                ExpenseActivity expenseActivity = (ExpenseActivity) this.host;
                // Blank text still keeps the month filter: it loads every expense for the shown
                // month through getExpensesByDate, then recomputes balances the same way as the
                // search path.
                if (query == null || StringsKt.isBlank(query)) {
                    String shownMonth = expenseActivity.getThisMonthView().getText().toString();
                    expenseActivity.selectedMonth = StringsKt.substringBefore(shownMonth, ",", shownMonth);
                    expenseActivity.selectedYear = StringsKt.substringAfter(shownMonth, " ", shownMonth);
                    String buildMonthPrefix = expenseActivity.buildMonthPrefix(expenseActivity.selectedMonth, expenseActivity.selectedYear);
                    expenseActivity.expenseList = expenseActivity.getDb().getExpensesByDate("%" + buildMonthPrefix + "%");
                    for (int size = expenseActivity.expenseList.size() - 1; size >= 0; size--) {
                        ((Expense) expenseActivity.expenseList.get(size)).balance += ((Expense) expenseActivity.expenseList.get(size)).income - ((Expense) expenseActivity.expenseList.get(size)).expense;
                        if (size > 0) {
                            ((Expense) expenseActivity.expenseList.get(size - 1)).balance = ((Expense) expenseActivity.expenseList.get(size)).balance;
                        }
                    }
                    // Only on this blank-text path, a separator line and the whole list are
                    // printed before the per-entry printing below.
                    PrintStream printStream3 = System.out;
                    printStream3.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                    List<Expense> list3 = expenseActivity.expenseList;
                    printStream3.println(list3);
                } else {
                    String shownMonth = expenseActivity.getThisMonthView().getText().toString();
                    expenseActivity.selectedMonth = StringsKt.substringBefore(shownMonth, ",", shownMonth);
                    expenseActivity.selectedYear = StringsKt.substringAfter(shownMonth, " ", shownMonth);
                    String buildMonthPrefix2 = expenseActivity.buildMonthPrefix(expenseActivity.selectedMonth, expenseActivity.selectedYear);
                    // Non-blank text runs the same month-limited search and balance pass as
                    // onQueryTextSubmit.
                    expenseActivity.expenseList = expenseActivity.getDb().searchExpenses(Au.q("%", query, "%"), "%" + buildMonthPrefix2 + "%");
                    for (int size2 = expenseActivity.expenseList.size() - 1; size2 >= 0; size2--) {
                        ((Expense) expenseActivity.expenseList.get(size2)).balance += ((Expense) expenseActivity.expenseList.get(size2)).income - ((Expense) expenseActivity.expenseList.get(size2)).expense;
                        if (size2 > 0) {
                            ((Expense) expenseActivity.expenseList.get(size2 - 1)).balance = ((Expense) expenseActivity.expenseList.get(size2)).balance;
                        }
                    }
                }
                // Both expense paths converge here, so the adapter is rebuilt from whichever list
                // was just loaded.
                List<Expense> list6 = expenseActivity.expenseList;
                androidx.activity.result.ActivityResultLauncher activityResultLauncher5 = expenseActivity.resultLauncherForEditExpense;
                if (activityResultLauncher5 != null) {
                    expenseActivity.adapter = new ExpenseAdapter(list6, activityResultLauncher5);
                    expenseActivity.getExpenseList().setAdapter(expenseActivity.getAdapter());
                    for (Expense expenseItem : expenseActivity.expenseList) {
                        PrintStream printStream4 = System.out;
                        printStream4.println(expenseItem);
                    }
                    // Returning false lets SearchView run its default change handling, such as
                    // showing suggestions, after this listener.
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncherForEditExpense");
                throw null;
        }
    }
}
