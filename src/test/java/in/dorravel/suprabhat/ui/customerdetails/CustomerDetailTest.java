/*
 * Opens the customer detail screen for customer C2 from a signed-in agent (role 100). Each test
 * checks the month shown, the getCustomerInvoiceAndPaymentDetails request behind it, and how the
 * list and the empty view take turns. open() waits for the default answer's two entries. Tests
 * that need another month's answer set it after open() and before pressing an arrow, so the first
 * load still uses the default. Each arrow press sends one more request, counted through
 * awaitRequests, and the month label moves with it.
 */
package in.dorravel.suprabhat.ui.customerdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * A customer's month of invoices and receipts. No screen of the first commit opens it, so
 * the signed-in agent's session opens it by its launchScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailTest {

    @Rule
    public StandIn server = new StandIn("customers");

    /**
     * The date goes in as day-monthname-year, the same form the request sends as invoiceMonth. The
     * adapter is checked for null first, so its count is read only once one is set.
     */
    private CustomerDetailActivity open(String date) {
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        CustomerDetailActivity.launchScreen(dashboard, "C2", "Bala Dairy", date);
        CustomerDetailActivity screen = Ui.next(CustomerDetailActivity.class);
        RecyclerView list = screen.findViewById(R.id.pd_list);
        Ui.waitUntil("the month's entries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return screen;
    }

    /**
     * A RecyclerView binds holders only for positions it has laid out, so the row is scrolled to
     * first and then waited for, which also finds rows that start off-screen.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Ui.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theMonthsInvoicesAndReceiptsOfTheCustomerAndOneOpened() {
        CustomerDetailActivity screen = open("01-March-2026");
        Map<String, String> asked = server.last("getCustomerInvoiceAndPaymentDetails");
        assertEquals("C2", asked.get("customerId"));
        assertEquals("01-March-2026", asked.get("invoiceMonth"));
        assertEquals("P100", asked.get("supplierId"));
        // The 01-March-2026 of the request is shown as "March, 2026"; the day does not appear in
        // the label.
        assertEquals("March, 2026", Ui.text(screen, R.id.text_datepicker));
        assertEquals("Bala Dairy", Ui.text(screen, R.id.party_name));
        assertEquals("₹ 250", Ui.text(screen, R.id.party_total_balance));
        RecyclerView list = screen.findViewById(R.id.pd_list);
        assertEquals("05-03-2026", ((TextView) row(list, 0).itemView.findViewById(R.id.listitem_date)).getText().toString());

        // Row 1 is the second of the two entries; clicking it starts the invoice and receipt
        // detail screen, named here by its class name string.
        row(list, 1).itemView.performClick();
        Intent opened = Ui.nextIntent();
        assertEquals("in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceRPDetailActivity", opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("invoice_details_type", 0));
    }

    @Test
    public void aMonthWithoutAListShowsNoneOfTheMonthBefore() {
        CustomerDetailActivity screen = open("01-March-2026");
        // This answer leaves out invRecptsTotalsList entirely, so February must show the empty
        // view and not keep March's two rows.
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"partyName\": \"Bala Dairy\", \"balance\": \"250\"}}");
        Ui.click(screen, R.id.leftarrow_layout);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 2);
        assertEquals("February, 2026", Ui.text(screen, R.id.text_datepicker));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_list_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals(screen.getString(R.string.error_message_no_invoice_receipts), Ui.text(screen, R.id.empty_view));
    }

    @Test
    public void theArrowsMoveAcrossMonthsAndAnEmptyMonthSaysSo() {
        CustomerDetailActivity screen = open("01-January-2026");
        assertEquals("January, 2026", Ui.text(screen, R.id.text_datepicker));

        // Unlike the answer in the test above, this one carries the list but leaves it empty; both
        // cases end in the same empty message.
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"partyName\": \"Bala Dairy\", \"balance\": \"250\"},"
                + " \"invRecptsTotalsList\": []}");
        Ui.click(screen, R.id.leftarrow_layout);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 2);
        // Going back from January crosses the year: 01-January-2026 becomes 01-December-2025, and
        // the right arrow later returns it to 01-January-2026.
        assertEquals("01-December-2025", server.last("getCustomerInvoiceAndPaymentDetails").get("invoiceMonth"));
        assertEquals("December, 2025", Ui.text(screen, R.id.text_datepicker));
        Ui.waitUntil("the empty month", () -> screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.error_message_no_invoice_receipts), Ui.text(screen, R.id.empty_view));

        Ui.click(screen, R.id.rightarrow_layout);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 3);
        assertEquals("01-January-2026", server.last("getCustomerInvoiceAndPaymentDetails").get("invoiceMonth"));

        // The receipt button opens the receipt dialog for this customer.
        Ui.click(screen, R.id.cd_payment_button);
        // The receipt dialog is a child of the detail fragment, which is the activity's first
        // fragment, and it is found under the tag "Receipt Fragment".
        CustomerDetailFragment fragment = (CustomerDetailFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("Receipt Fragment"));
    }

    @Test
    public void aMonthTheServerRefusesSaysWhyInPlaceOfTheList() {
        CustomerDetailActivity screen = open("01-March-2026");
        // Both the body and the 500 status are set. The refused answer's errorMessage fills the
        // empty view, and the month label still moves to February.
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"errorMessage\": \"Server busy\"}");
        server.status("getCustomerInvoiceAndPaymentDetails", 500);
        Ui.click(screen, R.id.leftarrow_layout);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 2);
        assertEquals("February, 2026", Ui.text(screen, R.id.text_datepicker));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_list_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals("Server busy", Ui.text(screen, R.id.empty_view));
    }
}
