/*
 * Dialog button listener that only reads one static constant of an activity chosen by variant into
 * a local and returns. It changes no state, so a button using it ends with no further action
 * beyond what the dialog itself does on click.
 */
package app.renrivo.ui;

import android.content.DialogInterface;

import site.business.chishti_innovatives.renrivo.BillsGenerateActivity;
import site.business.chishti_innovatives.renrivo.BillsGenerateSingleActivity;
import site.business.chishti_innovatives.renrivo.BillsPayActivity;
import site.business.chishti_innovatives.renrivo.BillsReportDailyActivity;
import site.business.chishti_innovatives.renrivo.BillsReportDailySummaryActivity;
import site.business.chishti_innovatives.renrivo.BillsReportMonthlyActivity;
import site.business.chishti_innovatives.renrivo.BillsSearchActivity;
import site.business.chishti_innovatives.renrivo.CustomerEditActivity;
import site.business.chishti_innovatives.renrivo.EmployeeEditActivity;
import site.business.chishti_innovatives.renrivo.ExpenseActivity;
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity;
import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;
import site.business.chishti_innovatives.renrivo.ExpenseSummaryActivity;
import site.business.chishti_innovatives.renrivo.MainPanelActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogDismissListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The variant picks the activity: 0 BillsGenerateActivity, 1 BillsGenerateSingleActivity,
        // 2 BillsPayActivity, and so on up to 12 ExpenseSummaryActivity. Any other value,
        // including a negative one, reads MainPanelActivity. The bill-generation screen passes 0
        // and the expense summary passes 12.
        switch (this.variant) {
            case 0:
                int i2 = BillsGenerateActivity.REQUEST_CODE;
                break;
            case 1:
                int i3 = BillsGenerateSingleActivity.DEFAULT_FLAG;
                break;
            case 2:
                int i4 = BillsPayActivity.DEFAULT_FLAG;
                break;
            case 3:
                int i5 = BillsReportDailyActivity.ZERO;
                break;
            case 4:
                int i6 = BillsReportDailySummaryActivity.ZERO;
                break;
            case 5:
                int i7 = BillsReportMonthlyActivity.defaultValue;
                break;
            case 6:
                int i8 = BillsSearchActivity.defaultValue;
                break;
            case 7:
                int i9 = CustomerEditActivity.DEFAULT_FLAG;
                break;
            case 8:
                int i10 = EmployeeEditActivity.DEFAULT_VALUE;
                break;
            case 9:
                int i11 = ExpenseActivity.DEFAULT_REQUEST_CODE;
                break;
            case 10:
                int i12 = ExpenseAddActivity.DEFAULT_REQUEST_CODE;
                break;
            case 11:
                int i13 = ExpenseEditActivity.UNSET_VALUE;
                break;
            case 12:
                int i14 = ExpenseSummaryActivity.$stable;
                break;
            default:
                int i15 = MainPanelActivity.defaultCount;
                break;
        }
    }
}
