/*
 * Drives the BVM deliveries screens end to end under Robolectric and checks both what is shown and
 * the parameters the app sends. Each test signs in through the StandIn rule, opens the deliveries
 * list from the agent dashboard, then works rows, popup menus, dialogs, the slider, the filter and
 * the truck summary. openDeliveries fills the shared list and rows fields, so any test that reads
 * rows must call it first. Screens are read by flattening visible TextViews into pipe-separated
 * strings. Several tests edit the canned getShipmentDeliveries answer before opening the list, to
 * reach other branches.
 */
package in.dorravel.suprabhat.ui.BVM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

/**
 * A DCSM's deliveries of the day (standin/bvm deliveries/getShipmentDeliveries: shipment SH1
 * of route R1, truck load 100 with 40 delivered, Shop A with 12 to deliver in "Area North", Shop B
 * delivered 8 in "Area South").
 */
@RunWith(RobolectricTestRunner.class)
public class BVMDeliveriesTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for each test method. Answers and
     * status codes changed with answer and status therefore last for one test only, and last and
     * awaitRequests see only that test's requests.
     */
    @Rule
    public StandIn server = new StandIn("bvm");

    /**
     * Null until openDeliveries runs; the empty-answer test sets it directly instead.
     */
    BVMDeliveriesListActivity list;
    RecyclerView rows;

    /**
     * Waits for at least one adapter item, not just an adapter, because rows arrive only after the
     * getShipmentDeliveries answer. The closing layOut makes the RecyclerView bind children so
     * row(i) has something to return.
     */
    private void openDeliveries() {
        AgentDashboardActivity dash = server.signIn(600, AgentDashboardActivity.class);
        Ui.click(dash, R.id.dashboard_button_bvm);
        list = Ui.next(BVMDeliveriesListActivity.class);
        Ui.waitUntil("deliveries shown", () -> {
            rows = list.findViewById(R.id.recycler_view);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        layOut(rows);
    }

    /**
     * Runs every task queued on the main looper, so posted work from a click (dialog dismissal,
     * delivered results) happens before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A spec of 0 is UNSPECIFIED with size 0 for both axes; layout then forces a 1000 x 3000 box
     * so a RecyclerView attaches its first rows as child views.
     */
    static void layOut(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 3000);
    }

    /**
     * Lays out again before each read because a refresh or filter replaces the attached children;
     * i indexes attached children, not adapter positions.
     */
    private View row(int i) {
        layOut(rows);
        return rows.getChildAt(i);
    }

    /**
     * Gives strings such as "Shop A|12|...": each visible TextView's text followed by '|', depth
     * first, so a whole row can be compared in one assertion.
     */
    private static String texts(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        // An INVISIBLE or GONE view is skipped with its whole subtree, so hidden fields never
        // reach the string.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextView subclasses, so their text is collected too.
        if (view instanceof android.widget.TextView) b.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), b);
        }
    }

    /**
     * Acts on the latest dialog Robolectric recorded, which must already be showing.
     * BUTTON_POSITIVE clicks button1; any other value clicks button2.
     */
    private static void clickDialogButton(int which) {
        ShadowDialog.getLatestDialog().findViewById(which == DialogInterface.BUTTON_POSITIVE ? android.R.id.button1 : android.R.id.button2).performClick();
        idle();
    }

    /**
     * Row 0 is Shop A in the answer; needs openDeliveries first, and returns the update activity
     * the click started.
     */
    private BVMUpdateSubscriptionActivity openShopA() {
        row(0).performClick();
        return Ui.next(BVMUpdateSubscriptionActivity.class);
    }

    @Test
    public void deliveriesOfTheDayAndOneDelivery() {
        openDeliveries();
        // Parameters of the latest list request; the date is compared with CommonUtils' own
        // current date, so the test holds on whatever day it runs.
        Map<String, String> asked = server.last("deliveries/getShipmentDeliveries");
        assertEquals(CommonUtils.getCurrentDate(), asked.get("supplyDate"));
        assertEquals("P600", asked.get("partyId"));
        assertEquals("SUP1", asked.get("supplierId"));
        assertEquals(2, rows.getAdapter().getItemCount());
        // To deliver: the indent; delivered: the quantity and its amount (8 x 25).
        assertEquals("Shop A|12|Customer ID: FC1|Route: Route One|Milk|UOM: Ltr|Shipment Type: AM|", texts(row(0)));
        assertTrue(texts(row(1)), texts(row(1)).startsWith("Shop B|8.00|Customer ID: FC2|Route: Route One|"));
        assertTrue(texts(row(1)), texts(row(1)).contains("Amount: 200.00|"));

        BVMUpdateSubscriptionActivity update = openShopA();
        // Truck load, delivered and left.
        assertEquals("100.0", Ui.text(update, R.id.tv_total_truck_capacity));
        assertEquals("40.0", Ui.text(update, R.id.tv_truck_delivered_qty));
        // 100.0 load minus 40.0 delivered gives the 60.0 left.
        assertEquals("60.0", Ui.text(update, R.id.tv_truck_remining_qty));
        assertEquals("12", Ui.text(update, R.id.todays_indent_txt));
        ((EditText) update.findViewById(R.id.delivered_txt)).setText("10");
        // Typing 10 at unit price 25 must recompute the total to 250.00 without any other action.
        assertEquals("250.00", Ui.text(update, R.id.total_price));
        Ui.click(update, R.id.tv_update);
        // The update goes out asynchronously, so the test waits for the request and then for the
        // screen to start finishing.
        server.awaitRequests("deliveries/updateCustomerDelivery", 1);
        Ui.waitUntil("update screen closed", update::isFinishing);

        Map<String, String> sent = server.last("deliveries/updateCustomerDelivery");
        assertEquals("SH1", sent.get("shipmentId"));
        assertEquals("D1", sent.get("deliveryId"));
        assertEquals("F1", sent.get("facilityId"));
        assertEquals("R1", sent.get("routeId"));
        // N marks a real delivery; the not-delivered test checks the Y case.
        assertEquals("N", sent.get("notDeliveredFlag"));
        assertEquals(CommonUtils.getCurrentDate(), sent.get("supplyDate"));
        assertEquals("100.0", sent.get("truckQty"));
        // productDetails is a JSON string; a substring check ignores key order and the other
        // fields.
        assertTrue(sent.get("productDetails"), sent.get("productDetails").contains("\"todayDeliveredQty\":\"10\""));
    }

    @Test
    public void notDeliveredWithAReason() {
        openDeliveries();
        // Opens Shop A's overflow PopupMenu; the item is then chosen by calling the menu's click
        // listener through its shadow.
        row(0).findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(R.id.not_delivered_menu).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.not_delivered_menu));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.bvm_deleveries_title)).setText("Shop closed");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        server.awaitRequests("deliveries/updateCustomerDelivery", 1);
        // A second getShipmentDeliveries request shows the list is reloaded after the update.
        server.awaitRequests("deliveries/getShipmentDeliveries", 2);

        Map<String, String> sent = server.last("deliveries/updateCustomerDelivery");
        assertEquals("Y", sent.get("notDeliveredFlag"));
        assertEquals("Shop closed", sent.get("notes"));
        assertEquals("SH1", sent.get("shipmentId"));
        assertEquals("D1", sent.get("deliveryId"));
        assertEquals("F1", sent.get("facilityId"));
        assertEquals("R1", sent.get("routeId"));
        // With nothing delivered, no product lines are sent: productDetails is empty.
        assertEquals("", sent.get("productDetails"));
    }

    @Test
    public void routeNotStartedIsStartedWithTheSlider() throws Exception {
        // Dropping routeStartTime makes the route look not started. The replaced text must match
        // the answer exactly, spaces and comma included, or the answer stays unchanged.
        server.answer("deliveries/getShipmentDeliveries", server.answerOf("deliveries/getShipmentDeliveries")
                .replace("\"routeStartTime\": \"10-01-2024 06:00\", ", ""));
        openDeliveries();
        // Before the start nothing can be marked not delivered.
        row(0).findViewById(R.id.more).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.not_delivered_menu).isVisible());
        // ll_swipe_decider holds the start slider, shown here because the route has not started.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_swipe_decider).getVisibility());

        SeekBar slider = list.findViewById(R.id.seekBar);
        // setProgress alone only reaches onProgressChanged, so the test calls onStopTrackingTouch
        // itself, the call a finished drag makes.
        slider.setProgress(85);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // Confirms the start in the dialog the slider opened.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        server.awaitRequests("storeShipmentLocDetails", 1);
        // A second list request shows the list is reloaded once the START event is stored.
        server.awaitRequests("deliveries/getShipmentDeliveries", 2);

        Map<String, String> sent = server.last("storeShipmentLocDetails");
        assertEquals("START", sent.get("eventTypeId"));
        assertEquals("SH1", sent.get("shipmentId"));
        assertEquals("R1", sent.get("routeId"));
    }

    @Test
    public void hierarchyFilterKeepsTheCheckedAreas() {
        openDeliveries();
        // The filter opens as a DialogFragment tagged bvm_hierarchy_filter; idle lets its
        // transaction commit before the lookup.
        shadowOf(list).clickMenuItem(R.id.action_bvm_filter);
        idle();
        DialogFragment filter = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("bvm_hierarchy_filter");
        ViewGroup levels = filter.getView().findViewById(R.id.ll_multi_filters);
        // The first child of ll_multi_filters is the first hierarchy level; its ListView lists the
        // areas.
        ListView areas = findList(levels.getChildAt(0));
        // "Area North", "Area South": Area South is unchecked.
        areas.performItemClick(null, 1, 1);
        filter.getView().findViewById(R.id.button_apply).performClick();
        // Waits for the adapter to drop from two rows to one.
        Ui.waitUntil("filtered", () -> rows.getAdapter().getItemCount() == 1);

        assertTrue(texts(row(0)).startsWith("Shop A|"));
        // The kept area appears as a chip in ll_filter_chips.
        assertTrue(texts(list.findViewById(R.id.ll_filter_chips)), texts(list.findViewById(R.id.ll_filter_chips)).contains("Area North"));
    }

    /** The texts of every area group of the summary, one after another. */
    private static String groupTexts(android.widget.ExpandableListAdapter areas, View summary) {
        StringBuilder groups = new StringBuilder();
        for (int i = 0; i < areas.getGroupCount(); i++) {
            // A null convertView makes the adapter build a new view for every group.
            groups.append(texts(areas.getGroupView(i, false, null, (ViewGroup) summary)));
        }
        return groups.toString();
    }

    private static ListView findList(View view) {
        return findView(view, ListView.class);
    }

    /**
     * Depth-first search returning the first view of the type, the start view included, or null if
     * none; unlike collect it also looks inside hidden views.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void returnsByTypeGoWithTheDelivery() {
        openDeliveries();
        BVMUpdateSubscriptionActivity update = openShopA();
        Ui.click(update, R.id.cv_add_returns);
        // The returns screen is started for a result; the test takes the started Intent, builds
        // that activity itself and later hands its result back to update with receiveResult.
        Intent asked = Ui.nextIntent();
        BvmAddReturnsFullScreenDialog returns = org.robolectric.Robolectric.buildActivity(BvmAddReturnsFullScreenDialog.class, asked).setup().get();
        RecyclerView types = returns.findViewById(R.id.rv_returns_list);
        layOut(types);
        ((EditText) types.getChildAt(0).findViewById(R.id.et_qty)).setText("2");
        ((EditText) returns.findViewById(R.id.et_qty)).setText("2");
        Ui.click(returns, R.id.tv_submit);
        shadowOf(update).receiveResult(asked, shadowOf(returns).getResultCode(), shadowOf(returns).getResultIntent());
        idle();

        // The returns total is 2, from the single Leakage entry.
        assertEquals("2", Ui.text(update, R.id.returns_txt));
        assertTrue(Ui.texts(update).contains("Leakage: 2"));
        ((EditText) update.findViewById(R.id.delivered_txt)).setText("10");
        Ui.click(update, R.id.tv_update);
        server.awaitRequests("deliveries/updateCustomerDelivery", 1);
        String products = server.last("deliveries/updateCustomerDelivery").get("productDetails");
        assertTrue(products, products.contains("\"returnsQty\":\"2\""));
        // The exact string pins the entry's keys, their order and the quantity as text.
        assertTrue(products, products.contains("\"returnsList\":[{\"id\":\"LEAK\",\"type\":\"Leakage\",\"qty\":\"2\"}]"));
    }

    @Test
    public void trucksTabAndARefusedLoad() {
        openDeliveries();
        // The truck tab is a TruckDetailsFragment inside the list activity; recycler_view is
        // looked up within the fragment's view because the deliveries list uses the same id.
        RecyclerView trucks = (RecyclerView) list.findFragment(TruckDetailsFragment.class).getView().findViewById(R.id.recycler_view);
        layOut(trucks);
        String truck = texts(trucks.getChildAt(0));
        // The leading '|' means the first visible TextView of the truck row is empty.
        assertTrue(truck, truck.startsWith("|Route One|"));
        assertTrue(truck, truck.contains("|40.0 Ltrs|"));

        // The refresh then fails with status 400, and the test waits for a toast carrying the
        // errorMessage text.
        server.status("deliveries/getShipmentDeliveries", 400);
        server.answer("deliveries/getShipmentDeliveries", "{\"errorMessage\": \"No shipments for the day\"}");
        shadowOf(list).clickMenuItem(R.id.action_bvm_refresh);
        server.awaitRequests("deliveries/getShipmentDeliveries", 2);
        // String.valueOf turns a missing toast into "null", which never equals the message, so the
        // wait keeps polling.
        Ui.waitUntil("error shown", () -> "No shipments for the day".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void underACommaDecimalLocaleTheIndentAndTheTrucksCashAndWeightShow() {
        // Adds cashAmt and grossWeightIn to the shipment by inserting them right after its
        // shipmentId.
        server.answer("deliveries/getShipmentDeliveries", server.answerOf("deliveries/getShipmentDeliveries")
                .replace("\"shipmentId\": \"SH1\",", "\"shipmentId\": \"SH1\", \"cashAmt\": \"1250.5\", \"grossWeightIn\": \"12.5\","));
        Locale locale = Locale.getDefault();
        // Germany uses a comma as decimal separator; finally restores the old default so later
        // tests keep their locale even when an assertion fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            openDeliveries();
            assertTrue(texts(row(0)), texts(row(0)).startsWith("Shop A|12|"));
            RecyclerView trucks = (RecyclerView) list.findFragment(TruckDetailsFragment.class).getView().findViewById(R.id.recycler_view);
            layOut(trucks);
            String truck = texts(trucks.getChildAt(0));
            // Cash and weight must show with a point, 1250.5 and 12.5, not in the locale's comma
            // form.
            assertTrue(truck, truck.contains("|1250.5|") && truck.contains("|12.5 Ltrs/"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aLoginAboveTheRouteSeesTotalsPerArea() throws Exception {
        // With isRouteLogin N the login is above the route, and the summary switches to totals per
        // area.
        server.answer("deliveries/getShipmentDeliveries", server.answerOf("deliveries/getShipmentDeliveries")
                .replace("\"isRouteLogin\": \"Y\"", "\"isRouteLogin\": \"N\""));
        openDeliveries();
        View summary = list.findFragment(TruckDetailsFragment.class).getView();
        layOut(summary);
        // The login's totals (delivered 8 at Shop B), then one group per area.
        assertTrue(texts(summary), texts(summary).startsWith("Tanker One|0.0|8.0|0.0|"));
        android.widget.ExpandableListAdapter areas = findView(summary, android.widget.ExpandableListView.class).getExpandableListAdapter();
        // Two groups, one for each area in the answer.
        assertEquals(2, areas.getGroupCount());
        String groups = groupTexts(areas, summary);
        assertTrue(groups, groups.contains("Area South|0.0|8.0|0.0|"));
        // Area North holds only Shop A, which has delivered nothing, so it shows 0.0 where Area
        // South shows Shop B's 8.0.
        assertTrue(groups, groups.contains("Area North|0.0|0.0|0.0|"));
        // Only a route login edits deliveries.
        row(0).findViewById(R.id.more).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.not_delivered_menu).isVisible());
        // The start slider is GONE, not just hidden, for a login above the route.
        assertEquals(View.GONE, list.findViewById(R.id.ll_swipe_decider).getVisibility());
    }

    @Test
    public void anEmptyAnswerToTheDeliveriesEndsTheLoadingWithoutACrash() {
        // The body null yields no data; the test asks only that the loading dialog closes without
        // a crash.
        server.answer("deliveries/getShipmentDeliveries", "null");
        // openDeliveries is not used here since it waits for rows that never come.
        Ui.click(server.signIn(600, AgentDashboardActivity.class), R.id.dashboard_button_bvm);
        list = Ui.next(BVMDeliveriesListActivity.class);
        server.awaitRequests("deliveries/getShipmentDeliveries", 1);
        Ui.waitUntil("loading ended", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAreaTotalAddsEveryProductOfEachOfItsShops() throws Exception {
        // Moves Shop A into Area South, gives it 3 delivered Milk and adds a Curd line to each
        // shop, so one area holds two shops with two products each.
        server.answer("deliveries/getShipmentDeliveries", server.answerOf("deliveries/getShipmentDeliveries")
                .replace("\"isRouteLogin\": \"Y\"", "\"isRouteLogin\": \"N\"")
                .replace("\"Area North\"", "\"Area South\"")
                .replace("\"todayIndentQty\": \"12\", \"unitPrice\": \"25\",", "\"todayIndentQty\": \"12\", \"todayDeliveredQty\": \"3\", \"unitPrice\": \"25\"},"
                        + " {\"productName\": \"Curd\", \"productId\": \"C1\", \"uom\": \"Kg\", \"todayIndentQty\": \"1\", \"todayDeliveredQty\": \"1\", \"unitPrice\": \"40\",")
                .replace("\"todayDeliveredQty\": \"8\", \"unitPrice\": \"25\"}", "\"todayDeliveredQty\": \"8\", \"unitPrice\": \"25\"}, "
                        + "{\"productName\": \"Curd\", \"productId\": \"C1\", \"uom\": \"Kg\", \"todayIndentQty\": \"2\", \"todayDeliveredQty\": \"2\", \"unitPrice\": \"40\"}"));
        openDeliveries();
        View summary = list.findFragment(TruckDetailsFragment.class).getView();
        android.widget.ExpandableListAdapter areas = findView(summary, android.widget.ExpandableListView.class).getExpandableListAdapter();
        String groups = groupTexts(areas, summary);
        // Shop A delivered 3 Milk and 1 Curd, Shop B 8 Milk and 2 Curd: their area shows 14, as the
        // login's total does.
        assertTrue(groups, groups.contains("Area South|0.0|14.0|0.0|"));
    }
}
