/*
 * Checks the route restart screen reached from the agent dashboard, with the profile flag
 * enableRouteRestartInApp set to Y. open signs in through the delivery step helper with that flag
 * and taps the restart tile. A restart sends the chosen date and the agent's partyId to
 * routeRestartDsms. Success finishes the screen with a toast; a failure response keeps it open and
 * shows the server's errorMessage.
 */
package in.dorravel.suprabhat.ui.RouteRestart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySteps;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteRestartTest {

    @Rule
    public StandIn server = new StandIn("deliveries/restart");

    private RouteRestartActivity open() {
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"enableRouteRestartInApp\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.title_restart);
        return Ui.next(RouteRestartActivity.class);
    }

    @Test
    public void agentRestartsTheRouteOfAPickedDate() {
        RouteRestartActivity restart = open();
        assertEquals("Agent One-[P100]", Ui.text(restart, R.id.tv_sales_executive_name));
        Ui.click(restart, R.id.ll_fromdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is December. The label shows the day with a
        // month abbreviation, while the request sends it as day/month/year with slashes.
        picker.updateDate(2026, 11, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitUntil("date picked", () -> Ui.text(restart, R.id.tv_fromdate).equals("Dec 15, 2026"));
        Ui.click(restart, R.id.btn_route_restart);
        server.awaitRequests("routeRestartDsms", 1);
        assertEquals("15/12/2026", server.last("routeRestartDsms").get("date"));
        assertEquals("P100", server.last("routeRestartDsms").get("partyId"));
        // The screen finishes only after the restart answer is handled, so the toast is read after
        // waiting for that.
        Ui.waitUntil("restarted", restart::isFinishing);
        assertEquals("Route restarted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedRestartKeepsTheScreenWithTheServersReason() {
        // The refusal is carried in the body's responseMessage with no status override, so the
        // screen has to read the body to notice it.
        server.answer("routeRestartDsms", "{\"responseMessage\": \"failure\", \"errorMessage\": \"Route already reconciled\"}");
        RouteRestartActivity restart = open();
        // Taps restart without picking a date; only the refusal path is checked here.
        Ui.click(restart, R.id.btn_route_restart);
        server.awaitRequests("routeRestartDsms", 1);
        Ui.waitUntil("reason shown", () -> "Route already reconciled".equals(ShadowToast.getTextOfLatestToast()));
        // The screen must stay open after a refusal so the agent can try again.
        assertFalse(restart.isFinishing());
    }
}
