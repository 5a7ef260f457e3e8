/*
 * Exercises the customer product catalogue: category filtering, entering quantities, searching,
 * and storing or opening the cart. Each test opens the catalogue through the flow helper, which
 * signs in and returns once the product list is shown. It changes rows by tapping add and typing a
 * quantity, then reads the item count and grand total from the screen. Opening the cart or leaving
 * the screen is expected to send the selected products to the store endpoint. The last test makes
 * that call fail, checks that the cart still opens, and then clears it.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class CartProductsCatalogTest {

    @Rule
    public StandIn server = new StandIn("cart");

    @Test
    public void customerFiltersSetsQuantitiesAndOpensTheStoredCart() {
        CartProductsCatalog catalog = CartFlow.openCatalog(server, "");
        assertEquals("P200", server.last("shoppingcart/getProductsListing").get("customerId"));

        // The filter popup lists All first and then the categories, three entries in all; picking
        // the third entry narrows the list to a single product.
        shadowOf(catalog).clickMenuItem(R.id.action_category_filter);
        PopupMenu categories = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("All", categories.getMenu().getItem(0).getTitle());
        assertEquals(3, categories.getMenu().size());
        shadowOf(categories).getOnMenuItemClickListener().onMenuItemClick(categories.getMenu().getItem(2));
        assertEquals(1, catalog.rvCartProducts.getAdapter().getItemCount());
        View row = CartFlow.row(catalog.rvCartProducts, 0);
        row.findViewById(R.id.tv_add).performClick();
        ((EditText) row.findViewById(R.id.tv_qty_entered)).setText("3");
        // The count is of distinct products chosen, not of units, so three units of one product
        // show 1.
        assertEquals("1", Ui.text(catalog, R.id.tv_no_of_items_selected));
        assertTrue(Ui.text(catalog, R.id.tv_grand_amount), Ui.text(catalog, R.id.tv_grand_amount).endsWith("120.00"));

        Ui.click(catalog, R.id.ll_view_cart);
        CartViewActivity cart = Ui.next(CartViewActivity.class);
        // A status of 0 marks a cart that was stored on the server. Passing 1 as the default makes
        // the assertion fail if the extra is missing.
        assertEquals(0, cart.getIntent().getIntExtra(CartViewActivity.REMOTE_CART_STATUS, 1));
        Map<String, String> store = server.last("shoppingcart/createOrderAndInvoiceForCartItems");
        assertEquals("N", store.get("checkOutFlag"));
        // productDetails is sent as a JSON string, so the checks look for the serialised productId
        // and quantity pairs inside it.
        assertTrue(store.get("productDetails"), store.get("productDetails").contains("\"productId\":\"PB\""));
        assertTrue(store.get("productDetails"), store.get("productDetails").contains("\"quantity\":\"3\""));
    }

    @Test
    public void aSearchMadeAndClearedLeavesEachProductItsOwnQuantity() {
        CartProductsCatalog catalog = CartFlow.openCatalog(server, "");
        View milk = CartFlow.row(catalog.rvCartProducts, 0);
        milk.findViewById(R.id.tv_add).performClick();
        ((EditText) milk.findViewById(R.id.tv_qty_entered)).setText("2");
        View curd = CartFlow.row(catalog.rvCartProducts, 1);
        curd.findViewById(R.id.tv_add).performClick();
        ((EditText) curd.findViewById(R.id.tv_qty_entered)).setText("3");

        // While the search text is set, the adapter holds only the matching product.
        catalog.et_search.setText("curd");
        Ui.waitUntil("search shown", () -> catalog.rvCartProducts.getAdapter().getItemCount() == 1);
        CartFlow.row(catalog.rvCartProducts, 0);
        catalog.et_search.setText("");
        Ui.waitUntil("search cleared", () -> catalog.rvCartProducts.getAdapter().getItemCount() == 2);
        CartFlow.row(catalog.rvCartProducts, 0);
        // 174.00 is 120.00 for three units of the second product plus 54.00 for two of the first,
        // so neither quantity was lost or swapped while the list was filtered.
        assertTrue(Ui.text(catalog, R.id.tv_grand_amount), Ui.text(catalog, R.id.tv_grand_amount).endsWith("174.00"));

        Ui.click(catalog, R.id.ll_view_cart);
        Ui.next(CartViewActivity.class);
        String stored = server.last("shoppingcart/createOrderAndInvoiceForCartItems").get("productDetails");
        // The first product's quantity of 2 must survive the search and appear in what is sent to
        // the store.
        assertTrue(stored, stored.contains("\"quantity\":\"2\""));
    }

    @Test
    public void aQuantityTypedForAProductWithoutTaxesIsPricedFromItsOfferedPrice() {
        // Removes the empty gstDetailMap so the product has no tax map at all; three units must
        // still total 3 × 40.00 = 120.00.
        server.answer("shoppingcart/getProductsListing", server.answerOf("shoppingcart/getProductsListing").replace(", \"gstDetailMap\": {}", ""));
        CartProductsCatalog catalog = CartFlow.openCatalog(server, "");
        View curd = CartFlow.row(catalog.rvCartProducts, 1);
        curd.findViewById(R.id.tv_add).performClick();
        ((EditText) curd.findViewById(R.id.tv_qty_entered)).setText("3");
        assertTrue(Ui.text(catalog, R.id.tv_grand_amount), Ui.text(catalog, R.id.tv_grand_amount).endsWith("120.00"));
    }

    @Test
    public void aProductAddedIsStoredEvenWhenTheCustomerLeavesWithoutOpeningTheCart() {
        CartProductsCatalog catalog = CartFlow.openCatalog(server, "");
        CartFlow.row(catalog.rvCartProducts, 1).findViewById(R.id.tv_add).performClick();
        // Going back without opening the cart must still send the store request with the added
        // product.
        catalog.onBackPressed();
        server.awaitRequests("shoppingcart/createOrderAndInvoiceForCartItems", 1);
        String stored = server.last("shoppingcart/createOrderAndInvoiceForCartItems").get("productDetails");
        assertTrue(stored, stored.contains("\"productId\":\"PB\""));
    }

    @Test
    public void cartOpensFromTheDeviceWhenTheStoreFailsAndAClearedCartEmptiesTheCatalogue() {
        CartProductsCatalog catalog = CartFlow.openCatalog(server, "");
        CartFlow.row(catalog.rvCartProducts, 1).findViewById(R.id.tv_add).performClick();
        // With the store call answering HTTP 500, the cart screen opens with status 1; its orderId
        // becoming set shows it still loaded the order.
        server.status("shoppingcart/createOrderAndInvoiceForCartItems", 500);
        Ui.click(catalog, R.id.ll_view_cart);
        CartViewActivity cart = Ui.next(CartViewActivity.class);
        assertEquals(1, cart.getIntent().getIntExtra(CartViewActivity.REMOTE_CART_STATUS, 0));
        Ui.waitUntil("cart loaded", () -> "ORD1".equals(cart.orderId));

        shadowOf(cart).clickMenuItem(R.id.clearcart_menu);
        // Confirming in the dialog sends the clear request with isClearCart Y, whereas an agent's
        // cancel sends N on the same endpoint.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_clearcart).performClick();
        Ui.waitUntil("cart cleared", cart::isFinishing);
        assertEquals("Y", server.last("shoppingcart/clearOrCancelOrder").get("isClearCart"));
        // The cart's result is passed back to the catalogue, which must reset the second product's
        // quantity to 0 and hide the view-cart bar.
        CartFlow.returnResult(cart, catalog);
        assertEquals("0", catalog.allProducts.get(1).getProductQtyAdded());
        assertEquals(View.GONE, catalog.cv_viewCart.getVisibility());
    }
}
