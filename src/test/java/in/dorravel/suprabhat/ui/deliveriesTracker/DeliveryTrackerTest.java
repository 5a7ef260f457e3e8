/*
 * Opens the customer's delivery tracker from the dashboard and checks the
 * trackOrderforAgentOrCustomer requests it sends and how it reacts to the answers: a day with no
 * orders, a date change, an expired session and a route with a live position. Answers and status
 * codes are queued on the StandIn rule before sign-in, and each test waits on the request count
 * before checking the screen.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Only the StandIn default answer for trackOrderforAgentOrCustomer is in play in the first test,
 * and that answer yields the "no orders" message.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTrackerTest {

    @Rule
    public StandIn server = new StandIn("deliveries/tracker");

    @Test
    public void customerFollowsTodaysDeliveryForAPickedDay() {
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        Ui.click(dash, R.id.track_deliveries_card);
        DeliveryLiveMapTracker tracker = Ui.next(DeliveryLiveMapTracker.class);
        server.awaitRequests("trackOrderforAgentOrCustomer", 1);
        assertEquals("P200", server.last("trackOrderforAgentOrCustomer").get("customerId"));
        assertEquals("DELIVERY_LIVE", server.last("trackOrderforAgentOrCustomer").get("locationTypeEnumId"));
        Ui.waitUntil("no orders", () -> Ui.texts(tracker).contains("No orders found on all routes for today"));

        // With no products loaded, raising a complaint only shows a toast.
        Ui.click(tracker, R.id.raise_complaint);
        assertEquals("Sorry! No produts to show", ShadowToast.getTextOfLatestToast());

        Ui.click(tracker, R.id.tv_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is December. The request sends
        // "16-December-2026" and the label shows "Dec 16,2026".
        picker.updateDate(2026, 11, 16);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.awaitRequests("trackOrderforAgentOrCustomer", 2);
        assertEquals("16-December-2026", server.last("trackOrderforAgentOrCustomer").get("date"));
        assertEquals("Dec 16,2026", Ui.text(tracker, R.id.tv_date));
    }

    @Test
    public void anExpiredSessionSignsTheCustomerOut() {
        // A 401 status with an authentication error body is expected to end the session and lead
        // to LoginActivity.
        server.status("trackOrderforAgentOrCustomer", 401);
        server.answer("trackOrderforAgentOrCustomer", "{\"errorMessage\": \"Authentication failed\"}");
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        Ui.click(dash, R.id.track_deliveries_card);
        Ui.next(DeliveryLiveMapTracker.class);
        server.awaitRequests("trackOrderforAgentOrCustomer", 1);
        Ui.next(in.dorravel.suprabhat.ui.login.LoginActivity.class);
    }

    @Test
    public void aRouteShowsBeforeTheMapIsReadyAndTheDeliveryIsPolledAgain() {
        // A single route with a current customer position and real-time tracking off. Its name
        // should appear before the map is ready.
        server.answer("trackOrderforAgentOrCustomer", "{\"prevDateFlag\": \"n\", \"routesList\": [{\"routeId\": \"R1\","
                + " \"routeName\": \"Morning route\", \"enableRtTracking\": \"N\", \"lastUpdatedCustomer\": {},"
                + " \"currentCustomer\": {\"latitude\": \"12.97\", \"longitude\": \"77.59\", \"products\": []}}]}");
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        Ui.click(dash, R.id.track_deliveries_card);
        DeliveryLiveMapTracker tracker = Ui.next(DeliveryLiveMapTracker.class);
        Ui.waitUntil("the route", () -> Ui.texts(tracker).contains("Morning route"));
        // Advancing the main looper six seconds lets the tracker's repeat run, which is expected
        // to send the second request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        server.awaitRequests("trackOrderforAgentOrCustomer", 2);
    }
}
