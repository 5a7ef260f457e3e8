/*
 * Tests a cart customer's home page and the cart's checkout against the "cart" answers. Each test
 * signs in as customer 200 with isCartCustomer switched to Y, finds the CartUxDashboardFragment
 * among the dashboard's fragments, adds products from its grid and opens the cart from the badge.
 * Tests read fragment and activity fields directly, such as the grid, the adapters, the badge,
 * orderId and discount. Before signing in they reshape server answers by text replacement to cover
 * empty quantities, missing tax maps, a failed clear and a relative logo.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class CartUxDashboardTest {

    /**
     * A new rule for each test, built from the "cart" answers.
     */
    @Rule
    public StandIn server = new StandIn("cart");

    /**
     * Returns the first matching fragment; if the profile no longer leads to the cart home page,
     * the test fails here with an AssertionError.
     */
    static CartUxDashboardFragment home(CustomerDashboardActivity dashboard) {
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartUxDashboardFragment) {
                return (CartUxDashboardFragment) f;
            }
        }
        throw new AssertionError("no cart home page");
    }

    /**
     * features is placed inside the disableFeatureDetails object; the cart flag must be flipped,
     * or the dashboard shows no cart home page.
     */
    static CustomerDashboardActivity signIn(StandIn server, String features) {
        server.answer("getMobilePermissions", server.profile(200)
                .replace("\"isCartCustomer\": \"N\"", "\"isCartCustomer\": \"Y\"")
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{" + features + "}]"));
        return server.signIn(200, CustomerDashboardActivity.class);
    }

    /** Taps a view the way a finger does (down, up at its centre), in its parent's coordinates. */
    static void tap(RecyclerView list, int position) {
        // Exact specs force a real layout of 1080 by 300; without it
        // findViewHolderForAdapterPosition returns null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        View child = list.findViewHolderForAdapterPosition(position).itemView;
        // The centre in the list's coordinates; a child at left 0 and 360 wide gives x = 180.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up both go through the list, so its touch handling sees a complete tap rather
        // than a click on the child alone.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click work the up event posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cartCustomerPicksFromTheHomeGridAndPlacesTheOrder() {
        CustomerDashboardActivity dashboard = signIn(server, "");
        CartUxDashboardFragment home = home(dashboard);
        Ui.waitUntil("home grid", () -> home.gridView.getAdapter() != null && home.gridView.getAdapter().getCount() == 2);
        // Two promotions, and three items in the horizontal list the tap below uses.
        assertEquals(2, home.promotionsAdapter.getCount());
        assertEquals(3, home.recyclerView.getAdapter().getItemCount());
        assertEquals("Name: Customer One", home.tv_customer_name.getText().toString());

        // Tapping the item at position 2 narrows the grid to Curd only.
        tap(home.recyclerView, 2);
        GridView grid = home.gridView;
        assertEquals(1, grid.getAdapter().getCount());
        // A row built with a null convertView is not attached, but its add button still acts on
        // the adapter's data.
        View curd = grid.getAdapter().getView(0, null, grid);
        curd.findViewById(R.id.tv_add).performClick();
        // The badge view exists only after the first product is added.
        Ui.waitUntil("cart badge", () -> home.cartCountView != null);
        assertEquals("1", home.cartCountView.getText().toString());

        home.cartIconView.performClick();
        CartViewActivityForNewCartModel cart = Ui.next(CartViewActivityForNewCartModel.class);
        // Opening the cart has already sent the store request with Curd's product id.
        Map<String, String> store = server.last("shoppingcart/createOrderAndInvoiceForCartItems");
        assertTrue(store.get("productDetails"), store.get("productDetails").contains("\"productId\":\"PB\""));
        Ui.waitUntil("cart loaded", () -> "ORD1".equals(cart.orderId));
        // Only Curd is in the cart, at 80.00.
        assertTrue(Ui.text(cart, R.id.tv_grand_total).endsWith("80.00"));

        Ui.click(cart, R.id.tv_checkout);
        PrerequisitesCheckForNewCartModel checkout = Ui.next(PrerequisitesCheckForNewCartModel.class);
        // The discount arrives with the checkout answer; placing the order earlier would send the
        // undiscounted amount.
        Ui.waitUntil("discount", () -> checkout.discount == 5);
        Ui.click(checkout, R.id.tv_payment_mode);
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first payment mode is Cash, as sent below.
        shadowOf(modes.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();

        // The answer is replaced so placing the order gets an orderDetailsMap back.
        server.answer("shoppingcart/createOrderAndInvoiceForCartItems", "{\"orderDetailsMap\": {\"orderId\": \"ORD1\"}}");
        Ui.click(checkout, R.id.tv_placeorder);
        Ui.waitUntil("order placed", () -> Ui.dialogTexts().contains("Done"));
        Map<String, String> order = server.last("shoppingcart/createOrderAndInvoiceForCartItems");
        assertEquals("Y", order.get("checkOutFlag"));
        // 75.0 is the 80.00 grand total less the discount of 5.
        assertEquals("75.0", order.get("amount"));
        assertEquals("Cash", order.get("paymentMode"));
        assertEquals("CM1", order.get("contactMechId"));
    }

    @Test
    public void homeFiltersByCategoriesOpensABannerAndForgetsAClearedCart() {
        CustomerDashboardActivity dashboard = signIn(server, "");
        CartUxDashboardFragment home = home(dashboard);
        Ui.waitUntil("home grid", () -> home.gridView.getAdapter() != null && home.gridView.getAdapter().getCount() == 2);

        home.multi_filter_icon.performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView categories = filter.findViewById(R.id.multifilter_recyclerview);
        // Exact specs force the dialog's list to lay out, so the row at position 1 has a holder.
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 1080, 1000);
        ((android.widget.CheckBox) categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox_category)).setChecked(true);
        filter.findViewById(R.id.button_submit).performClick();
        assertEquals(1, home.gridView.getAdapter().getCount());
        assertEquals("Toned Milk", ((android.widget.TextView) home.gridView.getAdapter().getView(0, null, home.gridView).findViewById(R.id.tv_prod_name)).getText().toString());

        // The pager is laid out so its pages exist; setCurrentItem(1, false) switches without
        // animation.
        home.promotions_view_pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        home.promotions_view_pager.layout(0, 0, 1080, 400);
        home.promotions_view_pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        home.promotions_view_pager.getChildAt(1).performClick();
        in.dorravel.suprabhat.ui.offers.OffersDetailActivity offer = Ui.next(in.dorravel.suprabhat.ui.offers.OffersDetailActivity.class);
        // The banner opens the offer detail screen titled with the offer's name.
        assertEquals("Curd week", offer.getSupportActionBar().getTitle());

        // After the filter, grid row 0 is Toned Milk.
        home.gridView.getAdapter().getView(0, null, home.gridView).findViewById(R.id.tv_add).performClick();
        Ui.waitUntil("cart badge", () -> home.cartCountView != null);
        home.cartIconView.performClick();
        CartViewActivityForNewCartModel cart = Ui.next(CartViewActivityForNewCartModel.class);
        Ui.waitUntil("cart loaded", () -> "ORD1".equals(cart.orderId));
        shadowOf(cart).clickMenuItem(R.id.clearcart_menu);
        // The confirm dialog's clear text sends the clear request; on success the cart screen
        // closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_clearcart).performClick();
        Ui.waitUntil("cart cleared", cart::isFinishing);
        // Robolectric does not pass a finished activity's result back on its own, so it is handed
        // to the dashboard here.
        shadowOf(dashboard).receiveResult(cart.getIntent(), shadowOf(cart).getResultCode(), shadowOf(cart).getResultIntent());
        // Handling that result resets the first product's added quantity to "0".
        assertEquals("0", home.allProducts.get(0).getProductQtyAdded());
    }

    /** Adds the second product on the home grid and opens the cart as the server keeps it. */
    private static CartViewActivityForNewCartModel openCart(CartUxDashboardFragment home) {
        // Adds grid row 1, the product with tax details, and waits until the cart screen has its
        // order id.
        Ui.waitUntil("home grid", () -> home.gridView.getAdapter() != null && home.gridView.getAdapter().getCount() == 2);
        home.gridView.getAdapter().getView(1, null, home.gridView).findViewById(R.id.tv_add).performClick();
        Ui.waitUntil("cart badge", () -> home.cartCountView != null);
        home.cartIconView.performClick();
        CartViewActivityForNewCartModel cart = Ui.next(CartViewActivityForNewCartModel.class);
        Ui.waitUntil("cart loaded", () -> "ORD1".equals(cart.orderId));
        return cart;
    }

    @Test
    public void aFailedClearKeepsTheCartAndItsCheckout() {
        CartUxDashboardFragment home = home(signIn(server, ""));
        CartViewActivityForNewCartModel cart = openCart(home);
        // The clear request now fails with 500.
        server.status("shoppingcart/clearOrCancelOrder", 500);
        shadowOf(cart).clickMenuItem(R.id.clearcart_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_clearcart).performClick();
        server.awaitRequests("shoppingcart/clearOrCancelOrder", 1);
        // A failed clear leaves the cart screen open.
        assertTrue(!cart.isFinishing());

        Ui.click(cart, R.id.tv_checkout);
        // Checkout still opens, so the failed clear did not leave the cart in a cleared state.
        Ui.next(PrerequisitesCheckForNewCartModel.class);
    }

    @Test
    public void typingARowBackToTheOtherRowsQuantityUpdatesTheTotals() {
        // Puts a Toned Milk row with quantity 1, mrp 25 and amount 25.0 before the existing rows;
        // the trailing comma joins it to them.
        server.answer("shoppingcart/getCartProductsListing", server.answerOf("shoppingcart/getCartProductsListing").replace("\"cartProductsList\": [",
                "\"cartProductsList\": [{\"productName\": \"Toned Milk\", \"productId\": \"PA\", \"prodPrice\": \"30\", \"mrp\": \"25\", \"prodQty\": \"500 ML\", "
                        + "\"categoryType\": \"Milk\", \"quantity\": \"1\", \"amount\": \"25.0\", \"gstDetailMap\": {}},"));
        CartUxDashboardFragment home = home(signIn(server, ""));
        CartViewActivityForNewCartModel cart = openCart(home);
        RecyclerView rows = cart.rv_selected_items;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        // Row 0 is the inserted Toned Milk row.
        android.widget.EditText milk = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_selected_qty);

        milk.setText("3");
        // 3 milk plus the curd row's 2 gives 5 items.
        assertEquals("5", Ui.text(cart, R.id.tv_no_of_items));
        // 2, the quantity the curd row was bound with.
        milk.setText("2");
        assertEquals("4", Ui.text(cart, R.id.tv_no_of_items));
        // 2 × 25 + 2 × 40 = 130.00, so the totals are taken from each row's own quantity.
        assertTrue(Ui.text(cart, R.id.tv_grand_total).endsWith(" 130.00"));
    }

    @Test
    public void anEmptyQuantityFromTheServerStillLoadsTheHomeGrid() {
        // Every product entry with exactly this text gets an empty quantity.
        server.answer("shoppingcart/getProductsListing", server.answerOf("shoppingcart/getProductsListing")
                .replace("\"quantity\": \"0\", \"amount\": \"0.00\", \"gstDetailMap\": {}", "\"quantity\": \"\", \"amount\": \"0.00\", \"gstDetailMap\": {}"));
        CartUxDashboardFragment home = home(signIn(server, ""));
        Ui.waitUntil("home grid", () -> home.recyclerView.getAdapter() != null);
        assertEquals(2, home.gridView.getAdapter().getCount());
        // The empty quantity must not stop the grid or the list from binding.
        assertEquals(3, home.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void addingAProductWithoutTaxesPutsItInTheCart() {
        // Drops the gstDetailMap field from every product in the listing.
        server.answer("shoppingcart/getProductsListing", server.answerOf("shoppingcart/getProductsListing").replace(", \"gstDetailMap\": {}", ""));
        CartUxDashboardFragment home = home(signIn(server, ""));
        Ui.waitUntil("home grid", () -> home.gridView.getAdapter() != null && home.gridView.getAdapter().getCount() == 2);
        home.gridView.getAdapter().getView(1, null, home.gridView).findViewById(R.id.tv_add).performClick();
        Ui.waitUntil("cart badge", () -> home.cartCountView != null);
        assertEquals("1", home.cartCountView.getText().toString());
        // Without tax details the calculated price of row 1 is its 40.00 price.
        assertEquals("40.00", home.allProducts.get(1).getCalculatedPrice());
    }

    @Test
    public void aProfileWithOnlyARelativeSupplierLogoDoesNotFallBackToTheLauncherIcon() {
        // The profile carries only a relative logo path, with an empty S3 URL and no eligible
        // products.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"customerName\": \"Customer One\","
                + " \"supplierLogoUrlS3\": \"\", \"supplierLogoUrl\": \"/logos/dairy.png\"}, \"eligibleProdList\": []}");
        CartUxDashboardFragment home = home(signIn(server, ""));
        server.awaitRequests("getCustomerProfileDetails", 1);
        Ui.waitUntil("profile shown", () -> home.customerProfile != null);
        android.graphics.drawable.Drawable logo = home.cd_logo.getDrawable();
        // A logo that was not loaded is accepted as null; the launcher icon as the logo fails the
        // test.
        assertTrue(logo == null || shadowOf(logo).getCreatedFromResId() != R.mipmap.ic_launcher);
    }
}
