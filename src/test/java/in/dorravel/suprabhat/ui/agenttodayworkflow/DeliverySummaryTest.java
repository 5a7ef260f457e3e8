/*
 * Runs the agent's delivery summary screen under Robolectric, with the StandIn rule answering
 * server calls from its fixture folder. Each test signs in as role 100 with the summary flag on,
 * taps the summary tile and waits for the route list. The tests then check that one ticked status
 * narrows the list and that tapping the remaining route opens that route's day, that two ticked
 * statuses keep the routes of both, and that a reply without routes leaves the screen open with no
 * list.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeliverySummaryTest {

    @Rule
    public StandIn server = new StandIn("deliveries/day");

    @Test
    public void summaryFilteredByStatusOpensThatRoutesDay() {
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"enableDeliverySummary\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.title_delivery_summary);
        DeliverySummaryActivity summary = Ui.next(DeliverySummaryActivity.class);
        RecyclerView routes = summary.findViewById(R.id.rv_routeSummaryDetails);
        // The adapter is checked for null before its count because it is only set once the summary
        // reply is bound; until then the count call would fail.
        Ui.waitUntil("routes listed", () -> routes.getAdapter() != null && routes.getAdapter().getItemCount() == 2);
        // The fixture holds two routes, and the counter for routes not stopped shows one of them.
        assertEquals("2", Ui.text(summary, R.id.total_routes));
        assertEquals("1", Ui.text(summary, R.id.tv_route_not_stopped));

        Ui.click(summary, R.id.ll_filter);
        RecyclerView statuses = ShadowDialog.getLatestDialog().findViewById(R.id.rv_status_list);
        // The filter dialog lists four statuses. Tapping child 1 ticks the second one.
        Ui.waitUntil("statuses", () -> statuses.getChildCount() == 4);
        statuses.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_apply).performClick();
        // Applying that one status leaves a single route in the list, so the text checks below
        // must find one route name and not the other.
        Ui.waitUntil("filtered", () -> routes.getAdapter().getItemCount() == 1);
        assertTrue(Ui.texts(summary).contains("South Route"));
        assertTrue(!Ui.texts(summary).contains("North Route"));

        // After filtering, child 0 is the only route left, so this tap picks the filtered route.
        routes.getChildAt(0).performClick();
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        Spinner routeSpinner = day.findViewById(R.id.route_description_spinner);
        Ui.waitUntil("routes of the day", () -> routeSpinner.getCount() == 2);
        // The day screen's spinner holds both routes. Position 1 rather than the first entry shows
        // that the tapped route, not a default, is the one selected.
        assertEquals(1, routeSpinner.getSelectedItemPosition());
        assertTrue(Ui.texts(day).contains("Chitra Mart"));
    }

    @Test
    public void twoTickedStatusesListTheRoutesOfBoth() {
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"enableDeliverySummary\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.title_delivery_summary);
        DeliverySummaryActivity summary = Ui.next(DeliverySummaryActivity.class);
        RecyclerView routes = summary.findViewById(R.id.rv_routeSummaryDetails);
        Ui.waitUntil("routes listed", () -> routes.getAdapter() != null && routes.getAdapter().getItemCount() == 2);

        Ui.click(summary, R.id.ll_filter);
        RecyclerView statuses = ShadowDialog.getLatestDialog().findViewById(R.id.rv_status_list);
        Ui.waitUntil("statuses", () -> statuses.getChildCount() == 4);
        // Ticking rows 0 and 1 gives two chips, and the list still holds both routes, so the
        // filter keeps routes matching either status.
        statuses.getChildAt(0).performClick();
        statuses.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_apply).performClick();
        RecyclerView chips = summary.findViewById(R.id.rv_status_filter);
        // The chip list gets its adapter only once the filter is applied, so this wait comes
        // before both counts.
        Ui.waitUntil("filtered", () -> chips.getAdapter() != null);
        assertEquals(2, chips.getAdapter().getItemCount());
        assertEquals(2, routes.getAdapter().getItemCount());
    }

    @Test
    public void searchingADayWithoutRoutesKeepsTheScreen() {
        // This answer is set before sign-in so that the summary screen's first request gets a
        // success reply with no routes.
        server.answer("deliveries/getDeliveryRouteSummary", "{\"responseMessage\": \"success\"}");
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"enableDeliverySummary\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.title_delivery_summary);
        DeliverySummaryActivity summary = Ui.next(DeliverySummaryActivity.class);
        // The filter row is only checked after that request has been served, since its visibility
        // depends on the reply.
        server.awaitRequests("deliveries/getDeliveryRouteSummary", 1);
        assertEquals(View.GONE, summary.findViewById(R.id.ll_filter).getVisibility());

        ((EditText) summary.findViewById(R.id.et_search_route)).setText("North");
        Ui.waitUntil("idle", () -> true);
        // Typing a search with no routes loaded leaves the list without an adapter, and the
        // activity does not finish.
        assertNull(((RecyclerView) summary.findViewById(R.id.rv_routeSummaryDetails)).getAdapter());
        assertFalse(summary.isFinishing());
    }
}
