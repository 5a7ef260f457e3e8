/*
 * Reaches the map screen for the fixture's single customer: dashboard customers button, customer
 * list row, customer dashboard, then add location. One test checks that the saved coordinates fill
 * the latitude and longitude fields and that the navigate card sends a view intent carrying them
 * as "lat,lng". The other clears both fields, submits, and expects a toast and no location update
 * request.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OutletLocationTest {

    @Rule
    public StandIn server = new StandIn("deliveries/outlet");

    private MapActivity openOutletMap() {
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "");
        Ui.click(dashboard, R.id.dashboard_button_customers);
        CustomerListActivity list = Ui.next(CustomerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.customer_list);
        // The fixture folder yields exactly one customer row, and row 0 below is that customer.
        Ui.waitUntil("the customer rows", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        AgentCustomerDashboardActivity customer = Ui.next(AgentCustomerDashboardActivity.class);
        // The add-location tap waits for the customer's profile text, so the map opens only after
        // the customer screen has loaded.
        Ui.waitUntil("the profile shown", () -> Ui.texts(customer).contains("Shop One"));
        Ui.click(customer, R.id.ll_add_location);
        return Ui.next(MapActivity.class);
    }

    @Test
    public void agentSeesTheOutletsSavedLocationAndNavigatesToIt() {
        MapActivity map = openOutletMap();
        // The saved values are shown as the fixture gives them, so "17.385" has no trailing zero.
        assertEquals("17.385", Ui.text(map, R.id.et_lattitude));
        assertEquals("78.4867", Ui.text(map, R.id.et_longitude));
        assertEquals(View.VISIBLE, map.findViewById(R.id.cd_navigate).getVisibility());
        Ui.click(map, R.id.cd_navigate);
        Intent navigation = Ui.nextIntent();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // The data string is passed as the failure message so a mismatch shows the whole
        // navigation URI.
        assertTrue(navigation.getDataString(), navigation.getDataString().contains("17.385,78.4867"));
    }

    @Test
    public void withoutAPointNothingIsSent() {
        MapActivity map = openOutletMap();
        ((EditText) map.findViewById(R.id.et_lattitude)).setText("");
        ((EditText) map.findViewById(R.id.et_longitude)).setText("");
        Ui.click(map, R.id.ll_submit);
        // With both fields empty, submit shows the pick-location toast instead of sending.
        assertEquals(map.getString(R.string.b1_map_pick_location_first), ShadowToast.getTextOfLatestToast());
        // No update request is recorded, so the empty point never reaches the server.
        assertTrue(server.requests("updateFacilityLatitudeAndLongitude").isEmpty());
    }
}
