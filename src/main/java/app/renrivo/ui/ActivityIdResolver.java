/*
 * Holds a selector that picks one of twenty-five activity classes, and each call to
 * readActivityConstant reads one static int of that class into a local. The mapping is fixed: 0 is
 * BillDetailsActivity, 9 is BillsViewAllActivity and 23 is SettingsActivity. Every other value,
 * whether negative or above 23, goes to ViewImageActivity. The method returns nothing and changes
 * no state, so it may be called any number of times in any order.
 */
package app.renrivo.ui;

import site.business.chishti_innovatives.renrivo.BillDetailsActivity;
import site.business.chishti_innovatives.renrivo.BillsActivity;
import site.business.chishti_innovatives.renrivo.BillsGenerateActivity;
import site.business.chishti_innovatives.renrivo.BillsGenerateSingleActivity;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.BillsReportDailyActivity;
import site.business.chishti_innovatives.renrivo.BillsReportDailySummaryActivity;
import site.business.chishti_innovatives.renrivo.BillsReportMonthlyActivity;
import site.business.chishti_innovatives.renrivo.BillsSearchActivity;
import site.business.chishti_innovatives.renrivo.BillsViewAllActivity;
import site.business.chishti_innovatives.renrivo.CustomerActivity;
import site.business.chishti_innovatives.renrivo.CustomerAddActivity;
import site.business.chishti_innovatives.renrivo.CustomerEditActivity;
import site.business.chishti_innovatives.renrivo.EmployeeActivity;
import site.business.chishti_innovatives.renrivo.EmployeeAddActivity;
import site.business.chishti_innovatives.renrivo.EmployeeEditActivity;
import site.business.chishti_innovatives.renrivo.ExpenseActivity;
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;
import site.business.chishti_innovatives.renrivo.ExpenseSummaryActivity;
import site.business.chishti_innovatives.renrivo.LocationActivity;
import site.business.chishti_innovatives.renrivo.MainPanelActivity;
import site.business.chishti_innovatives.renrivo.PackageActivity;
import site.business.chishti_innovatives.renrivo.SettingsActivity;
import site.business.chishti_innovatives.renrivo.ViewImageActivity;

public final class ActivityIdResolver {

    /**
     * Set once in the constructor, so every call on one instance reads the same class's field.
     */
    public final int selector;


    public ActivityIdResolver(int selector) {
        this.selector = selector;
    }


    // Each branch only reads a static field of the matching activity class.
    public final void readActivityConstant(com.google.android.gms.ads.initialization.InitializationStatus ref) {
        // The switch matches selector exactly. A new class needs its own case above default;
        // without one, its selector falls through to ViewImageActivity.
        switch (selector) {
            case 0: {
                // Selector 0 reads the same BillDetailsActivity field that ActivityClickListener
                // reads before it opens the location screen.
                final int value = BillDetailsActivity.defaultCode;
                return;
            }
            case 1: {
                final int value = BillsActivity.defaultCode;
                return;
            }
            case 2: {
                // The static field's name differs from class to class (REQUEST_CODE here,
                // defaultCode, DEFAULT_FLAG or ZERO elsewhere), so each case names its own class's
                // field and no two cases can share one expression.
                final int value = BillsGenerateActivity.REQUEST_CODE;
                return;
            }
            case 3: {
                final int value = BillsGenerateSingleActivity.DEFAULT_FLAG;
                return;
            }
            case 4: {
                final int value = BillsPayActivity.DEFAULT_FLAG;
                return;
            }
            case 5: {
                final int value = BillsReportDailyActivity.ZERO;
                return;
            }
            case 6: {
                final int value = BillsReportDailySummaryActivity.ZERO;
                return;
            }
            case 7: {
                final int value = BillsReportMonthlyActivity.defaultValue;
                return;
            }
            case 8: {
                final int value = BillsSearchActivity.defaultValue;
                return;
            }
            case 9: {
                final int value = BillsViewAllActivity.ZERO;
                return;
            }
            case 10: {
                final int value = CustomerActivity.ZERO;
                return;
            }
            case 11: {
                final int value = CustomerAddActivity.DEFAULT_FLAG;
                return;
            }
            case 12: {
                final int value = CustomerEditActivity.DEFAULT_FLAG;
                return;
            }
            case 13: {
                final int value = EmployeeActivity.DEFAULT_FLAG;
                return;
            }
            case 14: {
                final int value = EmployeeAddActivity.REQUEST_CODE;
                return;
            }
            case 15: {
                final int value = EmployeeEditActivity.DEFAULT_VALUE;
                return;
            }
            case 16: {
                final int value = ExpenseActivity.DEFAULT_REQUEST_CODE;
                return;
            }
            case 17: {
                final int value = ExpenseAddActivity.DEFAULT_REQUEST_CODE;
                return;
            }
            case 18: {
                final int value = ExpenseEditActivity.UNSET_VALUE;
                return;
            }
            case 19: {
                // Selector 19 reads $stable, the same kind of field that ActivityClickListener's
                // MainActivity branch reads.
                final int value = ExpenseSummaryActivity.$stable;
                return;
            }
            case 20: {
                final int value = LocationActivity.REQUEST_CODE;
                return;
            }
            case 21: {
                // Selector 21 reads from MainPanelActivity, the screen that ActivityClickListener
                // opens after a matching login.
                final int value = MainPanelActivity.defaultCount;
                return;
            }
            case 22: {
                final int value = PackageActivity.defaultCode;
                return;
            }
            case 23: {
                // The last explicit case; ActivityClickListener's selector 2 reads this same
                // SettingsActivity field.
                final int value = SettingsActivity.defaultCode;
                return;
            }
            default: {
                // Reached for selector 24 and for every value outside 0 to 23.
                final int value = ViewImageActivity.defaultCode;
                return;
            }
        }
    }

}
