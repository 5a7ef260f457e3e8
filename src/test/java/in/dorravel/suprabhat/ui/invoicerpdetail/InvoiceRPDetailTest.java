/*
 * Opens the invoice-and-receipt detail screen for one transaction entry and checks its two tabs.
 * entry() answers getCustomerInvoiceAndPaymentDetails and opens the customer transactions screen.
 * For type 3 it taps the entry row, which is the customer's view; otherwise it launches the screen
 * directly with the given type, and type 2 is the agent's view with cancel controls. list() moves
 * the view pager to a tab and returns the RecyclerView of that tab's fragment. The tests check tab
 * titles and row contents, the cancel requests and what they change, and that a recycled invoice
 * card shows only its own items.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsListAdapter;
import in.dorravel.suprabhat.ui.transactions.TransactionsFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The invoice and receipt tabs of one entry, with cancel. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceRPDetailTest {

    @Rule
    public StandIn server = new StandIn("transactions");

    /**
     * One entry holding invoice INV1 worth 130 and receipt RC5 paid in cash for 110. The invoice
     * has two items: quantity 4 for 100 and quantity 2 for 30.
     */
    private static final String ENTRY = "{\"customerDetailMap\": {\"balance\": \"20\"}, \"invRecptsTotalsList\": ["
            + "{\"date\": \"02-06-2026\", \"refId\": \"INV1\", \"invoiceAmt\": 130, \"receiptAmt\": \"110\","
            + " \"invoceDetailList\": [{\"invoiceId\": \"INV1\", \"sequenceId\": \"SEQ9\", \"invoiceAmount\": 130, \"itemDetails\": ["
            + "   {\"description\": \"Toned milk\", \"quantity\": 4, \"invoiceAmt\": 100}, {\"description\": \"Curd\", \"quantity\": 2, \"invoiceAmt\": 30}]}],"
            + " \"receiptDetailList\": [{\"paymentId\": \"RC5\", \"paymentMethodTypeId\": \"CASH_PAYIN\", \"pmtMthdDescription\": \"Cash\", \"recdAmt\": 110}]}]}";

    /**
     * Takes the fragment at the tab's index from the fragment manager, so this assumes the manager
     * lists the tab fragments in tab order and holds no others.
     */
    private static RecyclerView list(InvoiceRPDetailActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewpager_container);
        pager.setCurrentItem(tab);
        Ui.waitUntil("tab " + tab, () -> true);
        View page = screen.getSupportFragmentManager().getFragments().get(tab).getView();
        return page.findViewById(R.id.invoice_list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Type 3 is reached by tapping the entry row. Any other type reuses the row's bound item and
     * calls launchScreen with request code 5679.
     */
    private InvoiceRPDetailActivity entry(int type) {
        server.answer("getCustomerInvoiceAndPaymentDetails", ENTRY);
        CustomerTransactionsActivity transactions = TransactionsFlow.customerTransactions(server);
        RecyclerView rows = transactions.findViewById(R.id.customer_transaction_list);
        // The reply holds one entry, so the list must reach exactly one row before it is tapped or
        // read.
        Ui.waitUntil("the entry", () -> rows.getAdapter().getItemCount() == 1);
        if (type == 3) {
            Ui.click(TransactionsFlow.row(rows, 0).itemView);
        } else {
            // no screen opens an entry with type 2 (the agent's view, which may cancel): its own launchScreen does
            CustomerInvoiceReceipt item = ((CustomerTransactionsListAdapter.ViewHolder) TransactionsFlow.row(rows, 0)).mItem;
            InvoiceRPDetailActivity.launchScreen(transactions, item, type, 5679);
        }
        return Ui.next(InvoiceRPDetailActivity.class);
    }

    @Test
    public void aCustomersEntryShowsItsInvoiceAndPaymentTabs() {
        InvoiceRPDetailActivity screen = entry(3);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Each tab title counts its rows in the entry: one invoice and one receipt.
        assertEquals("Invoice: 1", tabs.getTabAt(0).getText().toString());
        assertEquals("Payment: 1", tabs.getTabAt(1).getText().toString());
        RecyclerView invoices = list(screen, 0);
        View invoice = TransactionsFlow.row(invoices, 0).itemView;
        assertTrue(text(invoice, R.id.ir_invoice_id), text(invoice, R.id.ir_invoice_id).contains("INV1"));
        assertEquals("02-06-2026", text(invoice, R.id.ir_invoice_date));
        // The first item's per-unit price is 100 divided by quantity 4, shown with two decimals:
        // 25.00.
        assertEquals("25.00", text(((android.view.ViewGroup) invoice.findViewById(R.id.ir_item_container)).getChildAt(0), R.id.ir_invoice_pperu));
        // In the customer's view the invoice's more-options button and, below, the receipt's
        // cancel button are both gone.
        assertEquals(View.GONE, invoice.findViewById(R.id.listitem_more_options).getVisibility());
        RecyclerView payments = list(screen, 1);
        View payment = TransactionsFlow.row(payments, 0).itemView;
        assertTrue(text(payment, R.id.rp_payment_id), text(payment, R.id.rp_payment_id).contains("RC5"));
        assertTrue(text(payment, R.id.rp_receipt_amount), text(payment, R.id.rp_receipt_amount).contains("110.0"));
        assertEquals(View.GONE, payment.findViewById(R.id.listitem_cancel).getVisibility());
    }

    @Test
    public void theAgentsViewCancelsAnInvoiceAndAReceipt() {
        // Both cancel replies are set before the screen opens. Each cancel goes through a
        // confirmation dialog, and its positive button sends the request.
        server.answer("cancelInvoice", "{\"responseMessage\": \"cancelled\"}");
        server.answer("cancelReceipt", "{\"responseMessage\": \"cancelled\"}");
        InvoiceRPDetailActivity screen = entry(2);
        RecyclerView invoices = list(screen, 0);
        View invoice = TransactionsFlow.row(invoices, 0).itemView;
        // An invoice is cancelled through its more-options popup, where the menu item is found by
        // its title string.
        Ui.click(invoice.findViewById(R.id.listitem_more_options));
        TransactionsFlow.clickPopupItem(screen.getString(R.string.b9_menu_cancel_invoice));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.awaitRequests("cancelInvoice", 1);
        assertEquals("INV1", server.last("cancelInvoice").get("invoiceId"));
        // The cancelled invoice is removed from the invoice tab, so its adapter drops from one row
        // to zero.
        Ui.waitUntil("the invoice removed", () -> invoices.getAdapter().getItemCount() == 0);
        assertEquals(screen.getString(R.string.success_message_cancel_invoice), ShadowToast.getTextOfLatestToast());

        RecyclerView receipts = list(screen, 1);
        // A receipt has its own cancel button on the row rather than a popup menu.
        Ui.click(TransactionsFlow.row(receipts, 0).itemView.findViewById(R.id.listitem_cancel));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.awaitRequests("cancelReceipt", 1);
        Map<String, String> sent = server.last("cancelReceipt");
        assertEquals("RC5", sent.get("receiptId"));
        // The receipt cancel sends supplier SUP1 along with the receipt id. Here the test waits
        // only for the success toast and does not check the receipt row.
        assertEquals("SUP1", sent.get("supplierId"));
        Ui.waitUntil("the receipt cancelled", () -> screen.getString(R.string.success_message_cancel_receipt).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aScrolledInvoiceCardShowsItsOwnItems() {
        // Twelve invoices, INV0 to INV11, each with a single item. That is enough rows that
        // scrolling to the end rebinds reused cards.
        StringBuilder invoices = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            // A comma goes before every invoice except the first, so the joined array stays valid
            // JSON.
            invoices.append(i == 0 ? "" : ",").append("{\"invoiceId\": \"INV").append(i).append("\", \"invoiceAmount\": 10,"
                    + " \"itemDetails\": [{\"description\": \"Item ").append(i).append("\", \"quantity\": 1, \"invoiceAmt\": 10}]}");
        }
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"balance\": \"0\"}, \"invRecptsTotalsList\": ["
                + "{\"date\": \"02-06-2026\", \"refId\": \"INV0\", \"invoiceAmt\": 120, \"receiptAmt\": \"0\", \"invoceDetailList\": [" + invoices + "]}]}");
        CustomerTransactionsActivity transactions = TransactionsFlow.customerTransactions(server);
        RecyclerView rows = transactions.findViewById(R.id.customer_transaction_list);
        Ui.waitUntil("the entry", () -> rows.getAdapter().getItemCount() == 1);
        Ui.click(TransactionsFlow.row(rows, 0).itemView);
        RecyclerView list = list(Ui.next(InvoiceRPDetailActivity.class), 0);
        // Binding row 0 first creates the top cards before the scroll, so the card later bound to
        // row 11 can be a reused one.
        TransactionsFlow.row(list, 0);
        // The large scroll reaches the end of the list. Row 11's item container must then hold
        // exactly one view, Item 11, with nothing left over from the card's earlier row.
        list.scrollBy(0, 100000);
        android.view.ViewGroup items = TransactionsFlow.row(list, 11).itemView.findViewById(R.id.ir_item_container);
        assertEquals(1, items.getChildCount());
        assertEquals("Item 11", text(items.getChildAt(0), R.id.ir_brand));
    }
}
