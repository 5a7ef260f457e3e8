/*
 * Robolectric tests of editing a customer's day indent while offline. Each test signs in online,
 * turns connectivity off through the connectivity shadow and taps the day's order card. Depending
 * on the subscriptions in the profile, that tap opens either the single-route editor or the route
 * list. An edit submitted offline is kept and sends no request, and the same editor reopened
 * online shows it again. There it can be applied, which sends `makeSubscriptionChange`, or
 * discarded. The helpers `network`, `products` and `quantity` are public and static, so other
 * tests can reuse them with their own `StandIn`.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customersubscription.IndentData;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A customer edits the day's indent offline, then syncs or discards the edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OfflineSubscriptionTest {

    @Rule
    public StandIn server = new StandIn("subscriptions");

    /**
     * A customer with offline subscriptions on, one route ("7", cut-off 06:30) whose day holds 2 x
     * Toned Milk, Curd also eligible. Signs in online (the profile is kept on the device), goes
     * offline and taps the day's order card.
     */
    public static ChangeCustomerSubscriptionsActivitySingleRouteOffline openOfflineEditor(StandIn server) {
        // The milk line, with quantity 2, appears both in the customer's product details and in
        // the route's subscription, so the editor fills 2 for Toned Milk.
        String milk = "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2}";
        tapTheDaysOrderOffline(server, "{"
                + "\"eligibleProdList\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"uomDescription\": \"Pkt\", \"categoryType\": \"Milk\"},"
                + "{\"productId\": \"C1\", \"productName\": \"Curd\", \"uomDescription\": \"Cup\", \"categoryType\": \"Curd\"}],"
                + "\"prodCutOffList\": [{\"value\": \"7\", \"time\": \"06:30\"}],"
                + "\"customerDetailsMap\": {\"supplyType\": \"AM\", \"productDetails\": [" + milk + "],"
                + "\"subscriptionDataList\": [{\"CustomerId\": \"P200\", \"routeId\": \"7\", \"routeName\": \"7\", \"date\": \"" + IndentData.day(1, "dd-MM-yyyy") + "\","
                + "\"subscriptionId\": \"S1\", \"subscriptionTypeId\": \"AM\", \"productDetails\": [" + milk + "],"
                + "\"routeProductList\": [{\"productId\": \"M1\"}, {\"productId\": \"C1\"}]}]}}");
        // Curd is present only through the route's product list and the eligible list, so waiting
        // for it shows that the route's products have been merged in.
        ChangeCustomerSubscriptionsActivitySingleRouteOffline editor = Ui.next(ChangeCustomerSubscriptionsActivitySingleRouteOffline.class);
        Ui.waitUntil("the route's products", () -> products(editor).contains("Curd"));
        return editor;
    }

    /**
     * Answers the profile details with the given JSON for a customer with offline subscriptions on,
     * signs in online, goes offline and taps the day's order card.
     */
    private static void tapTheDaysOrderOffline(StandIn server, String profileDetails) {
        // These profile flags switch on the last-indent card and offline subscriptions for role
        // 200.
        IndentData.profile(server, 200, "lastIndentCount", "Y", "isOfflineSubscriptionEnable", "Y");
        server.answer("getCustomerProfileDetails", profileDetails);
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        // The profile request is awaited and the looper drained while still online. Only then is
        // the network turned off, so the tap takes the offline path.
        server.awaitRequests("getCustomerProfileDetails", 1);
        shadowOf(Looper.getMainLooper()).idle();
        network(false);
        Ui.click(dash, R.id.day_wise_cardview);
    }

    public static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi `NetworkInfo` stands for online, and a null active network stands for
        // offline.
        shadowOf(cm).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    private static RecyclerView list(ChangeCustomerSubscriptionsActivitySingleRouteOffline editor) {
        return editor.findViewById(R.id.supplier_subscriptions_list);
    }

    /**
     * Only attached children are read, so products off screen would be missed. The class's tall
     * screen qualifier keeps every row laid out.
     */
    public static List<String> products(ChangeCustomerSubscriptionsActivitySingleRouteOffline editor) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(editor).getChildCount(); i++) {
            names.add(((TextView) list(editor).getChildAt(i).findViewById(R.id.ccs_product_name_view)).getText().toString());
        }
        return names;
    }

    public static EditText quantity(ChangeCustomerSubscriptionsActivitySingleRouteOffline editor, String product) {
        // If the product is not listed, `indexOf` gives -1, `getChildAt(-1)` gives null and this
        // throws.
        return list(editor).getChildAt(products(editor).indexOf(product)).findViewById(R.id.ccs_product_quantity_view);
    }

    private static void confirm() {
        // The positive button of the latest `AlertDialog` is clicked, and the looper is then
        // drained so its handler's work runs.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineEditIsKeptOnTheDeviceAndSyncedWhenOnline() throws Exception {
        ChangeCustomerSubscriptionsActivitySingleRouteOffline editor = openOfflineEditor(server);
        // The day's quantity is filled in from the route's subscription.
        assertEquals("2", quantity(editor, "Toned Milk").getText().toString());
        quantity(editor, "Curd").setText("3");
        Ui.click(editor, R.id.button_submit);
        assertEquals("Data Saved Successfully.", ShadowToast.getTextOfLatestToast());
        Ui.next(CustomerDashboardActivity.class);
        // No change request is sent while offline. The edit is only saved on the device.
        assertEquals(0, server.requests("makeSubscriptionChange").size());

        // Back online, the saved edit is shown again and synced.
        network(true);
        server.answer("makeSubscriptionChange", "{\"subscrptionRoute\": \"7\"}");
        ChangeCustomerSubscriptionsActivitySingleRouteOffline again = org.robolectric.Robolectric
                .buildActivity(ChangeCustomerSubscriptionsActivitySingleRouteOffline.class, editor.getIntent()).setup().get();
        Ui.waitUntil("the saved edit", () -> products(again).contains("Curd"));
        assertEquals("3", quantity(again, "Curd").getText().toString());
        Ui.click(again, R.id.button_apply);
        confirm();
        server.awaitRequests("makeSubscriptionChange", 1);
        Map<String, String> form = server.last("makeSubscriptionChange");
        assertEquals("P200", form.get("customerId"));
        assertEquals("S1", form.get("subscriptionId"));
        // The indent date is sent in "dd-MMMM-yyyy" form, although the profile JSON gave it as
        // "dd-MM-yyyy".
        assertEquals(IndentData.day(1, "dd-MMMM-yyyy"), form.get("indentDate"));
        assertEquals("Offline_Change_Subscription", form.get("fromScreen"));
        JSONArray sent = new JSONArray(form.get("productDetails"));
        // Two products are sent: Toned Milk at 2 and Curd at 3.
        assertEquals(2, sent.length());
        Ui.waitUntil("the sync to be reported", () -> "Data has been Synced Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applyingAgainAfterDecliningSendsEachProductOnce() throws Exception {
        ChangeCustomerSubscriptionsActivitySingleRouteOffline editor = openOfflineEditor(server);
        network(true);
        server.answer("makeSubscriptionChange", "{\"subscrptionRoute\": \"7\"}");
        Ui.click(editor, R.id.button_apply);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ui.click(editor, R.id.button_apply);
        confirm();
        server.awaitRequests("makeSubscriptionChange", 1);
        // Only Toned Milk has a quantity here, so one line is expected rather than two.
        assertEquals(1, new JSONArray(server.last("makeSubscriptionChange").get("productDetails")).length());
    }

    @Test
    public void discardingTheOfflineEditDropsIt() {
        ChangeCustomerSubscriptionsActivitySingleRouteOffline editor = openOfflineEditor(server);
        quantity(editor, "Curd").setText("3");
        Ui.click(editor, R.id.button_submit);
        Ui.next(CustomerDashboardActivity.class);

        ChangeCustomerSubscriptionsActivitySingleRouteOffline again = org.robolectric.Robolectric
                .buildActivity(ChangeCustomerSubscriptionsActivitySingleRouteOffline.class, editor.getIntent()).setup().get();
        Ui.waitUntil("the saved edit", () -> products(again).contains("Curd") && "3".equals(quantity(again, "Curd").getText().toString()));
        // `button_cancel` asks to discard the saved edit, and `confirm` accepts that.
        Ui.click(again, R.id.button_cancel);
        confirm();
        assertEquals("Data Deleted Successfully", ShadowToast.getTextOfLatestToast());

        // Opened again, only the day's subscription is left.
        ChangeCustomerSubscriptionsActivitySingleRouteOffline fresh = org.robolectric.Robolectric
                .buildActivity(ChangeCustomerSubscriptionsActivitySingleRouteOffline.class, editor.getIntent()).setup().get();
        Ui.waitUntil("the route's products", () -> products(fresh).contains("Curd"));
        assertEquals("2", quantity(fresh, "Toned Milk").getText().toString());
        // After the discard, Curd is empty again and Toned Milk falls back to the subscription's
        // 2.
        assertTrue(quantity(fresh, "Curd").getText().toString().isEmpty());
    }

    @Test
    public void withNoSubscriptionTheRouteScreenSaysThereIsNoOrder() {
        // With no subscriptions, the tap opens the route list instead of an editor.
        tapTheDaysOrderOffline(server, "{\"eligibleProdList\": [],"
                + "\"customerDetailsMap\": {\"supplyType\": \"AM\", \"productDetails\": [], \"subscriptionDataList\": []}}");
        CustomerSubscriptionOffline routes = Ui.next(CustomerSubscriptionOffline.class);
        Ui.waitUntil("the empty-order text", () -> routes.findViewById(R.id.no_indents_text).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void aSingleRoutesProductWithAPromoIsListedWithItsFreeProduct() {
        // The product's `promoList` names a free product that the route list must show beside it.
        String milk = "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"promoList\": [{\"freeProduct\": \"Free Curd\"}]}";
        IndentData.profile(server, 200, "lastIndentCount", "Y", "isOfflineSubscriptionEnable", "Y");
        server.answer("getCustomerProfileDetails", "{\"eligibleProdList\": [], \"customerDetailsMap\": {\"supplyType\": \"AM\", \"productDetails\": [" + milk + "],"
                + "\"subscriptionDataList\": [{\"CustomerId\": \"P200\", \"routeId\": \"7\", \"routeName\": \"7\", \"date\": \"" + IndentData.day(1, "dd-MM-yyyy") + "\","
                + "\"subscriptionId\": \"S1\", \"subscriptionTypeId\": \"AM\", \"productDetails\": [" + milk + "]}]}}");
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        server.awaitRequests("getCustomerProfileDetails", 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The day's card opens a single route's editor: the route list's own launchScreenOffline opens it.
        CustomerSubscriptionOffline.launchScreenOffline(dash, "P200", 2, "CUSTOMERDASHBOARD", 1);
        CustomerSubscriptionOffline routes = Ui.next(CustomerSubscriptionOffline.class);
        Ui.waitUntil("the product and its promo", () -> Ui.texts(routes).containsAll(List.of("Toned Milk", "Free Curd")));
    }

    @Test
    public void withSeveralRoutesTheRouteListOpensTheChosenRoutesEditor() {
        String milk = "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2}";
        // The format arguments are route id, route name, subscription id suffix and subscription
        // type, giving route 7 as "AM" and route 8 as "PM".
        String route = "{\"CustomerId\": \"P200\", \"routeId\": \"%s\", \"routeName\": \"%s\", \"date\": \"" + IndentData.day(1, "dd-MM-yyyy") + "\","
                + "\"subscriptionId\": \"S%s\", \"subscriptionTypeId\": \"%s\", \"productDetails\": [" + milk + "],"
                + "\"routeProductList\": [{\"productId\": \"M1\"}, {\"productId\": \"C1\"}]}";
        tapTheDaysOrderOffline(server, "{"
                + "\"eligibleProdList\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"uomDescription\": \"Pkt\", \"categoryType\": \"Milk\"},"
                + "{\"productId\": \"C1\", \"productName\": \"Curd\", \"uomDescription\": \"Cup\", \"categoryType\": \"Curd\"}],"
                + "\"customerDetailsMap\": {\"supplyType\": \"AM\", \"productDetails\": [" + milk + "],"
                + "\"subscriptionDataList\": [" + String.format(route, "7", "7", "7", "AM") + "," + String.format(route, "8", "8", "8", "PM") + "]}}");
        CustomerSubscriptionOffline routes = Ui.next(CustomerSubscriptionOffline.class);
        RecyclerView list = routes.findViewById(R.id.list_multiple_subscription);
        Ui.waitUntil("the route filters", () -> routes.routeSpinner.getAdapter() != null);
        // Shift "PM", then route "All": only the evening route is listed.
        routes.shiftSpinner.setSelection(3);
        // The looper is drained between the two selections, so the shift selection's handling runs
        // before the route is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        routes.routeSpinner.setSelection(1);
        Ui.waitUntil("the evening route", () -> list.getChildCount() == 1);

        list.getChildAt(0).performClick();
        ChangeCustomerSubscriptionsActivityOffline editor = Ui.next(ChangeCustomerSubscriptionsActivityOffline.class);
        // The chosen row opens the multi-route editor for route 8.
        assertEquals("8", editor.getIntent().getStringExtra("routeId"));
        Ui.waitUntil("the route's products", () -> Ui.texts(editor).contains("Curd"));
        Ui.click(editor, R.id.button_submit);
        assertEquals("Data Saved Successfully.", ShadowToast.getTextOfLatestToast());
    }
}
