/*
 * Drives the agent's payments list under Robolectric, always entering through openPayments, which
 * signs in as role 100, taps the dashboard tile and waits for the three payments the fixture set
 * serves. The tests then compare what the server rule recorded of each request with the row count
 * and rupee total on screen, covering the month sent, the month arrow, narrowing and clearing a
 * search, and cancelling a cash payment through its dialog.
 */
package in.dorravel.suprabhat.ui.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The agent's payments by month, with search and cancel. The dashboard keeps its payments
 * tile hidden for every permission; the tile's click handler is what opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentListTest {

    @Rule
    public StandIn server = new StandIn("paymentsfeedback/payments");

    private PaymentListActivity openPayments() {
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_payments);
        PaymentListActivity payments = Ui.next(PaymentListActivity.class);
        // Waiting for the count to read "3" means every test starts from the loaded month, so
        // later assertions do not race the asynchronous first request.
        Ui.waitUntil("the payments", () -> Ui.text(payments, R.id.tv_total_list).equals("3"));
        return payments;
    }

    /** Searches the payments for "ravi", which two of the three match. */
    private static SearchView searchForRavi(PaymentListActivity payments) {
        SearchView search = PaymentScreens.searchView(payments, R.id.action_search_receipt);
        search.setQuery("ravi", false);
        // Waiting for "2" keeps the method from returning before the filter has reached the list
        // and its counter.
        Ui.waitUntil("the search", () -> Ui.text(payments, R.id.tv_total_list).equals("2"));
        return search;
    }

    @Test
    public void theMonthsPaymentsShowWithTheirTotalAndTheMonthIsSent() {
        PaymentListActivity payments = openPayments();
        Map<String, String> sent = server.last("getReceiptsAndPayments");
        assertEquals("N", sent.get("isConsumerFlag"));
        assertEquals("AllRoutes", sent.get("routeId"));
        assertEquals("SUP1", sent.get("supplierId"));
        // The month goes as paidMonth with no fromDate, unlike the receipts tab, which sends a
        // fromDate and thruDate range.
        assertEquals(CommonUtils.getCurrentDate(), sent.get("paidMonth"));
        assertFalse(sent.containsKey("fromDate"));
        assertEquals(3, PaymentScreens.laidOut(payments.getWindow().getDecorView(), R.id.payment_list).getAdapter().getItemCount());
        // 1750.0 is the sum of all three rows; with the "ravi" search showing 750.0, the third row
        // holds 1000.0.
        assertEquals(CommonUtils.prefixRupeeSymbol(payments, "1750.0"), Ui.text(payments, R.id.text_total));

        // The left arrow asks for the month before.
        String[] shown = Ui.text(payments, R.id.text_datepicker).split(", ");
        Ui.click(payments, R.id.leftarrow_layout);
        server.awaitRequests("getReceiptsAndPayments", 2);
        // The date text reads month and year separated by ", ", so the new text turns into
        // "01-month-year"; the next assertion compares it with the text captured before the click
        // to prove the month moved.
        String expected = "01-" + Ui.text(payments, R.id.text_datepicker).replace(", ", "-");
        assertEquals(expected, server.last("getReceiptsAndPayments").get("paidMonth"));
        assertFalse(expected.equals("01-" + shown[0] + "-" + shown[1]));
    }

    @Test
    public void aSearchMatchingNothingShowsAZeroTotal() {
        PaymentListActivity payments = openPayments();
        SearchView search = searchForRavi(payments);
        // "ravix" only lengthens the query, so no row matches; the count drops to 0 and the total
        // reads "0.0".
        search.setQuery("ravix", false);
        Ui.waitUntil("no match", () -> Ui.text(payments, R.id.tv_total_list).equals("0"));
        assertEquals(CommonUtils.prefixRupeeSymbol(payments, "0.0"), Ui.text(payments, R.id.text_total));
    }

    @Test
    public void clearingTheSearchInAMonthWithoutPaymentsShowsAZeroTotal() {
        PaymentListActivity payments = openPayments();
        SearchView search = searchForRavi(payments);
        // The empty answer applies only to requests after it, so the first month keeps its three
        // rows while the previous month returns none with totalAmount "0".
        server.answer("getReceiptsAndPayments", "{\"responseMessage\": \"success\", \"totalAmount\": \"0\", \"supplierRcptsPmtsList\": []}");
        Ui.click(payments, R.id.leftarrow_layout);
        server.awaitRequests("getReceiptsAndPayments", 2);
        search.setQuery("", false);
        // The expected text is "0", the empty answer's totalAmount, not the "0.0" of a search that
        // filters every row away.
        assertEquals(CommonUtils.prefixRupeeSymbol(payments, "0"), Ui.text(payments, R.id.text_total));
    }

    @Test
    public void searchNarrowsTheListAndTotalAndAnEntryIsCancelled() {
        PaymentListActivity payments = openPayments();
        SearchView search = PaymentScreens.searchView(payments, R.id.action_search_receipt);
        search.setQuery("ravi", false);
        RecyclerView list = PaymentScreens.laidOut(payments.getWindow().getDecorView(), R.id.payment_list);
        Ui.waitUntil("the search", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("2", Ui.text(payments, R.id.tv_total_list));
        assertEquals(CommonUtils.prefixRupeeSymbol(payments, "750.0"), Ui.text(payments, R.id.text_total));
        search.setQuery("", false);
        Ui.waitUntil("the whole list", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("3", Ui.text(payments, R.id.tv_total_list));

        // A payment made through the gateway cannot be cancelled; a cash one can.
        PaymentScreens.laidOut(payments.getWindow().getDecorView(), R.id.payment_list);
        // Row 2 is the gateway payment, whose cancel button is gone; row 0 is a cash payment and
        // is cancelled once the confirmation dialog is accepted.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.listitem_cancel).getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listitem_cancel).performClick();
        PaymentScreens.confirmDialog();
        server.awaitRequests("cancelReceipt", 1);
        // The cancel request names PAY1, the id of row 0, and a second list request follows, so
        // the month is reloaded after cancelling.
        assertEquals("PAY1", server.last("cancelReceipt").get("receiptId"));
        server.awaitRequests("getReceiptsAndPayments", 2);
    }
}
