/*
 * Robolectric tests that sign an agent in with chosen feature flags, go from the agent dashboard
 * through the customer list into the first customer's quick-action grid, and open
 * StockCaptureActivity from one of its tiles. Each test then drives the fragment that screen
 * hosts. It checks which lists and tabs the flags show, the parameters of the load and save
 * requests, and which entries are refused before anything is posted. The only state the tests
 * share with the app is the server rule's answers and recorded requests. An answer set before
 * openStock replaces what the screen loads; openStock itself overrides only the permissions and
 * customer profile answers.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** Closing stock by category and by SKU, and billed outlets against those with assets. */
@RunWith(RobolectricTestRunner.class)
public class StockCaptureTest {

    /**
     * A new rule for each test, built on the "customers" set. Every assertion on sent parameters
     * reads the requests it records, by endpoint name.
     */
    @Rule
    public StandIn server = new StandIn("customers");

    /**
     * Computed once when the class loads, as two-digit day, month and four-digit year with dashes,
     * to match the fromDate and selectedDate the screens send.
     */
    private static final String TODAY = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

    /** Signs in with these flags, opens the first customer of the list and taps its stock tile. */
    private StockCaptureActivity openStock(String features, String tile) {
        // The permissions answer is the profile for user 100 with two key fields inserted after
        // its first opening brace, and with its empty feature object replaced by the given flags.
        // For example, features "enableStockCapture": "Y" yields disableFeatureDetails
        // [{"enableStockCapture": "Y"}]. The replace changes nothing unless the profile text holds
        // that empty array exactly.
        server.answer("getMobilePermissions", server.profile(100)
                .replaceFirst("\\{", "{\"aws_keyName\": \"key\", \"aws_secretKey\": \"secret\",")
                .replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{" + features + "}]"));
        // Facility F2 from this answer is the value later expected as dist_code and as
        // customerCode, customerId and distributorId in requests.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"customerName\": \"Bala Dairy\", \"partyId\": \"C2\","
                + " \"facilityId\": \"F2\", \"balance\": \"0\"}}");
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_customers);
        CustomerListActivity list = Ui.next(CustomerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.customer_list);
        // The list must hold all three customers before row 0 is looked up. A holder only exists
        // once the row is laid out, so the second condition covers the gap between data and
        // layout.
        Ui.waitUntil("the customers", () -> rows.getAdapter().getItemCount() == 3);
        Ui.waitUntil("the first row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AgentCustomerDashboardActivity customer = Ui.next(AgentCustomerDashboardActivity.class);
        RecyclerView grid = customer.findViewById(R.id.cd_grid_quick_actions);
        // tile() only sees children already attached to the grid, so the lookup is repeated in the
        // condition and again for the click.
        Ui.waitUntil("the " + tile + " tile", () -> tile(grid, tile) != null);
        tile(grid, tile).performClick();
        return Ui.next(StockCaptureActivity.class);
    }

    /**
     * Returns the first attached child whose grid_item_label text equals label exactly, or null
     * when none does. Children without that label view are skipped.
     */
    private static View tile(RecyclerView grid, String label) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(R.id.grid_item_label);
            if (text != null && label.equals(text.getText().toString())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Scrolls first so the holder for position gets bound, because
     * findViewHolderForAdapterPosition returns null for rows not laid out. It then looks the
     * holder up again after the wait.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Ui.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The condition needs an instance of type that already has its view, so view fields are set
     * when this returns. The final lookup takes the first instance of type, and get() cannot fail
     * after the wait has passed.
     */
    private static <T> T fragment(StockCaptureActivity screen, Class<T> type) {
        Ui.waitUntil(type.getSimpleName(), () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    @Test
    public void closingStockIsEnteredByCategoryAndBySkuAndSaved() {
        // With only enableStockCapture, the screen shows the distributor code and a single
        // workflow tab.
        StockCaptureActivity screen = openStock("\"enableStockCapture\": \"Y\"", "Stock Capture");
        assertEquals("F2", Ui.text(screen, R.id.dist_code));
        assertEquals(1, ((TabLayout) screen.findViewById(R.id.workflow_tabs)).getTabCount());
        StockCaptureFragment stock = fragment(screen, StockCaptureFragment.class);
        Ui.waitUntil("the categories", () -> stock.assest_recyclerView_category.getAdapter() != null
                && stock.assest_recyclerView_skuwise.getAdapter() != null);
        // The first fetchProductCategoryStock request is the category load. It sends facility F2
        // as both customerCode and customerId, with today as fromDate.
        Map<String, String> asked = server.last("fetchProductCategoryStock");
        assertEquals("F2", asked.get("customerCode"));
        assertEquals("F2", asked.get("customerId"));
        assertEquals(TODAY, asked.get("fromDate"));

        RecyclerView categories = stock.assest_recyclerView_category;
        assertEquals("Milk", ((TextView) row(categories, 0).itemView.findViewById(R.id.category_name)).getText().toString());
        ((EditText) row(categories, 0).itemView.findViewById(R.id.closing_stock)).setText("5");
        // The save goes to the same endpoint as the load, so it is the second request of that name
        // that the next line waits for.
        Ui.click(stock.button_submit);
        server.awaitRequests("fetchProductCategoryStock", 2);
        String sent = server.last("fetchProductCategoryStock").get("productDetails");
        // The sent productDetails must carry the edited Milk row with 5. It must also carry a
        // quantity of 2 that the test never typed, so rows left alone go out with their loaded
        // values.
        assertTrue(sent, sent.contains("\"productCategoryName\":\"Milk\"") && sent.contains("\"quantity\":\"5\""));
        assertTrue(sent, sent.contains("\"quantity\":\"2\""));
        Ui.waitUntil("saved", () -> screen.getString(R.string.success).equals(ShadowToast.getTextOfLatestToast()));

        // Switching to SKU-wise makes the SKU list visible. Submit now posts to
        // getFacilityWiseStock, whose first request was the SKU load, so the save is the second.
        Ui.click(stock.mSKUWise);
        assertEquals(View.VISIBLE, stock.assest_recyclerView_skuwise.getVisibility());
        RecyclerView skus = stock.assest_recyclerView_skuwise;
        assertEquals("Toned Milk 500ml", ((TextView) row(skus, 0).itemView.findViewById(R.id.product_name)).getText().toString());
        ((EditText) row(skus, 1).itemView.findViewById(R.id.closing_stock)).setText("7");
        Ui.click(stock.button_submit);
        server.awaitRequests("getFacilityWiseStock", 2);
        String skuSent = server.last("getFacilityWiseStock").get("productDetails");
        // Row 1 is Curd 1kg, so the 7 typed there must appear with that product name.
        assertTrue(skuSent, skuSent.contains("\"productName\":\"Curd 1kg\"") && skuSent.contains("\"quantity\":\"7\""));
        assertEquals(TODAY, server.last("getFacilityWiseStock").get("fromDate"));
    }

    @Test
    public void aSaveAnsweredAfterTheScreenIsLeftIsDropped() {
        StockCaptureActivity opened = openStock("\"enableStockCapture\": \"Y\"", "Stock Capture");
        // A second screen is built from the first one's intent with a controller, so its lifecycle
        // can be stepped. The first screen is left as it is.
        ActivityController<StockCaptureActivity> controller = Robolectric.buildActivity(StockCaptureActivity.class, opened.getIntent()).setup();
        StockCaptureFragment stock = fragment(controller.get(), StockCaptureFragment.class);
        Ui.waitUntil("the categories", () -> stock.assest_recyclerView_category.getAdapter() != null
                && stock.assest_recyclerView_skuwise.getAdapter() != null);
        // Counts taken before the click. The wait then needs exactly one more save request, and
        // the toast count must not change.
        int asked = server.requests("fetchProductCategoryStock").size();
        int toasts = ShadowToast.shownToastCount();
        // left before the save is answered (the click is not followed by a looper run)
        stock.button_submit.performClick();
        // The screen is destroyed before the main looper runs, so the save request is sent while
        // nothing is there to show its reply.
        controller.pause().stop().destroy();
        server.awaitRequests("fetchProductCategoryStock", asked + 1);
        // The reply still arrives, but no toast is shown for a screen that has been destroyed.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aFreshDairyUserMustGiveEverySkusClosingStock() {
        // isFrashDairyUser hides the category choice, so only the SKU list is loaded and shown.
        StockCaptureActivity screen = openStock("\"enableStockCapture\": \"Y\", \"isFrashDairyUser\": \"Y\"", "Stock Capture");
        StockCaptureFragment stock = fragment(screen, StockCaptureFragment.class);
        Ui.waitUntil("the SKUs", () -> stock.assest_recyclerView_skuwise.getAdapter() != null);
        // Only the SKU list is offered.
        assertEquals(View.GONE, stock.mCategoryWise.getVisibility());
        // Visibility is checked apart from the adapter because the list can have its adapter
        // before it is shown.
        Ui.waitUntil("the SKU list shown", () -> stock.assest_recyclerView_skuwise.getVisibility() == View.VISIBLE);

        // Submitting with quantities missing is refused with a toast that ends in the name of the
        // SKU lacking one, Curd 1kg in row 1.
        Ui.click(stock.button_submit);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Closing Stock is Mandatory")
                && ShadowToast.getTextOfLatestToast().endsWith("Curd 1kg"));
        // Only the SKU load request exists, so the refused submit posted nothing.
        assertEquals(1, server.requests("getFacilityWiseStock").size());

        ((EditText) row(stock.assest_recyclerView_skuwise, 1).itemView.findViewById(R.id.closing_stock)).setText("0");
        // Zero counts as a given closing stock, so the save goes out with quantity 0.
        Ui.click(stock.button_submit);
        server.awaitRequests("getFacilityWiseStock", 2);
        assertTrue(server.last("getFacilityWiseStock").get("productDetails").contains("\"quantity\":\"0\""));
    }

    @Test
    public void billedOutletsComeFirstAndCannotHaveMoreOutletsWithAssetsThanBilled() {
        // Without enableStockCapture but with EnableBilledOutlets, there are two tabs and the
        // assets-outlet tab comes first.
        StockCaptureActivity screen = openStock("\"isFrashDairyUser\": \"Y\", \"EnableBilledOutlets\": \"Y\"", "Billed Outlets");
        TabLayout tabs = screen.findViewById(R.id.workflow_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(screen.getString(R.string.assests_outlet), tabs.getTabAt(0).getText().toString());
        AssestsFragment assets = fragment(screen, AssestsFragment.class);
        Ui.waitUntil("the SKUs", () -> assets.assest_recyclerView_skuwise.getAdapter() != null);
        // The asset-wise load sends distributorId F2 and today as selectedDate.
        Map<String, String> asked = server.last("getAssetWise");
        assertEquals("F2", asked.get("distributorId"));
        assertEquals(TODAY, asked.get("selectedDate"));

        RecyclerView.ViewHolder milk = row(assets.assest_recyclerView_skuwise, 0);
        // The uom_name field holds billed-with-asset (1 here) and closing_stock holds the billed
        // quantity (4 here) loaded for row 0.
        assertEquals("1", ((EditText) milk.itemView.findViewById(R.id.uom_name)).getText().toString());
        assertEquals("4", ((EditText) milk.itemView.findViewById(R.id.closing_stock)).getText().toString());
        ((EditText) milk.itemView.findViewById(R.id.uom_name)).setText("6");
        // 6 exceeds the 4 billed outlets, so the save is refused with a toast naming the product,
        // and createAssetWiseDetails is never called.
        Ui.click(assets.button_submit);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Toned Milk 500ml"));
        assertEquals(0, server.requests("createAssetWiseDetails").size());

        ((EditText) milk.itemView.findViewById(R.id.uom_name)).setText("3");
        // 3 is within 4 and is accepted. prodMap then carries billedWithAsset 3 alongside quantity
        // 4.
        Ui.click(assets.button_submit);
        server.awaitRequests("createAssetWiseDetails", 1);
        Map<String, String> sent = server.last("createAssetWiseDetails");
        assertEquals("F2", sent.get("distributorId"));
        assertTrue(sent.get("prodMap"), sent.get("prodMap").contains("\"billedWithAsset\":\"3\"") && sent.get("prodMap").contains("\"quantity\":\"4\""));
        // A successful save reloads the list, which is the second getAssetWise request.
        server.awaitRequests("getAssetWise", 2);
    }

    @Test
    public void anEmptyCategoryListSaysSoWhileItsTabIsShown() {
        // Set before openStock so the category load returns an empty list.
        server.answer("fetchProductCategoryStock", "{\"productDetailsList\": []}");
        StockCaptureActivity screen = openStock("\"enableStockCapture\": \"Y\"", "Stock Capture");
        StockCaptureFragment stock = fragment(screen, StockCaptureFragment.class);
        Ui.waitUntil("both lists", () -> stock.assest_recyclerView_category.getAdapter() != null
                && stock.assest_recyclerView_skuwise.getAdapter() != null);
        assertEquals(View.VISIBLE, stock.assest_recyclerView_category.getVisibility());
        assertEquals(0, stock.assest_recyclerView_category.getAdapter().getItemCount());
        // The category list stays visible with zero rows, and the no_data view is shown beside it.
        assertEquals(View.VISIBLE, stock.no_data.getVisibility());
    }
}
