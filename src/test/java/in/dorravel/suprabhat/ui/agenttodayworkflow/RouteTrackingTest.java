/*
 * Starts a route from the agent's day screen and follows the live positions it sends. The device
 * is placed at a GPS fix, the slider is dragged and the dialog confirmed, then the test expects an
 * acknowledgement request and a LocationUpdatesService start intent with a 2000 frequency extra.
 * The service is built from that intent, the tracking endpoint is made to fail, and a first fix is
 * fed in. The endpoint is then restored and a second fix is sent 20 s later, whose batch must
 * carry both positions and a speed.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouteTrackingTest {

    @Rule
    public StandIn server = new StandIn("deliveries/day");

    /**
     * Builds a GPS fix with accuracy 8 stamped now. The caller may overwrite the time to set the
     * gap between fixes.
     */
    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(8);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void startedRouteSendsTheVehiclesPositionsAndResendsThoseThatFailed() {
        DeliverySteps.deviceAt(17.385, 78.4867);
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"newDeliveryScreen\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.dashboard_item_workflow);
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        TabLayout tabs = day.findViewById(R.id.workflow_tabs);
        // The first tab's title ends with the route customer count, 2 here, which shows the day's
        // route has loaded before sliding.
        Ui.waitUntil("route customers listed", () -> tabs.getTabAt(0).getText().toString().endsWith("2"));
        // Sliding to 90 and pressing the dialog's positive button is what sends the
        // acknowledgement and starts the service.
        DeliverySteps.slide(day.seekBar, 90);
        DeliverySteps.press(DialogInterface.BUTTON_POSITIVE);
        server.awaitRequests("createOrUpdateDeliveryAcknowledgement", 1);
        Intent start = DeliverySteps.startedService(LocationUpdatesService.class);
        assertNotNull(start);
        assertEquals(2000, start.getIntExtra("server_call_frequency", 0));

        // Building the service from the captured intent gives it the same extras; startCommand
        // gets flags 0 and start id 1.
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class, start).create().startCommand(0, 1).get();
        // A 500 status with an error body makes the first tracking send fail.
        server.status("deliveries/storeCustomerDeliveryTrackingDetails", 500);
        server.answer("deliveries/storeCustomerDeliveryTrackingDetails", "{\"errorMessage\": \"busy\"}");
        // The fused provider's callback (Play services are not on this host) delivers the fixes.
        Location startFix = fix(17.3850, 78.4867);
        service.onLocationChanged(startFix);
        server.awaitRequests("deliveries/storeCustomerDeliveryTrackingDetails", 1);
        Map<String, String> first = server.last("deliveries/storeCustomerDeliveryTrackingDetails");
        assertEquals("DELIVERY_LIVE", first.get("locationTypeEnumId"));
        // The failed request still carried the first position as a live delivery location.
        assertTrue(first.get("listOfLatLong"), first.get("listOfLatLong").contains("17.385"));

        server.use("deliveries/day");
        // Switching back to the fixture and deleting the endpoint's status file removes the 500,
        // so the next send can succeed.
        new java.io.File(server.folder().toFile(), "rest/suprabhat/V2/deliveries/storeCustomerDeliveryTrackingDetails.status").delete();
        Location moved = fix(17.3870, 78.4867);
        // Moving 0.002 degrees of latitude over a 20000 ms gap gives the movement the speed value
        // asserted below.
        moved.setTime(startFix.getTime() + 20000);   // about 221 m in 20 s
        service.onLocationChanged(moved);
        server.awaitRequests("deliveries/storeCustomerDeliveryTrackingDetails", 2);
        String batch = server.last("deliveries/storeCustomerDeliveryTrackingDetails").get("listOfLatLong");
        // The second batch holds both the new position and the one whose send failed, so failed
        // points are resent with the next fix.
        assertTrue(batch, batch.contains("17.385") && batch.contains("17.387"));
        assertTrue(batch, batch.contains("\"speed\":\"33.20\""));
        // The service is destroyed directly because the test built and started it itself.
        service.onDestroy();
    }
}
