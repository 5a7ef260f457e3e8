/*
 * Runs the agent's dashboard for one customer under Robolectric, against a server rule that serves
 * scripted answers from the "dashboards" and "dashboards/agent" answer folders and records every
 * request the app makes. Each test reaches the dashboard through sign-in and the customer list,
 * using openCustomer or tapTheCustomer. It then checks the parameters the screen sent, the text it
 * shows, or the intent it started. openCustomer, tapTheCustomer and clickQuickAction are
 * package-visible because OrdersOverviewTest reuses them. A test that overrides an answer calls
 * server.answer before signing in, because each screen sends its requests as soon as it opens.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.transactions.Transactions;
import in.dorravel.suprabhat.util.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** One customer's dashboard for an agent, opened from a row of the customer list. */
@RunWith(RobolectricTestRunner.class)
public class AgentCustomerDashboardTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own rule and
     * request log; answer, last, requests and awaitRequests script replies and read back what was
     * sent.
     */
    @Rule
    public StandIn server = new StandIn("dashboards", "dashboards/agent");

    /** Signs in as an agent whose profile carries these feature flags, and opens the first customer of the list. */
    static AgentCustomerDashboardActivity openCustomer(StandIn server, String features) {
        // The profile answer is edited as plain text: the given flag entries go inside the empty
        // "[{}]" object, and AWS key fields go just before "requirePasswordChange". Both edits
        // need those exact substrings in profile(100). With features "" the flags object stays
        // "{}".
        server.answer("getMobilePermissions", server.profile(100)
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{" + features + "}]")
                .replace("\"requirePasswordChange\"", "\"aws_keyName\": \"test-key\", \"aws_secretKey\": \"test-secret\", \"requirePasswordChange\""));
        // Opening the dashboard starts the profile request asynchronously. The code waits for that
        // request and then for the name on screen, so the assertions that follow do not run ahead
        // of the load.
        AgentCustomerDashboardActivity customer = tapTheCustomer(server);
        server.awaitRequests("getCustomerProfileDetails", 1);
        Ui.waitUntil("the profile shown", () -> Ui.texts(customer).contains("Shop One"));
        return customer;
    }

    /** Signs in as the agent, opens the customers and taps the only one. */
    public static AgentCustomerDashboardActivity tapTheCustomer(StandIn server) {
        // Always signs in as user 100, whose profile is the one openCustomer edits.
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dash, R.id.dashboard_button_customers);
        CustomerListActivity list = Ui.next(CustomerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.customer_list);
        // The list fills asynchronously, and the fixture must give exactly one row. With any other
        // count this wait never succeeds.
        Ui.waitUntil("the customer rows", () -> rows.getChildCount() == 1);
        // Row 0 is the only row; clicking it starts the customer dashboard, which Ui.next returns.
        rows.getChildAt(0).performClick();
        return Ui.next(AgentCustomerDashboardActivity.class);
    }

    /**
     * Finds the quick action by comparing each grid cell's grid_item_label text exactly with
     * label, then clicks the first match. Only children currently attached to the grid are
     * searched.
     */
    static void clickQuickAction(android.app.Activity customer, String label) {
        RecyclerView grid = customer.findViewById(R.id.cd_grid_quick_actions);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(R.id.grid_item_label);
            if (label.equals(text.getText().toString())) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        // The failure message lists every text on screen, so a renamed or missing action is easy
        // to spot.
        throw new AssertionError("no quick action " + label + " in " + Ui.texts(customer));
    }

    @Test
    public void theCustomersProfileBalanceAndDayAndMonth() {
        // Passing empty features leaves the flags object as "{}", which gives the default
        // dashboard.
        AgentCustomerDashboardActivity customer = openCustomer(server, "");
        // The profile request must identify the customer, the facility and the agent's supplier,
        // taken from the tapped row and the profile.
        Map<String, String> asked = server.last("getCustomerProfileDetails");
        assertEquals("C1", asked.get("customerId"));
        assertEquals("F1", asked.get("facilityId"));
        assertEquals("SUP1", asked.get("supplierId"));
        assertEquals("Total Balance(Dues)", Ui.text(customer, R.id.cd_customer_balance_label));
        // Amounts are shown as the rupee sign, a space and a whole number, for example 320 gives
        // "₹ 320".
        assertEquals("\u20B9 320", Ui.text(customer, R.id.cd_customer_balance));
        assertEquals("\u20B9 60", Ui.text(customer, R.id.todayamount));
        assertEquals("\u20B9 900", Ui.text(customer, R.id.monthlyamount));
    }

    @Test
    public void transactionsOpenWithTheStatementsEnabledForTheAgent() {
        // The three flags are copied into the Transactions intent. The values are mixed ("Y" and
        // "N") so each extra is shown to carry its own flag rather than one shared default.
        AgentCustomerDashboardActivity customer = openCustomer(server,
                "\"isEnabledTransactionView\": \"Y\", \"enableCustomerStatement\": \"Y\", \"enableCratesStatement\": \"N\"");
        clickQuickAction(customer, "Transactions");
        Intent transactions = Ui.nextIntent();
        assertEquals(Transactions.class.getName(), transactions.getComponent().getClassName());
        assertEquals("C1", transactions.getStringExtra("customerId"));
        assertEquals("F1", transactions.getStringExtra("facilityId"));
        assertEquals("Y", transactions.getStringExtra("enableCustomerStatement"));
        assertEquals("N", transactions.getStringExtra("enableCratesStatement"));
    }

    @Test
    public void aWalletDeductionIsCappedByTheBalance() {
        // Both answers are set before sign-in. The profile marks a prepaid customer with wallet
        // 150 and due balance 0.
        server.answer("makeCustomerInvoice", "{\"responseMessage\": \"ok\"}");
        server.answer("getCustomerProfileDetails", "{\"isPrepaidCustomer\": \"Y\", \"walletBalance\": \"150\","
                + " \"customerDetailsMap\": {\"customerName\": \"Shop One\", \"partyId\": \"C1\", \"facilityId\": \"F1\", \"balance\": \"0\"}}");
        // isDebitAndCreditFromWallet turns on the wallet view and its deduct action.
        AgentCustomerDashboardActivity customer = openCustomer(server, "\"isDebitAndCreditFromWallet\": \"Y\"");
        assertEquals("\u20B9 150", Ui.text(customer, R.id.cd_wallet_balance));
        Ui.click(customer, R.id.tv_deduct);
        // The latest dialog is the deduct form that tv_deduct just opened.
        Dialog deduct = ShadowDialog.getLatestDialog();
        ((EditText) deduct.findViewById(R.id.comment)).setText("Damaged packet");
        ((EditText) deduct.findViewById(R.id.receipt_amount)).setText("200");
        // 200 is more than the wallet's 150, so the submit is refused with a toast and no invoice
        // request goes out.
        deduct.findViewById(R.id.receipt_button_submit).performClick();
        assertEquals("you can not deduct more than avaiblabe balance", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("makeCustomerInvoice").isEmpty());

        ((EditText) deduct.findViewById(R.id.receipt_amount)).setText("100");
        // 100 is within 150, so the invoice is sent with the amount as the typed string and the
        // comment unchanged.
        deduct.findViewById(R.id.receipt_button_submit).performClick();
        server.awaitRequests("makeCustomerInvoice", 1);
        Map<String, String> sent = server.last("makeCustomerInvoice");
        assertEquals("C1", sent.get("customerId"));
        assertEquals("100", sent.get("amount"));
        assertEquals("Damaged packet", sent.get("comment"));
    }

    @Test
    public void withTheCartModelTheCustomersCatalogueAndOrdersOpen() {
        // One-product catalogue for the cart model; its customerId is SHOP1, while the request
        // below still carries the party id C1.
        server.answer("shoppingcart/getProductsListing", "{\"customerName\": \"Shop One\", \"customerId\": \"SHOP1\","
                + " \"supplierLogoS3Url\": \"\", \"supplierLogoUrl\": \"\", \"walletBalance\": 0, \"cartProductsList\": ["
                + "{\"productName\": \"Toned Milk\", \"productId\": \"PA\", \"prodPrice\": \"30\", \"mrp\": \"25\", \"categoryType\": \"Milk\", \"quantity\": \"0\", \"amount\": \"0.00\"}]}");
        // Here the profile carries only the cart flag and no AWS edit, so tapTheCustomer is called
        // directly instead of openCustomer.
        server.answer("getMobilePermissions", server.profile(100)
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{\"cartModelDashboardForAgents\": \"Y\"}]"));
        AgentCustomerDashboardActivity customer = tapTheCustomer(server);
        // With cartModelDashboardForAgents set to Y, the test waits for the products listing
        // rather than the profile. That listing is keyed by customerId.
        server.awaitRequests("shoppingcart/getProductsListing", 1);
        assertEquals("C1", server.last("shoppingcart/getProductsListing").get("customerId"));
        Ui.waitUntil("the catalogue", () -> Ui.texts(customer).contains("Toned Milk"));
        assertTrue(Ui.texts(customer).contains("Name: Shop One"));
        clickQuickAction(customer, "Orders");
        Intent orders = Ui.nextIntent();
        // With the cart model, Orders opens CartOrdersListing, and the id travels as
        // "customer_id", not "customerId".
        assertEquals(in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing.class.getName(), orders.getComponent().getClassName());
        assertEquals("C1", orders.getStringExtra("customer_id"));
    }

    @Test
    public void aDmsRetailerOpensItsOwnOrdersFromItsQuickActions() {
        // User 700's profile gets loginFacilityId F700, inserted right after supplierId. The
        // retailer's own dashboard then sends that facility.
        server.answer("getMobilePermissions", server.profile(700).replace("\"supplierId\": \"SUP1\",", "\"supplierId\": \"SUP1\", \"loginFacilityId\": \"F700\","));
        in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity retailer =
                server.signIn(700, in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity.class);
        server.awaitRequests("getCustomerProfileDetails", 1);
        assertEquals("F700", server.last("getCustomerProfileDetails").get("facilityId"));
        RecyclerView grid = retailer.findViewById(R.id.cd_grid_quick_actions);
        // clickQuickAction only sees attached cells, so this waits for the grid to fill first.
        Ui.waitUntil("the quick actions", () -> grid.getChildCount() > 0);
        clickQuickAction(retailer, "Orders");
        Intent orders = Ui.nextIntent();
        // For a retailer, Orders opens OrdersOverviewActivity with the retailer's own facility
        // F700.
        assertEquals(OrdersOverviewActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("F700", orders.getStringExtra("facilityId"));
    }

    @Test
    public void aPinnedLocationIsSentForTheCustomer() {
        server.answer("updateFacilityLatitudeAndLongitude", "{\"responseMessage\": \"Location updated\"}");
        AgentCustomerDashboardActivity customer = openCustomer(server, "");
        // ll_add_location opens MapActivity, and the coordinates are typed into its two fields.
        Ui.click(customer, R.id.ll_add_location);
        MapActivity map = Ui.next(MapActivity.class);
        ((EditText) map.findViewById(R.id.et_lattitude)).setText("17.385");
        ((EditText) map.findViewById(R.id.et_longitude)).setText("78.4867");
        // Submit sends the typed text as-is, together with the customer id and the current date.
        map.findViewById(R.id.ll_submit).performClick();
        server.awaitRequests("updateFacilityLatitudeAndLongitude", 1);
        Map<String, String> sent = server.last("updateFacilityLatitudeAndLongitude");
        assertEquals("C1", sent.get("customerId"));
        assertEquals("17.385", sent.get("latitude"));
        assertEquals("78.4867", sent.get("longitude"));
        // The expected date is computed when the assertion runs, with the same CommonUtils call
        // that formats it.
        assertEquals(CommonUtils.getCurrentDate(), sent.get("date"));
    }

    @Test
    public void withTheCartModelAnEmptyQuantityStillShowsTheCatalogue() {
        // The product row has an empty quantity and no price or amount. The test only checks that
        // the catalogue and the Orders action still render.
        server.answer("shoppingcart/getProductsListing", "{\"customerName\": \"Shop One\", \"supplierLogoS3Url\": \"\", \"supplierLogoUrl\": \"\", \"walletBalance\": 0, \"cartProductsList\": ["
                + "{\"productName\": \"Toned Milk\", \"productId\": \"PA\", \"mrp\": \"25\", \"categoryType\": \"Milk\", \"quantity\": \"\"}]}");
        server.answer("getMobilePermissions", server.profile(100)
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{\"cartModelDashboardForAgents\": \"Y\"}]"));
        AgentCustomerDashboardActivity customer = tapTheCustomer(server);
        Ui.waitUntil("the catalogue", () -> Ui.texts(customer).contains("Toned Milk") && Ui.texts(customer).contains("Orders"));
    }
}
