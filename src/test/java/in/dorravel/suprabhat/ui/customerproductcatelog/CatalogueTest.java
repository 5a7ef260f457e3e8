/*
 * Opens the agent's product catalogue under Robolectric with supplier feature flags patched into
 * the sign-in profile. It checks the brand and product rows and the magnifier fragment that a
 * tapped product or brand opens. openCatalogue must run first: it installs the permissions answer,
 * signs in as agent 100, taps the catalogue tile and waits for the two brands. Rows are built by
 * calling getGroupView and getChildView on the adapter directly instead of reading laid-out views,
 * so a test can pass an earlier row in as convertView to exercise reuse.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Catalogue answers, including getSupplierProducts, come from the "cart" set.
     */
    @Rule
    public StandIn server = new StandIn("cart");

    /** The agent (with these supplier flags) opens the catalogue tile; the brands arrive. */
    private CustomerProductSubscriptionListActivity openCatalogue(String features) {
        // The flags are spliced in by replacing the literal empty entry in disableFeatureDetails;
        // String.replace does nothing if that text is absent, and the flags would then be missing.
        server.answer("getMobilePermissions", server.profile(100)
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{" + features + "}]"));
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_catalog);
        CustomerProductSubscriptionListActivity catalogue = Ui.next(CustomerProductSubscriptionListActivity.class);
        // Checks both the adapter and the count, because the adapter is set only once the products
        // answer has arrived.
        Ui.waitUntil("brands", () -> catalogue.mListView.getExpandableListAdapter() != null
                && catalogue.mListView.getExpandableListAdapter().getGroupCount() == 2);
        return catalogue;
    }

    /**
     * Reads a TextView of a row as a plain string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a product and returns the shown magnifier's view. */
    private static View magnify(CustomerProductSubscriptionListActivity catalogue, int group, int child) {
        ExpandableListAdapter adapter = catalogue.mListView.getExpandableListAdapter();
        // A freshly built row with no convertView is clicked, so the product's click handler has
        // to be attached when the row is built.
        adapter.getChildView(group, child, false, null, catalogue.mListView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The magnifier uses the platform fragment manager, whose pending transactions must be run
        // before productViewerFragment has a view.
        catalogue.getFragmentManager().executePendingTransactions();
        return catalogue.productViewerFragment.getView();
    }

    @Test
    public void agentBrowsesBrandsWithPricesAndPromotionsAndZoomsAProduct() {
        CustomerProductSubscriptionListActivity catalogue = openCatalogue("\"enablePromosInCatalog\": \"Y\"");
        // The product request names the signed-in agent's supplier.
        assertEquals("SUP1", server.last("getSupplierProducts").get("supplierId"));
        ExpandableListAdapter adapter = catalogue.mListView.getExpandableListAdapter();
        assertEquals("Dairy One Milk", text(adapter.getGroupView(0, true, null, catalogue.mListView), R.id.listitem_product_name));
        assertEquals(2, adapter.getChildrenCount(0));

        View toned = adapter.getChildView(0, 0, false, null, catalogue.mListView);
        assertEquals("Toned Milk", text(toned, R.id.product_name));
        // The price has to start with "Price : " and end in 25, with the currency symbol between;
        // the message argument shows the actual text if it fails.
        assertTrue(text(toned, R.id.price), text(toned, R.id.price).startsWith("Price : ") && text(toned, R.id.price).endsWith("25"));
        assertTrue(text(toned, R.id.mrp), text(toned, R.id.mrp).endsWith("26"));
        assertEquals(View.VISIBLE, toned.findViewById(R.id.ll_offer_details).getVisibility());
        assertEquals("Buy 10 get 1 free", text(toned, R.id.tv_offer_text));
        View fullCream = adapter.getChildView(0, 1, false, null, catalogue.mListView);
        // Full Cream's price reads "Rs : 34", a different form from Toned Milk's, and with no
        // promotion its offer block is GONE.
        assertEquals("Rs : 34", text(fullCream, R.id.price));
        assertEquals(View.GONE, fullCream.findViewById(R.id.ll_offer_details).getVisibility());

        View zoom = magnify(catalogue, 0, 0);
        assertEquals("Toned Milk", text(zoom, R.id.tv_prod_name));
        // In the magnifier the price is "Price : ", the rupee_symbol string and 25.
        assertEquals("Price : " + catalogue.getString(R.string.rupee_symbol) + "25", text(zoom, R.id.price));
        assertEquals("FAT : 3.0%", text(zoom, R.id.fat));
    }

    /** The currency code the catalogue hands the magnifier picks its symbol, as in the list rows. */
    @Test
    public void magnifierShowsTheSuppliersCurrency() {
        // The flag key is spelled as it stands; "Bangladesh" selects the
        // bangledesh_currency_symbol string for both the list row and the magnifier.
        CustomerProductSubscriptionListActivity catalogue = openCatalogue("\"currenySymbolCode\": \"Bangladesh\"");
        View toned = catalogue.mListView.getExpandableListAdapter().getChildView(0, 0, false, null, catalogue.mListView);
        String taka = catalogue.getString(R.string.bangledesh_currency_symbol);
        assertEquals("Price : " + taka + "25", text(toned, R.id.price));
        View zoom = magnify(catalogue, 0, 0);
        assertEquals("Price : " + taka + "25", text(zoom, R.id.price));
        assertEquals("MRP : " + taka + "26", text(zoom, R.id.mrp));
    }

    /** With catalogue prices hidden, each product's MRP shows in its own place, also in a reused row. */
    @Test
    public void withPricesHiddenEachProductShowsItsMrp() {
        // Hiding prices hides the price view and moves the MRP into mrp_new_position.
        CustomerProductSubscriptionListActivity catalogue = openCatalogue("\"disablePriceInCatalog\": \"Y\"");
        ExpandableListAdapter adapter = catalogue.mListView.getExpandableListAdapter();
        String rupee = catalogue.getString(R.string.rupee_symbol);
        View toned = adapter.getChildView(0, 0, false, null, catalogue.mListView);
        assertEquals(View.GONE, toned.findViewById(R.id.price).getVisibility());
        assertEquals(View.VISIBLE, toned.findViewById(R.id.mrp_new_position).getVisibility());
        assertEquals("MRP : " + rupee + "26", text(toned, R.id.mrp_new_position));
        // Full Cream has no basic price; the list hands it Toned Milk's row.
        View fullCream = adapter.getChildView(0, 1, false, toned, catalogue.mListView);
        assertEquals(View.VISIBLE, fullCream.findViewById(R.id.mrp_new_position).getVisibility());
        assertEquals("MRP : " + rupee + "34", text(fullCream, R.id.mrp_new_position));
    }

    /** A brand that comes without a name still opens in the magnifier from its header. */
    @Test
    public void aBrandWithoutANameOpensFromItsHeader() {
        // Removes the second brand's name by exact text replacement, so the match relies on the
        // answer's exact spacing.
        server.answer("getSupplierProducts", server.answerOf("getSupplierProducts").replace("\"brandName\": \"Dairy One Curd\", ", ""));
        CustomerProductSubscriptionListActivity catalogue = openCatalogue("");
        // Group 1 is the nameless brand; the check only asks that tapping its header still adds
        // the magnifier.
        catalogue.mListView.getExpandableListAdapter().getGroupView(1, true, null, catalogue.mListView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        catalogue.getFragmentManager().executePendingTransactions();
        assertTrue(catalogue.productViewerFragment.isAdded());
    }
}
