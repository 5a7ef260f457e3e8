/*
 * Covers one outlet's orders overview, reached through AgentCustomerDashboardTest.openCustomer and
 * its Orders quick action. Answers come from the "dashboards", "dashboards/agent" and
 * "dashboards/dms" folders. openOrders waits for the first FO/getDeliveryOrdersList request and
 * for two rows. The tests then cover month paging, the rule that a date range must run forward,
 * and the BVMSubscriptionsActivity intents for viewing and for creating an order. Request counts
 * add up over a test, so each later wait asks for the running total.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.transactions.Transactions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** One outlet's orders for a month or a date range, and a new order; opened from a DMS outlet's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OrdersOverviewTest {

    /**
     * All three answer folders are loaded; the dms folder supplies the outlet's orders.
     */
    @Rule
    public StandIn server = new StandIn("dashboards", "dashboards/agent", "dashboards/dms");

    private OrdersOverviewActivity openOrders() {
        AgentCustomerDashboardActivity outlet = AgentCustomerDashboardTest.openCustomer(server, "");
        AgentCustomerDashboardTest.clickQuickAction(outlet, "Orders");
        OrdersOverviewActivity orders = Ui.next(OrdersOverviewActivity.class);
        // Opening the overview sends the list request once for the current month.
        server.awaitRequests("FO/getDeliveryOrdersList", 1);
        RecyclerView rows = orders.findViewById(R.id.rv_delivery_orders_listing);
        // The fixture holds two orders; their adapter is set only after the answer arrives.
        Ui.waitUntil("the orders", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        return orders;
    }

    @Test
    public void theOutletsOrdersOfTheMonthAndThePreviousMonth() {
        OrdersOverviewActivity orders = openOrders();
        Map<String, String> asked = server.last("FO/getDeliveryOrdersList");
        assertEquals("F1", asked.get("customerFacilityId"));
        assertEquals("SUP1", asked.get("supplierId"));
        assertTrue(Ui.texts(orders).toString(), Ui.texts(orders).contains("Shop One(SHOP1)"));
        // The total is the sum over both orders, shown with two decimals.
        assertEquals("850.00", Ui.text(orders, R.id.tv_totalAmount));
        assertEquals("2", Ui.text(orders, R.id.no_of_orders));
        // The screen shows "Month,yyyy", while the request below sends "Month-yyyy".
        assertEquals("December,2026", Ui.text(orders, R.id.tv_month));

        // Going back one month sends a second list request, for the previous month.
        Ui.click(orders, R.id.iv_last_month);
        server.awaitRequests("FO/getDeliveryOrdersList", 2);
        assertEquals("November,2026", Ui.text(orders, R.id.tv_month));
        assertEquals("November-2026", server.last("FO/getDeliveryOrdersList").get("selectedMonth"));
    }

    @Test
    public void aDateRangeIsAskedOnlyWhenItRunsForward() {
        OrdersOverviewActivity orders = openOrders();
        Ui.click(orders, R.id.ll_thrudate);
        // DatePicker months start at zero, so 11 is December. This sets the end date to Dec 10
        // while the start stays Dec 01, and because the range runs forward the list is requested
        // again.
        pickDate(2026, 11, 10);
        server.awaitRequests("FO/getDeliveryOrdersList", 2);
        Map<String, String> asked = server.last("FO/getDeliveryOrdersList");
        assertEquals("Dec 01, 2026", asked.get("fromDate"));
        assertEquals("Dec 10, 2026", asked.get("thruDate"));

        // The answer puts the server's range (to Dec 18) back on screen; a start after it is refused.
        Ui.waitUntil("the answered range", () -> "Dec 18, 2026".equals(Ui.text(orders, R.id.tv_thrudate)));
        Ui.click(orders, R.id.ll_fromdate);
        // Dec 20 comes after the answered end date of Dec 18, so the app shows a message instead
        // of asking.
        pickDate(2026, 11, 20);
        Ui.waitUntil("the refusal", () -> Ui.texts(orders).contains("from date should be less than thru date"));
        // The count stays at two, which shows the refused range sent nothing.
        assertEquals(2, server.requests("FO/getDeliveryOrdersList").size());
    }

    @Test
    public void aNewOrderAndAViewedOrderOpenForThePinnedOutlet() {
        OrdersOverviewActivity orders = openOrders();
        RecyclerView rows = orders.findViewById(R.id.rv_delivery_orders_listing);
        // Position 1 may not be laid out yet; scrolling and waiting make sure findViewByPosition
        // returns its view.
        rows.scrollToPosition(1);
        Ui.waitUntil("the second order laid out", () -> rows.getLayoutManager().findViewByPosition(1) != null);
        rows.getLayoutManager().findViewByPosition(1).performClick();
        Intent view = Ui.nextIntent();
        assertEquals(BVMSubscriptionsActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("VIEW_ORDER", view.getStringExtra("isFrom"));
        // The date and coordinates come from the fixture's second order and the outlet's pinned
        // location.
        assertEquals("12-12-2026", view.getStringExtra("selectedDate"));
        assertEquals("17.385", view.getStringExtra("latitude"));
        assertEquals("78.4867", view.getStringExtra("longitude"));

        OrdersOverviewActivity again = openOrdersAgain();
        Ui.click(again, R.id.fab);
        Intent order = Ui.nextIntent();
        assertEquals(BVMSubscriptionsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("NEW_ORDER", order.getStringExtra("isFrom"));
        assertEquals("F1", order.getStringExtra("facilityId"));
        assertEquals("17.385", order.getStringExtra("latitude"));
        assertEquals("78.4867", order.getStringExtra("longitude"));
    }

    @Test
    public void theOutletsTransactionsCarryTheStatementsEnabledForTheAgent() {
        // Same flags as the dashboard test, here checked with the dms answers also loaded.
        AgentCustomerDashboardActivity outlet = AgentCustomerDashboardTest.openCustomer(server,
                "\"isEnabledTransactionView\": \"Y\", \"enableCustomerStatement\": \"Y\", \"enableCratesStatement\": \"N\"");
        AgentCustomerDashboardTest.clickQuickAction(outlet, "Transactions");
        Intent transactions = Ui.nextIntent();
        assertEquals(Transactions.class.getName(), transactions.getComponent().getClassName());
        assertEquals("Y", transactions.getStringExtra("enableCustomerStatement"));
        assertEquals("N", transactions.getStringExtra("enableCratesStatement"));
    }

    /**
     * Builds the dashboard directly from the static AppConstants.customerWiseBalancesList. This
     * relies on openOrders having already gone through the customer list in this test.
     */
    private OrdersOverviewActivity openOrdersAgain() {
        // The viewed order finished the overview; the outlet's dashboard opens it again.
        AgentCustomerDashboardActivity outlet = org.robolectric.Robolectric.buildActivity(AgentCustomerDashboardActivity.class,
                new Intent().putExtra("customer_details", in.dorravel.suprabhat.util.AppConstants.customerWiseBalancesList)
                        .putExtra("from", "customer_list").putExtra("isEnableDSM", "Y")).setup().get();
        // As in openCustomer, the profile must be on screen before the quick actions are used.
        Ui.waitUntil("the profile shown", () -> Ui.texts(outlet).contains("Shop One"));
        AgentCustomerDashboardTest.clickQuickAction(outlet, "Orders");
        return Ui.next(OrdersOverviewActivity.class);
    }

    /**
     * The latest dialog must be the DatePickerDialog that the tapped field opened; otherwise the
     * cast fails.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(year, month, day);
        // Pressing the positive button delivers the date to the screen, as a user's OK would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
