/*
 * Covers the agent side of cart orders: the orders list, one order's approval and shipping,
 * editing, cancelling and the currency shown. openOrders signs in agent 100, taps the orders tile
 * and waits until the adapter exists and holds two orders. openFirstOrder goes on to open the
 * first order's detail screen. Assertions read the parameters the server rule recorded for each
 * endpoint and the texts on screen. Some tests also check the static isCartModified flag on the
 * customer listing, which stays set after the order screen changes an order.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class OrdersViewActivityTest {

    @Rule
    public StandIn server = new StandIn("cart");

    private OrdersViewActivity openOrders() {
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_orders);
        OrdersViewActivity orders = Ui.next(OrdersViewActivity.class);
        // The adapter only exists once the first response has been handled, so the null check
        // keeps the wait from throwing before then.
        Ui.waitUntil("orders loaded", () -> orders.adapter != null && orders.adapter.getItemCount() == 2);
        return orders;
    }

    @Test
    public void agentFindsAnOrderApprovesAndShipsItAndOpensItsShipment() {
        OrdersViewActivity orders = openOrders();
        Map<String, String> range = server.last("shoppingcart/getOrdersListing");
        // The first load sends empty from and thru dates, yet the screen shows a fixed range;
        // because the expected texts are fixed, they cannot depend on the day the test runs.
        assertEquals("", range.get("fromDate"));
        assertEquals("", range.get("thruDate"));
        assertEquals("Dec 01,2026", Ui.text(orders, R.id.tv_fromdate));
        assertEquals("Dec 18,2026", Ui.text(orders, R.id.tv_thrudate));

        // Calls the query listener directly instead of typing into a search view; the name
        // fragment matches exactly one order.
        orders.onQueryTextChange("asha");
        Ui.waitUntil("search", () -> orders.adapter.getItemCount() == 1);
        CartFlow.row(orders.rv_orderDetails, 0).performClick();
        CartIndividualOrdersView order = Ui.next(CartIndividualOrdersView.class);
        assertEquals("ORD7", Ui.text(order, R.id.tv_orderId));
        assertEquals("Paid", Ui.text(order, R.id.tv_status));
        assertEquals("1", Ui.text(order, R.id.tv_noofproducts));
        assertEquals("Dec 02,2026", Ui.text(order, R.id.tv_order_placed_date));
        assertEquals("Dec 03,2026", Ui.text(order, R.id.tv_order_confirmed_date));
        assertEquals("Dec 04,2026", Ui.text(order, R.id.tv_order_shipped_date));
        assertEquals("Dec 05,2026", Ui.text(order, R.id.tv_order_delivered_date));
        // Shipping stays disabled until the order is approved, which is why approval is tested
        // first and shipping after it.
        assertFalse(order.tv_shipOrder.isEnabled());

        Ui.click(order, R.id.tv_confirmOrder);
        Ui.waitUntil("approved", () -> "Approved".equals(Ui.text(order, R.id.tv_status)));
        assertEquals("ORD7", server.last("shoppingcart/approveOrder").get("orderId"));
        assertTrue(order.tv_shipOrder.isEnabled());

        Ui.click(order, R.id.tv_shipOrder);
        Ui.waitUntil("shipped", () -> "Shipped".equals(Ui.text(order, R.id.tv_status)));
        Map<String, String> shipment = server.last("shoppingcart/generateShipmentForCartOrder");
        assertEquals("ORD7", shipment.get("orderId"));
        assertEquals("C77", shipment.get("customerId"));
        assertEquals(View.GONE, order.tv_shipOrder.getVisibility());
        // isCartModified is static, so it stays set after this screen closes and is not cleared by
        // opening a new activity.
        assertTrue(CartOrdersListing.isCartModified);

        // The shipment created by shipping appears as a child of the order's shipment holder;
        // tapping it opens that shipment's own screen.
        order.shipmentsHolder.getChildAt(0).performClick();
        ShipmentsIndividualView shipmentView = Ui.next(ShipmentsIndividualView.class);
        assertEquals("SH1", Ui.text(shipmentView, R.id.tv_shipment_id));
        assertEquals("Dispatched", Ui.text(shipmentView, R.id.tv_status));
        assertEquals(1, shipmentView.rv_products_list.getAdapter().getItemCount());
    }

    @Test
    public void aBangladeshAccountListsEveryOrderInTaka() {
        // Rewrites agent 100's profile so its feature details carry a country value; every order
        // amount is then expected to begin with that currency's symbol and a space.
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"currenySymbolCode\": \"Bangladesh\"}]"));
        OrdersViewActivity orders = openOrders();
        // Both rows are checked, so the prefix must be applied to every row rather than only the
        // first one bound.
        for (int i = 0; i < 2; i++) {
            View amount = CartFlow.row(orders.rv_orderDetails, i).findViewById(R.id.tv_amount);
            assertTrue(((android.widget.TextView) amount).getText().toString().startsWith("\u09f3 "));
        }
    }

    private CartIndividualOrdersView openFirstOrder() {
        OrdersViewActivity orders = openOrders();
        CartFlow.row(orders.rv_orderDetails, 0).performClick();
        return Ui.next(CartIndividualOrdersView.class);
    }

    @Test
    public void agentRaisesAQuantityAndTheOrderIsModified() {
        CartIndividualOrdersView order = openFirstOrder();
        // Edit mode reveals the confirm bar. One tap on add raises the first product from its
        // served quantity of 3 to 4, which is the value the edit request must carry.
        shadowOf(order).clickMenuItem(R.id.editorder_menu);
        assertEquals(View.VISIBLE, order.rl_confirmqtymodification.getVisibility());
        CartFlow.row(order.rv_products_list, 0).findViewById(R.id.iv_add_units).performClick();
        Ui.click(order, R.id.rl_confirmqtymodification);
        Ui.waitUntil("modified", order::isFinishing);
        Map<String, String> edit = server.last("shoppingcart/editOrderForCartProducts");
        assertEquals("ORD7", edit.get("orderId"));
        assertTrue(edit.get("productDetails"), edit.get("productDetails").contains("\"orderQuantity\":\"4\""));
        assertTrue(CartOrdersListing.isCartModified);
    }

    @Test
    public void agentTypesAQuantityForAProductWithoutMrp() {
        // Removes mrp from the first product; a typed quantity of 5 must still be sent unchanged.
        server.answer("shoppingcart/getOrdersListing", server.answerOf("shoppingcart/getOrdersListing").replace("\"mrp\": \"40\", ", ""));
        CartIndividualOrdersView order = openFirstOrder();
        shadowOf(order).clickMenuItem(R.id.editorder_menu);
        ((android.widget.EditText) CartFlow.row(order.rv_products_list, 0).findViewById(R.id.tv_qty_entered)).setText("5");
        Ui.click(order, R.id.rl_confirmqtymodification);
        Ui.waitUntil("modified", order::isFinishing);
        String sent = server.last("shoppingcart/editOrderForCartProducts").get("productDetails");
        assertTrue(sent, sent.contains("\"orderQuantity\":\"5\""));
    }

    @Test
    public void anOrderWhoseProductHasNoOrderedQuantityIsListedAndOpens() {
        // Serves two orders. The first has no orderStatusId and no products list; the second has a
        // product with only a shipped quantity and no totalOrderQty. Both must bind without
        // failing, the second must show an empty order quantity, and its detail must show the
        // shipped quantity as the delivery quantity.
        server.answer("shoppingcart/getOrdersListing", "{\"orderDetailsList\": [{\"orderId\": \"ORD8\", \"orderStatus\": \"Paid\","
                + " \"customerId\": \"C88\", \"customerName\": \"Ravi Dairy\", \"totalOrderAmount\": \"50\", \"totalOrderQty\": \"1\"},"
                + " {\"orderId\": \"ORD9\", \"orderStatus\": \"Paid\","
                + " \"orderStatusId\": \"ORDER_PAID\", \"customerId\": \"C99\", \"customerName\": \"Mohan\", \"totalOrderAmount\": \"40\","
                + " \"orderProductsList\": [{\"productId\": \"PB\", \"productName\": \"Curd\", \"shippedQuantity\": \"1\", \"mrp\": \"40\", \"amount\": \"40\"}]}]}");
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_orders);
        OrdersViewActivity orders = Ui.next(OrdersViewActivity.class);
        Ui.waitUntil("orders loaded", () -> orders.adapter != null && orders.adapter.getItemCount() == 2);
        // The first row is requested before searching, so the order without a products list is
        // placed in the list too and not only filtered out.
        CartFlow.row(orders.rv_orderDetails, 0);
        orders.onQueryTextChange("mohan");
        Ui.waitUntil("search", () -> orders.adapter.getItemCount() == 1);
        View row = CartFlow.row(orders.rv_orderDetails, 0);
        assertEquals("", ((android.widget.TextView) row.findViewById(R.id.tv_orderqty)).getText().toString());
        row.performClick();
        CartIndividualOrdersView order = Ui.next(CartIndividualOrdersView.class);
        View product = CartFlow.row(order.rv_products_list, 0);
        assertEquals("Delivery qty: 1", ((android.widget.TextView) product.findViewById(R.id.tv_qty)).getText().toString());
    }

    @Test
    public void agentCancelsAnOrder() {
        CartIndividualOrdersView order = openFirstOrder();
        // Cancelling uses the same confirmation dialog and endpoint as clearing a cart, told apart
        // by isClearCart N.
        shadowOf(order).clickMenuItem(R.id.cancelorder_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_clearcart).performClick();
        Ui.waitUntil("cancelled", order::isFinishing);
        Map<String, String> cancel = server.last("shoppingcart/clearOrCancelOrder");
        assertEquals("ORD7", cancel.get("orderId"));
        assertEquals("N", cancel.get("isClearCart"));
    }
}
