/*
 * Drives the customer's monthly order listing under Robolectric, against the server rule loaded
 * with the "cart" responses. Each test signs in a cart customer, taps the orders card on the
 * dashboard and waits until the listing's adapter holds the two served orders. It then checks
 * either the parameters the rule recorded for the listing request or the rows on screen. Because
 * the rule is a field set up before each test, a response can be rewritten before the screen first
 * loads, as the second test does.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class CartOrdersListingTest {

    @Rule
    public StandIn server = new StandIn("cart");

    /**
     * Builds the orderDate the listing is expected to send. It sets the current date to the first
     * of the month, shifts it by offset months and formats it as day, full month name and year in
     * the default locale, so month(0) is the first of this month and month(-1) the first of the
     * previous one.
     */
    private static String month(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, offset);
        return new SimpleDateFormat("dd-MMMM-yyyy").format(c.getTime());
    }

    @Test
    public void customerSeesTheCartOrdersOfAMonthAndStepsBack() {
        CustomerDashboardActivity dashboard = CartFlow.signInCartCustomer(server, "");
        Ui.click(dashboard, R.id.myorders_card);
        CartOrdersListing listing = Ui.next(CartOrdersListing.class);
        // The listing loads asynchronously, so the test polls the adapter count instead of
        // asserting as soon as the screen opens.
        Ui.waitUntil("orders", () -> listing.rvOrdersListing.getAdapter().getItemCount() == 2);
        Map<String, String> request = server.last("shoppingcart/getOrdersListing");
        assertEquals("P200", request.get("customerId"));
        assertEquals(month(0), request.get("orderDate"));
        assertEquals("ORD7", ((android.widget.TextView) CartFlow.row(listing.rvOrdersListing, 0).findViewById(R.id.tv_orderId)).getText().toString());

        // Replaces the listing response with an empty list before stepping back, so the earlier
        // month can be told apart by its zero rows.
        server.answer("shoppingcart/getOrdersListing", "{\"orderDetailsList\": []}");
        Ui.click(listing, R.id.leftarrow_layout);
        // The first request was the initial load, so waiting for two makes sure the date read next
        // belongs to the step back.
        server.awaitRequests("shoppingcart/getOrdersListing", 2);
        assertEquals(month(-1), server.last("shoppingcart/getOrdersListing").get("orderDate"));
        Ui.waitUntil("empty month", () -> listing.rvOrdersListing.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anOrderWhoseProductHasNoOrderedQuantityIsListed() {
        // Removes orderQuantity from the first product; the row must still show 3, so the shown
        // quantity does not depend on that field alone.
        server.answer("shoppingcart/getOrdersListing", server.answerOf("shoppingcart/getOrdersListing").replaceFirst("\"orderQuantity\": \"3\", ", ""));
        CustomerDashboardActivity dashboard = CartFlow.signInCartCustomer(server, "");
        Ui.click(dashboard, R.id.myorders_card);
        CartOrdersListing listing = Ui.next(CartOrdersListing.class);
        Ui.waitUntil("orders", () -> listing.rvOrdersListing.getAdapter().getItemCount() == 2);
        View row = CartFlow.row(listing.rvOrdersListing, 0);
        assertEquals("3", ((android.widget.TextView) row.findViewById(R.id.tv_order_qty)).getText().toString());
    }

    @Test
    public void monthIsLoadedAgainAfterTheCustomerEditsAnOrder() {
        CustomerDashboardActivity dashboard = CartFlow.signInCartCustomer(server, "");
        Ui.click(dashboard, R.id.myorders_card);
        CartOrdersListing listing = Ui.next(CartOrdersListing.class);
        Ui.waitUntil("orders", () -> listing.rvOrdersListing.getAdapter().getItemCount() == 2);
        CartFlow.row(listing.rvOrdersListing, 0).performClick();
        CartIndividualOrdersView order = Ui.next(CartIndividualOrdersView.class);
        // The confirm action that agents use stays hidden when a customer opens the order.
        assertEquals(View.GONE, order.tv_confirmOrder.getVisibility());
        shadowOf(order).clickMenuItem(R.id.editorder_menu);
        // In edit mode this lowers the first product by one unit and confirms; the order screen
        // finishing marks the edit as accepted.
        CartFlow.row(order.rv_products_list, 0).findViewById(R.id.iv_deduct_units).performClick();
        Ui.click(order, R.id.rl_confirmqtymodification);
        Ui.waitUntil("edited", order::isFinishing);

        // Pausing and resuming the listing stands for returning to it from the edited order; a
        // second request for the current month shows that the resume path loads the month again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(listing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(listing);
        server.awaitRequests("shoppingcart/getOrdersListing", 2);
        assertEquals(month(0), server.last("shoppingcart/getOrdersListing").get("orderDate"));
    }
}
