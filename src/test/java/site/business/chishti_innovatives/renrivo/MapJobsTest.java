/*
 * Robolectric tests of the flows that use LocationActivity as a point picker. One adds a customer
 * whose location is chosen by a long press on the map; the other opens the map from a bill's
 * details on the customer's saved point. Each picker intent goes through openPicker, and the
 * picker's result is passed back by hand with receiveResult.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import app.renrivo.ui.Bill;
import app.renrivo.ui.Customer;
import app.renrivo.ui.RecordDao;

import com.google.android.gms.maps.model.LatLng;

import mapinternal.LocalMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A fresh database and a granted fine-location permission make each picker build its map
        // during setup, so picker.map is not null.
        AppDatabase.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Checks that the intent targets LocationActivity before building it, so a wrong screen fails
     * here and not later.
     */
    private static LocationActivity openPicker(Intent intent) {
        assertEquals(LocationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aLongPressedPointBecomesTheNewCustomersLocation() throws Exception {
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("Bilal");
        add.findViewById(R.id.iv_location).performClick();
        Intent toPicker = shadowOf(add).getNextStartedActivityForResult().intent;
        // A new customer has no point yet, so the picker gets an empty location extra.
        assertEquals("", toPicker.getStringExtra("location"));
        LocationActivity picker = openPicker(toPicker);

        ((LocalMap) picker.map.delegate.remote).longClick(new LatLng(31.5204, 74.3587));
        // The long-pressed point becomes the selection, shown with eight decimals after the layer
        // name.
        assertEquals("Normal - Location 31.52040000,74.35870000", ((android.widget.TextView) picker.findViewById(R.id.map_surface)).getText().toString());
        picker.findViewById(R.id.btn_select).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent go to the add screen, which puts the same
        // eight-decimal text into its location field.
        shadowOf(add).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("31.52040000,74.35870000", text(add, R.id.et_location));

        ((EditText) add.findViewById(R.id.et_monthly_charges)).setText("900");
        ((EditText) add.findViewById(R.id.et_installation_charges)).setText("0");
        ((EditText) add.findViewById(R.id.et_advance_amount)).setText("0");
        add.findViewById(R.id.btn_ok).performClick();
        // The customer is the only one in the fresh database, so index 0 is the one just saved.
        Customer saved = (Customer) AppDatabase.getInstance(app).getCableDao().getAllCustomers().get(0);
        assertEquals("Bilal 31.52040000,74.35870000", saved.name + " " + saved.location);
    }

    @Test
    public void billDetailsOpensThePickerOnTheCustomersPoint() {
        RecordDao dao = AppDatabase.getInstance(app).getCableDao();
        Customer customer = new Customer();
        customer.location = "24.86,67.01";
        dao.insertCustomer(customer);
        dao.insertBill(new Bill(0, 1, 0, 2024, 800.0, "10-01-2024", false, 0, 0, 0, ""));
        // The bill is the first inserted into a fresh database, and its id goes in as the string
        // "1" under "bill_id".
        BillDetailsActivity details = Robolectric.buildActivity(BillDetailsActivity.class,
                new Intent(app, BillDetailsActivity.class).putExtra("bill_id", "1")).setup().get();
        details.findViewById(R.id.iv_customer_location).performClick();
        LocationActivity picker = openPicker(shadowOf(details).getNextStartedActivity());

        LocalMap map = (LocalMap) picker.map.delegate.remote;
        assertEquals(24.86, map.target.latitude, 1e-9);
        assertEquals(67.01, map.target.longitude, 1e-9);
        assertEquals(16f, map.zoom, 0f);
        // The marker snippet keeps the stored text as given, unlike the eight-decimal text a long
        // press produces.
        assertEquals("24.86,67.01", map.markers.get(0).spec.snippet);
        assertTrue(map.myLocationEnabled && map.uiSettings.zoomControlsEnabled && map.uiSettings.rotateGesturesEnabled);
    }
}
