/*
 * Drives the order screen of one outlet under Robolectric against the "bvm" answers of the server
 * rule. Setup signs in as agent 100 with a profile flag switched on, then walks from the dashboard
 * through the route indents to the first customer's order. It leaves the loaded activity and its
 * product list in fields that every test uses. Tests then edit quantities, press update and read
 * back the request the screen sent, or reshape an answer and reload. Row views exist only after
 * the list is measured and laid out, so each row lookup lays the list out first.
 */
package in.dorravel.suprabhat.ui.BVM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

/**
 * A DMS order of one outlet for a date, opened from a customer's row of the route indents
 * (standin/bvm: FO/getEligibleIndentProducts has Milk without and Curd with 2 ordered, two
 * no-order reasons).
 */
@RunWith(RobolectricTestRunner.class)
public class BVMOrderTest {

    /**
     * A new rule for each test, so every test starts from the same "bvm" answers and an empty
     * request log.
     */
    @Rule
    public StandIn server = new StandIn("bvm");

    BVMSubscriptionsActivity order;
    /**
     * The order's product list; the setup waits until it holds two rows, Milk then Curd.
     */
    RecyclerView products;

    @Before
    public void openOrderOfAnil() throws Exception {
        // Granted before any screen starts, because the indents screen goes through a location
        // step below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Profile 100 is edited so its feature details carry isFrashDairyUser Y instead of an
        // empty object; if the stored answer's spacing differs, replace matches nothing and the
        // profile goes out unchanged.
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"isFrashDairyUser\": \"Y\"}]"));
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dash, R.id.dashboard_button_frd_indentsfltr);
        IndentFiltersViewActivity indents = Ui.next(IndentFiltersViewActivity.class);
        // As the user accepts the location settings dialog of Google Play services (absent here).
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, android.content.Intent.class);
        // onActivityResult is protected in Activity, so it is opened by reflection; invoke still
        // dispatches to the indents screen's override.
        result.setAccessible(true);
        // The screen gets RESULT_OK with a null intent, as the step that was skipped would deliver
        // it.
        result.invoke(indents, 500, Activity.RESULT_OK, null);
        // The list is looked up in the first fragment of the indents screen, so that fragment must
        // come first in the manager's list.
        RecyclerView list = indents.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.indent_list);
        Ui.waitUntil("indents", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) below would
        // return null.
        layOut(list);
        // The first indent row's edit button opens the order screen for that customer.
        list.getChildAt(0).findViewById(R.id.edit_indent_for_bvm).performClick();

        order = Ui.next(BVMSubscriptionsActivity.class);
        products = order.findViewById(R.id.recycler_products);
        // Both products must be bound before the totals are read, or the tests would see partial
        // sums.
        Ui.waitUntil("order loaded", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
        layOut(products);
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs; the fixed layout bounds then give room for both
     * rows, which creates their child views.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    /**
     * Runs the tasks queued on the main looper, such as dialog fragment commits and posted clicks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out again on each call, because edits and rebinding can replace the child
     * views; i is a child index, which matches the adapter position only while every row fits in
     * the bounds.
     */
    private View row(int i) {
        layOut(products);
        return products.getChildAt(i);
    }

    @Test
    public void orderIsLoadedEditedAndSaved() {
        // The request that loaded the order must name the customer of the first indent row,
        // today's date and the supplier.
        Map<String, String> asked = server.last("FO/getEligibleIndentProducts");
        assertEquals("C1", asked.get("customerId"));
        assertEquals(CommonUtils.getCurrentDate(), asked.get("supplyDate"));
        assertEquals("SUP1", asked.get("supplierId"));
        assertEquals("Anil Stores", Ui.text(order, R.id.tv_customer_name));
        // Only Curd is ordered at first: 2 units priced 40 each give 2.00 and 80.00.
        assertEquals("2.00", Ui.text(order, R.id.tv_total_qty_value));
        assertEquals("80.00", Ui.text(order, R.id.tv_totalAmount));

        ((EditText) row(0).findViewById(R.id.et_next_day_indent)).setText("3");
        // Typing 3 into Milk updates the totals without a save: 3 + 2 = 5 units, and 3 × 25 + 80 =
        // 155.00.
        assertEquals("5.00", Ui.text(order, R.id.tv_total_qty_value));
        assertEquals("155.00", Ui.text(order, R.id.tv_totalAmount));
        // Update sends the order and then closes the screen; the wait makes sure the request has
        // left before it is read.
        Ui.click(order, R.id.tv_update);
        server.awaitRequests("FO/storeBvmDailyIndent", 1);
        Ui.waitUntil("order screen closed", order::isFinishing);

        Map<String, String> saved = server.last("FO/storeBvmDailyIndent");
        assertEquals("C1", saved.get("customerId"));
        assertEquals(CommonUtils.getCurrentDate(), saved.get("supplyDate"));
        // The party is that of agent 100, not the customer's.
        assertEquals("P100", saved.get("partyId"));
        assertEquals("false", saved.get("isZeroIndentChecked"));
        assertEquals("", saved.get("signImageUrl"));
        // The substring checks depend on the order of keys in the JSON the screen builds.
        assertTrue(saved.get("productDetails"), saved.get("productDetails").contains("\"productId\":\"M1\",\"productName\":\"Milk\""));
        assertTrue(saved.get("productDetails"), saved.get("productDetails").contains("\"indentQty\":\"3\""));
    }

    @Test
    public void noOrderAsksForAReasonAndSendsNoProducts() {
        // Nothing ordered: the order is refused on the device.
        ((EditText) row(1).findViewById(R.id.et_next_day_indent)).setText("");
        // With every quantity empty and no-order unchecked, update is refused on the device with a
        // toast.
        Ui.click(order, R.id.tv_update);
        assertEquals(order.getString(R.string.b5_enter_order_qty), ShadowToast.getTextOfLatestToast());

        // Checking no-order shows the reasons spinner, which update then requires.
        Ui.click(order, R.id.cb_noOrders);
        assertEquals(View.VISIBLE, order.findViewById(R.id.reasons_layout).getVisibility());
        ((Spinner) order.findViewById(R.id.reasons_spinner)).setSelection(1);
        Ui.click(order, R.id.tv_update);
        server.awaitRequests("FO/storeBvmDailyIndent", 1);

        Map<String, String> saved = server.last("FO/storeBvmDailyIndent");
        assertEquals("SHOP_CLOSED", saved.get("reason"));
        assertEquals("true", saved.get("isZeroIndentChecked"));
        // A no-order save sends an empty product array, even though Milk and Curd are listed.
        assertEquals("[]", saved.get("productDetails"));
    }

    @Test
    public void categoryFilterAndBatchDetails() {
        // The category dialog is a DialogFragment in the child manager of the screen's first
        // fragment, found by its tag.
        Ui.click(order, R.id.category_layout);
        DialogFragment filter = (DialogFragment) order.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("dms_category_filter");
        ListView categories = filter.getView().findViewById(R.id.product_filter);
        // "All", "Milk", "Curd"
        categories.performItemClick(null, 2, 2);
        // Applying the filter leaves only Curd in the list.
        filter.getView().findViewById(R.id.button_apply).performClick();
        Ui.waitUntil("filtered", () -> products.getAdapter().getItemCount() == 1);

        // Curd's batch and expiry date.
        row(0).findViewById(R.id.tv_product_name).performClick();
        // Lets the batch dialog fragment's commit run before it is looked up.
        idle();
        DialogFragment batch = (DialogFragment) order.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("grn_details");
        ((EditText) batch.getView().findViewById(R.id.batch_value)).setText("B-77");
        batch.getView().findViewById(R.id.expiry_date_calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 1 is February, which is the month the
        // sent expireDate names.
        picker.updateDate(2025, 1, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's callback posts its work; the dialog's fields are read only after idling.
        idle();
        batch.getView().findViewById(R.id.button_apply).performClick();
        idle();
        // Update is pressed with the filter still on; the sent products must still carry the batch
        // and expiry entered for Curd.
        Ui.click(order, R.id.tv_update);
        server.awaitRequests("FO/storeBvmDailyIndent", 1);

        String sent = server.last("FO/storeBvmDailyIndent").get("productDetails");
        assertTrue(sent, sent.contains("\"batchNo\":\"B-77\""));
        assertTrue(sent, sent.contains("\"expireDate\":\"20-February-2025\""));
    }

    @Test
    public void aProductWithoutPriceIsNotChargedAnotherProductsPrice() {
        // Curd's mrp goes from 40 to 0 for the next load only; the first load already ran with 40.
        server.answer("FO/getEligibleIndentProducts", server.answerOf("FO/getEligibleIndentProducts").replace("\"mrp\": \"40\"", "\"mrp\": \"0\""));
        // Confirming the date picker without changing it reloads the order, which is the second
        // request awaited below.
        Ui.click(order, R.id.edit_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.awaitRequests("FO/getEligibleIndentProducts", 2);
        // 0.00 shows that the reloaded prices are in use: Curd's 2 units at 0 cost nothing.
        Ui.waitUntil("reloaded", () -> "0.00".equals(Ui.text(order, R.id.tv_totalAmount)));
        // The reload rebinds rows, so the list is laid out again before update reads them.
        layOut(products);
        Ui.click(order, R.id.tv_update);
        server.awaitRequests("FO/storeBvmDailyIndent", 1);

        String sent = server.last("FO/storeBvmDailyIndent").get("productDetails");
        // Curd is sent with mrp 0 and total 0.00, not with Milk's price.
        assertTrue(sent, sent.contains("\"mrp\":\"0\",\"totalAmount\":\"0.00\""));
    }

    @Test
    public void searchAfterTurningTheScreenNarrowsTheProducts() {
        // A second instance is built from the same intent and recreated, as after a rotation; the
        // test works only on the recreated one.
        BVMSubscriptionsActivity turned = Robolectric.buildActivity(BVMSubscriptionsActivity.class, order.getIntent()).setup().recreate().get();
        idle();
        MenuItem search = ((Toolbar) turned.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("Curd", false);
        idle();
        RecyclerView shown = turned.findViewById(R.id.recycler_products);
        Ui.waitUntil("narrowed", () -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aRefusedOrderShowsTheServersMessage() {
        // The store call now fails with 400 and a body carrying errorMessage.
        server.status("FO/storeBvmDailyIndent", 400);
        server.answer("FO/storeBvmDailyIndent", "{\"errorMessage\": \"Indent cut-off time is over\"}");
        Ui.click(order, R.id.tv_update);
        server.awaitRequests("FO/storeBvmDailyIndent", 1);
        // The error appears in a dialog, not a toast, and the screen must stay open.
        Ui.waitUntil("error shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertTrue(Ui.dialogTexts().contains("Indent cut-off time is over"));
        assertTrue(!order.isFinishing());
    }

    @Test
    public void underACommaDecimalLocaleTheOrderedQuantityShows() {
        Locale locale = Locale.getDefault();
        // The locale is set before rebinding, so every row is formatted under German defaults,
        // where numbers use a decimal comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Rebinding reruns the quantity formatting under the new locale.
            products.getAdapter().notifyDataSetChanged();
            // Row 1 is Curd with 2 ordered; the field must still read "2.00" with a dot.
            assertEquals("2.00", ((EditText) row(1).findViewById(R.id.et_next_day_indent)).getText().toString());
        } finally {
            // Restored in finally so later tests in the same JVM are not run under German
            // defaults.
            Locale.setDefault(locale);
        }
    }
}
