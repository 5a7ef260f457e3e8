/*
 * Walks a cart customer from the catalogue through the cart to checkout and order placement,
 * against the StandIn rule's "cart" data, whose recorded requests the tests read back. openCart
 * uses CartFlow to sign in with the given supplier feature flags, adds the catalogue's second
 * product, opens the cart and waits until order ORD1 is loaded. openCheckout then waits for the
 * discount of 5. Screens started for a result are finished by the test, and their result is handed
 * back with CartFlow.returnResult, as the system would deliver it. The tests cover a full
 * checkout, refusal of missing choices, failed order and clear calls, address entry by hand or
 * from the map screen, and quantity editing.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

    /**
     * Requests are answered from the rule's "cart" data unless a test overrides an endpoint with
     * answer or status first.
     */
    @Rule
    public StandIn server = new StandIn("cart");

    /** Catalogue -> view cart -> the cart as the server keeps it. */
    private CartViewActivity openCart(String features) {
        CartProductsCatalog catalog = CartFlow.openCatalog(server, features);
        // Position 1 is the catalogue's second product; tapping its add control puts it in the
        // cart before the cart is viewed.
        CartFlow.row(catalog.rvCartProducts, 1).findViewById(R.id.tv_add).performClick();
        Ui.click(catalog, R.id.ll_view_cart);
        CartViewActivity cart = Ui.next(CartViewActivity.class);
        // orderId is read straight from the activity field; once it holds ORD1, the cart listing
        // has loaded.
        Ui.waitUntil("cart loaded", () -> "ORD1".equals(cart.orderId));
        return cart;
    }

    @Test
    public void customerChecksOutWithAddressTransporterBranchAndPaymentMode() {
        // The feature string is spliced into the disableFeatureDetails entry, which turns on the
        // transporter choice at checkout.
        CartViewActivity cart = openCart("\"enableTransporterInCart\": \"Y\"");
        assertEquals("2", Ui.text(cart, R.id.tv_no_of_items));
        assertTrue(Ui.text(cart, R.id.tv_grand_total).endsWith("80.00"));

        Ui.click(cart, R.id.tv_checkout);
        PrerequisitesCheck checkout = Ui.next(PrerequisitesCheck.class);
        // The 80.00 subtotal less the server's discount of 5 gives the 75.00 grand total checked
        // next, and the amount 75.0 sent with the order.
        Ui.waitUntil("discount", () -> checkout.discount == 5);
        assertEquals("ORD1", server.last("shoppingcart/getOrderValueDiscount").get("orderId"));
        assertTrue(Ui.text(checkout, R.id.tv_grand_total).endsWith("75.00"));
        assertTrue(Ui.text(checkout, R.id.tv_address).contains("12 Lake Road"));

        // Index 1 selects transporter T1, as the order asserts. The looper is idled so the
        // spinner's selection listener runs before the branch field is tapped.
        checkout.transporter_spinner.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Ui.click(checkout, R.id.subbranch_name);
        CartBranchSubBranchesList branches = Ui.next(CartBranchSubBranchesList.class);
        ((EditText) branches.findViewById(R.id.et_search)).setText("nash");
        Ui.waitUntil("search", () -> branches.recyclerView.getAdapter().getItemCount() == 1);
        CartFlow.row(branches.recyclerView, 0).performClick();
        // Clicking the row finishes the branch list with its choice. returnResult feeds that
        // result into checkout, which then shows Nashik Road and later sends B2.
        CartFlow.returnResult(branches, checkout);
        assertEquals("Nashik Road", Ui.text(checkout, R.id.subbranch_name));

        Ui.click(checkout, R.id.tv_payment_mode);
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the mode dialog is Cheque; the order sends it both as the mode name and as the
        // CHEQUE payment id.
        shadowOf(modes.getListView()).performItemClick(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Cheque", Ui.text(checkout, R.id.tv_payment_modeselected));

        // The catalogue already sent one request to this endpoint, so its answer is replaced only
        // now, with the ORD1 order map the success path reads.
        server.answer("shoppingcart/createOrderAndInvoiceForCartItems", "{\"orderDetailsMap\": {\"orderId\": \"ORD1\"}}");
        Ui.click(checkout, R.id.tv_placeorder);
        Ui.waitUntil("order placed", () -> Ui.dialogTexts().contains("Done"));
        Map<String, String> order = server.last("shoppingcart/createOrderAndInvoiceForCartItems");
        assertEquals("Y", order.get("checkOutFlag"));
        assertEquals("ORD1", order.get("orderId"));
        assertEquals("75.0", order.get("amount"));
        assertEquals("5.0", order.get("orderDiscount"));
        assertEquals("T1", order.get("transporterId"));
        assertEquals("B2", order.get("branchId"));
        // CM1 is the contact mech of the address checkout showed by default.
        assertEquals("CM1", order.get("contactMechId"));
        assertEquals("Cheque", order.get("paymentMode"));
        assertEquals("CHEQUE", order.get("paymentId"));

        // OK on the done dialog finishes checkout. Handing its result to the cart must trigger
        // clearOrCancelOrder for ORD1 and finish the cart with CART_CLEARED.
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_ok).performClick();
        CartFlow.returnResult(checkout, cart);
        server.awaitRequests("shoppingcart/clearOrCancelOrder", 1);
        assertEquals("ORD1", server.last("shoppingcart/clearOrCancelOrder").get("orderId"));
        Ui.waitUntil("cart cleared", cart::isFinishing);
        assertEquals(CartViewActivity.CART_CLEARED, shadowOf(cart).getResultIntent().getStringExtra(CartViewActivity.CART_STATUS));
    }

    @Test
    public void aQuantityClearedAndShownAgainCanBeEditedDownToItsPoint() {
        // A Toned Milk row with quantity 1 is put first in the cart listing, so the catalogue's
        // product moves to row 1.
        server.answer("shoppingcart/getCartProductsListing", server.answerOf("shoppingcart/getCartProductsListing").replace("\"cartProductsList\": [",
                "\"cartProductsList\": [{\"productName\": \"Toned Milk\", \"productId\": \"PA\", \"mrp\": \"25\", \"quantity\": \"1\", \"amount\": \"25.0\", \"gstDetailMap\": {}},"));
        CartViewActivity cart = openCart("");
        ((EditText) CartFlow.row(cart.rv_selected_items, 1).findViewById(R.id.tv_product_selected_qty)).setText("");
        // Deducting from quantity 1 leaves 0, shown as "0.0".
        CartFlow.row(cart.rv_selected_items, 0).findViewById(R.id.img_prod_deduct).performClick();
        EditText qty = CartFlow.row(cart.rv_selected_items, 0).findViewById(R.id.tv_product_selected_qty);
        assertEquals("0.0", qty.getText().toString());
        // "0.0" loses its last character to become "0.", then its first to leave ".". The item
        // count must read that lone point as zero.
        qty.getText().delete(2, 3);
        qty.getText().delete(0, 1);
        assertEquals("0", Ui.text(cart, R.id.tv_no_of_items));
    }

    /**
     * Opens checkout from the cart and waits for the discount of 5, which shows the discount
     * request was answered.
     */
    private PrerequisitesCheck openCheckout(CartViewActivity cart) {
        Ui.click(cart, R.id.tv_checkout);
        PrerequisitesCheck checkout = Ui.next(PrerequisitesCheck.class);
        Ui.waitUntil("discount", () -> checkout.discount == 5);
        return checkout;
    }

    @Test
    public void checkoutAsksForTheMissingChoicesAndAFailedOrderLeavesTheCart() {
        CartViewActivity cart = openCart("\"enableTransporterInCart\": \"Y\"");
        PrerequisitesCheck checkout = openCheckout(cart);
        Ui.click(checkout, R.id.tv_placeorder);
        // With the transporter feature on, placing an order without a transporter and branch is
        // refused with this message.
        assertTrue(Ui.texts(checkout).contains("Please select the transporter and its branch"));
        checkout.transporter_spinner.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Calls the result handler directly with branch B1, skipping the branch list screen.
        checkout.onActivityResult(PrerequisitesCheck.REQUEST_CODE_BRANCH, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("branchId", "B1").putExtra("branchName", "Pune Central"));
        Ui.click(checkout, R.id.tv_placeorder);
        assertTrue(Ui.texts(checkout).contains("Please select a payment mode"));
        // The single request is the one made from the catalogue, so neither refused attempt
        // reached the server.
        assertEquals("only the catalogue's store", 1, server.requests("shoppingcart/createOrderAndInvoiceForCartItems").size());

        Ui.click(checkout, R.id.tv_payment_mode);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        server.answer("shoppingcart/createOrderAndInvoiceForCartItems", "{\"errorMessage\": \"Stock not available\"}");
        // Together, answer and status make the order call fail with 500 and an errorMessage body.
        server.status("shoppingcart/createOrderAndInvoiceForCartItems", 500);
        Ui.click(checkout, R.id.tv_placeorder);
        Ui.waitUntil("failure shown", () -> Ui.dialogTexts().contains("Please try again"));
        assertTrue(Ui.dialogTexts().contains("Stock not available"));
        // The pay button must be enabled again after the failure, so the order can be retried.
        assertTrue(checkout.tv_pay_button.isEnabled());

        ShadowDialog.getLatestDialog().findViewById(R.id.cv_ok).performClick();
        // Checkout is left by back instead of by a placed order; the cart must then neither send a
        // clear request nor finish.
        checkout.onBackPressed();
        CartFlow.returnResult(checkout, cart);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, server.requests("shoppingcart/clearOrCancelOrder").size());
        assertTrue(!cart.isFinishing());
    }

    @Test
    public void aFailedClearKeepsTheCartAndItsCheckout() {
        CartViewActivity cart = openCart("");
        // A failed clear call must leave the cart open, and checkout must still load its discount
        // afterwards.
        server.status("shoppingcart/clearOrCancelOrder", 500);
        shadowOf(cart).clickMenuItem(R.id.clearcart_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_clearcart).performClick();
        server.awaitRequests("shoppingcart/clearOrCancelOrder", 1);
        assertTrue(!cart.isFinishing());
        openCheckout(cart);
    }

    @Test
    public void typedAddressIsSavedAndTheOrderGoesThere() {
        CartViewActivity cart = openCart("");
        PrerequisitesCheck checkout = openCheckout(cart);
        Ui.click(checkout, R.id.cv_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_manually).performClick();
        CartOrderManualEntryScreen entry = Ui.next(CartOrderManualEntryScreen.class);
        entry.et_name.setText("Asha");
        entry.et_mobileno.setText("98765");
        entry.et_address_line_one.setText("Hill Road");
        Ui.click(entry, R.id.tv_submit);
        // A five-digit mobile number is refused with this message.
        assertTrue(Ui.texts(entry).contains("Enter valid Mobile No"));
        entry.et_mobileno.setText("9876543210");
        entry.et_flat_or_house_no.setText("7");
        entry.et_land_mark.setText("Temple");
        entry.et_city_or_town.setText("Nashik");
        entry.et_district.setText("Nashik");
        // Index 1 of the state spinner is sent as MH. Idling lets the selection settle before the
        // form is submitted.
        entry.spinner_address.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        entry.et_pin_code.setText("422001");
        Ui.click(entry, R.id.ll_address_type_work);
        Ui.click(entry, R.id.tv_submit);
        Ui.waitUntil("address saved", entry::isFinishing);
        Map<String, String> saved = server.last("shoppingcart/addOrEditAddressForCustomer");
        assertEquals("P200", saved.get("customerId"));
        // The house number and the first address line are joined with a comma and a space into
        // address1.
        assertEquals("7, Hill Road", saved.get("address1"));
        assertEquals("MH", saved.get("state"));
        assertEquals("Work", saved.get("addressType"));

        // The saved address returns to checkout, and the order then carries CM2, the new address's
        // contact mech, instead of CM1.
        CartFlow.returnResult(entry, checkout);
        assertTrue(Ui.text(checkout, R.id.tv_address).contains("Hill Road"));
        Ui.click(checkout, R.id.tv_payment_mode);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        server.answer("shoppingcart/createOrderAndInvoiceForCartItems", "{\"orderDetailsMap\": {\"orderId\": \"ORD1\"}}");
        Ui.click(checkout, R.id.tv_placeorder);
        Ui.waitUntil("order placed", () -> Ui.dialogTexts().contains("Done"));
        assertEquals("CM2", server.last("shoppingcart/createOrderAndInvoiceForCartItems").get("contactMechId"));
    }

    /** The map screen needs Google Play services (absent here); its form beside the map still checks input. */
    @Test
    public void currentLocationOpensTheMapScreenWhoseFormChecksInputAndBackKeepsTheAddress() {
        CartViewActivity cart = openCart("");
        PrerequisitesCheck checkout = openCheckout(cart);
        Ui.click(checkout, R.id.cv_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_current_location).performClick();
        CartAddressFromMaps maps = Ui.next(CartAddressFromMaps.class);
        // The customer id must reach the map screen even though the map itself cannot load.
        assertEquals("P200", maps.customerId);
        // Submit checks the name first, then the mobile number, showing one message at a time.
        Ui.click(maps, R.id.tv_submit);
        assertTrue(Ui.texts(maps).contains("Name should not be empty."));
        maps.et_name.setText("Asha");
        Ui.click(maps, R.id.tv_submit);
        assertTrue(Ui.texts(maps).contains("Mobile no should not be empty."));

        // Backing out of the map screen must leave checkout's address unchanged and send no save
        // request.
        maps.onBackPressed();
        CartFlow.returnResult(maps, checkout);
        assertTrue(Ui.text(checkout, R.id.tv_address).contains("12 Lake Road"));
        assertEquals(0, server.requests("shoppingcart/addOrEditAddressForCustomer").size());
    }

    @Test
    public void theOnMapSegmentWithoutALocationKeepsTheFormOpen() {
        CartViewActivity cart = openCart("");
        PrerequisitesCheck checkout = openCheckout(cart);
        Ui.click(checkout, R.id.cv_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_from_map).performClick();
        CartAddressFromMaps maps = Ui.next(CartAddressFromMaps.class);
        // Choosing the on-map segment without a location must not submit the form, which stays
        // open and still checks the name.
        Ui.click(maps, R.id.tv_location_on_map);
        Ui.click(maps, R.id.tv_submit);
        assertTrue(Ui.texts(maps).contains("Name should not be empty."));
    }
}
