/*
 * Drives the customer's indent-edit screen end to end under Robolectric. Each test scripts the
 * server's replies with `server.answer`, signs in, and walks from the dashboard through the indent
 * calendar into ChangeCustomerSubscriptionsActivity, mostly through openEditScreen. It then acts
 * on the UI and checks the shown total, the form posted to makeSubscriptionChange, or the next
 * activity or intent. The helpers find rows by the product name shown in each laid-out
 * RecyclerView child, and type quantities with a touch before the text. They drain the main looper
 * after each action, so posted work and fragment transactions finish before the assertions run.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customersubscription.IndentData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A customer edits the indent of a day (catalogue, filter, order pattern, total, payment first). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ChangeCustomerSubscriptionsTest {

    /**
     * Answers the app's server calls by call name and records each request's form, which tests
     * read back through awaitRequests, last and requests.
     */
    @Rule
    public StandIn server = new StandIn("subscriptions");

    /**
     * Curd is in the catalogue but never in the indent, so its name appearing on screen shows that
     * the catalogue was merged in. Its MRP of 30 drives the totals: 2 x 25 + 3 x 30 = 140.
     */
    private static final String CATALOGUE = "{\"brandWiseList\": ["
            + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"MRP\": \"25\", \"uomDescription\": \"Pkt\", \"categoryType\": \"Milk\", \"description\": \"Toned milk 500 ml\"},"
            + "{\"productId\": \"C1\", \"productName\": \"Curd\", \"MRP\": \"30\", \"uomDescription\": \"Cup\", \"categoryType\": \"Curd\"}]}";

    /**
     * Signs in as a customer, opens the indent calendar from "My account" (tomorrow holds 2 x Toned
     * Milk at 25) and taps edit; waits for the catalogue to be merged into the edit screen.
     */
    private ChangeCustomerSubscriptionsActivity openEditScreen() {
        // Only tomorrow holds an indent, and subscriptionDataList is empty, so the day is edited
        // from dayWiseDetails. Dates in replies use dd-MM-yyyy, while the posted indentDate is
        // checked against dd-MMMM-yyyy.
        server.answer("getCustomerIndentDetails", "{\"customerProdsIndentMap\": {\"subscriptionDataList\": [], \"dayWiseDetails\": ["
                + "{\"date\": \"" + IndentData.day(1, "dd-MM-yyyy") + "\", \"productDetails\": "
                + "[{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"mrp\": 25, \"categoryType\": \"Milk\"}]}]}}");
        // openEditScreen replaces any earlier reply to these two calls, so a test that needs
        // different indent data signs in itself instead.
        server.answer("getSupplierProducts", CATALOGUE);
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        // The calendar reads the supply shift that the dashboard keeps from the customer's profile.
        Ui.waitUntil("the customer's profile", () -> SuprabhatApplication.get(dash).getComponent().preferencesHelper().getSupplierType() != null);
        Ui.click(dash, R.id.subscriptions_card);
        CustomerSubscriptionActivity calendar = Ui.next(CustomerSubscriptionActivity.class);
        // Waits for the day's product to show before tapping edit, so the edit screen opens with
        // the loaded day.
        Ui.waitUntil("the day's indent", () -> Ui.texts(calendar).contains("Toned Milk"));
        Ui.click(calendar, R.id.se_edit_subscription);
        ChangeCustomerSubscriptionsActivity screen = Ui.next(ChangeCustomerSubscriptionsActivity.class);
        // Curd shows only once the catalogue reply has been merged into the edit list, so
        // returning earlier would leave tests with a list lacking that row.
        Ui.waitUntil("the catalogue merged with the indent", () -> Ui.texts(screen).contains("Curd"));
        return screen;
    }

    /**
     * Returns the first matching fragment attached to the activity and fails the test if there is
     * none. Tests use it to read the total in tv_amount.
     */
    private static ChangeCustomerSubscriptionsFragment fragment(ChangeCustomerSubscriptionsActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangeCustomerSubscriptionsFragment) {
                return (ChangeCustomerSubscriptionsFragment) f;
            }
        }
        throw new AssertionError("no ChangeCustomerSubscriptionsFragment");
    }

    /**
     * Reads only the children currently laid out, not the adapter, so rows off screen are missing.
     * The tall w400dp-h1600dp qualifier keeps every catalogue row laid out.
     */
    private static List<String> productNames(ChangeCustomerSubscriptionsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.customer_subscriptions_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.ccs_product_name_view)).getText().toString());
        }
        return names;
    }

    private static View row(ChangeCustomerSubscriptionsActivity screen, String product) {
        RecyclerView list = screen.findViewById(R.id.customer_subscriptions_list);
        // The index in the name list equals the child index, because both walk getChildAt in the
        // same order.
        int i = productNames(screen).indexOf(product);
        if (i < 0) {
            throw new AssertionError("no row " + product + " in " + productNames(screen));
        }
        return list.getChildAt(i);
    }

    /** Types a quantity into a product row as the user does (touch first, then text). */
    private static void typeQuantity(ChangeCustomerSubscriptionsActivity screen, String product, String quantity) {
        EditText field = row(screen, product).findViewById(R.id.ccs_product_quantity_view);
        // The down event goes to point (1,1) with zero times and no meta state; it only has to
        // reach the field before the text changes.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.setText(quantity);
        // Runs the work the text change posted, such as the total's update, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of the screen's options menu. */
    private static void menu(ChangeCustomerSubscriptionsActivity screen, int id) {
        // Calls the activity's menu handling directly with an item that carries only the id,
        // without opening a real options menu.
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // Idling after the click lets dialogs show and fragment transactions commit before lookups
        // by tag.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Linear scan by productId; the failure message includes the whole array so a wrong payload
     * can be seen.
     */
    private static JSONObject product(JSONArray products, String id) throws Exception {
        for (int i = 0; i < products.length(); i++) {
            if (id.equals(products.getJSONObject(i).getString("productId"))) {
                return products.getJSONObject(i);
            }
        }
        throw new AssertionError("no product " + id + " in " + products);
    }

    @Test
    public void customerChangesTomorrowsIndentAndSubmitsIt() throws Exception {
        server.answer("makeSubscriptionChange", "{\"responseMessage\": \"ok\"}");
        ChangeCustomerSubscriptionsActivity screen = openEditScreen();
        // The opening total is the indent alone, 2 x 25 = 50, shown with two decimals and no space
        // after the rupee sign.
        assertEquals("₹50.00", fragment(screen).tv_amount.getText().toString());

        typeQuantity(screen, "Curd", "3");
        // 2 x 25 + 3 x 30 = 140.
        assertEquals("₹140.00", fragment(screen).tv_amount.getText().toString());

        Ui.click(screen, R.id.button_submit);
        // Waits for exactly one request to that call; last returns its form fields as strings.
        server.awaitRequests("makeSubscriptionChange", 1);
        Map<String, String> form = server.last("makeSubscriptionChange");
        assertEquals("P200", form.get("customerId"));
        assertEquals("SUP1", form.get("supplierId"));
        assertEquals(IndentData.day(1, "dd-MMMM-yyyy"), form.get("indentDate"));
        assertEquals("Change_Subscription", form.get("fromScreen"));
        // productDetails travels as a JSON array string inside the form; both catalogue products
        // are sent, Toned Milk with its unchanged 2.
        JSONArray products = new JSONArray(form.get("productDetails"));
        assertEquals(2, products.length());
        assertEquals(2.0, product(products, "M1").getDouble("quantity"), 0);
        assertEquals(3.0, product(products, "C1").getDouble("quantity"), 0);
        // Saved: back to the indent calendar.
        Ui.next(CustomerSubscriptionActivity.class);
    }

    @Test
    public void orderPatternChosenInTheProductDialogIsTotalledAndSent() throws Exception {
        server.answer("makeSubscriptionChange", "{\"responseMessage\": \"ok\"}");
        ChangeCustomerSubscriptionsActivity screen = openEditScreen();

        // Tapping the row itself, not its quantity field, opens ChangeOrderDialogFragment under
        // the tag "ChangeOrder".
        click(row(screen, "Toned Milk"));
        ChangeOrderDialogFragment dialog = (ChangeOrderDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder");
        assertEquals("Toned Milk", dialog.productname.getText().toString());
        // Chooses the alternate-day pattern, whose two fields hold the quantities of the
        // alternating days.
        click(dialog.mAlternate);
        dialog.alternate_edt_qty1.setText("1");
        dialog.alternate_edt_qty2.setText("3");
        // The dialog's own submit button is looked up inside the dialog's view, apart from the
        // screen's button with the same id.
        click(dialog.getView().findViewById(R.id.button_submit));

        // Alternate days: the day's quantity is the first of the two, 1 x 25.
        assertEquals("₹25.00", fragment(screen).tv_amount.getText().toString());
        Ui.click(screen, R.id.button_submit);
        server.awaitRequests("makeSubscriptionChange", 1);
        JSONObject milk = product(new JSONArray(server.last("makeSubscriptionChange").get("productDetails")), "M1");
        assertEquals("ALTERNATE_DAY", milk.getString("patternType"));
        // The two alternate quantities are joined with a colon in the order typed.
        assertEquals("1:3", milk.getString("daysOfWeek"));
    }

    @Test
    public void theProductDialogTurnedStillSubmits() {
        // The first screen supplies only an intent carrying the day; a second instance is built
        // from it with a controller so it can be recreated.
        ChangeCustomerSubscriptionsActivity opened = openEditScreen();
        org.robolectric.android.controller.ActivityController<ChangeCustomerSubscriptionsActivity> controller =
                org.robolectric.Robolectric.buildActivity(ChangeCustomerSubscriptionsActivity.class, opened.getIntent()).setup();
        Ui.waitUntil("the catalogue", () -> productNames(controller.get()).contains("Curd"));
        click(row(controller.get(), "Toned Milk"));
        // Recreating with the dialog open gives a new activity, and the dialog is looked up again
        // on that activity's fragment manager.
        ChangeCustomerSubscriptionsActivity screen = controller.recreate().get();
        ChangeOrderDialogFragment dialog = (ChangeOrderDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder");
        click(dialog.getView().findViewById(R.id.button_submit));
        // Submitting the restored dialog removes it, so it still works after recreation.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder") == null);
    }

    @Test
    public void aDayUntickedInTheProductDialogIsNotOrdered() throws Exception {
        server.answer("makeSubscriptionChange", "{\"responseMessage\": \"ok\"}");
        ChangeCustomerSubscriptionsActivity screen = openEditScreen();

        click(row(screen, "Toned Milk"));
        ChangeOrderDialogFragment dialog = (ChangeOrderDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChangeOrder");
        // Switches to the days-of-week pattern, where each day has a tick box and its own quantity
        // field.
        click(dialog.mSpecific);
        click(dialog.sunday);
        dialog.sunday_edt.setText("2");
        click(dialog.monday);
        dialog.monday_edt.setText("1");
        // Sunday is taken back before submitting.
        click(dialog.sunday);
        click(dialog.getView().findViewById(R.id.button_submit));

        Ui.click(screen, R.id.button_submit);
        server.awaitRequests("makeSubscriptionChange", 1);
        JSONObject milk = product(new JSONArray(server.last("makeSubscriptionChange").get("productDetails")), "M1");
        assertEquals("DAYS_OF_WEEK", milk.getString("patternType"));
        // Seven colon-separated slots: Monday's 1 is in the second slot, and the unticked Sunday's
        // 2 appears in none.
        assertEquals("0:1:0:0:0:0:0", milk.getString("daysOfWeek"));
    }

    @Test
    public void categoryFilterAndProductViewWorkOnTheCatalogue() {
        ChangeCustomerSubscriptionsActivity screen = openEditScreen();

        menu(screen, R.id.product_category_filter);
        // The filter dialog is found by its tag "category filter".
        ProductFilterFragmentForCustomers filter = (ProductFilterFragmentForCustomers) screen.getSupportFragmentManager().findFragmentByTag("category filter");
        ListView categories = filter.getView().findViewById(R.id.product_filter);
        // "All" comes first, then each category in catalogue order.
        assertEquals("All", categories.getAdapter().getItem(0));
        assertEquals("Milk", categories.getAdapter().getItem(1));
        assertEquals("Curd", categories.getAdapter().getItem(2));
        // Selects position 2, "Curd"; no row view is passed.
        categories.performItemClick(null, 2, 2);
        click(filter.getView().findViewById(R.id.button_apply));
        // After applying, only Curd's row is laid out.
        assertEquals(List.of("Curd"), productNames(screen));

        // Apply with nothing chosen is refused and keeps the filter open.
        menu(screen, R.id.product_category_filter);
        ProductFilterFragmentForCustomers again = (ProductFilterFragmentForCustomers) screen.getSupportFragmentManager().findFragmentByTag("category filter");
        click(again.getView().findViewById(R.id.button_apply));
        assertTrue(again.getDialog().isShowing());
        click(again.getView().findViewById(R.id.button_cancel));

        // The product's picture opens its description.
        click(row(screen, "Curd").findViewById(R.id.prod_img_layout));
        ViewProductDialogFragment view = (ViewProductDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("view Product");
        assertTrue(view.getDialog().isShowing());
    }

    @Test
    public void walletCustomerShortOfBalanceIsSentToPayFirst() {
        // A prepaid profile with a wallet of 100. supplyType is kept so the dashboard still has a
        // shift to store for the calendar. This reply stays in force through openEditScreen, which
        // does not answer this call.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"supplyType\": \"AM\"}, \"isPrepaidCustomer\": \"Y\", \"walletBalance\": \"100\"}");
        ChangeCustomerSubscriptionsActivity screen = openEditScreen();
        typeQuantity(screen, "Curd", "3");

        Ui.click(screen, R.id.button_submit);
        // The payment screen is started before any save.
        Intent pay = Ui.nextIntent();
        assertEquals(AtomPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Total 140 less the wallet's 100.
        assertEquals("40.0", pay.getStringExtra("amount"));
        assertEquals("P200", pay.getStringExtra("customerId"));
        // Nothing is saved until payment is made.
        assertEquals(0, server.requests("makeSubscriptionChange").size());
    }

    @Test
    public void afterASavedEditLeavingTheNextOneReopensTheAgentsCustomerCalendar() {
        // openEditScreen is not used here because its indent reply has no subscriptions, and its
        // sign-in is as a customer.
        server.answer("makeSubscriptionChange", "{\"responseMessage\": \"ok\"}");
        server.answer("getSupplierProducts", CATALOGUE);
        String day = IndentData.day(1, "dd-MM-yyyy");
        String milk = "[{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"mrp\": 25, \"categoryType\": \"Milk\"}]";
        // The products each subscription's route may carry, used as routeProductList for both
        // subscriptions.
        String eligible = "[{\"productId\": \"M1\", \"mrp\": \"25\"}, {\"productId\": \"C1\", \"mrp\": \"30\"}]";
        // Tomorrow holds two subscriptions, S1 on route 7 in the AM shift and S2 on route 8 in the
        // PM shift, each with the same 2 x Toned Milk.
        server.answer("getCustomerIndentDetails", "{\"customerProdsIndentMap\": {"
                + "\"subscriptionDataList\": [{\"date\": \"" + day + "\", \"subScriptionList\": ["
                + "{\"date\": \"" + day + "\", \"subscriptionId\": \"S1\", \"routeId\": \"7\", \"routeName\": \"R7\", \"Shift\": \"AM\", \"routeProductList\": " + eligible + ", \"productDetails\": " + milk + "},"
                + "{\"date\": \"" + day + "\", \"subscriptionId\": \"S2\", \"routeId\": \"8\", \"routeName\": \"R8\", \"Shift\": \"PM\", \"routeProductList\": " + eligible + ", \"productDetails\": " + milk + "}]}],"
                + "\"dayWiseDetails\": [{\"date\": \"" + day + "\", \"productDetails\": " + milk + "}]}}");
        // The agent's customer dashboard (not startable here: it needs the AWS sign-in library) opens the
        // customer's calendar with this call.
        in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity dash = server.signIn(100, in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity.class);
        // Gson builds the customer record from JSON with only the fields this flow needs.
        CustomerWiseBalancesList shop = new com.google.gson.Gson().fromJson(
                "{\"customerId\": \"C1\", \"customerName\": \"Shop One\", \"facilityId\": \"F1\"}", CustomerWiseBalancesList.class);
        // What that dashboard keeps of the customer's profile: the supply shift.
        in.dorravel.suprabhat.SuprabhatApplication.get(dash).getComponent().preferencesHelper().setSupplierType("AM");
        // The "AGENTCUSTOMERDASHBOARD" passed here comes back at the end as the Redirected_from
        // extra of the reopened calendar.
        CustomerSubscriptionActivity.launchScreenForAgent(dash, shop.getConsumerId(), 2, "AGENTCUSTOMERDASHBOARD", shop, "");

        // Tomorrow has two subscriptions: one is picked, and edited from its products dialog.
        CustomerSubscriptionActivity calendar = Ui.next(CustomerSubscriptionActivity.class);
        RecyclerView subscriptions = calendar.findViewById(R.id.se_listView_subscriptions);
        // Waits until both subscription rows are laid out before picking the first.
        Ui.waitUntil("the day's subscriptions", () -> subscriptions.getChildCount() == 2);
        click(subscriptions.getChildAt(0));
        // Choosing a subscription opens the products dialog on the calendar under the same
        // "ChangeOrder" tag used on the edit screen.
        Fragment products = calendar.getSupportFragmentManager().findFragmentByTag("ChangeOrder");
        click(products.getView().findViewById(R.id.button_edit));
        ChangeCustomerSubscriptionsActivity screen = Ui.next(ChangeCustomerSubscriptionsActivity.class);
        Ui.waitUntil("the catalogue", () -> productNames(screen).contains("Curd"));
        // Submitting with nothing changed still saves and returns to the calendar.
        Ui.click(screen, R.id.button_submit);
        CustomerSubscriptionActivity saved = Ui.next(CustomerSubscriptionActivity.class);
        // The saved customerId is the shop's C1, not the signed-in agent.
        assertEquals("C1", server.last("makeSubscriptionChange").get("customerId"));

        // The next edit, turned (recreated), is left with Back: the customer's calendar opens again.
        ChangeCustomerSubscriptionsActivity again = org.robolectric.Robolectric.buildActivity(ChangeCustomerSubscriptionsActivity.class, screen.getIntent()).setup().recreate().get();
        // The Back key is sent straight to onKeyDown.
        again.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        Intent reopened = Ui.nextIntent();
        assertEquals(CustomerSubscriptionActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("AGENTCUSTOMERDASHBOARD", reopened.getStringExtra("Redirected_from"));
    }
}
