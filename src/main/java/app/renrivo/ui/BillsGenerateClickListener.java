/*
 * Drives three buttons of the bill-generation screen, chosen by variant. Variant 0 opens a date
 * picker for the due date handled by DateSetListener, and 1 opens a month and year picker whose OK
 * goes to MonthPickerConfirmListener variant 0. Any other value generates one unpaid bill per
 * active customer for the chosen month. Generation reads selectedMonth, selectedYear and
 * selectedDueDate from the activity, so the pickers must have set them first, and it writes the
 * activity's billList. Month names map to zero-based numbers, January 0 through December 11,
 * matching Calendar.MONTH, both for the DAO queries and for each Bill.
 */
package app.renrivo.ui;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;

import site.business.chishti_innovatives.renrivo.BillsGenerateActivity;
import site.business.chishti_innovatives.renrivo.R;
import kotlin.jvm.internal.Intrinsics;
import dialogs.AlertDialogBuilder;
import compat.AlertParams;

public final class BillsGenerateClickListener implements View.OnClickListener {
    /**
     * 0 is the due-date button, 1 the month button, and anything else the generate button; one
     * class serves all three, so each button gets its own instance.
     */
    public final int variant;
    public final BillsGenerateActivity activity;

    public BillsGenerateClickListener(BillsGenerateActivity billsGenerateActivity, int variant) {
        this.variant = variant;
        this.activity = billsGenerateActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.variant) {
            case 0: {
                int i = BillsGenerateActivity.REQUEST_CODE;
                BillsGenerateActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Calendar c = Calendar.getInstance();
                // The picker opens on today's date; DateSetListener variant 0 receives the chosen
                // date.
                new DatePickerDialog(activity, new DateSetListener(activity, 0), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 1: {
                int i = BillsGenerateActivity.REQUEST_CODE;
                BillsGenerateActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The index in this array equals the Calendar.MONTH number, so the picker value
                // serves both as an index here and, in MonthPickerConfirmListener, as the lookup
                // for the month name.
                String[] month_names = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
                AlertParams alertParams = (AlertParams) builder.params;
                alertParams.title = "Select Month";
                View dialogLayout = inflater.inflate(R.layout.month_year_dialog, null);
                NumberPicker monthPicker = (NumberPicker) dialogLayout.findViewById(R.id.picker_month);
                NumberPicker yearPicker = (NumberPicker) dialogLayout.findViewById(R.id.picker_year);
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH);
                calendar.get(Calendar.DAY_OF_MONTH);
                // The range 0..11 covers the twelve names, and wrapping lets December scroll on to
                // January. The year wheel below spans 21 years around now: a current year Y gives
                // Y-10..Y+10.
                monthPicker.setMinValue(0);
                monthPicker.setMaxValue(11);
                monthPicker.setWrapSelectorWheel(true);
                monthPicker.setDisplayedValues(month_names);
                monthPicker.setValue(currentMonth);
                yearPicker.setMinValue(currentYear - 10);
                yearPicker.setMaxValue(10 + currentYear);
                yearPicker.setWrapSelectorWheel(true);
                yearPicker.setValue(currentYear);
                alertParams.view = dialogLayout;
                builder.setPositiveButton("OK", new MonthPickerConfirmListener(activity, month_names, monthPicker, yearPicker, 0));
                builder.setNegativeButton("Cancel", new DialogDismissListener(0));
                builder.show();
                return;
            }
            default: {
                int i = BillsGenerateActivity.REQUEST_CODE;
                BillsGenerateActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Looks up bills already stored for the chosen month and year. If selectedMonth is
                // none of the twelve names, no query runs and billList keeps whatever it held.
                switch (activity.selectedMonth) {
                    case "February":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 1);
                        break;
                    case "January":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 0);
                        break;
                    case "September":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 8);
                        break;
                    case "May":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 4);
                        break;
                    case "July":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 6);
                        break;
                    case "June":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 5);
                        break;
                    case "October":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 9);
                        break;
                    case "April":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 3);
                        break;
                    case "March":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 2);
                        break;
                    case "December":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 11);
                        break;
                    case "November":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 10);
                        break;
                    case "August":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 7);
                        break;
                    default:
                        break;
                }
                // Any existing bill for that month blocks generation, so pressing the button twice
                // for the same month inserts nothing the second time; the dialog reports how many
                // were found.
                if (activity.billList.size() > 0) {
                    AlertDialogBuilder warningBuilder = new AlertDialogBuilder(activity);
                    AlertParams warningParams = (AlertParams) warningBuilder.params;
                    warningParams.title = "No Bill Generated";
                    warningParams.message = "Because you have previously generated " + activity.billList.size() + " bills of " + activity.selectedMonth + ", " + activity.selectedYear;
                    warningBuilder.setPositiveButton("OK", new DialogDismissListener(0));
                    warningBuilder.show();
                    return;
                }
                // Inactive customers are skipped; each active one gets a bill for its
                // monthlyCharges with the chosen due date and paid set to false.
                for (Customer customer : (ArrayList<Customer>) activity.getCableDao().getAllCustomers()) {
                    if (customer.active) {
                        Bill bill = new Bill();
                        bill.customerId = customer.cid;
                        // This is the same name-to-number table as above, so "March" gives 2; an
                        // unmatched name leaves the Bill's default month.
                        switch (activity.selectedMonth) {
                            case "February":
                                bill.month = 1;
                                break;
                            case "January":
                                bill.month = 0;
                                break;
                            case "September":
                                bill.month = 8;
                                break;
                            case "May":
                                bill.month = 4;
                                break;
                            case "July":
                                bill.month = 6;
                                break;
                            case "June":
                                bill.month = 5;
                                break;
                            case "October":
                                bill.month = 9;
                                break;
                            case "April":
                                bill.month = 3;
                                break;
                            case "March":
                                bill.month = 2;
                                break;
                            case "December":
                                bill.month = 11;
                                break;
                            case "November":
                                bill.month = 10;
                                break;
                            case "August":
                                bill.month = 7;
                                break;
                            default:
                                break;
                        }
                        // selectedYear is a string, and parseInt throws NumberFormatException
                        // unless it is plain digits; the picker path writes it with String.valueOf
                        // of the year picker's integer.
                        bill.year = Integer.parseInt(activity.selectedYear);
                        bill.amount = customer.monthlyCharges;
                        String dueDate = activity.selectedDueDate;
                        Intrinsics.checkNotNullParameter(dueDate, "<set-?>");
                        bill.dueDate = dueDate;
                        bill.paid = false;
                        activity.getCableDao().insertBill(bill);
                    }
                }
                // Every stored bill, across all months, is printed to standard output; billList is
                // then narrowed again by the query below.
                ArrayList allBills = activity.getCableDao().getAllBills();
                activity.billList = allBills;
                for (Bill generatedBill : (ArrayList<Bill>) allBills) {
                    System.out.println(generatedBill);
                }
                // The re-query makes billList hold exactly the chosen month's bills. Since the
                // check above found none, its size equals the number just inserted: 3 active
                // customers out of 5 gives "3 bills have been generated".
                switch (activity.selectedMonth) {
                    case "February":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 1);
                        break;
                    case "January":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 0);
                        break;
                    case "September":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 8);
                        break;
                    case "May":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 4);
                        break;
                    case "July":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 6);
                        break;
                    case "June":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 5);
                        break;
                    case "October":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 9);
                        break;
                    case "April":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 3);
                        break;
                    case "March":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 2);
                        break;
                    case "December":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 11);
                        break;
                    case "November":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 10);
                        break;
                    case "August":
                        activity.billList = activity.getCableDao().getBillsByMonth(activity.selectedYear, 7);
                        break;
                    default:
                        break;
                }
                AlertDialogBuilder successBuilder = new AlertDialogBuilder(activity);
                AlertParams successParams = (AlertParams) successBuilder.params;
                successParams.title = "Success";
                successParams.message = activity.billList.size() + " bills have been generated for " + activity.selectedMonth + ", " + activity.selectedYear;
                successBuilder.setPositiveButton("OK", new DialogDismissListener(0));
                successBuilder.show();
                return;
            }
        }
    }
}
