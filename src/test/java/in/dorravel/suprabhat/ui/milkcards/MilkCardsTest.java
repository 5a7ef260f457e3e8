/*
 * Robolectric tests of the milk-card flow reached from the supplier-agent dashboard: the
 * card-order listing, the catalogue, the cart, placing an order through the pay-to-corp gateway,
 * cancelling an order, and catalogue search. Each test first sets canned JSON answers on the
 * `server` rule and then runs the shared helpers, so those answers must be set before
 * `openMilkCards` or `openCatalogue` is called. `openMilkCards` signs in role 300 and opens tab 3.
 * `openCatalogue` and `chooseCards` continue from the listing it returns into the catalogue. `row`
 * forces a layout so that rows exist before their buttons are clicked, and `returnResult` passes a
 * finished activity's result back to the activity that started it.
 */
package in.dorravel.suprabhat.ui.milkcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.gateway.PayToCorpPayment.PayToCorpActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class MilkCardsTest {

    /**
     * A new rule instance backs each test, so answers set in one test do not carry into another.
     */
    @Rule
    public StandIn server = new StandIn("cart");

    /**
     * The list is measured and laid out at a fixed 1080 x 4000 pixels so it creates and binds view
     * holders. Without a layout pass, `findViewHolderForAdapterPosition` returns null and the
     * `.itemView` access would throw. Tests call this again after the data changes, which rebinds
     * rows and returns a fresh holder.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Robolectric does not deliver `setResult` to the calling activity on its own. This hands the
     * finished activity's start intent, result code and result intent to the caller's result
     * callback. It only carries a result that `finished` has already set, for example after
     * `onBackPressed`.
     */
    static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** A milk-card customer of the supplier (role 300) opens the milk-cards tab. */
    private MilkCardOrdersListing openMilkCards() {
        // The textual replace only has an effect if the role-300 profile contains exactly
        // `"disableFeatureDetails": [{}]`. Otherwise the customer is sent without the
        // `isMilkCardcustomer` flag.
        server.answer("getMobilePermissions", server.profile(300)
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{\"isMilkCardcustomer\": \"Y\"}]"));
        // The facility id F300 set here is the value the tests later expect as `customerId` on the
        // card-type, sale and cancel requests.
        server.answer("getCustomerProfileDetails", "{\"paymentMode\": \"PAY2CORP\", \"customerDetailsMap\": {\"facilityId\": \"F300\"}, \"eligibleProdList\": [], \"eligibleIndentProducts\": []}");
        SupplierAgentDashboardActivity dashboard = server.signIn(300, SupplierAgentDashboardActivity.class);
        // The profile request is awaited and the main looper drained before the tab is selected,
        // so callbacks posted by the profile load run before the milk-cards tab appears.
        server.awaitRequests("getCustomerProfileDetails", 1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) dashboard.findViewById(R.id.sliding_tabs)).getTabAt(3).select();
        MilkCardOrdersListing listing = Ui.next(MilkCardOrdersListing.class);
        // The condition needs exactly one active order. This is why every test that replaces the
        // `getCustomerMilkCardTypeDetailsApi` answer still includes one entry in
        // `milkCardOrderDetailsList`.
        Ui.waitUntil("milk card orders", () -> listing.rvActiveOrdersListing.getAdapter().getItemCount() == 1);
        return listing;
    }

    /** The customer opens the milk-cards tab, then the catalogue, and waits for its {@code cards} cards on sale. */
    private MilkCardProductsCatalog openCatalogue(int cards) {
        Ui.click(openMilkCards(), R.id.ll_buycards);
        MilkCardProductsCatalog catalog = Ui.next(MilkCardProductsCatalog.class);
        // The adapter is checked for null first because the catalogue's list can be without an
        // adapter until its cards arrive.
        Ui.waitUntil("cards on sale", () -> catalog.rv_milkcard_products.getAdapter() != null
                && catalog.rv_milkcard_products.getAdapter().getItemCount() == cards);
        return catalog;
    }

    /** Buy cards: the second card once and the first twice. */
    private static MilkCardProductsCatalog chooseCards(MilkCardOrdersListing listing) {
        Ui.click(listing, R.id.ll_buycards);
        MilkCardProductsCatalog catalog = Ui.next(MilkCardProductsCatalog.class);
        Ui.waitUntil("cards on sale", () -> catalog.rv_milkcard_products.getAdapter() != null
                && catalog.rv_milkcard_products.getAdapter().getItemCount() == 2);
        // Adding card 1 and then card 0, then tapping "add units" on card 0, leaves card 0 at
        // quantity 2 and card 1 at 1, which is 3 items in all. Each click re-lays out the list so
        // the holder is current.
        row(catalog.rv_milkcard_products, 1).findViewById(R.id.tv_add).performClick();
        row(catalog.rv_milkcard_products, 0).findViewById(R.id.tv_add).performClick();
        row(catalog.rv_milkcard_products, 0).findViewById(R.id.iv_add_units).performClick();
        return catalog;
    }

    @Test
    public void customerBuysMilkCardsPlacesTheOrderAndTheUnreachableGatewayEndsUnpaid() {
        MilkCardOrdersListing listing = openMilkCards();
        assertEquals(View.VISIBLE, listing.ll_buycards.getVisibility());
        // The card-type request carries the facility id F300, not the party id.
        assertEquals("F300", server.last("getCustomerMilkCardTypeDetailsApi").get("customerId"));

        MilkCardProductsCatalog catalog = chooseCards(listing);
        // The count is 2 + 1 = 3, matching the three taps in `chooseCards`.
        assertEquals("3", catalog.tv_cart_items.getText().toString());
        assertTrue(catalog.tv_cart_total.getText().toString(), catalog.tv_cart_total.getText().toString().endsWith("3300.00"));

        catalog.ll_view_cart.performClick();
        MilkCartViewActivity cart = Ui.next(MilkCartViewActivity.class);
        assertEquals("3", Ui.text(cart, R.id.tv_no_of_items));
        Ui.click(cart, R.id.ll_placeorder);
        // Both recorded requests are read only once the payment initiation has been seen.
        server.awaitRequests("payment/initiatePay2CorpPayment", 1);
        Map<String, String> sale = server.last("processCardSaleServiceApi");
        assertEquals("F300", sale.get("customerId"));
        // `productDetails` is a JSON string, and the card bought twice appears with its quantity
        // as the string "2".
        assertTrue(sale.get("productDetails"), sale.get("productDetails").contains("\"quantity\":\"2\""));
        Map<String, String> pay = server.last("payment/initiatePay2CorpPayment");
        // The gateway receives the amount as "3300.0", while the catalogue shows "3300.00".
        assertEquals("3300.0", pay.get("amount"));
        assertEquals("MC9", pay.get("orderId"));

        PayToCorpActivity gateway = Ui.next(PayToCorpActivity.class);
        // Backing out of the gateway sets its result. That result is then delivered to the cart,
        // which must report the failure and must not send a subscription request.
        gateway.onBackPressed();
        returnResult(gateway, cart);
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Failed to place your order."));
        assertEquals(0, server.requests("makeMilkCardSubscription").size());
    }

    @Test
    public void aSearchMadeAndClearedLeavesEachCardItsOwnQuantity() {
        MilkCardProductsCatalog catalog = chooseCards(openMilkCards());

        // The query "full" matches only one of the two default cards.
        catalog.et_search.setText("full");
        Ui.waitUntil("search shown", () -> catalog.rv_milkcard_products.getAdapter().getItemCount() == 1);
        // Laying the list out while it is filtered binds the filtered row. After the search is
        // cleared, a second layout rebinds the full list, so a quantity leaking between rows
        // through rebinding would show in the asserts.
        row(catalog.rv_milkcard_products, 0);
        catalog.et_search.setText("");
        Ui.waitUntil("search cleared", () -> catalog.rv_milkcard_products.getAdapter().getItemCount() == 2);
        row(catalog.rv_milkcard_products, 0);
        // The quantity is read from the catalogue's `products` list, where card 0 must still hold
        // 2 after the filter round trip.
        assertEquals("2", catalog.products.get(0).getQuantity());
        assertEquals("3", catalog.tv_cart_items.getText().toString());
    }

    @Test
    public void customerCancelsAMilkCardOrderAndCannotBuyOutsideTheSalePeriod() {
        // `allowToBuyMilkCard` "N" closes the sale period, and the single order allows cancelling
        // with `transRefId` TR1.
        String listing = "{\"salePeriodMap\": {\"fromDate\": \"01-Jan-2027\", \"thruDate\": \"31-Jan-2027\", \"allowToBuyMilkCard\": \"N\"},"
                + " \"milkCardOrderDetailsList\": [{\"orderId\": \"MC1\", \"description\": \"Monthly toned milk card\", \"quantity\": \"1\","
                + " \"grandTotal\": \"750\", \"allowToCancelMilkCard\": \"Y\", \"transRefId\": \"TR1\"}]}";
        server.answer("getCustomerMilkCardTypeDetailsApi", listing);
        MilkCardOrdersListing orders = openMilkCards();
        // With buying not allowed, the buy-cards entry is `GONE` rather than merely disabled.
        assertEquals(View.GONE, orders.ll_buycards.getVisibility());

        row(orders.rvActiveOrdersListing, 0).findViewById(R.id.tv_cancel_order).performClick();
        // `txt_clearcart` is the confirming view in the dialog shown by the cancel tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_clearcart).performClick();
        // A second card-type request shows that the listing reloaded after the cancel.
        server.awaitRequests("getCustomerMilkCardTypeDetailsApi", 2);
        Map<String, String> cancel = server.last("cancelMilkCardOrder");
        assertEquals("F300", cancel.get("customerId"));
        // The cancel carries the order's `transRefId` from the listing JSON, not its `orderId`.
        assertEquals("TR1", cancel.get("transRefId"));
        Ui.waitUntil("reloaded", () -> Ui.texts(orders).contains("Milk card order cancelled"));
    }

    @Test
    public void cardsRemovedInTheCartStayOutOfTheCatalogueCart() {
        // Three card types are offered here, and one order is still included so that
        // `openMilkCards`' single-order condition holds.
        server.answer("getCustomerMilkCardTypeDetailsApi", "{\"salePeriodMap\": {\"fromDate\": \"01-Jan-2027\", \"thruDate\": \"31-Jan-2027\", \"allowToBuyMilkCard\": \"Y\"},"
                + " \"milkCardTypeList\": [{\"description\": \"Monthly toned milk card\", \"amount\": \"750\"}, {\"description\": \"Monthly full cream card\", \"amount\": \"1800\"},"
                + " {\"description\": \"Monthly curd card\", \"amount\": \"600\"}], \"milkCardOrderDetailsList\": [{\"orderId\": \"MC1\", \"quantity\": \"1\"}]}");
        MilkCardProductsCatalog catalog = openCatalogue(3);
        // Each of the three cards is added once, giving 3 items.
        for (int i = 0; i < 3; i++) row(catalog.rv_milkcard_products, i).findViewById(R.id.tv_add).performClick();
        catalog.ll_view_cart.performClick();
        MilkCartViewActivity cart = Ui.next(MilkCartViewActivity.class);

        // Deducting the only unit of the first cart row removes that row. The next row then moves
        // to position 0, so the second deduct removes the next card and one card is left.
        row(cart.rv_selected_items, 0).findViewById(R.id.iv_deduct_units).performClick();
        // Advancing the main looper clock by one second runs any delayed work from the tap before
        // the row is looked up again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(cart.rv_selected_items, 0).findViewById(R.id.iv_deduct_units).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A final layout is done after the second removal, before the cart is closed.
        row(cart.rv_selected_items, 0);
        cart.onBackPressed();
        returnResult(cart, catalog);
        // The catalogue's count drops from 3 to 1 only if the cart's result is applied to it.
        assertEquals("1", catalog.tv_cart_items.getText().toString());
    }

    @Test
    public void aSearchOverACardWithoutADescriptionShowsTheMatchingCard() {
        // The first card has a `cardType` but no `description`. The search must not fail on that
        // card and must match "full" only against the second card's description.
        server.answer("getCustomerMilkCardTypeDetailsApi", "{\"salePeriodMap\": {\"fromDate\": \"01-Jan-2027\", \"thruDate\": \"31-Jan-2027\", \"allowToBuyMilkCard\": \"Y\"},"
                + " \"milkCardTypeList\": [{\"cardType\": \"30 x 500 ML\", \"amount\": \"750\"}, {\"description\": \"Monthly full cream card\", \"amount\": \"1800\"}],"
                + " \"milkCardOrderDetailsList\": [{\"orderId\": \"MC1\", \"quantity\": \"1\"}]}");
        MilkCardProductsCatalog catalog = openCatalogue(2);
        catalog.et_search.setText("full");
        Ui.waitUntil("search shown", () -> catalog.rv_milkcard_products.getAdapter().getItemCount() == 1);
        assertEquals("Monthly full cream card", ((TextView) row(catalog.rv_milkcard_products, 0).findViewById(R.id.tv_prod_name)).getText().toString());
    }

    @Test
    public void decimalPricedCardsSendTheirPayableAmountInPaise() {
        server.answer("getCustomerMilkCardTypeDetailsApi", "{\"salePeriodMap\": {\"fromDate\": \"01-Jan-2027\", \"thruDate\": \"31-Jan-2027\", \"allowToBuyMilkCard\": \"Y\"},"
                + " \"milkCardTypeList\": [{\"description\": \"Monthly toned milk card\", \"amount\": \"10.10\"}, {\"description\": \"Monthly full cream card\", \"amount\": \"20.20\"}],"
                + " \"milkCardOrderDetailsList\": [{\"orderId\": \"MC1\", \"quantity\": \"1\"}]}");
        MilkCardProductsCatalog catalog = openCatalogue(2);
        row(catalog.rv_milkcard_products, 0).findViewById(R.id.tv_add).performClick();
        row(catalog.rv_milkcard_products, 1).findViewById(R.id.tv_add).performClick();
        catalog.ll_view_cart.performClick();
        Ui.click(Ui.next(MilkCartViewActivity.class), R.id.ll_placeorder);
        server.awaitRequests("payment/initiatePay2CorpPayment", 1);
        assertEquals("30.3", server.last("payment/initiatePay2CorpPayment").get("amount"));
    }
}
