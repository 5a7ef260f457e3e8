/*
 * Drives the customer home screen under Robolectric against the StandIn rule named "dashboards".
 * Tests change answers with server.answer and server.status before the screen opens, because the
 * screen asks for its permissions and profile as it opens. The pay, catalogue, targets and logout
 * cards are checked by the intent or activity they start. refresh() replays the Refresh menu item
 * so that a second load can be checked on the same screen.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.targets.TargetsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The customer's own home after sign-in (role 200) and its "My account" page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHomeTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own StandIn and no
     * answer set by one test carries into another.
     */
    @Rule
    public StandIn server = new StandIn("dashboards");

    /**
     * Signs in with role 200 and returns only once "Customer One" is among the screen's texts, so
     * the profile has been applied before any assertion. Tests that expect no profile, or that
     * watch a different view, call signIn themselves.
     */
    private CustomerDashboardActivity home() {
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        Ui.waitUntil("the profile shown", () -> Ui.texts(dash).contains("Customer One"));
        return dash;
    }

    @Test
    public void homeShowsTheProfileAndAnAdvancePaysNothing() {
        CustomerDashboardActivity dash = home();
        // The profile is asked for with the signed-in party's id, P200, and the same id goes out
        // in the payment and catalogue intents.
        assertEquals("P200", server.last("getCustomerProfileDetails").get("customerId"));
        List<String> texts = Ui.texts(dash);
        // A negative balance is an advance, shown without its sign.
        assertTrue(texts.toString(), texts.contains("Total balance(Advance)"));
        assertTrue(texts.toString(), texts.contains("\u20B9 250.0"));
        assertTrue(texts.toString(), texts.contains("Consumed Qty: 30.0"));
        assertEquals("\u20B9 60", Ui.text(dash, R.id.todayamount));
        assertEquals("2.0", Ui.text(dash, R.id.cd_quantity_perday));

        // With an advance nothing is owed, so the payment screen gets amount "0" and not the 250.0
        // shown as the balance.
        Ui.click(dash, R.id.button_pay);
        Intent pay = Ui.nextIntent();
        assertEquals(AtomPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("0", pay.getStringExtra("amount"));
        assertEquals("P200", pay.getStringExtra("customerId"));
    }

    @Test
    public void duesArePaidInFull() {
        // A positive balance is dues: the label reads Dues and the full 120.5 is offered, keeping
        // its decimal.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"customerName\": \"Customer One\", \"balance\": \"120.5\"}}");
        CustomerDashboardActivity dash = home();
        assertEquals("Total balance(Dues)", Ui.text(dash, R.id.cd_customer_balance_label));
        assertEquals("\u20B9 120.5", Ui.text(dash, R.id.cd_customer_balance));
        Ui.click(dash, R.id.button_pay);
        assertEquals("120.5", Ui.nextIntent().getStringExtra("amount"));
    }

    @Test
    public void takaDuesWithPreviousDuesArePaidInFull() {
        // enablePreviousDue adds outStandingBalance to what is paid, so a balance of 120.5 plus a
        // previous due of 30 gives 150.5. The currency code changes the sign shown, and the
        // previous due is shown with two decimals as 30.00.
        server.answer("getMobilePermissions", server.profile(200).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"enablePreviousDue\": \"Y\", \"currenySymbolCode\": \"Bangladesh\"}]"));
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"customerName\": \"Customer One\", \"balance\": \"120.5\", \"outStandingBalance\": \"30\"}}");
        CustomerDashboardActivity dash = home();
        assertEquals("\u09F3 30.00", Ui.text(dash, R.id.cd_previousDue));
        Ui.click(dash, R.id.button_pay);
        assertEquals("150.5", Ui.nextIntent().getStringExtra("amount"));
    }

    @Test
    public void aLowWalletAsksForARecharge() {
        // The wallet (50) is below the replenish level (100), so the wallet panel replaces the
        // total balance panel and the low-balance dialog appears.
        server.answer("getCustomerProfileDetails", "{\"isPrepaidCustomer\": \"Y\", \"walletBalance\": \"50\", \"customerReplenishLevel\": \"100\","
                + " \"customerDetailsMap\": {\"customerName\": \"Customer One\", \"balance\": \"0\"}}");
        CustomerDashboardActivity dash = home();
        assertEquals(View.VISIBLE, dash.findViewById(R.id.wallet_balance_view).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.total_balance_view).getVisibility());
        assertEquals("\u20B9 50", Ui.text(dash, R.id.cd_wallet_balance));
        assertTrue(Ui.dialogTexts().contains("Your wallet balance is low. Please recharge your wallet."));
    }

    @Test
    public void theCatalogueStripOpensTheCustomersCatalogue() {
        CustomerDashboardActivity dash = home();
        Ui.click(dash, R.id.catalog_images_list);
        Intent catalogue = Ui.nextIntent();
        assertEquals(CustomerProductSubscriptionListActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("P200", catalogue.getStringExtra("customer_id"));
        assertEquals("Customer One", catalogue.getStringExtra("mCustomerName"));
        // The intent also carries the profile's name and screen_type 3, which this entry point
        // passes to the catalogue.
        assertEquals(3, catalogue.getIntExtra("screen_type", 0));
    }

    @Test
    public void myAccountOpensTheTargetsOfTheCustomersFacility() {
        // The Targets card shows only with isTargetFeatureEnable set to Y. The targets request is
        // sent after TargetsActivity starts, so the test waits for it before reading facilityId
        // F200.
        server.answer("getMobilePermissions", server.profile(200).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"isTargetFeatureEnable\": \"Y\"}]"));
        CustomerDashboardActivity dash = home();
        assertEquals(View.VISIBLE, dash.findViewById(R.id.sales_target).getVisibility());
        Ui.click(dash, R.id.sales_target);
        TargetsActivity targets = Ui.next(TargetsActivity.class);
        server.awaitRequests("getTargetDetails", 1);
        assertEquals("F200", server.last("getTargetDetails").get("facilityId"));
    }

    @Test
    public void aCartCustomersAccountOffersOrdersInPlaceOfSubscriptions() {
        // Only isCartCustomer changes from the default profile. The wait is on the orders card
        // itself, because that card is what the flag turns on.
        server.answer("getMobilePermissions", server.profile(200).replace("\"isCartCustomer\": \"N\"", "\"isCartCustomer\": \"Y\""));
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        Ui.waitUntil("the orders card", () -> dash.findViewById(R.id.myorders_card).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dash.findViewById(R.id.subscriptions_card).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.pause_supply_card).getVisibility());
    }

    @Test
    public void logoutEndsTheSession() {
        // logout must have an answer before the card is clicked. LoginActivity is expected only
        // after the server has seen the request.
        server.answer("logout", "{\"responseMessage\": \"ok\"}");
        CustomerDashboardActivity dash = home();
        Ui.click(dash, R.id.logout_card);
        server.awaitRequests("logout", 1);
        Ui.next(LoginActivity.class);
    }

    /** Refreshes the home from the server with the answer given, as its Refresh menu item does. */
    private void refresh(CustomerDashboardActivity dash, String profile) {
        // Counting the earlier profile requests first means the wait for asked + 1 ends on the
        // refresh's own request, not on the one sent when the home opened.
        int asked = server.requests("getCustomerProfileDetails").size();
        server.answer("getCustomerProfileDetails", profile);
        shadowOf(dash).clickMenuItem(R.id.action_refresh);
        server.awaitRequests("getCustomerProfileDetails", asked + 1);
    }

    @Test
    public void aRefreshWhileTheLowWalletAlertShowsIsStillShown() {
        // The low-wallet dialog is still up when Refresh is pressed. The new answer changes both
        // the wallet (40) and the name, so the test shows the screen still updates behind the
        // dialog.
        server.answer("getCustomerProfileDetails", "{\"isPrepaidCustomer\": \"Y\", \"walletBalance\": \"50\", \"customerReplenishLevel\": \"100\","
                + " \"customerDetailsMap\": {\"customerName\": \"Customer One\", \"balance\": \"0\"}}");
        CustomerDashboardActivity dash = home();
        assertTrue(Ui.dialogTexts().contains("Your wallet balance is low. Please recharge your wallet."));
        refresh(dash, "{\"isPrepaidCustomer\": \"Y\", \"walletBalance\": \"40\", \"customerReplenishLevel\": \"100\","
                + " \"customerDetailsMap\": {\"customerName\": \"Customer Two\", \"balance\": \"0\"}}");
        Ui.waitUntil("the new wallet balance", () -> Ui.text(dash, R.id.cd_wallet_balance).equals("\u20B9 40"));
        assertTrue(Ui.texts(dash).toString(), Ui.texts(dash).contains("Customer Two"));
    }

    @Test
    public void duesAfterAnAdvanceArePaidInFull() {
        // Starting from the default advance and refreshing into dues shows that the label, the
        // amount and the pay amount all follow the latest profile, not the first.
        CustomerDashboardActivity dash = home();
        assertEquals("Total balance(Advance)", Ui.text(dash, R.id.cd_customer_balance_label));
        refresh(dash, "{\"customerDetailsMap\": {\"customerName\": \"Customer One\", \"balance\": \"120.5\"}}");
        Ui.waitUntil("the dues shown", () -> Ui.text(dash, R.id.cd_customer_balance).equals("\u20B9 120.5"));
        assertEquals("Total balance(Dues)", Ui.text(dash, R.id.cd_customer_balance_label));
        Ui.click(dash, R.id.button_pay);
        assertEquals("120.5", Ui.nextIntent().getStringExtra("amount"));
    }

    @Test
    public void payBeforeTheProfileHasLoadedStartsNoPayment() {
        // With the profile request failing with 500, no balance is ever known. Waiting for that
        // request puts the pay click after it, and no activity may be started.
        server.status("getCustomerProfileDetails", 500);
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        server.awaitRequests("getCustomerProfileDetails", 1);
        Ui.click(dash, R.id.button_pay);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
