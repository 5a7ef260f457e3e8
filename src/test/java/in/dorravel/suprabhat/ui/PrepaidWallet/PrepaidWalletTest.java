/*
 * Drives the prepaid wallet screens end to end under Robolectric, with the StandIn rule answering
 * requests from its "paymentsfeedback/wallet" data and recording what each request sent.
 * openWallet signs in, taps the dashboard's wallet card, and blocks until the first ledger request
 * has been made and the balance is on screen, so tests that call it start from a loaded ledger.
 * The tests check the parameters of that request, the ledger rows and one entry's tab counts, the
 * amount carried into the payment page, an invoice list rebuilt by recreation, and an entry screen
 * opened with no extras.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.payments.PaymentScreens;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The customer's prepaid wallet: the ledger of a month, one entry's invoices and receipts,
 * and adding money (which opens the payment page).
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidWalletTest {

    @Rule
    public StandIn server = new StandIn("paymentsfeedback/wallet");

    private PrepaidWalletTransactionActivity openWallet() {
        CustomerDashboardActivity dashboard = server.signIn(200, CustomerDashboardActivity.class);
        Ui.click(dashboard, R.id.wallet_card);
        PrepaidWalletTransactionActivity wallet = Ui.next(PrepaidWalletTransactionActivity.class);
        // The ledger request is awaited before the text is read, so the balance check does not
        // race the load.
        server.awaitRequests("getCustomerWalletLedgerDetails", 1);
        // The balance is matched as CommonUtils renders it, with the rupee prefix on "820.5". A
        // change to that formatting therefore stalls this wait rather than failing a later
        // assertion.
        Ui.waitUntil("the balance", () -> Ui.texts(wallet).contains(CommonUtils.prefixRupeeSymbol(wallet, "820.5")));
        return wallet;
    }

    @Test
    public void theMonthsLedgerAndOneEntrysInvoicesAndReceipts() {
        PrepaidWalletTransactionActivity wallet = openWallet();
        Map<String, String> sent = server.last("getCustomerWalletLedgerDetails");
        // The month sent is whatever CommonUtils.getCurrentDate returns at test time, so the
        // ledger asked for is the current month's.
        assertEquals(CommonUtils.getCurrentDate(), sent.get("selectedMonth"));
        assertEquals("P200", sent.get("customerId"));
        assertEquals("SUP1", sent.get("supplierId"));
        RecyclerView ledger = PaymentScreens.laidOut(wallet, R.id.prepaid_list);
        // The ledger list must show exactly two entries from the wallet data.
        assertEquals(2, ledger.getAdapter().getItemCount());

        PaymentScreens.clickRow(ledger, 0);
        WalletRPDetailActivity entry = Ui.next(WalletRPDetailActivity.class);
        TabLayout tabs = entry.findViewById(R.id.tabs);
        // Tab titles carry counts: the first entry has 1 invoice and 2 receipts. Each title is the
        // localized header, a colon, a space and the count.
        assertEquals(entry.getString(R.string.listheader_invoice) + ": 1", tabs.getTabAt(0).getText().toString());
        assertEquals(entry.getString(R.string.listheader_payment) + ": 2", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void addingMoneyOpensThePaymentPageWithTheChosenAmount() {
        PrepaidWalletTransactionActivity wallet = openWallet();
        Ui.click(wallet, R.id.button_add_amount);
        // The second preset button fills the amount field with 1000. Proceeding must carry that
        // value unchanged into the payment page's amount field.
        Ui.click(wallet, R.id.button_bg_amount2);
        assertEquals("1000", ((EditText) wallet.findViewById(R.id.amount_edt)).getText().toString());
        Ui.click(wallet, R.id.button_bg_amount_proceed);
        AtomPaymentActivity pay = Ui.next(AtomPaymentActivity.class);
        assertEquals("1000", ((EditText) pay.findViewById(R.id.payment_amount)).getText().toString());
        assertEquals("1", pay.getIntent().getStringExtra("isFrom"));
        assertEquals("P200", pay.getIntent().getStringExtra("customerId"));
    }

    @Test
    public void theInvoiceListTurnedAsksForTheSameCustomerAndPaysIntoTheSameAccount() {
        CustomerDashboardActivity dashboard = server.signIn(200, CustomerDashboardActivity.class);
        // no card or tile starts the invoice list: its own launchScreen opens it
        PrepaidInvoiceListActivity.launchScreen(dashboard, "P200", "Shop One", "ACC1", "IFSC1");
        int before = server.requests("getCustomerWalletLedgerDetails").size();
        // The activity is built from the intent launchScreen started, so the customer, account and
        // IFSC extras reach it. recreate() then rebuilds it as a configuration change would.
        PrepaidInvoiceListActivity turned = Robolectric.buildActivity(PrepaidInvoiceListActivity.class, Ui.nextIntent()).setup().recreate().get();
        // Setup and recreation each request the ledger, hence two requests beyond the count taken
        // before: with before at 1, the wait is for 3.
        server.awaitRequests("getCustomerWalletLedgerDetails", before + 2);
        assertEquals("P200", server.last("getCustomerWalletLedgerDetails").get("customerId"));
        Ui.click(turned, R.id.button_bg_amount_proceed);
        Intent pay = Ui.nextIntent();
        // The account number and IFSC given to launchScreen must survive recreation and appear as
        // the NEFT extras of the payment intent.
        assertEquals("ACC1", pay.getStringExtra("neftAccNum"));
        assertEquals("IFSC1", pay.getStringExtra("neftIfscCode"));
    }

    @Test
    public void anEntryScreenWithoutAnEntrySaysSoAndCloses() {
        // The intent has no extras, so the screen has no entry to show. It must finish during
        // setup and toast the message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletRPDetailActivity.class);
        WalletRPDetailActivity entry = Robolectric.buildActivity(WalletRPDetailActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals("No Invoices or Receipts found", ShadowToast.getTextOfLatestToast());
    }
}
