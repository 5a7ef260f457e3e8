/*
 * Tests the sales executive delivery day screen, opened from the dashboard with isIndentSummary Y
 * plus any extra profile flags. openDay waits for the first subscriptions request before
 * returning. Tests then read the tab counts, the trip spinner, the category rows of subscribed
 * products and the route balance. Several tests edit the subscriptions response by plain string
 * replacement before opening the screen, so the search text must match the served JSON exactly, or
 * the replacement changes nothing and the test runs against the unedited data.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySteps;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SEDeliveryDayTest {

    @Rule
    public StandIn server = new StandIn("deliveries/se");

    private SEDeliveryTodayWorkFlowActivity openDay() {
        return openDay("");
    }

    private SEDeliveryTodayWorkFlowActivity openDay(String flags) {
        // flags is appended inside the same JSON object, so every extra flag must begin with a
        // comma.
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"isIndentSummary\": \"Y\"" + flags);
        DeliverySteps.tapTile(dashboard, R.string.dashboard_item_se_deliveries);
        SEDeliveryTodayWorkFlowActivity day = Ui.next(SEDeliveryTodayWorkFlowActivity.class);
        server.awaitRequests("getSupplierCustomerSubscriptions", 1);
        return day;
    }

    @Test
    public void salesExecutiveSeesTheTripsCustomersAndSwitchesTrip() {
        SEDeliveryTodayWorkFlowActivity day = openDay();
        // The first load sends no tripNum; it appears only once a trip is chosen in the spinner.
        assertFalse(server.requests("getSupplierCustomerSubscriptions").get(0).query.containsKey("tripNum"));
        TabLayout tabs = day.findViewById(R.id.workflow_tabs);
        // Tab titles end with their counts: two customers on the first tab and one on the second.
        Ui.waitUntil("customers listed", () -> tabs.getTabAt(0).getText().toString().endsWith("2"));
        assertTrue(tabs.getTabAt(1).getText().toString().endsWith("1"));
        assertTrue(Ui.texts(day).toString(), Ui.texts(day).contains("Anand Stores"));

        Spinner trips = day.findViewById(R.id.shift_description_spinner);
        assertEquals(2, trips.getCount());
        // The count taken before selecting makes the wait expect exactly one new request caused by
        // the selection.
        int before = server.requests("getSupplierCustomerSubscriptions").size();
        trips.setSelection(1);
        server.awaitRequests("getSupplierCustomerSubscriptions", before + 1);
        // Choosing the second spinner entry must send tripNum 2 with the reload.
        assertEquals("2", server.last("getSupplierCustomerSubscriptions").get("tripNum"));
    }

    @Test
    public void subscribedProductsTabListsTheCategories() {
        View milk = DeliverySteps.firstCategoryRow(openDay());
        assertEquals("Milk", ((TextView) milk.findViewById(R.id.tv_category)).getText().toString());
        // The category total is shown with two decimals.
        assertEquals("23.00", ((TextView) milk.findViewById(R.id.tv_category_total_qty)).getText().toString());
    }

    @Test
    public void litreModeListsAProductThatHasNoLitreQuantity() {
        // Adds a product detail list with qty 4 beside the category's litre quantity; the product
        // entry has no litre quantity of its own. In litre mode the row must still list it with
        // 4.00 rather than drop it.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions").replace(
                "\"ltrQuantity\": \"15.00\",", "\"ltrQuantity\": \"15.00\", \"productDetails\": [{\"productName\": \"Milk 500ml\", \"qty\": \"4\"}],"));
        View milk = DeliverySteps.firstCategoryRow(openDay(", \"showLtrKgInIndentSummary\": \"Y\""));
        assertTrue(((TextView) milk.findViewById(R.id.tvQty)).getText().toString().contains("4.00"));
    }

    @Test
    public void aRouteSummaryWithoutAnIndentValueShowsTheBalance() {
        // Marks the shipment NOT_INITIATED and adds a route summary with a receipt of 100 and
        // nothing issued or returned; the balance expected is -100.00.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"shipmentId\": \"SH1\"", "\"shipmentId\": \"SH1\", \"eventTypeId\": \"NOT_INITIATED\"")
                .replace("\"noMilkIndentsList\": [],", "\"noMilkIndentsList\": [], \"totalSummaryList\": [{\"routeName\": \"North Route\", \"indentQty\": \"7\", \"leackageQty\": 0, \"returnsQty\": \"0\", \"issuedQty\": \"0\", \"receiptAmt\": \"100\"}],"));
        SEDeliveryTodayWorkFlowActivity day = openDay();
        TextView balance = day.findViewById(R.id.tv_balanceAmount);
        Ui.waitUntil("the route balance", () -> "-100.00".equals(balance.getText().toString()));
    }

    @Test
    public void aCustomerMatchingByNameAndProductIsFoundOnce() {
        // Gives each customer a facility code and renames a product so that "dairy" matches one
        // customer both by its name and by a product. The tab count falling to 1 shows that
        // customer is listed once, not once per match.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"CustomerName\": \"Anand Stores\",", "\"CustomerName\": \"Anand Stores\", \"customerFacilityCode\": \"F1\",")
                .replace("\"CustomerName\": \"Bala Dairy\",", "\"CustomerName\": \"Bala Dairy\", \"customerFacilityCode\": \"F2\",")
                .replace("\"productName\": \"Curd 1kg\", \"quantity\": 1}", "\"productName\": \"Dairy Curd 1kg\", \"quantity\": 1}"));
        SEDeliveryTodayWorkFlowActivity day = openDay();
        TabLayout tabs = day.findViewById(R.id.workflow_tabs);
        Ui.waitUntil("customers listed", () -> tabs.getTabAt(0).getText().toString().endsWith("2"));
        ((SEDeliveryMilkListFragment) day.getSupportFragmentManager().getFragments().get(0)).onQueryTextChange("dairy");
        Ui.waitUntil("one customer found", () -> tabs.getTabAt(0).getText().toString().endsWith("1"));
    }
}
