package in.dorravel.suprabhat.ui.GeoFenceLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.OrdersOverviewActivity;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new DMS order first checks that the user stands within the outlet's geofence. The check needs
 * Google Play services, which this host lacks: the user is told, and no order screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckLocationWithInGeoFenceTest {

    @Rule
    public StandIn server = new StandIn("fieldstaff");

    private OrdersOverviewActivity outletOrders(String flags) {
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"GEO_FENCE_RADIUS\": \"100\"" + flags + "}]"));
        // the month's orders answer empty, so the only snackbar is the location check's
        server.answer("FO/getDeliveryOrdersList", "{\"ordersList\": []}");
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        // as the outlet's dashboard opens its orders
        OrdersOverviewActivity.launchScreen(dash, "F1", new CustomerWithProducts(), "SUP1", "17.4000", "78.4000");
        return Ui.next(OrdersOverviewActivity.class);
    }

    @Test
    public void withTheGeofenceOnANewOrderWaitsForTheLocationCheck() {
        OrdersOverviewActivity orders = outletOrders(", \"enableGeoFencingInDMS\": \"Y\"");
        Ui.click(orders, R.id.fab);
        Ui.waitUntil("the location check answers", () -> orders.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        String told = ((TextView) orders.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
        assertTrue(told, told.startsWith("ConnectionResult{statusCode=SERVICE_INVALID"));
        Ui.waitUntil("a moment", () -> true);
        assertEquals(null, org.robolectric.Shadows.shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void withoutTheGeofenceANewOrderOpensAtOnce() {
        OrdersOverviewActivity orders = outletOrders("");
        Ui.click(orders, R.id.fab);
        assertEquals(BVMSubscriptionsActivity.class.getName(), Ui.nextStarted());
    }
}
