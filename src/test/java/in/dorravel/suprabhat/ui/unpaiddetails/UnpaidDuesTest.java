/*
 * Robolectric tests of the dues screen, UnpaidListActivity, driven through the server rule. Each
 * test registers JSON answers by request name with answer, opens the screen from the agent tile,
 * waits with awaitRequests, and then checks both the query the screen sent (last, requests) and
 * the views it filled. The helpers open and dues keep one order: answers first, then the tile,
 * then the wait for getRoutes. Only after the spinner holds its entries does dues pick a route.
 * The reminder tests go on from a dues row into UnPaidRemainderDialogFragment, found by its tag
 * "ChangeOrder", and its confirmation dialog.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.ui.transactions.TransactionsFlow;
import in.dorravel.suprabhat.util.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

/** Unpaid dues per route, and a payment reminder. */
@RunWith(RobolectricTestRunner.class)
public class UnpaidDuesTest {

    @Rule
    public StandIn server = new StandIn("transactions");

    /**
     * Two rows on route North whose dues add up to the total, 200 + 150 = 350. Only C1 carries a
     * mobileNumber, so row 0 can be reminded and row 1 (C2, Dairy Two) cannot.
     */
    private static final String DUES = "{\"totalAmount\": \"350\", \"supplierRcptsPmtsList\": ["
            + "{\"partyId\": \"C1\", \"deliveryPoint\": \"Shop One\", \"routeName\": \"North\", \"dueAmount\": \"200\", \"mobileNumber\": \"9000000001\"},"
            + "{\"partyId\": \"C2\", \"deliveryPoint\": \"Dairy Two\", \"routeName\": \"North\", \"dueAmount\": \"150\"}]}";

    private UnpaidListActivity dues() {
        return dues("{\"routesList\": [{\"facilityId\": \"R1\", \"facilityName\": \"North\"}, {\"facilityId\": \"R2\", \"facilityName\": \"South\"}]}");
    }

    /** Opens the dues screen with this getRoutes answer (two routes) and picks the first route. */
    private UnpaidListActivity dues(String routesAnswer) {
        UnpaidListActivity screen = open(routesAnswer);
        Spinner routes = screen.findViewById(R.id.route_description_spinner);
        // Four entries for two routes: the two fixed entries that "{}" leaves come first (the
        // placeholder at 0 and the all-routes entry at 1), so position 2 is R1 and position 3 is
        // R2.
        Ui.waitUntil("the routes", () -> routes.getAdapter() != null && routes.getAdapter().getCount() == 4);
        // the two-argument form, as a tap: Robolectric's setSelection(int) calls the listener itself
        // before the layout calls it, which sends a second request whose answer can land later
        routes.setSelection(2, false);
        server.awaitRequests("getReceiptsAndUnPaid", 1);
        RecyclerView list = screen.findViewById(R.id.un_paid_list);
        // Both counts are awaited because the adapter can report two items before the RecyclerView
        // has laid out its two child views, and the tests read the rows' itemViews.
        Ui.waitUntil("the dues", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return screen;
    }

    /** Opens the dues screen with this getRoutes answer, once the routes are asked for. */
    private UnpaidListActivity open(String routesAnswer) {
        // Both answers are registered before the tile is opened, so the getRoutes request finds
        // its answer and the route pick that dues makes finds DUES.
        server.answer("getRoutes", routesAnswer);
        server.answer("getReceiptsAndUnPaid", DUES);
        TransactionsFlow.agentTile(server, "Dues");
        UnpaidListActivity screen = Ui.next(UnpaidListActivity.class);
        server.awaitRequests("getRoutes", 1);
        return screen;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aRoutesDuesWithTheirTotalAndSearch() {
        UnpaidListActivity screen = dues();
        // The request carries the picked route's id, R1 for position 2, and today's date from
        // CommonUtils.getCurrentDate as paidMonth.
        Map<String, String> sent = server.last("getReceiptsAndUnPaid");
        assertEquals("R1", sent.get("routeId"));
        assertEquals(CommonUtils.getCurrentDate(), sent.get("paidMonth"));
        // The unfiltered total is the answer's totalAmount string "350", shown without decimals.
        // The filtered totals below are sums of dueAmount and print one decimal, as in "150.0".
        assertEquals("\u20b9 350", Ui.text(screen, R.id.text_total));
        assertEquals("2", Ui.text(screen, R.id.text_total_customers));
        RecyclerView list = screen.findViewById(R.id.un_paid_list);
        assertEquals("Dairy Two", text(TransactionsFlow.row(list, 1).itemView, R.id.listitem_customer_name));
        assertTrue(text(TransactionsFlow.row(list, 1).itemView, R.id.listitem_customer_balance).contains("150"));

        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search_customer).getActionView();
        // The lower-case query still matches "Dairy Two", so only C2 is left and the total becomes
        // its 150.
        search.setQuery("dairy", false);
        Ui.waitUntil("one match", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", Ui.text(screen, R.id.text_total_customers));
        assertEquals("\u20b9 150.0", Ui.text(screen, R.id.text_total));
        search.setQuery("", false);
        Ui.waitUntil("all again", () -> list.getAdapter().getItemCount() == 2);
        // Clearing the query shows the answer's own "350" again, not a summed "350.0".
        assertEquals("\u20b9 350", Ui.text(screen, R.id.text_total));

        // The cancel frame of row 0 opens CustomerTransactionsActivity, with that row's partyId,
        // C1, as customer_id.
        Ui.click(TransactionsFlow.row(list, 0).itemView.findViewById(R.id.fl_listitem_cancel));
        Intent transactions = Ui.nextIntent();
        assertEquals(CustomerTransactionsActivity.class.getName(), transactions.getComponent().getClassName());
        assertEquals("C1", transactions.getStringExtra("customer_id"));
    }

    @Test
    public void aRouteNamedLikeAnotherSendsItsOwnId() {
        // Both routes share the name North; picking position 2 must still send R1.
        dues("{\"routesList\": [{\"facilityId\": \"R1\", \"facilityName\": \"North\"}, {\"facilityId\": \"R2\", \"facilityName\": \"North\"}]}");
        assertEquals("R1", server.last("getReceiptsAndUnPaid").get("routeId"));
    }

    @Test
    public void withoutARoutesListOnlyTheFixedEntriesAreOfferedAndRefreshWaitsForARoute() {
        UnpaidListActivity screen = open("{}");
        Spinner routes = screen.findViewById(R.id.route_description_spinner);
        Ui.waitUntil("the routes", () -> routes.getAdapter() != null && routes.getSelectedView() != null);
        assertEquals(2, routes.getAdapter().getCount());

        // the placeholder is selected: refresh has no route to fetch
        screen.onOptionsItemSelected(((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_customer_refresh));
        // Position 1 is the all-routes entry, sent as routeId "AllRoutes". The one-argument
        // setSelection may send its request twice, so the routeIds are compared as a set; any
        // routeId sent by the refresh would make that set larger.
        routes.setSelection(1);
        server.awaitRequests("getReceiptsAndUnPaid", 1);
        // only the picked route's requests, none from the refresh
        assertEquals(Collections.singleton("AllRoutes"), server.requests("getReceiptsAndUnPaid").stream()
                .map(r -> r.query.get("routeId")).collect(Collectors.toSet()));
    }

    @Test
    public void aReminderIsSentOnceConfirmed() {
        server.answer("sendPaymentReminder", "{\"responseMessage\": \"sent\"}");
        UnpaidListActivity screen = dues();
        RecyclerView list = screen.findViewById(R.id.un_paid_list);
        Ui.click(TransactionsFlow.row(list, 0).itemView);
        UnPaidRemainderDialogFragment reminder = (UnPaidRemainderDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder");
        // The fragment's view is created after the click, so the form is awaited before its views
        // are read.
        Ui.waitUntil("the reminder", () -> reminder.getView() != null);
        View form = reminder.getView();
        assertEquals("Shop One", text(form, R.id.delivery_point));
        assertEquals("North", text(form, R.id.route));
        assertEquals("9000000001", text(form, R.id.listitem_customer_contact));
        assertTrue(text(form, R.id.listitem_customer_balance).contains("200"));
        // Send first opens an AlertDialog, and the request is awaited after its positive button is
        // pressed.
        Ui.click(form.findViewById(R.id.button_send));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.awaitRequests("sendPaymentReminder", 1);
        Map<String, String> sent = server.last("sendPaymentReminder");
        // The three values come from row 0 as strings: its partyId, its mobileNumber and its
        // dueAmount "200".
        assertEquals("C1", sent.get("customerId"));
        assertEquals("9000000001", sent.get("mobileNumber"));
        assertEquals("200", sent.get("amount"));
        Ui.waitUntil("the reminder closed", () -> screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder") == null);
        assertEquals(screen.getString(R.string.msg_success), ShadowToast.getTextOfLatestToast());

        // confirmed, then cancelled before the answer: the late answer finds no dialog
        Ui.click(TransactionsFlow.row(list, 0).itemView);
        UnPaidRemainderDialogFragment again = (UnPaidRemainderDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder");
        Ui.waitUntil("the reminder again", () -> again.getView() != null);
        Ui.click(again.getView().findViewById(R.id.button_send));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.click(again.getView().findViewById(R.id.button_cancel));
        // The cancel does not withdraw the send: the second request still arrives, and no fragment
        // is left under the tag.
        server.awaitRequests("sendPaymentReminder", 2);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder"));
    }

    @Test
    public void leavingTheDuesBeforeTheRoutesAnswerDropsTheAnswer() {
        server.answer("getRoutes", "{\"routesList\": []}");
        TransactionsFlow.agentTile(server, "Dues");
        // The screen is built from the intent the tile started and destroyed right after create,
        // without being resumed. getRoutes is awaited only afterwards, so its answer reaches a
        // destroyed screen.
        Robolectric.buildActivity(UnpaidListActivity.class, Ui.nextIntent()).create().destroy();
        server.awaitRequests("getRoutes", 1);
    }

    @Test
    public void withoutAMobileNumberNoReminderIsSent() {
        UnpaidListActivity screen = dues();
        RecyclerView list = screen.findViewById(R.id.un_paid_list);
        Ui.click(TransactionsFlow.row(list, 1).itemView);
        UnPaidRemainderDialogFragment reminder = (UnPaidRemainderDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder");
        Ui.waitUntil("the reminder", () -> reminder.getView() != null);
        Ui.click(reminder.getView().findViewById(R.id.button_send));
        // Send shows this message instead of a confirmation. After it is closed, no
        // sendPaymentReminder request has been made.
        assertTrue(Ui.dialogTexts().contains("Mobile number not available!"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(server.requests("sendPaymentReminder").isEmpty());
    }

    @Test
    public void aSearchAfterChangingTheRouteLooksInTheNewRoute() {
        UnpaidListActivity screen = dues();
        RecyclerView list = screen.findViewById(R.id.un_paid_list);
        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search_customer).getActionView();
        search.setQuery("shop", false);
        Ui.waitUntil("one match", () -> list.getAdapter().getItemCount() == 1);
        search.setQuery("", false);

        // This answer replaces DUES before position 3 (R2) is picked: one row on South owing 90.
        server.answer("getReceiptsAndUnPaid", "{\"totalAmount\": \"90\", \"supplierRcptsPmtsList\": ["
                + "{\"partyId\": \"C7\", \"deliveryPoint\": \"Shop Seven\", \"routeName\": \"South\", \"dueAmount\": \"90\"}]}");
        ((Spinner) screen.findViewById(R.id.route_description_spinner)).setSelection(3, false);
        Ui.waitUntil("the south route", () -> "R2".equals(server.last("getReceiptsAndUnPaid").get("routeId"))
                && list.getAdapter().getItemCount() == 1);
        // "shop" would match both the old Shop One and the new Shop Seven. The name and the 90.0
        // total checked below show the search ran over the new route's rows.
        search.setQuery("shop", false);
        // the route's answer shows "1" too (its total without decimals): the search's filter thread
        // answers later
        Ui.waitUntil("the search done", () -> "1".equals(Ui.text(screen, R.id.text_total_customers))
                && "\u20b9 90.0".equals(Ui.text(screen, R.id.text_total)));
        assertEquals("Shop Seven", text(TransactionsFlow.row(list, 0).itemView, R.id.listitem_customer_name));
        assertEquals("\u20b9 90.0", Ui.text(screen, R.id.text_total));

        // No row matches, so the count is 0 and the empty sum prints as 0.0.
        search.setQuery("nobody", false);
        Ui.waitUntil("no match", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("0", Ui.text(screen, R.id.text_total_customers));
        assertEquals("\u20b9 0.0", Ui.text(screen, R.id.text_total));
    }
}
