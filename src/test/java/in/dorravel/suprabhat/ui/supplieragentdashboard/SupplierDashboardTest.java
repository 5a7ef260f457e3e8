package in.dorravel.suprabhat.ui.supplieragentdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.transactions.Transactions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A customer's home for one supplier (role 300): home, delivery acknowledgement, transactions and account tabs. */
@RunWith(RobolectricTestRunner.class)
public class SupplierDashboardTest {

    @Rule
    public StandIn server = new StandIn("dashboards", "dashboards/supplier");

    private SupplierAgentDashboardActivity home() {
        SupplierAgentDashboardActivity dash = server.signIn(300, SupplierAgentDashboardActivity.class);
        // Waiting for the profile request and then for the facility name means every test starts
        // with the profile already bound to the views.
        server.awaitRequests("getCustomerProfileDetails", 1);
        Ui.waitUntil("the profile shown", () -> Ui.texts(dash).contains("Dairy Shop"));
        return dash;
    }

    private static void selectTab(SupplierAgentDashboardActivity dash, int position) {
        ((TabLayout) dash.findViewById(R.id.sliding_tabs)).getTabAt(position).select();
        Ui.waitUntil("tab " + position, () -> true);
    }

    @Test
    public void homeShowsTheAccountAndAcknowledgesTheDelivery() {
        // Answered before home() so the confirmation's request gets a reply as soon as it is sent.
        server.answer("deliveries/acknowledgeDelivery", "{\"responseMessage\": \"ok\"}");
        SupplierAgentDashboardActivity dash = home();
        // The profile request carries the customer id P300, while the acknowledgement below
        // carries the facility id F300.
        assertEquals("P300", server.last("getCustomerProfileDetails").get("customerId"));
        assertEquals("Total balance(Advance)", Ui.text(dash, R.id.cd_customer_balance_label));
        // The balance label reads Advance for this balance, and the amount follows the currency
        // sign and a space.
        assertEquals("\u20B9 250", Ui.text(dash, R.id.cd_customer_balance));
        // The route shows its name followed by its id in parentheses.
        assertEquals("North(R1)", Ui.text(dash, R.id.cd_myaccount_route));

        assertEquals(View.VISIBLE, dash.findViewById(R.id.cvAcknowledge).getVisibility());
        Ui.click(dash, R.id.btnAcknowledge);
        // The acknowledge button opens a custom confirmation dialog; its Yes button is what sends
        // the request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnYes).performClick();
        server.awaitRequests("deliveries/acknowledgeDelivery", 1);
        Map<String, String> ack = server.last("deliveries/acknowledgeDelivery");
        assertEquals("F300", ack.get("customerId"));
        assertEquals("Y", ack.get("acknowledgeFlag"));
        // A successful acknowledgement hides the card.
        Ui.waitUntil("the card hidden", () -> dash.findViewById(R.id.cvAcknowledge).getVisibility() == View.GONE);
    }

    @Test
    public void afterAnAdvanceARefreshWithDuesPaysTheDues() {
        SupplierAgentDashboardActivity dash = home();
        // Swapped in after home() so only the refresh gets the new balance of 75.5 with Pay now
        // enabled; the first load counts as one request, the refresh as the second.
        server.answer("getCustomerProfileDetails", profileWith("75.5", "\"disableFeatureDetails\": [{\"disablePaynow\": \"N\"}]"));
        shadowOf(dash).clickMenuItem(R.id.action_refresh);
        server.awaitRequests("getCustomerProfileDetails", 2);
        Ui.click(dash, R.id.button_pay);
        // The pay button sends the refreshed balance, not the one loaded first.
        assertEquals("75.5", Ui.nextIntent().getStringExtra("amount"));
    }

    @Test
    public void aBangladeshAccountWithThePreviousDuePaysTheBalanceAndThePreviousDue() {
        // Permissions are the signed-in profile with its empty feature list replaced by the
        // previous-due flag and the Bangladesh currency.
        server.answer("getMobilePermissions", server.profile(300).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"enablePreviousDue\": \"Y\", \"currenySymbolCode\": \"Bangladesh\"}]"));
        server.answer("getCustomerProfileDetails", profileWith("75.5", "\"outStandingBalance\": \"30.5\", \"disableFeatureDetails\": [{\"disablePaynow\": \"N\"}]"));
        SupplierAgentDashboardActivity dash = home();
        Ui.click(dash, R.id.button_pay);
        // With the previous due enabled the pay amount is the balance plus the outstanding
        // balance: 75.5 + 30.5 = 106.0.
        assertEquals("106.0", Ui.nextIntent().getStringExtra("amount"));
    }

    @Test
    public void transactionsTabListsTheMonthsInvoicesAndPayments() {
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"balance\": \"150.5\"}, \"invRecptsTotalsList\": ["
                + "{\"date\": \"02-12-2026\", \"refId\": \"INV1\", \"invoiceAmt\": 100, \"receiptAmt\": \"0\"},"
                + "{\"date\": \"05-12-2026\", \"refId\": \"INV2\", \"invoiceAmt\": 250.75, \"receiptAmt\": \"200.25\"}]}");
        SupplierAgentDashboardActivity dash = home();
        // Tab position 2 is the transactions tab, which loads the month only once it is selected.
        selectTab(dash, 2);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 1);
        Map<String, String> sent = server.last("getCustomerInvoiceAndPaymentDetails");
        assertEquals("P300", sent.get("customerId"));
        // The invoice total is 100 + 250.75 = 350.75 and the paid total is 0 + 200.25 = 200.25.
        Ui.waitUntil("the totals", () -> Ui.texts(dash).contains("\u20b9 350.75"));
        assertTrue(Ui.texts(dash).toString(), Ui.texts(dash).contains("\u20b9 200.25"));
    }

    @Test
    public void aMonthWithoutTransactionsShowsZeroInvoiceAndPaidTotals() {
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"balance\": \"150.5\"}, \"invRecptsTotalsList\": ["
                + "{\"date\": \"02-12-2026\", \"refId\": \"INV1\", \"invoiceAmt\": 100, \"receiptAmt\": \"40\"}]}");
        SupplierAgentDashboardActivity dash = home();
        selectTab(dash, 2);
        // With one receipt of 40 the paid total reads 40.
        Ui.waitUntil("the totals", () -> Ui.texts(dash).contains("\u20b9 40"));
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"balance\": \"0\"}, \"invRecptsTotalsList\": []}");
        // ViewPager's fragment adapter tags each page fragment as android:switcher:<pager
        // id>:<position>; this finds the transactions page and taps its previous-month arrow.
        Ui.click(dash.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2").getView().findViewById(R.id.leftarrow_layout));
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 2);
        // The empty month replaced the old paid total of 40 instead of keeping it.
        assertFalse(Ui.texts(dash).toString(), Ui.texts(dash).contains("\u20b9 40"));
    }

    @Test
    public void withTheTransactionViewTheTabOpensTransactionsForThisCustomer() {
        // With the transaction view enabled the tab starts the Transactions screen instead of
        // showing the month inside the dashboard.
        server.answer("getCustomerProfileDetails", profileWith("-250", "\"disableFeatureDetails\": [{\"isEnabledTransactionView\": \"Y\","
                + " \"enableCustomerStatement\": \"Y\", \"enableCratesStatement\": \"N\"}]"));
        SupplierAgentDashboardActivity dash = home();
        selectTab(dash, 2);
        Intent transactions = Ui.nextIntent();
        assertEquals(Transactions.class.getName(), transactions.getComponent().getClassName());
        assertEquals("P300", transactions.getStringExtra("customerId"));
        assertEquals("F300", transactions.getStringExtra("facilityId"));
        assertEquals("Y", transactions.getStringExtra("enableCustomerStatement"));
        // The statement flags from the profile reach the Transactions screen unchanged.
        assertEquals("N", transactions.getStringExtra("enableCratesStatement"));
    }

    @Test
    public void afterTheScreenTurnsTheTransactionsTabOpensTransactionsForThisCustomer() {
        server.answer("getMobilePermissions", server.profile(300).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"EnabledNewTransactionscreen\": \"Y\"}]"));
        // The dashboard is rebuilt from home()'s intent and recreated, as on a configuration
        // change; the new transaction screen flag comes from permissions, not the profile.
        SupplierAgentDashboardActivity turned = Robolectric.buildActivity(SupplierAgentDashboardActivity.class, home().getIntent()).setup().recreate().get();
        selectTab(turned, 2);
        // The new transaction screen receives the customer under the key customer_id rather than
        // customerId.
        assertEquals("P300", Ui.nextIntent().getStringExtra("customer_id"));
    }

    @Test
    public void afterTheScreenTurnsTheReloadedProfileReachesTheTurnedScreen() {
        server.answer("getCustomerProfileDetails", profileWith("-250", "\"disableFeatureDetails\": [{\"isEnabledTransactionView\": \"Y\"}]"));
        SupplierAgentDashboardActivity turned = Robolectric.buildActivity(SupplierAgentDashboardActivity.class, home().getIntent()).setup().recreate().get();
        // Three profile requests are awaited: one from home() and the rest from the rebuilt
        // activity and its recreation.
        server.awaitRequests("getCustomerProfileDetails", 3);
        // The facility name on the recreated screen shows that the reloaded profile is bound to
        // the new instance and not the destroyed one.
        Ui.waitUntil("the profile shown", () -> Ui.texts(turned).contains("Dairy Shop"));
        selectTab(turned, 2);
        assertEquals(Transactions.class.getName(), Ui.nextIntent().getComponent().getClassName());
    }

    @Test
    public void aMilkCardCustomerWithoutTransactionsKeepsTheAccountTab() {
        server.answer("getMobilePermissions", server.profile(300).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"isMilkCardcustomer\": \"Y\"}]"));
        server.answer("getCustomerProfileDetails", profileWith("-250", "\"disableFeatureDetails\": [{\"disableTransactions\": \"Y\"}]"));
        SupplierAgentDashboardActivity dash = home();
        // A milk-card customer with transactions disabled still has four tabs, and position 3 is
        // the account tab.
        assertEquals(4, ((TabLayout) dash.findViewById(R.id.sliding_tabs)).getTabCount());
        selectTab(dash, 3);
        assertEquals("My Account", dash.getSupportActionBar().getTitle());
    }

    @Test
    public void accountTabPaysTheBalanceOfTheLoadedProfile() {
        server.answer("getCustomerProfileDetails", profileWith("75.5", "\"disableFeatureDetails\": [{\"disablePaynow\": \"N\"}]"));
        SupplierAgentDashboardActivity dash = home();
        // With the default flags position 4 is the account tab.
        selectTab(dash, 4);
        assertEquals(View.VISIBLE, dash.findViewById(R.id.paynow_card).getVisibility());
        Ui.click(dash, R.id.paynow_card);
        Intent pay = Ui.nextIntent();
        assertEquals(AtomPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("75.5", pay.getStringExtra("amount"));
        // The payment details carry the customer id P300 as the supplier id.
        assertEquals("P300", ((SupplierDetail) pay.getParcelableExtra("details")).getSupplierId());
    }

    /**
     * Builds a customerDetailsMap response with a fixed name, facility F300 and route North/R1.
     * The balance is quoted as a string, and extra is spliced in raw as further members, so it
     * must be valid JSON members with no trailing comma.
     */
    private String profileWith(String balance, String extra) {
        return "{\"customerDetailsMap\": {\"facilityName\": \"Dairy Shop\", \"facilityId\": \"F300\", \"balance\": \"" + balance + "\","
                + " \"routeName\": \"North\", \"routeId\": \"R1\", \"displayTrackDeliveries\": \"N\", " + extra + "}}";
    }
}
