/*
 * Robolectric tests for a customer's delivery orders screen, opened from the supplier-agent
 * dashboard of profile 300 with day-wise deliveries on. The first test checks the paging: offset 0
 * with limit 10, a second page asked for at offset 10 when the last row is reached, and a toast
 * when that page comes back empty. It then checks the popup a row opens. The second test builds
 * the screen from the dashboard's intent and recreates it, checking that the new instance asks for
 * the same supplier and facility.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySteps;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Rule
    public StandIn server = new StandIn("deliveries/orders");

    @Test
    public void customerPagesThroughDeliveriesAndOpensOne() {
        // The flag text is inserted into the profile of party 300 when signing in.
        SupplierAgentDashboardActivity dash = DeliverySteps.signInWithFlags(server, 300, "\"EnableDayWiseDeliveries\": \"Y\"",
                SupplierAgentDashboardActivity.class);
        // The click is made only once the dashboard shows the profile's shop name.
        Ui.waitUntil("the profile shown", () -> Ui.texts(dash).contains("Dairy Shop"));
        Ui.click(dash, R.id.next_delivery_orders);
        OrderDetailsActivity orders = Ui.next(OrderDetailsActivity.class);
        server.awaitRequests("getDeliveriesForCustomer", 1);
        Map<String, String> first = server.requests("getDeliveriesForCustomer").get(0).query;
        assertEquals("SUP1", first.get("supplierId"));
        assertEquals("F300", first.get("facilityId"));
        assertEquals("0", first.get("offset"));
        // The first page starts at offset 0 and asks for 10 rows.
        assertEquals("10", first.get("limit"));
        RecyclerView list = orders.findViewById(R.id.delivery_orders_recyclerview);
        // The condition is a full first page of 10 rows; the adapter is checked for null because
        // it is set only when data arrives.
        Ui.waitUntil("deliveries listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Amounts show with the rupee sign, a space and two decimals.
        assertTrue(Ui.texts(orders).toString(), Ui.texts(orders).contains("\u20B9 125.75"));

        // Scrolling to the last row asks for the next page; an empty page ends the list.
        assertEquals(1, server.requests("getDeliveriesForCustomer").size());
        // The next page is answered empty, which marks the end of the list.
        server.answer("getDeliveriesForCustomer", "{\"deliveryList\": []}");
        list.scrollToPosition(9);
        server.awaitRequests("getDeliveriesForCustomer", 2);
        // The second page starts at offset 10, which is the first offset 0 plus the limit of 10.
        assertEquals("10", server.requests("getDeliveriesForCustomer").get(1).query.get("offset"));
        Ui.waitUntil("end of list", () -> "No data to Load".equals(ShadowToast.getTextOfLatestToast()));

        // Row 0 is scrolled back into view so a holder is bound for it before the click.
        list.scrollToPosition(0);
        Ui.waitUntil("first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.waitUntil("popup", () -> Ui.dialogTexts().contains("Milk 500ml"));
        // The popup shows crate counts as decimals, 2.0 rather than 2.
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Issued crates: 2.0"));
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("125.75"));
    }

    @Test
    public void turningTheScreenAsksForTheSameSuppliersDeliveries() {
        SupplierAgentDashboardActivity dash = DeliverySteps.signInWithFlags(server, 300, "\"EnableDayWiseDeliveries\": \"Y\"",
                SupplierAgentDashboardActivity.class);
        Ui.waitUntil("the profile shown", () -> Ui.texts(dash).contains("Dairy Shop"));
        Ui.click(dash, R.id.next_delivery_orders);
        // The dashboard's intent is taken and the screen is built from it directly.
        Intent started = Ui.nextIntent();
        Robolectric.buildActivity(OrderDetailsActivity.class, started).setup().recreate();
        // Two requests are expected: one from setup and one from the recreated instance.
        server.awaitRequests("getDeliveriesForCustomer", 2);
        // Index 1 is the request made after recreate; it must carry the same supplier and
        // facility, so these survive the recreation.
        Map<String, String> again = server.requests("getDeliveriesForCustomer").get(1).query;
        assertEquals("SUP1", again.get("supplierId"));
        assertEquals("F300", again.get("facilityId"));
    }
}
