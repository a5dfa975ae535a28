package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.EmployeeRecord;
import app.renrivo.ui.EntityWriteAdapter;
import app.renrivo.ui.Expense;
import app.renrivo.ui.RecordDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import room.SqliteDatabase;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void recordsGoThroughTheDaoOnAFreshFile() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(app.getDatabasePath("cable.db").exists());
        AppDatabase.instance = null;
        RecordDao dao = AppDatabase.getInstance(app).getCableDao();

        Customer customer = new Customer();
        customer.name = "Ali";
        customer.bid = 99;
        dao.insertCustomer(customer);
        customer = (Customer) dao.getAllCustomers().get(0);
        assertEquals(1, customer.cid);
        customer.mobile = "0300";
        dao.updateCustomer(customer);
        assertEquals("0300", ((Customer) dao.searchCustomers("%030%").get(0)).mobile);
        Customer restored = new Customer();
        restored.cid = 7;
        dao.insertCustomer(restored);
        assertEquals(7, ((Customer) dao.getCustomerById(7).get(0)).cid);

        for (int month = 0; month < 3; month++) {
            dao.insertBill(new Bill(0, 1, month, 2024 - month, 500.0, "10-01-2024", false, 0, 0, 0, ""));
        }
        Bill bill = (Bill) dao.getBillsById(2).get(0);
        bill.paid = true;
        dao.updateBill(bill);
        assertEquals(2, dao.getUnpaidBills(1).size());
        assertEquals(1, dao.getBillsByMonth("2023", 1).size());
        LinkedHashMap joined = dao.getCustomersWithBills(3);
        Bill joinedBill = ((List<Bill>) joined.get(customer)).get(0);
        assertEquals(3, joinedBill.billId);
        assertEquals(1, joinedBill.customerId);
        assertEquals("[1, 2, 3]", billIds(dao.getCustomersWithBillsSortedByBid(10, true)));
        assertEquals("[3, 2, 1]", billIds(dao.getCustomersWithBillsSortedByBid(10, false)));
        assertEquals("[3, 2, 1]", billIds(dao.getCustomersWithBillsSortedByYear(10, true)));
        assertEquals("[1, 2, 3]", billIds(dao.getCustomersWithBillsSortedByYear(10, false)));
        dao.deleteBill(bill);
        assertEquals(2, dao.getAllBills().size());
        delete(dao, dao.customerDeleter, customer);
        assertEquals(1, dao.getAllCustomers().size());
        assertTrue(dao.getAllBills().isEmpty());

        EmployeeRecord employee = new EmployeeRecord();
        employee.name = "Bilal";
        dao.insertEmployee(employee);
        employee = (EmployeeRecord) dao.getAllEmployees().get(0);
        employee.phone = "042";
        dao.updateEmployee(employee);
        assertEquals(1, dao.searchEmployees("%042%").size());
        delete(dao, dao.employeeDeleter, employee);
        assertTrue(dao.getAllEmployees().isEmpty());

        dao.insertExpense(new Expense(0, "Fuel", "", "2024-01-05", "Friday", "10:00:00", "van", 100.0, 0.0, 0.0, "temp.jpg"));
        Expense expense = (Expense) dao.getExpensesByDate("%2024-01%").get(0);
        expense.income = 40.0;
        dao.updateExpense(expense);
        assertEquals(40.0, ((Expense) dao.searchExpenses("%van%", "%2024%").get(0)).income, 0.0);
        assertEquals("[Fuel]", dao.getExpenseTypes().toString());
        delete(dao, dao.expenseDeleter, expense);
        assertTrue(dao.getExpensesByDate("%%").isEmpty());
    }

    private static void delete(RecordDao dao, Object deleter, Object entity) {
        SqliteDatabase database = (SqliteDatabase) dao.database;
        database.beginTransaction();
        try {
            ((EntityWriteAdapter) deleter).execute(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static String billIds(LinkedHashMap customers) {
        List<Integer> ids = new ArrayList<>();
        for (Object bills : customers.values()) {
            for (Bill bill : (List<Bill>) bills) {
                ids.add(bill.billId);
            }
        }
        return ids.toString();
    }
}
