/*
 * Tests adding a location to an outlet. A fixed GPS fix is put into the shadow LocationManager,
 * agent 600 signs in, and the test goes from the deliveries list to the outlets map screen. There
 * it picks the first outlet, chooses the current location and sends it, then checks the request
 * and how the outlet's card changes once the answer arrives.
 */
package in.dorravel.suprabhat.ui.BVM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

/**
 * The listed outlets on a map (the map itself needs Google Play services, absent here):
 * pick an outlet and send the device's location as its location.
 */
@RunWith(RobolectricTestRunner.class)
public class OutletsOnMapTest {

    /**
     * A new rule for each test, built from the "bvm" answers.
     */
    @Rule
    public StandIn server = new StandIn("bvm");

    @Test
    public void outletGetsTheCurrentLocation() {
        // The permission and the last known GPS fix are set before any screen starts, so the map
        // screen finds them when it reads the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // Sent as strings below; Double.toString gives "17.385" and "78.4867", so the values must
        // stay exactly representable in that form.
        here.setLatitude(17.385);
        here.setLongitude(78.4867);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        AgentDashboardActivity dash = server.signIn(600, AgentDashboardActivity.class);
        Ui.click(dash, R.id.dashboard_button_bvm);
        BVMDeliveriesListActivity list = Ui.next(BVMDeliveriesListActivity.class);
        // The list is looked up on every check, because the view may not exist when waiting
        // starts.
        Ui.waitUntil("deliveries", () -> {
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2;
        });
        // The floating button opens the map screen with the listed outlets.
        Ui.click(list, R.id.fab);
        OutletsOnMapsActivity map = Ui.next(OutletsOnMapsActivity.class);
        ViewGroup strip = map.findViewById(R.id.ll_outlets_holder);
        // One outlet is shown in the strip for each of the two deliveries.
        assertEquals(2, strip.getChildCount());
        strip.getChildAt(0).performClick();
        assertEquals("Shop A", Ui.text(map, R.id.tv_cust_name));
        assertEquals("FC1", Ui.text(map, R.id.tv_cust_id));
        // "Add" rather than "update" shows that the outlet has no location yet.
        assertEquals(map.getString(R.string.b5_add_location), Ui.text(map, R.id.tv_add_or_update));

        Ui.click(map, R.id.cv_add_or_update_location);
        // Chooses the device's current location over a point picked on the map.
        Ui.click(map, R.id.cv_location_update_current);
        Ui.click(map, R.id.cv_location_update_ok);
        // The confirm bar appears only after a location is chosen.
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_update_after_selection).getVisibility());
        Ui.click(map, R.id.tv_update_after_selection);
        server.awaitRequests("updateFacilityLatitudeAndLongitude", 1);
        // The outlet's details card is shown again once the server has answered.
        Ui.waitUntil("updated", () -> map.findViewById(R.id.ll_individual_customer_details).getVisibility() == View.VISIBLE);

        Map<String, String> sent = server.last("updateFacilityLatitudeAndLongitude");
        // The outlet is sent by its facility id, F1, not by the FC1 shown on the card.
        assertEquals("F1", sent.get("customerId"));
        assertEquals("R1", sent.get("routeId"));
        assertEquals(CommonUtils.getCurrentDate(), sent.get("date"));
        assertEquals("17.385", sent.get("latitude"));
        assertEquals("78.4867", sent.get("longitude"));
        // The outlet now has a location: it can be updated and navigated to.
        assertEquals(map.getString(R.string.b5_update_location), Ui.text(map, R.id.tv_add_or_update));
        assertEquals(View.VISIBLE, map.findViewById(R.id.cv_navigate).getVisibility());
    }
}
