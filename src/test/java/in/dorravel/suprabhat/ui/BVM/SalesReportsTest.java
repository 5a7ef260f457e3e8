/*
 * Tests the region-wise sale report and the indent report, each opened from a dashboard tile after
 * profile 100 is edited. The helpers flatten the visible text of a view tree into one string of
 * values followed by bars, so a whole row or report is checked in one comparison. texts and
 * collect work on any view; groups renders each row of an expandable list and adds its child
 * count; listed lays out a RecyclerView first; choose picks an option in the latest AlertDialog
 * list.
 */
package in.dorravel.suprabhat.ui.BVM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

/**
 * The region-wise sale and indent reports of the agent dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesReportsTest {

    /**
     * A new rule for each test, built from the "bvm" answers.
     */
    @Rule
    public StandIn server = new StandIn("bvm");

    /**
     * Collects depth first, so the text follows the order of views in the tree; an empty TextView
     * still adds a bar.
     */
    static String texts(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    static void collect(View view, StringBuilder b) {
        // A view that is not VISIBLE is skipped with all its children, so hidden labels never
        // reach the string.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        // EditTexts and buttons are TextView subclasses and are collected too.
        if (view instanceof android.widget.TextView) b.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), b);
    }

    /**
     * flags goes inside the disableFeatureDetails object, and DCSMFlag N is added next to
     * multipleSuppliers; if the profile's text differs, replace changes nothing and the test runs
     * with the unedited profile.
     */
    private BVMSalesHierarchyRegionWise open(int tile, String flags) {
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{" + flags + "}]").replace("\"multipleSuppliers\": \"N\"", "\"multipleSuppliers\": \"N\", \"DCSMFlag\": \"N\""));
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dash, tile);
        return Ui.next(BVMSalesHierarchyRegionWise.class);
    }

    /**
     * Each group view is built fresh with isExpanded true and its newlines removed; for example
     * "Z1|27/30|20/20|9/10|1 below;" is zone Z1, three delivered/indent pairs and one child.
     */
    private static String groups(ExpandableListView tree) {
        ExpandableListAdapter a = tree.getExpandableListAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.getGroupCount(); i++) {
            b.append(texts(a.getGroupView(i, true, null, tree)).replace("\n", "")).append(a.getChildrenCount(i)).append(" below;");
        }
        return b.toString();
    }

    /**
     * Without the layout pass the list has no child views and texts would return an empty string.
     */
    private static String listed(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return texts(list);
    }

    /**
     * Compares each item's string form; every match is clicked, and if none matches nothing is
     * clicked and nothing fails here.
     */
    private static void choose(String option) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ListView options = ((AlertDialog) dialog).getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.equals(String.valueOf(options.getAdapter().getItem(i)))) {
                options.performItemClick(null, i, i);
            }
        }
        // Runs the work the click posts before the caller reads the report.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sale report (standin/bvm deliveries/getDeliveryIndentDetails): two zones, one retailer under the first, two levels under it. */
    @Test
    public void saleReportByHierarchyAndProduct() {
        BVMSalesHierarchyRegionWise report = open(R.id.dashboard_button_product_sale_report, "");
        ExpandableListView tree = report.findViewById(R.id.mainList);
        Ui.waitUntil("report", () -> tree.getExpandableListAdapter() != null && tree.getExpandableListAdapter().getGroupCount() > 0);

        // The first load asks for today with no area chosen.
        assertEquals(CommonUtils.getCurrentDate(), server.last("deliveries/getDeliveryIndentDetails").get("selectedDate"));
        assertEquals("", server.last("deliveries/getDeliveryIndentDetails").get("areaId"));
        // Delivered/indent of the day, the day before and the week before.
        assertEquals("Z1|27/30|20/20|9/10|1 below;Z2|5/5|0/0|0/0|0 below;", groups(tree));
        // A row the list hands back for another zone shows that zone.
        ExpandableListAdapter a = tree.getExpandableListAdapter();
        // Z1's row is passed as the recycled view for Z2, so the adapter must overwrite every
        // value and not keep Z1's.
        assertEquals("Z2|5/5|0/0|0/0|", texts(a.getGroupView(1, false, a.getGroupView(0, false, null, tree), tree)).replace("\n", ""));
        // Expanding down to the fourth level, whose row has nothing below it.
        ExpandableListView level = tree;
        for (int depth = 1; depth < 4; depth++) {
            groups(level); // a level's rows are drawn before one of them is expanded
            // Each child row is itself an ExpandableListView; three steps, taking the first child
            // each time, reach the fourth level.
            level = (ExpandableListView) level.getExpandableListAdapter().getChildView(0, 0, true, null, level);
        }
        assertEquals("D1|3/4|0/0|0/0|0 below;", groups(level));
        // Products summed over the zones.
        assertEquals("Milk|Ltr|23.0/25.0|0.0/0.0|0.0/0.0|Curd|Kg|9.0/10.0|0.0/0.0|0.0/0.0|",
                listed(report.findViewById(R.id.products_recyclerview)));
    }

    @Test
    public void supplyTypeCategoryAndAreaNarrowTheReport() {
        BVMSalesHierarchyRegionWise report = open(R.id.dashboard_button_product_sale_report, "");
        ExpandableListView tree = report.findViewById(R.id.mainList);
        Ui.waitUntil("report", () -> tree.getExpandableListAdapter() != null && tree.getExpandableListAdapter().getGroupCount() > 0);

        Ui.click(report, R.id.supply_type_selection);
        choose("AM");
        // Supply type AM narrows Z1 from 27/30 to 18/20 on the day without a new request being
        // awaited.
        assertTrue(groups(tree), groups(tree).startsWith("Z1|18/20|"));

        Ui.click(report, R.id.ll_productCategories);
        choose("Curd");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the Curd row is left in the product list after the category is confirmed.
        assertEquals("Curd|Kg|0.0/0.0|0.0/0.0|0.0/0.0|", listed(report.findViewById(R.id.products_recyclerview)));

        ((Spinner) report.findViewById(R.id.spinner)).setSelection(1);
        // Choosing an area in the spinner loads the report again, which is the second request.
        server.awaitRequests("deliveries/getDeliveryIndentDetails", 2);
        assertEquals("A1", server.last("deliveries/getDeliveryIndentDetails").get("areaId"));
    }

    @Test
    public void aReportWithNoContentIsShownAsAMessage() {
        // An empty body with status 204; status returns the rule, so the two calls chain.
        server.answer("deliveries/getDeliveryIndentDetails", "").status("deliveries/getDeliveryIndentDetails", 204);
        BVMSalesHierarchyRegionWise report = open(R.id.dashboard_button_product_sale_report, "");
        // The screen reports the empty answer as text rather than an empty tree.
        Ui.waitUntil("message", () -> Ui.texts(report).contains("No Content"));
    }

    /** Indent report: outlets with an indent out of all outlets, per zone. */
    @Test
    public void indentReportCountsOutletsWithAnIndent() {
        // enableNewSalesIcon switches the indent tile to a screen whose tree is a RecyclerView
        // rather than an ExpandableListView.
        BVMSalesHierarchyRegionWise report = open(R.id.dashboard_button_indents_sale_report, "\"enableNewSalesIcon\": \"Y\"");
        RecyclerView tree = report.findViewById(R.id.rv_indentSaleHierachy);
        Ui.waitUntil("report", () -> tree.getAdapter() != null && tree.getAdapter().getItemCount() > 0);

        assertEquals("P100", server.last("rest/suprabhat/V3/getIndentDetailsHierarchyWise").get("partyId"));
        // Each pair is outlets with an indent over all outlets; Z1 has 1 of 1 twice, then 0 of 1.
        assertEquals("Z1|Zone North|1/1|1/1|0/1|Z2|Zone South|0/0|0/0|0/0|", listed(tree));
    }
}
