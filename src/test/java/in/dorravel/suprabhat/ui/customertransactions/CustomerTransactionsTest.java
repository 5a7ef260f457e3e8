/*
 * Drives a customer's monthly invoice-and-receipt screen and the paged transactions ledger through
 * the real activities, with a StandIn rule standing in for the server. Each test queues JSON
 * answers by request name before the action that triggers the request. It then waits on the
 * request count and checks the parameters of the last request alongside what the screen shows. The
 * `myAccountTransactions` and `ledger` helpers hold the navigation that is common to the tests.
 * The `entries` and `page` helpers build ledger pages whose invoice and payment IDs follow from
 * their positions.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.transactions.TransactionsFlow;
import in.dorravel.suprabhat.ui.transactions.Transactions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/** A customer's invoices and receipts per month, and the paged ledger with its month filter and invoice PDF. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTransactionsTest {

    /**
     * Queued answers are served by request name, and every request is recorded so tests can count
     * requests and read their parameters through `awaitRequests`, `requests` and `last`.
     */
    @Rule
    public StandIn server = new StandIn("transactions");

    /**
     * Reads the text of one view inside the row bound at `position`. `TransactionsFlow.row`
     * supplies the view holder.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) TransactionsFlow.row(list, position).itemView.findViewById(id)).getText().toString();
    }

    /** Answers the month's invoices and receipts with the given JSON and opens them from the supplier home's account tab. */
    private CustomerTransactionsActivity myAccountTransactions(String answer) {
        // The answer is queued before navigating, so the request sent when the screen opens gets
        // this JSON.
        server.answer("getCustomerInvoiceAndPaymentDetails", answer);
        SupplierAgentDashboardActivity dash = TransactionsFlow.supplierHome(server, "");
        ((TabLayout) dash.findViewById(R.id.sliding_tabs)).getTabAt(4).select();
        // The tab switch does not lay the card out at once. Clicking before the card exists and is
        // visible would fail.
        Ui.waitUntil("the account tab", () -> dash.findViewById(R.id.transactions_card) != null
                && dash.findViewById(R.id.transactions_card).getVisibility() == View.VISIBLE);
        Ui.click(dash, R.id.transactions_card);
        CustomerTransactionsActivity screen = Ui.next(CustomerTransactionsActivity.class);
        return screen;
    }

    @Test
    public void myAccountShowsTheMonthsInvoicesAndReceipts() {
        // The expected invoice total of 350.75 is the sum of the two rows' invoiceAmt (100 +
        // 250.75). The paid total of 200.25 is the sum of receiptAmt (0 + 200.25).
        CustomerTransactionsActivity screen = myAccountTransactions("{\"customerDetailMap\": {\"balance\": \"150.5\"}, \"invRecptsTotalsList\": ["
                + "{\"date\": \"02-06-2026\", \"refId\": \"INV1\", \"invoiceAmt\": 100, \"receiptAmt\": \"0\"},"
                + "{\"date\": \"05-06-2026\", \"refId\": \"INV2\", \"invoiceAmt\": 250.75, \"receiptAmt\": \"200.25\"}]}");
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 1);
        Map<String, String> sent = server.last("getCustomerInvoiceAndPaymentDetails");
        assertEquals("P300", sent.get("customerId"));
        assertEquals("SUP1", sent.get("supplierId"));
        // The first request asks for the current month, sent as today's date in dd-MMMM-yyyy form.
        assertEquals(new SimpleDateFormat("dd-MMMM-yyyy").format(Calendar.getInstance().getTime()), sent.get("invoiceMonth"));
        RecyclerView list = screen.findViewById(R.id.customer_transaction_list);
        Ui.waitUntil("the totals", () -> Ui.text(screen, R.id.invoice_total).equals("\u20b9 350.75"));
        assertEquals("\u20b9 200.25", Ui.text(screen, R.id.paid_total));
        assertTrue(Ui.text(screen, R.id.text_total), Ui.text(screen, R.id.text_total).contains("150.5"));
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second entry of the answer, so the adapter keeps the order the server sent.
        assertEquals("05-06-2026", rowText(list, 1, R.id.listitem_date));

        // the month before: nothing stored locally, so it is fetched; an empty month says so
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"balance\": \"0\"}, \"invRecptsTotalsList\": []}");
        // The empty answer for the earlier month is already queued, so the fetch that this click
        // triggers receives it.
        Ui.click(screen, R.id.leftarrow);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 2);
        Calendar before = Calendar.getInstance();
        // Setting day 1 before stepping back a month makes the expected value the first of the
        // previous month, which the screen is expected to send. From 31 March, stepping back alone
        // would give 28 or 29 February rather than the 01-February date checked here.
        before.set(Calendar.DAY_OF_MONTH, 1);
        before.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("dd-MMMM-yyyy").format(before.getTime()), server.last("getCustomerInvoiceAndPaymentDetails").get("invoiceMonth"));
        Ui.waitUntil("the empty month", () -> screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.error_message_no_invoice_payments), Ui.text(screen, R.id.empty_view));
    }

    @Test
    public void anEmptyMonthAfterOneWithRowsShowsZeroTotals() {
        CustomerTransactionsActivity screen = myAccountTransactions("{\"customerDetailMap\": {\"balance\": \"150.5\"}, \"invRecptsTotalsList\": ["
                + "{\"date\": \"05-06-2026\", \"refId\": \"INV2\", \"invoiceAmt\": 250.75, \"receiptAmt\": \"200.25\"}]}");
        Ui.waitUntil("the totals", () -> Ui.text(screen, R.id.invoice_total).equals("\u20b9 250.75"));

        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"balance\": \"0\"}, \"invRecptsTotalsList\": []}");
        Ui.click(screen, R.id.leftarrow);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 2);
        Ui.waitUntil("the empty month", () -> screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // After a month with rows, the totals must be reset to 0 rather than keep the previous
        // 250.75.
        assertEquals("\u20b9 0", Ui.text(screen, R.id.invoice_total));
        assertEquals("\u20b9 0", Ui.text(screen, R.id.paid_total));
    }

    /** n ledger entries from number first on: even numbers invoices (one item), odd numbers payments. */
    private static String entries(int first, int n) {
        // entries(0, 20) yields INV0, PAY1, INV2 and so on up to PAY19. entries(20, 2) yields
        // INV20 and PAY21.
        StringBuilder json = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            if (json.length() > 0) json.append(",");
            if (i % 2 == 0) {
                json.append("{\"type\": \"invoice\", \"invoiceid\": \"INV").append(i).append("\", \"datestring\": \"D").append(i)
                        .append("\", \"amount\": 120, \"itemDetails\": [{\"description\": \"Toned milk\", \"quantity\": 4, \"invoiceAmt\": 120,"
                                + " \"cgstPercent\": 2.5, \"cgstAmount\": 3}]}");
            } else {
                json.append("{\"type\": \"payment\", \"paymentId\": \"PAY").append(i).append("\", \"datestring\": \"D").append(i)
                        .append("\", \"paymentDate\": \"P").append(i).append("\", \"amount\": 50, \"pmtMthdDescription\": \"Cash\"}");
            }
        }
        return json.toString();
    }

    private static String page(String entries) {
        // The opening date is the first of the month two months back. That gives the month filter
        // three months: that month, last month and this one.
        Calendar open = Calendar.getInstance();
        open.set(Calendar.DAY_OF_MONTH, 1);
        open.add(Calendar.MONTH, -2);
        return "{\"openingBalance\": \"150.5\", \"openDate\": \"" + new SimpleDateFormat("dd-MM-yyyy").format(open.getTime()) + "\","
                + " \"customerDetailMap\": [{\"TotalInvoice\": 300, \"TotalPaid\": 120}], \"transactionslist\": [" + entries + "]}";
    }

    private TransactionsActivity ledger() {
        // The first page holds exactly 20 entries, matching the limit of 20 that the screen asks
        // for.
        server.answer("getTransactiondetails", page(entries(0, 20)));
        Transactions menu = TransactionsFlow.transactions(server, "\"enableAppPayments\": \"Y\", \"EnabledPDFTransactionscreen\": \"Y\"");
        Ui.click(menu, R.id.cv_payments);
        TransactionsActivity screen = Ui.next(TransactionsActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_transactions);
        // Waiting for laid-out children as well as the item count ensures rows can be found and
        // clicked.
        Ui.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        return screen;
    }

    @Test
    public void paymentsCardPagesThroughTheLedger() {
        TransactionsActivity screen = ledger();
        Map<String, String> first = server.last("getTransactiondetails");
        assertEquals("F300", first.get("facilityId"));
        assertEquals("0", first.get("offset"));
        assertEquals("20", first.get("limit"));
        assertEquals("DigitalPayments", first.get("screenType"));
        RecyclerView list = screen.findViewById(R.id.rv_transactions);
        assertTrue(rowText(list, 0, R.id.tv_transaction_type).contains("INV0"));
        // Both "₹50.00" and "₹ 50.00" are accepted by normalising the first to the second. Row 1
        // is PAY1, whose amount is 50.
        assertEquals("₹ 50.00", rowText(list, 1, R.id.tv_transaction_amount).replace("₹50.00", "₹ 50.00"));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_balance_amount).getVisibility());

        // The second page is queued before scrolling, because reaching the last row sends the
        // next-page request.
        server.answer("getTransactiondetails", page(entries(20, 2)));
        boolean[] told = {false};
        // The observer records whether the adapter reported a full data change when the new page
        // arrived.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told[0] = true; }
        });
        list.smoothScrollToPosition(19);
        server.awaitRequests("getTransactiondetails", 2);
        Map<String, String> next = server.last("getTransactiondetails");
        assertEquals("20", next.get("offset"));
        // The next-page request carries the last invoice (INV18, D18) and the last payment (PAY19
        // with paymentDate P19) from the first page, plus offset 20.
        assertEquals("INV18", next.get("lastInvoiceId"));
        assertEquals("D18", next.get("lastInvoiceDate"));
        assertEquals("PAY19", next.get("lastPaymentId"));
        assertEquals("P19", next.get("lastPaymentDate"));
        Ui.waitUntil("the progress bar hidden", () -> screen.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
        assertTrue("the shown list is told of the new page", told[0]);
        // The large scroll brings the appended rows into layout so position 21 gets a view holder.
        // Position 21 is PAY21, odd and therefore a payment.
        list.scrollBy(0, 100000);
        Ui.waitUntil("the second page shown", () -> list.findViewHolderForAdapterPosition(21) != null);
        assertTrue(rowText(list, 21, R.id.tv_transaction_type).contains("PAY21"));
    }

    @Test
    public void turningTheLedgerAsksForTheSameFacility() {
        TransactionsActivity screen = ledger();
        int before = server.requests("getTransactiondetails").size();
        // A second activity is built from the same intent, set up and then recreated. Each of
        // those two starts is expected to send a ledger request, so the count grows by two.
        Robolectric.buildActivity(TransactionsActivity.class, screen.getIntent()).setup().recreate();
        server.awaitRequests("getTransactiondetails", before + 2);
        Map<String, String> sent = server.last("getTransactiondetails");
        assertEquals("F300", sent.get("facilityId"));
        assertEquals("DigitalPayments", sent.get("screenType"));
    }

    @Test
    public void rowsOpenTheInvoiceOrPaymentAndTheIconDownloadsThePdf() {
        TransactionsActivity screen = ledger();
        RecyclerView list = screen.findViewById(R.id.rv_transactions);
        // Row 0 is INV0, an invoice, so its dialog lists the item details. Row 1 is PAY1, so its
        // dialog shows the payment ID.
        Ui.click(TransactionsFlow.row(list, 0).itemView);
        java.util.List<String> invoice = Ui.dialogTexts();
        assertTrue(invoice.toString(), invoice.contains("Toned milk"));
        assertTrue(invoice.toString(), invoice.contains("30.00"));
        ShadowDialog.getLatestDialog().dismiss();
        Ui.click(TransactionsFlow.row(list, 1).itemView);
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().toString().contains("PAY1"));
        ShadowDialog.getLatestDialog().dismiss();

        server.answer("getInvoicePDF", "{\"key\": \"https://files.example/invoices/INV2.pdf\"}");
        // Write-storage permission is granted up front so the download path runs without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 2 is INV2. Its download icon is expected to request that invoice's PDF and queue a
        // DownloadManager request titled after the invoice ID.
        Ui.click(TransactionsFlow.row(list, 2).itemView.findViewById(R.id.img_download));
        server.awaitRequests("getInvoicePDF", 1);
        assertEquals("INV2", server.last("getInvoicePDF").get("invoiceId"));
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        Ui.waitUntil("the download queued", () -> shadowOf(downloads).getRequestCount() == 1);
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("https://files.example/invoices/INV2.pdf", shadowOf(request).getUri().toString());
        assertEquals("Invoice_INV2", shadowOf(request).getTitle().toString());
    }

    @Test
    public void monthFilterShowsOneMonthWithItsTotalsUntilTheChipIsRemoved() {
        TransactionsActivity screen = ledger();
        shadowOf(screen).clickMenuItem(R.id.action_month_filter);
        Dialog months = ShadowDialog.getLatestDialog();
        RecyclerView monthList = months.findViewById(R.id.rv_monthlist);
        // The month list is expected to cover three months, from the opening month two months back
        // to the current one. Row 1 is last month.
        Ui.waitUntil("three months", () -> monthList.getAdapter().getItemCount() == 3);
        Calendar before = Calendar.getInstance();
        before.set(Calendar.DAY_OF_MONTH, 1);
        before.add(Calendar.MONTH, -1);
        // Locale.US fixes the month name, which the row label and the monthyear request parameter
        // are both compared against.
        String label = new SimpleDateFormat("MMMM yyyy", Locale.US).format(before.getTime());
        assertEquals(label, rowText(monthList, 1, R.id.tv_monthname));
        Ui.click(TransactionsFlow.row(monthList, 1).itemView.findViewById(R.id.radiobutton));
        // The one-entry page (INV40) is queued before Apply so the filtered request receives it.
        server.answer("getTransactiondetails", page(entries(40, 1)));
        Ui.click(months.findViewById(R.id.rl_apply));
        server.awaitRequests("getTransactiondetails", 2);
        assertEquals(label, server.last("getTransactiondetails").get("monthyear"));
        RecyclerView list = screen.findViewById(R.id.rv_transactions);
        Ui.waitUntil("the month alone", () -> list.getAdapter().getItemCount() == 1);
        // These totals come from the page's customerDetailMap (TotalInvoice 300, TotalPaid 120),
        // not from the single listed entry.
        assertTrue(Ui.text(screen, R.id.tv_invoice_amount), Ui.text(screen, R.id.tv_invoice_amount).contains("300.0"));
        assertTrue(Ui.text(screen, R.id.tv_paid_amount), Ui.text(screen, R.id.tv_paid_amount).contains("120.0"));
        RecyclerView chips = screen.findViewById(R.id.rv_months);
        assertEquals(View.VISIBLE, chips.getVisibility());

        // Cancelling the only month chip should bring back the 20-entry ledger and hide the month
        // totals block.
        Ui.click(TransactionsFlow.row(chips, 0).itemView.findViewById(R.id.img_cancel));
        Ui.waitUntil("the whole ledger again", () -> list.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_month_details).getVisibility());
    }
}
